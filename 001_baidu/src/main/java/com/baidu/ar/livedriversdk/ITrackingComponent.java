/*
 * Adds tracking settings to a native component: a failure threshold and a rotation, each read back
 * through its paired getter via LiveDriverSDKJavaJNI. It keeps its own typed pointer and gives the
 * upcast one to IComponent. delete() clears the shared ownership flag before calling the parent's
 * delete().
 */
package com.baidu.ar.livedriversdk;

public class ITrackingComponent extends IComponent {
  private transient long swigCPtr;

  protected ITrackingComponent(long cPtr, boolean cMemoryOwn) {
    super(LiveDriverSDKJavaJNI.ITrackingComponent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITrackingComponent obj) {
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
        LiveDriverSDKJavaJNI.delete_ITrackingComponent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void SetFailureThreshold(float threshold) {
    LiveDriverSDKJavaJNI.ITrackingComponent_SetFailureThreshold(swigCPtr, this, threshold);
  }

  public float GetFailureThreshold() {
    return LiveDriverSDKJavaJNI.ITrackingComponent_GetFailureThreshold(swigCPtr, this);
  }

  /**
   * The rotation is a plain int passed to native code with no validation in Java.
   */
  public void SetTrackingRotation(int rotation) {
    LiveDriverSDKJavaJNI.ITrackingComponent_SetTrackingRotation(swigCPtr, this, rotation);
  }

  public int GetTrackingRotation() {
    return LiveDriverSDKJavaJNI.ITrackingComponent_GetTrackingRotation(swigCPtr, this);
  }

}
