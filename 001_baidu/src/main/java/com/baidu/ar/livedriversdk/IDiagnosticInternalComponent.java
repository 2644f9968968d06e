/*
 * Java handle for a native diagnostic component that starts and stops recording of input and
 * output images to a given path, and sets data collection parameters and an external directory.
 * Each method is a direct native call through its own pointer, while IComponent holds the upcast
 * pointer and the ownership flag.
 */
package com.baidu.ar.livedriversdk;

public class IDiagnosticInternalComponent extends IComponent {
  private transient long swigCPtr;
  
  protected IDiagnosticInternalComponent(long cPtr, boolean cMemoryOwn) {
    super(LiveDriverSDKJavaJNI.IDiagnosticInternalComponent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IDiagnosticInternalComponent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * If owned, frees through this class's destructor and clears the flag, so super.delete only
   * zeroes the base pointer; after that, method calls pass pointer 0 to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LiveDriverSDKJavaJNI.delete_IDiagnosticInternalComponent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public void StartRecordingInputImages(String path) {
    LiveDriverSDKJavaJNI.IDiagnosticInternalComponent_StartRecordingInputImages(swigCPtr, this, path);
  }
  
  public void StopRecordingInputImages() {
    LiveDriverSDKJavaJNI.IDiagnosticInternalComponent_StopRecordingInputImages(swigCPtr, this);
  }
  
  public void StartRecordingOutputImages(String path) {
    LiveDriverSDKJavaJNI.IDiagnosticInternalComponent_StartRecordingOutputImages(swigCPtr, this, path);
  }
  
  public void StopRecordingOutputImages() {
    LiveDriverSDKJavaJNI.IDiagnosticInternalComponent_StopRecordingOutputImages(swigCPtr, this);
  }
  
  public void SetDataCollectionConfiguration(String parameters) {
    LiveDriverSDKJavaJNI.IDiagnosticInternalComponent_SetDataCollectionConfiguration(swigCPtr, this, parameters);
  }
  
  public void SetExternalDirectory(String path) {
    LiveDriverSDKJavaJNI.IDiagnosticInternalComponent_SetExternalDirectory(swigCPtr, this, path);
  }
  
}
