/*
 * Gives read access to a native 2-D point: each getter passes the stored pointer to
 * LiveDriverSDKJavaJNI, and delete() frees the native point only when this wrapper owns it.
 */
package com.baidu.ar.livedriversdk;

public class IPoint2D {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IPoint2D(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IPoint2D obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LiveDriverSDKJavaJNI.delete_IPoint2D(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The method returns nothing, so the coordinates come back through the two arrays.
   */
  public void GetValue(float[] x, float[] y) {
    LiveDriverSDKJavaJNI.IPoint2D_GetValue(swigCPtr, this, x, y);
  }

  public float GetX() {
    return LiveDriverSDKJavaJNI.IPoint2D_GetX(swigCPtr, this);
  }

  public float GetY() {
    return LiveDriverSDKJavaJNI.IPoint2D_GetY(swigCPtr, this);
  }

}
