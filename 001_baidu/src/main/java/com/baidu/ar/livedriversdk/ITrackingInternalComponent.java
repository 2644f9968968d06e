/*
 * Exposes further native tracking settings: quality, number of starts, minimum detection width and
 * a debug switch, all set and read through LiveDriverSDKJavaJNI. The typed pointer sits beside the
 * upcast one held by IComponent. delete() frees through this type's destructor and drops ownership
 * before calling the parent's delete().
 */
package com.baidu.ar.livedriversdk;

public class ITrackingInternalComponent extends IComponent {
  private transient long swigCPtr;

  protected ITrackingInternalComponent(long cPtr, boolean cMemoryOwn) {
    super(LiveDriverSDKJavaJNI.ITrackingInternalComponent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITrackingInternalComponent obj) {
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
        LiveDriverSDKJavaJNI.delete_ITrackingInternalComponent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void SetTrackingQuality(int quality) {
    LiveDriverSDKJavaJNI.ITrackingInternalComponent_SetTrackingQuality(swigCPtr, this, quality);
  }

  public int GetTrackingQuality() {
    return LiveDriverSDKJavaJNI.ITrackingInternalComponent_GetTrackingQuality(swigCPtr, this);
  }

  /**
   * The count goes through as an int; no range is enforced in Java.
   */
  public void SetNumStarts(int num_starts) {
    LiveDriverSDKJavaJNI.ITrackingInternalComponent_SetNumStarts(swigCPtr, this, num_starts);
  }

  public int GetNumStarts() {
    return LiveDriverSDKJavaJNI.ITrackingInternalComponent_GetNumStarts(swigCPtr, this);
  }

  public void SetMinDetectionWidth(float width) {
    LiveDriverSDKJavaJNI.ITrackingInternalComponent_SetMinDetectionWidth(swigCPtr, this, width);
  }

  public float GetMinDetectionWidth() {
    return LiveDriverSDKJavaJNI.ITrackingInternalComponent_GetMinDetectionWidth(swigCPtr, this);
  }

  /**
   * This setting has no matching getter, so it cannot be read back from Java.
   */
  public void SetTrackingDebug(boolean debug) {
    LiveDriverSDKJavaJNI.ITrackingInternalComponent_SetTrackingDebug(swigCPtr, this, debug);
  }

}
