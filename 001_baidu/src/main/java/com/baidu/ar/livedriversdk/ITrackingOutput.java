/*
 * Per-frame tracking result, obtained from IOutputFrame.GetTrackingOutput: success flags, the
 * tracked points and a face box, read through LiveDriverSDKJavaJNI. The nested results are wrapped
 * without ownership.
 */
package com.baidu.ar.livedriversdk;

public class ITrackingOutput extends IOutput {
  private transient long swigCPtr;

  protected ITrackingOutput(long cPtr, boolean cMemoryOwn) {
    super(LiveDriverSDKJavaJNI.ITrackingOutput_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITrackingOutput obj) {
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
        LiveDriverSDKJavaJNI.delete_ITrackingOutput(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean TrackingSucceeded() {
    return LiveDriverSDKJavaJNI.ITrackingOutput_TrackingSucceeded(swigCPtr, this);
  }

  /**
   * This and GetFaceBox build a fresh non-owning wrapper on each call, so repeated calls give
   * distinct Java objects and deleting them frees nothing native.
   */
  public ITrackingPointList GetTrackingPoints() {
    return new ITrackingPointList(LiveDriverSDKJavaJNI.ITrackingOutput_GetTrackingPoints(swigCPtr, this), false);
  }

  public IRect GetFaceBox() {
    return new IRect(LiveDriverSDKJavaJNI.ITrackingOutput_GetFaceBox(swigCPtr, this), false);
  }

  public boolean HeadPoseSucceeded() {
    return LiveDriverSDKJavaJNI.ITrackingOutput_HeadPoseSucceeded(swigCPtr, this);
  }

}
