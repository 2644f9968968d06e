/*
 * Wraps a native input frame by pointer and hands out its source image; ownership and delete()
 * follow the same rules as IImage.
 */
package com.baidu.ar.livedriversdk;

public class IInputFrame {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected IInputFrame(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IInputFrame obj) {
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
        LiveDriverSDKJavaJNI.delete_IInputFrame(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  // 返回image对象
  public IImage SourceImage() {
    // The IImage is built with cMemoryOwn false, so deleting it only detaches that wrapper and
    // leaves the frame's image in place; a 0 pointer gives null.
    long cPtr = LiveDriverSDKJavaJNI.IInputFrame_SourceImage(swigCPtr, this);
    return (cPtr == 0) ? null : new IImage(cPtr, false);
  }

}
