/*
 * Wraps a native output by pointer whose only query is its name; delete() frees the native object
 * only when this wrapper owns it, and zeroes any non-zero pointer.
 */
package com.baidu.ar.livedriversdk;

public class IOutput {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected IOutput(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IOutput obj) {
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
        LiveDriverSDKJavaJNI.delete_IOutput(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  // 返回输出的名称
  public String GetName() {
    return LiveDriverSDKJavaJNI.IOutput_GetName(swigCPtr, this);
  }

}
