/*
 * Java side of a native frame callback, with the same ownership handling as ILoggingCallback: the
 * public constructor creates and owns a native object and connects it to this Java object.
 */
package com.baidu.ar.livedriversdk;

public class IOutputCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected IOutputCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IOutputCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LiveDriverSDKJavaJNI.delete_IOutputCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  protected void swigDirectorDisconnect() {
    // Dropping ownership before delete() means a disconnect only detaches the wrapper and frees
    // nothing.
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    LiveDriverSDKJavaJNI.IOutputCallback_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    LiveDriverSDKJavaJNI.IOutputCallback_change_ownership(this, swigCPtr, true);
  }
  
  public void OnFrameAvailable() {
    // Calling it from Java forwards to the native method with this object's pointer.
    LiveDriverSDKJavaJNI.IOutputCallback_OnFrameAvailable(swigCPtr, this);
  }
  
  public IOutputCallback() {
    this(LiveDriverSDKJavaJNI.new_IOutputCallback(), true);
    // The ownership flag passed here is true, as set by the this(...) call above.
    LiveDriverSDKJavaJNI.IOutputCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
