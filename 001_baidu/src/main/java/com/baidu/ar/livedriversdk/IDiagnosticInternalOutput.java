/*
 * Java handle for a native diagnostic result that exposes per-stage frame rates for image
 * conversion, face detection, integral images, tracking, animation and augmentation, plus a data
 * collection string. Each getter calls into native code on every use, and nothing is cached on the
 * Java side. The constructor passes the upcast pointer to IOutput.
 */
package com.baidu.ar.livedriversdk;

public class IDiagnosticInternalOutput extends IOutput {
  private transient long swigCPtr;
  
  protected IDiagnosticInternalOutput(long cPtr, boolean cMemoryOwn) {
    super(LiveDriverSDKJavaJNI.IDiagnosticInternalOutput_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IDiagnosticInternalOutput obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Frees through this class's destructor only if owned, and clears the shared ownership flag
   * before handing over to IOutput's delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LiveDriverSDKJavaJNI.delete_IDiagnosticInternalOutput(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public double GetImageConversionFps() {
    return LiveDriverSDKJavaJNI.IDiagnosticInternalOutput_GetImageConversionFps(swigCPtr, this);
  }
  
  public double GetFaceDetectionFps() {
    return LiveDriverSDKJavaJNI.IDiagnosticInternalOutput_GetFaceDetectionFps(swigCPtr, this);
  }
  
  public double GetIntegralImageFps() {
    return LiveDriverSDKJavaJNI.IDiagnosticInternalOutput_GetIntegralImageFps(swigCPtr, this);
  }
  
  public double GetTrackingFps() {
    return LiveDriverSDKJavaJNI.IDiagnosticInternalOutput_GetTrackingFps(swigCPtr, this);
  }
  
  public double GetAnimationFps() {
    return LiveDriverSDKJavaJNI.IDiagnosticInternalOutput_GetAnimationFps(swigCPtr, this);
  }
  
  public double GetAugmentationFps() {
    return LiveDriverSDKJavaJNI.IDiagnosticInternalOutput_GetAugmentationFps(swigCPtr, this);
  }
  
  public String GetDataCollectionString() {
    return LiveDriverSDKJavaJNI.IDiagnosticInternalOutput_GetDataCollectionString(swigCPtr, this);
  }
  
}
