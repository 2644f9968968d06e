/*
 * Wraps a native three-component float vector whose components can be read one at a time or all
 * together. delete frees the native object only when this wrapper owns it.
 */
package com.baidu.ar.livedriversdk;

public class IVector3 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IVector3(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IVector3 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LiveDriverSDKJavaJNI.delete_IVector3(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void GetValue(float[] point_x, float[] point_y, float[] point_z) {
    // The three arrays go to native code in a single JNI call, instead of the three separate calls
    // GetX, GetY and GetZ make.
    LiveDriverSDKJavaJNI.IVector3_GetValue(swigCPtr, this, point_x, point_y, point_z);
  }

  public float GetX() {
    return LiveDriverSDKJavaJNI.IVector3_GetX(swigCPtr, this);
  }

  public float GetY() {
    return LiveDriverSDKJavaJNI.IVector3_GetY(swigCPtr, this);
  }

  public float GetZ() {
    return LiveDriverSDKJavaJNI.IVector3_GetZ(swigCPtr, this);
  }

}
