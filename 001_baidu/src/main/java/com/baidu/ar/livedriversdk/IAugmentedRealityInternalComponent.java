/*
 * Java handle for a native component that adds effects, either from a directory plus a source
 * string or from a single file, through its own pointer, while IComponent holds the upcast pointer
 * and the ownership flag.
 */
package com.baidu.ar.livedriversdk;

public class IAugmentedRealityInternalComponent extends IComponent {
  private transient long swigCPtr;
  
  protected IAugmentedRealityInternalComponent(long cPtr, boolean cMemoryOwn) {
    super(LiveDriverSDKJavaJNI.IAugmentedRealityInternalComponent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IAugmentedRealityInternalComponent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Frees through this subclass's destructor if owned and clears the flag, so the base delete only
   * zeroes its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LiveDriverSDKJavaJNI.delete_IAugmentedRealityInternalComponent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public void AddEffectWithSource(String directory, String source) {
    LiveDriverSDKJavaJNI.IAugmentedRealityInternalComponent_AddEffectWithSource(swigCPtr, this, directory, source);
  }
  
  public void AddEffectWithFile(String file) {
    LiveDriverSDKJavaJNI.IAugmentedRealityInternalComponent_AddEffectWithFile(swigCPtr, this, file);
  }
  
}
