/*
 * Wraps a native tracking point held as a raw pointer, reading its name and 2D coordinates through
 * JNI. The native object is freed at most once, by delete or finalization, and only when this
 * wrapper owns it.
 */
package com.baidu.ar.livedriversdk;

public class ITrackingPoint {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ITrackingPoint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITrackingPoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LiveDriverSDKJavaJNI.delete_ITrackingPoint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String GetName() {
    return LiveDriverSDKJavaJNI.ITrackingPoint_GetName(swigCPtr, this);
  }

  public IPoint2D GetCoordinates() {
    // Ownership is passed as false, so deleting or finalizing the returned IPoint2D only zeroes
    // its pointer and never frees the native point.
    return new IPoint2D(LiveDriverSDKJavaJNI.ITrackingPoint_GetCoordinates(swigCPtr, this), false);
  }

}
