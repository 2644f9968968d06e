/*
 * Holder for one processed frame: tracking success and points, input and output fps, and per-stage
 * fps that stay 0 without internal diagnostics.
 */
package com.baidu.ar.facear;

import android.graphics.PointF;

import java.util.List;

/**
 * 视频帧信息
 */
public class FrameInfo {

    public boolean trackingSucceeded;
    public double inputFps;
    public double outputFps;
    public List<PointF> trackingPoints;

    public double imageConversionFps;
    public double faceDetectionFps;
    public double integralImageFps;
    public double trackingFps;
    public double animationFps;
    public double augmentationFps;
}
