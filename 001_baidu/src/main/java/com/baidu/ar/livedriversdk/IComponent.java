/*
 * Base Java handle for native components, holding the native pointer and the ownership flag that
 * the component subclasses read and clear in their own delete before calling this one.
 */
package com.baidu.ar.livedriversdk;

public class IComponent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected IComponent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IComponent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LiveDriverSDKJavaJNI.delete_IComponent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Reads the name through the base pointer, which subclasses set to their upcast pointer.
   */
  public String GetName() {
    return LiveDriverSDKJavaJNI.IComponent_GetName(swigCPtr, this);
  }
  
}
