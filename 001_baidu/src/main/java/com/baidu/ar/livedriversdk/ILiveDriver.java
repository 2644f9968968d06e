/*
 * Wraps the native driver and serves as the lookup point for its components: each Get...Component
 * method sends a name to native code and wraps the pointer it gets back. Every returned component
 * wrapper is built with cMemoryOwn false, so the Java side never takes ownership of a component.
 * GetNumComponents and GetComponentName let callers walk the components by index and collect names
 * for those lookups. delete() frees the native driver only when this wrapper owns it.
 */
package com.baidu.ar.livedriversdk;

public class ILiveDriver {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected ILiveDriver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(ILiveDriver obj) {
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
        LiveDriverSDKJavaJNI.delete_ILiveDriver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  // 返回组件的对象，如果返回null，那么表示没有这样的组件
  public IComponent GetComponent(String name) {
    // A 0 pointer from native code becomes null, which is how a missing name shows up; a new
    // wrapper is made on each call, so two calls with the same name give distinct Java objects.
    long cPtr = LiveDriverSDKJavaJNI.ILiveDriver_GetComponent(swigCPtr, this, name);
    return (cPtr == 0) ? null : new IComponent(cPtr, false);
  }
  
  // 获取组件的数量
  public int GetNumComponents() {
    return LiveDriverSDKJavaJNI.ILiveDriver_GetNumComponents(swigCPtr, this);
  }
  
  // 获取组件的名称通过顺序
  public String GetComponentName(int index) {
    // Pairs with GetNumComponents to list names, which can then be given to the Get...Component
    // methods; the index is passed through unchecked.
    return LiveDriverSDKJavaJNI.ILiveDriver_GetComponentName(swigCPtr, this, index);
  }
  
  // 获得动态库的版本号
  public String GetVersion() {
    return LiveDriverSDKJavaJNI.ILiveDriver_GetVersion(swigCPtr, this);
  }
  
  // 返回校正组件对象
  public ICalibrationComponent GetCalibrationComponent(String name) {
    // Each typed getter follows the same pattern as GetComponent: null for a 0 pointer, otherwise
    // a new non-owning wrapper of the matching type.
    long cPtr = LiveDriverSDKJavaJNI.ILiveDriver_GetCalibrationComponent(swigCPtr, this, name);
    return (cPtr == 0) ? null : new ICalibrationComponent(cPtr, false);
  }
  
  // 返回日志组件对象
  public ILoggingComponent GetLoggingComponent(String name) {
    long cPtr = LiveDriverSDKJavaJNI.ILiveDriver_GetLoggingComponent(swigCPtr, this, name);
    return (cPtr == 0) ? null : new ILoggingComponent(cPtr, false);
  }
  
  // 返回处理组件对象
  public IProcessingComponent GetProcessingComponent(String name) {
    long cPtr = LiveDriverSDKJavaJNI.ILiveDriver_GetProcessingComponent(swigCPtr, this, name);
    return (cPtr == 0) ? null : new IProcessingComponent(cPtr, false);
  }
  
  // 返回组件对象
  public IDiagnosticInternalComponent GetDiagnosticInternalComponent(String name) {
    long cPtr = LiveDriverSDKJavaJNI.ILiveDriver_GetDiagnosticInternalComponent(swigCPtr, this, name);
    return (cPtr == 0) ? null : new IDiagnosticInternalComponent(cPtr, false);
  }
  
  // 返回组件对象
  public ITrackingComponent GetTrackingComponent(String name) {
    long cPtr = LiveDriverSDKJavaJNI.ILiveDriver_GetTrackingComponent(swigCPtr, this, name);
    return (cPtr == 0) ? null : new ITrackingComponent(cPtr, false);
  }
  
  // 返回组件对象
  public ITrackingInternalComponent GetTrackingInternalComponent(String name) {
    long cPtr = LiveDriverSDKJavaJNI.ILiveDriver_GetTrackingInternalComponent(swigCPtr, this, name);
    return (cPtr == 0) ? null : new ITrackingInternalComponent(cPtr, false);
  }
  
  // 返回组件对象
  public IAugmentedRealityComponent GetAugmentedRealityComponent(String name) {
    long cPtr = LiveDriverSDKJavaJNI.ILiveDriver_GetAugmentedRealityComponent(swigCPtr, this, name);
    return (cPtr == 0) ? null : new IAugmentedRealityComponent(cPtr, false);
  }
  
  // 返回组件对象
  public IAugmentedRealityInternalComponent GetAugmentedRealityInternalComponent(String name) {
    long cPtr = LiveDriverSDKJavaJNI.ILiveDriver_GetAugmentedRealityInternalComponent(swigCPtr, this, name);
    return (cPtr == 0) ? null : new IAugmentedRealityInternalComponent(cPtr, false);
  }

}
