/*
 * Wraps a native list of tracking points, reading its count and returning points by index through
 * JNI. Each GetPoint call builds a fresh non-owning ITrackingPoint, so deleting a returned point
 * never frees native memory. Only this list's delete frees native memory, and only when the list
 * owns its pointer.
 */
package com.baidu.ar.livedriversdk;

public class ITrackingPointList {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ITrackingPointList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITrackingPointList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LiveDriverSDKJavaJNI.delete_ITrackingPointList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int GetCount() {
    return LiveDriverSDKJavaJNI.ITrackingPointList_GetCount(swigCPtr, this);
  }

  public ITrackingPoint GetPoint(int index) {
    // The index reaches native code with no check on the Java side.
    return new ITrackingPoint(LiveDriverSDKJavaJNI.ITrackingPointList_GetPoint(swigCPtr, this, index), false);
  }

}
