/*
 * Java handle for a native augmented reality result that reports whether augmentation succeeded
 * and gives access to the augmented image; the constructor passes the upcast pointer to IOutput.
 */
package com.baidu.ar.livedriversdk;

public class IAugmentedRealityOutput extends IOutput {
  private transient long swigCPtr;
  
  protected IAugmentedRealityOutput(long cPtr, boolean cMemoryOwn) {
    super(LiveDriverSDKJavaJNI.IAugmentedRealityOutput_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IAugmentedRealityOutput obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LiveDriverSDKJavaJNI.delete_IAugmentedRealityOutput(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public boolean AugmentationSucceeded() {
    return LiveDriverSDKJavaJNI.IAugmentedRealityOutput_AugmentationSucceeded(swigCPtr, this);
  }
  
  /**
   * Passes false as the ownership argument, so the returned IImage wrapper is not marked as owning
   * the native image, unlike GetTriggerList's owned result.
   */
  public IImage GetAugmentedImage() {
    return new IImage(LiveDriverSDKJavaJNI.IAugmentedRealityOutput_GetAugmentedImage(swigCPtr, this), false);
  }
  
}
