/*
 * Java side of a native logging callback: the public constructor creates a native object and
 * connects it back to this Java object, so an instance can be handed to
 * ILoggingComponent.AddLoggingCallback. Ownership moves between Java and native code through
 * swigReleaseOwnership and swigTakeOwnership.
 */
package com.baidu.ar.livedriversdk;

public class ILoggingCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected ILoggingCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(ILoggingCallback obj) {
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
        LiveDriverSDKJavaJNI.delete_ILoggingCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  protected void swigDirectorDisconnect() {
    // Clears ownership first so the following delete() zeroes the pointer without freeing the
    // native object.
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    // After this, neither delete() nor finalize() frees the native object; change_ownership with
    // false tells the native side.
    swigCMemOwn = false;
    LiveDriverSDKJavaJNI.ILoggingCallback_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    LiveDriverSDKJavaJNI.ILoggingCallback_change_ownership(this, swigCPtr, true);
  }
  
  public void LogInfo(String pMessage) {
    LiveDriverSDKJavaJNI.ILoggingCallback_LogInfo(swigCPtr, this, pMessage);
  }
  
  public void LogWarning(String pMessage) {
    LiveDriverSDKJavaJNI.ILoggingCallback_LogWarning(swigCPtr, this, pMessage);
  }
  
  public void LogError(String pMessage) {
    LiveDriverSDKJavaJNI.ILoggingCallback_LogError(swigCPtr, this, pMessage);
  }
  
  public ILoggingCallback() {
    // The native object starts owned by this wrapper; director_connect then receives this, the
    // pointer, that ownership flag and true.
    this(LiveDriverSDKJavaJNI.new_ILoggingCallback(), true);
    LiveDriverSDKJavaJNI.ILoggingCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
