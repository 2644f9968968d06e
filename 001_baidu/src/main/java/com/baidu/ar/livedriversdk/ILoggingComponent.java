/*
 * Logging component of the driver, reached through ILiveDriver.GetLoggingComponent, that forwards
 * adding, removing and clearing of ILoggingCallback objects to native code.
 */
package com.baidu.ar.livedriversdk;

public class ILoggingComponent extends IComponent {
  /**
   * Its own pointer, separate from the upcast pointer the superclass holds.
   */
  private transient long swigCPtr;
  
  protected ILoggingComponent(long cPtr, boolean cMemoryOwn) {
    // The base pointer comes from the native upcast, so each level of the hierarchy holds the
    // address its own native calls need.
    super(LiveDriverSDKJavaJNI.ILoggingComponent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(ILoggingComponent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Uses the inherited ownership flag, clearing it before the native free; super.delete() then
      // runs for the base wrapper's state.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LiveDriverSDKJavaJNI.delete_ILoggingComponent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  // 添加日志回调函数对象
  public void AddLoggingCallback(ILoggingCallback pCallback) {
    // getCPtr turns a null callback into 0; the callback object itself is passed along too.
    LiveDriverSDKJavaJNI.ILoggingComponent_AddLoggingCallback(swigCPtr, this, ILoggingCallback.getCPtr(pCallback), pCallback);
  }
  
  // 删除日志回调函数对象
  public void RemoveLoggingCallback(ILoggingCallback pCallback) {
    LiveDriverSDKJavaJNI.ILoggingComponent_RemoveLoggingCallback(swigCPtr, this, ILoggingCallback.getCPtr(pCallback), pCallback);
  }
  
  public void ClearLoggingCallbacks() {
    LiveDriverSDKJavaJNI.ILoggingComponent_ClearLoggingCallbacks(swigCPtr, this);
  }

}
