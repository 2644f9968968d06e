/*
 * Java side of a native trigger-fired callback. The public constructor creates a native object
 * owned by this wrapper and connects it back to this Java instance through director_connect, so an
 * OnTriggerFired override can be reached from native code. Ownership can be handed to native code
 * or taken back, and delete frees the native object only while this wrapper holds ownership.
 */
package com.baidu.ar.livedriversdk;

public class ITriggerFiredCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ITriggerFiredCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITriggerFiredCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LiveDriverSDKJavaJNI.delete_ITriggerFiredCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    // Ownership is cleared before delete, so this path only zeroes the pointer and never frees the
    // native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // Both the Java flag and the native side are updated, so after release neither delete nor
    // finalize frees the native object.
    swigCMemOwn = false;
    LiveDriverSDKJavaJNI.ITriggerFiredCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    LiveDriverSDKJavaJNI.ITriggerFiredCallback_change_ownership(this, swigCPtr, true);
  }

  public void OnTriggerFired(String trigger) {
    LiveDriverSDKJavaJNI.ITriggerFiredCallback_OnTriggerFired(swigCPtr, this, trigger);
  }

  public ITriggerFiredCallback() {
    // Ownership starts as true, so this wrapper frees the native object unless
    // swigReleaseOwnership runs first.
    this(LiveDriverSDKJavaJNI.new_ITriggerFiredCallback(), true);
    LiveDriverSDKJavaJNI.ITriggerFiredCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
