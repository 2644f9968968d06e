/*
 * Wraps a native calibration callback object. The public constructor creates it and connects it
 * back to this Java instance, so overriding the start, success and failure methods in a subclass
 * lets native code notify Java once the callback is added to a calibration component.
 */
package com.baidu.ar.livedriversdk;

public class ICalibrationCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected ICalibrationCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(ICalibrationCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LiveDriverSDKJavaJNI.delete_ICalibrationCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Clears ownership before delete, so only the pointer is zeroed and the native object is not
   * freed from Java.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }
  
  /**
   * Hands ownership to native code; after this, delete and finalize no longer free the native
   * object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    LiveDriverSDKJavaJNI.ICalibrationCallback_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    LiveDriverSDKJavaJNI.ICalibrationCallback_change_ownership(this, swigCPtr, true);
  }
  
  public void OnCalibrationStarted() {
    LiveDriverSDKJavaJNI.ICalibrationCallback_OnCalibrationStarted(swigCPtr, this);
  }
  
  public void OnCalibrationSucceeded() {
    LiveDriverSDKJavaJNI.ICalibrationCallback_OnCalibrationSucceeded(swigCPtr, this);
  }
  
  public void OnCalibrationFailed() {
    LiveDriverSDKJavaJNI.ICalibrationCallback_OnCalibrationFailed(swigCPtr, this);
  }
  
  public ICalibrationCallback() {
    this(LiveDriverSDKJavaJNI.new_ICalibrationCallback(), true);
    LiveDriverSDKJavaJNI.ICalibrationCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
}
