/*
 * Java handle for a native diagnostic result that gives input and output frame rates as doubles,
 * each read by a native call on demand through its own pointer.
 */
package com.baidu.ar.livedriversdk;

public class IDiagnosticOutput extends IOutput {
  private transient long swigCPtr;
  
  protected IDiagnosticOutput(long cPtr, boolean cMemoryOwn) {
    super(LiveDriverSDKJavaJNI.IDiagnosticOutput_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IDiagnosticOutput obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Frees owned objects through this class's destructor and clears the ownership flag before
   * handing over to IOutput's delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LiveDriverSDKJavaJNI.delete_IDiagnosticOutput(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public double GetInputFps() {
    return LiveDriverSDKJavaJNI.IDiagnosticOutput_GetInputFps(swigCPtr, this);
  }
  
  public double GetOutputFps() {
    return LiveDriverSDKJavaJNI.IDiagnosticOutput_GetOutputFps(swigCPtr, this);
  }
  
}
