/*
 * Copies a native ITrackingOutput into Java fields: the tracking and head-pose success flags, the
 * face box, and the tracking points as an ordered list and a name-keyed map. LiveDriverOutputFrame
 * fills it reflectively on each getLatestOutput.
 */
package com.baidu.ar.livedriversdk;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveDriverTrackingOutput extends LiveDriverOutput {
    static public final String Name = LiveDriverSDKJavaConstants.LDSDK_TRACKING_OUTPUT_NAME;

    public boolean trackingSucceeded;
    public boolean headPoseSucceeded;
    public RectF faceBox;
    public List<PointF> trackingPoints;
    public Map<String, PointF> trackingPointsMap;

    @Override
    void setFromOutput(IOutput outputParam, boolean lightWeight) {
        ITrackingOutput trackingOutputParam = (ITrackingOutput) outputParam;

        trackingSucceeded = trackingOutputParam.TrackingSucceeded();
        headPoseSucceeded = trackingOutputParam.HeadPoseSucceeded();

        IRect rectParam = trackingOutputParam.GetFaceBox();

        // The native box is given as left, top, width and height, but RectF takes right and
        // bottom. So left 10, top 20, width 30, height 40 becomes RectF(10, 20, 40, 60).
        faceBox = new RectF(rectParam.GetLeft(), rectParam.GetTop(), rectParam.GetLeft() + rectParam.GetWidth(), rectParam.GetTop() + rectParam.GetHeight());

        // New collections are built on each call, so earlier results stay intact. A repeated point
        // name keeps only the last point in the map, while the list holds every point.
        trackingPoints = new ArrayList<PointF>();
        trackingPointsMap = new HashMap<String, PointF>();

        ITrackingPointList trackingPointLists = trackingOutputParam.GetTrackingPoints();

        int numTrackingPoints = trackingPointLists.GetCount();

        for (int i = 0; i < numTrackingPoints; i++) {
            ITrackingPoint trackingPoint = trackingPointLists.GetPoint(i);

            IPoint2D point2D = trackingPoint.GetCoordinates();

            PointF point = new PointF(point2D.GetX(), point2D.GetY());

            trackingPoints.add(point);

            trackingPointsMap.put(trackingPoint.GetName(), point);
        }
    }
}
