/*
 * Wraps a native asset-loading callback object for Java, holding its pointer and an ownership
 * flag. The public constructor creates the native object and then connects it back to this Java
 * instance, so a subclass can override the start and finish methods and native code can call them
 * once the callback is registered with an augmented reality component.
 */
package com.baidu.ar.livedriversdk;

public class IAssetLoadingCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected IAssetLoadingCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IAssetLoadingCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Frees the native object only while this wrapper owns it, and zeroes the pointer either way, so
   * a second call or the later finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LiveDriverSDKJavaJNI.delete_IAssetLoadingCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    LiveDriverSDKJavaJNI.IAssetLoadingCallback_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    LiveDriverSDKJavaJNI.IAssetLoadingCallback_change_ownership(this, swigCPtr, true);
  }
  
  public void OnAssetLoadingStarted() {
    LiveDriverSDKJavaJNI.IAssetLoadingCallback_OnAssetLoadingStarted(swigCPtr, this);
  }
  
  public void OnAssetLoadingFinished() {
    LiveDriverSDKJavaJNI.IAssetLoadingCallback_OnAssetLoadingFinished(swigCPtr, this);
  }
  
  public IAssetLoadingCallback() {
    this(LiveDriverSDKJavaJNI.new_IAssetLoadingCallback(), true);
    LiveDriverSDKJavaJNI.IAssetLoadingCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
}
