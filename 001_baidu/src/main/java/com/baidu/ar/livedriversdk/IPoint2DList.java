/*
 * Wraps a native list of 2-D points for count-and-index access through LiveDriverSDKJavaJNI.
 */
package com.baidu.ar.livedriversdk;

public class IPoint2DList {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IPoint2DList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IPoint2DList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LiveDriverSDKJavaJNI.delete_IPoint2DList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int GetCount() {
    return LiveDriverSDKJavaJNI.IPoint2DList_GetCount(swigCPtr, this);
  }

  /**
   * Each call builds a fresh non-owning IPoint2D around the native element, so deleting it leaves
   * the list intact. The index is handed to native code as given.
   */
  public IPoint2D GetPoint(int i) {
    return new IPoint2D(LiveDriverSDKJavaJNI.IPoint2DList_GetPoint(swigCPtr, this, i), false);
  }

}
