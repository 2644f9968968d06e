/*
 * Copies a native ITrackingInternalOutput into plain Java fields: the face-detection flags and the
 * calibration tracking points, held both as an ordered list and as a map by point name.
 * LiveDriverOutputFrame creates it reflectively and calls setFromOutput each time it refreshes.
 */
package com.baidu.ar.livedriversdk;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveDriverTrackingInternalOutput extends LiveDriverOutput {
    static public final String Name = LiveDriverSDKJavaConstants.LDSDK_TRACKING_INTERNAL_OUTPUT_NAME;

    public boolean faceDetectRan;
    public boolean faceDetectSucceeded;
    public List<PointF> calibrationTrackingPoints;
    public Map<String, PointF> calibrationTrackingPointsMap;

    @Override
    void setFromOutput(IOutput outputParam, boolean lightWeight) {
        ITrackingInternalOutput trackingOutputParam = (ITrackingInternalOutput) outputParam;

        faceDetectRan = trackingOutputParam.FaceDetectRan();
        faceDetectSucceeded = trackingOutputParam.FaceDetectSucceeded();

        // New collections are built on every call, so lists handed out for an earlier frame stay
        // unchanged. The lightWeight flag is ignored.
        calibrationTrackingPoints = new ArrayList<PointF>();
        calibrationTrackingPointsMap = new HashMap<String, PointF>();

        ITrackingPointList trackingPointLists = trackingOutputParam.GetCalibrationTrackingPoints();

        int numTrackingPoints = trackingPointLists.GetCount();

        for (int i = 0; i < numTrackingPoints; i++) {
            ITrackingPoint trackingPoint = trackingPointLists.GetPoint(i);

            IPoint2D point2D = trackingPoint.GetCoordinates();

            PointF point = new PointF(point2D.GetX(), point2D.GetY());

            calibrationTrackingPoints.add(point);

            // The list and the map share each PointF. If two points have the same name, the map
            // keeps the later one while the list keeps both.
            calibrationTrackingPointsMap.put(trackingPoint.GetName(), point);
        }
    }
}
