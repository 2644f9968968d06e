/*
 * Wraps a native rectangle given by left, top, width and height, and can change it. Setters and
 * getters pass the stored pointer to LiveDriverSDKJavaJNI. delete() frees the native rectangle
 * only when this wrapper owns it, which a rectangle from ITrackingOutput.GetFaceBox does not.
 */
package com.baidu.ar.livedriversdk;

public class IRect {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IRect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRect obj) {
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
        LiveDriverSDKJavaJNI.delete_IRect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The four floats go to native code with no range checks on the Java side.
   */
  public void SetValue(float left, float top, float width, float height) {
    LiveDriverSDKJavaJNI.IRect_SetValue(swigCPtr, this, left, top, width, height);
  }

  public void Clear() {
    LiveDriverSDKJavaJNI.IRect_Clear(swigCPtr, this);
  }

  /**
   * The method returns nothing, so all four values come back through the arrays.
   */
  public void GetValue(float[] left, float[] top, float[] width, float[] height) {
    LiveDriverSDKJavaJNI.IRect_GetValue(swigCPtr, this, left, top, width, height);
  }

  public float GetLeft() {
    return LiveDriverSDKJavaJNI.IRect_GetLeft(swigCPtr, this);
  }

  public float GetTop() {
    return LiveDriverSDKJavaJNI.IRect_GetTop(swigCPtr, this);
  }

  public float GetWidth() {
    return LiveDriverSDKJavaJNI.IRect_GetWidth(swigCPtr, this);
  }

  public float GetHeight() {
    return LiveDriverSDKJavaJNI.IRect_GetHeight(swigCPtr, this);
  }

}
