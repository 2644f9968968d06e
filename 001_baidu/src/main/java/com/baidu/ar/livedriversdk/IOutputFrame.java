/*
 * Wraps a native output frame behind a JNI handle: each getter passes the stored pointer to
 * LiveDriverSDKJavaJNI and returns a primitive, a string or a new wrapper around a native pointer.
 * The named lookups turn a native 0 into null, while GetSourceImage wraps whatever comes back.
 * Every wrapper handed out here is built without ownership, so deleting it frees nothing native.
 * Only this frame's own flag decides whether delete() releases the native frame.
 */
package com.baidu.ar.livedriversdk;

public class IOutputFrame {
  /**
   * Native address of the frame, or 0 once deleted; after that, every call passes 0 to the native
   * side.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IOutputFrame(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IOutputFrame obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and safe to call twice. The ownership flag is cleared before the native free, so
   * the finalizer after an explicit delete() skips the free. A non-owning wrapper only drops its
   * pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LiveDriverSDKJavaJNI.delete_IOutputFrame(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int GetImageNumber() {
    return LiveDriverSDKJavaJNI.IOutputFrame_GetImageNumber(swigCPtr, this);
  }

  public long GetTimeStamp() {
    return LiveDriverSDKJavaJNI.IOutputFrame_GetTimeStamp(swigCPtr, this);
  }

  public long GetProcessingTime() {
    return LiveDriverSDKJavaJNI.IOutputFrame_GetProcessingTime(swigCPtr, this);
  }

  public IImage GetSourceImage() {
    return new IImage(LiveDriverSDKJavaJNI.IOutputFrame_GetSourceImage(swigCPtr, this), false);
  }

  public IOutput GetOutput(String name) {
    long cPtr = LiveDriverSDKJavaJNI.IOutputFrame_GetOutput(swigCPtr, this, name);
    return (cPtr == 0) ? null : new IOutput(cPtr, false);
  }

  public int GetNumOutputs() {
    return LiveDriverSDKJavaJNI.IOutputFrame_GetNumOutputs(swigCPtr, this);
  }

  /**
   * Together with GetNumOutputs, this lets a caller walk the outputs by index and then fetch each
   * one by its name.
   */
  public String GetOutputName(int n) {
    return LiveDriverSDKJavaJNI.IOutputFrame_GetOutputName(swigCPtr, this, n);
  }

  public ITrackingOutput GetTrackingOutput(String name) {
    long cPtr = LiveDriverSDKJavaJNI.IOutputFrame_GetTrackingOutput(swigCPtr, this, name);
    return (cPtr == 0) ? null : new ITrackingOutput(cPtr, false);
  }

  public ITrackingInternalOutput GetTrackingInternalOutput(String name) {
    long cPtr = LiveDriverSDKJavaJNI.IOutputFrame_GetTrackingInternalOutput(swigCPtr, this, name);
    return (cPtr == 0) ? null : new ITrackingInternalOutput(cPtr, false);
  }

  public IDiagnosticOutput GetDiagnosticOutput(String name) {
    long cPtr = LiveDriverSDKJavaJNI.IOutputFrame_GetDiagnosticOutput(swigCPtr, this, name);
    return (cPtr == 0) ? null : new IDiagnosticOutput(cPtr, false);
  }

  public IDiagnosticInternalOutput GetDiagnosticInternalOutput(String name) {
    long cPtr = LiveDriverSDKJavaJNI.IOutputFrame_GetDiagnosticInternalOutput(swigCPtr, this, name);
    return (cPtr == 0) ? null : new IDiagnosticInternalOutput(cPtr, false);
  }

  public IAugmentedRealityOutput GetAugmentedRealityOutput(String name) {
    long cPtr = LiveDriverSDKJavaJNI.IOutputFrame_GetAugmentedRealityOutput(swigCPtr, this, name);
    return (cPtr == 0) ? null : new IAugmentedRealityOutput(cPtr, false);
  }

}
