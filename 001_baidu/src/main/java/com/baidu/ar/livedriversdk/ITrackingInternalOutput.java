/*
 * Per-frame internal tracking result, obtained from IOutputFrame.GetTrackingInternalOutput: two
 * face-detection flags and a calibration point list, all read through LiveDriverSDKJavaJNI.
 */
package com.baidu.ar.livedriversdk;

public class ITrackingInternalOutput extends IOutput {
  private transient long swigCPtr;

  protected ITrackingInternalOutput(long cPtr, boolean cMemoryOwn) {
    super(LiveDriverSDKJavaJNI.ITrackingInternalOutput_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITrackingInternalOutput obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LiveDriverSDKJavaJNI.delete_ITrackingInternalOutput(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean FaceDetectRan() {
    return LiveDriverSDKJavaJNI.ITrackingInternalOutput_FaceDetectRan(swigCPtr, this);
  }

  public boolean FaceDetectSucceeded() {
    return LiveDriverSDKJavaJNI.ITrackingInternalOutput_FaceDetectSucceeded(swigCPtr, this);
  }

  /**
   * Returns a new non-owning ITrackingPointList on each call, so deleting it frees nothing native.
   * A native 0 is wrapped rather than turned into null.
   */
  public ITrackingPointList GetCalibrationTrackingPoints() {
    return new ITrackingPointList(LiveDriverSDKJavaJNI.ITrackingInternalOutput_GetCalibrationTrackingPoints(swigCPtr, this), false);
  }

}
