/*
 * Java handle for a native calibration component that registers ICalibrationCallback listeners,
 * starts calibration and answers three status queries, each as a direct native call through its
 * own pointer. IComponent holds the upcast pointer and the ownership flag that delete reads.
 */
package com.baidu.ar.livedriversdk;

public class ICalibrationComponent extends IComponent {
  private transient long swigCPtr;
  
  protected ICalibrationComponent(long cPtr, boolean cMemoryOwn) {
    super(LiveDriverSDKJavaJNI.ICalibrationComponent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(ICalibrationComponent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LiveDriverSDKJavaJNI.delete_ICalibrationComponent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  /**
   * A null callback reaches native code as pointer 0.
   */
  public void AddCalibrationCallback(ICalibrationCallback pCallback) {
    LiveDriverSDKJavaJNI.ICalibrationComponent_AddCalibrationCallback(swigCPtr, this, ICalibrationCallback.getCPtr(pCallback), pCallback);
  }
  
  public void RemoveCalibrationCallback(ICalibrationCallback pCallback) {
    LiveDriverSDKJavaJNI.ICalibrationComponent_RemoveCalibrationCallback(swigCPtr, this, ICalibrationCallback.getCPtr(pCallback), pCallback);
  }
  
  public void ClearCalibrationCallbacks() {
    LiveDriverSDKJavaJNI.ICalibrationComponent_ClearCalibrationCallbacks(swigCPtr, this);
  }
  
  /**
   * Returns the native call's boolean unchanged; no calibration state is kept on the Java side.
   */
  public boolean Calibrate() {
    return LiveDriverSDKJavaJNI.ICalibrationComponent_Calibrate(swigCPtr, this);
  }
  
  public boolean IsCalibrating() {
    return LiveDriverSDKJavaJNI.ICalibrationComponent_IsCalibrating(swigCPtr, this);
  }
  
  public boolean IsCalibrated() {
    return LiveDriverSDKJavaJNI.ICalibrationComponent_IsCalibrated(swigCPtr, this);
  }
  
  public boolean IsCalibratable() {
    return LiveDriverSDKJavaJNI.ICalibrationComponent_IsCalibratable(swigCPtr, this);
  }
  
}
