/*
 * Wraps a native matrix by pointer and reads it one element at a time; ownership and delete() work
 * as in IImage.
 */
package com.baidu.ar.livedriversdk;

public class IMatrix4 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected IMatrix4(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IMatrix4 obj) {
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
        LiveDriverSDKJavaJNI.delete_IMatrix4(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  // 返回矩阵的元素值
  public float GetElement(int row, int col) {
    // row and col go to native code with no Java-side range check.
    return LiveDriverSDKJavaJNI.IMatrix4_GetElement(swigCPtr, this, row, col);
  }

}
