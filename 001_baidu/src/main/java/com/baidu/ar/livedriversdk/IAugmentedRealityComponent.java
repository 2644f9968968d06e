/*
 * Java handle for a native augmented reality component that forwards asset loading, trigger
 * events, callback registration, render mirroring, asset attributes and audio control to native
 * calls through its own pointer. The constructor hands the upcast pointer to IComponent, so the
 * base and this subclass each hold a pointer to the same native object but share the single
 * ownership flag kept in the base. Callback objects are passed as both their native pointer and
 * the Java object.
 */
package com.baidu.ar.livedriversdk;

public class IAugmentedRealityComponent extends IComponent {
  private transient long swigCPtr;
  
  protected IAugmentedRealityComponent(long cPtr, boolean cMemoryOwn) {
    super(LiveDriverSDKJavaJNI.IAugmentedRealityComponent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IAugmentedRealityComponent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * When owned, frees through this subclass's destructor and clears the shared flag before
   * super.delete, so the base only zeroes its own pointer and the native object is not freed
   * twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LiveDriverSDKJavaJNI.delete_IAugmentedRealityComponent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  /**
   * A null callback reaches native code as pointer 0, because getCPtr maps null to 0.
   */
  public void AddAssetLoadingCallback(IAssetLoadingCallback pCallback) {
    LiveDriverSDKJavaJNI.IAugmentedRealityComponent_AddAssetLoadingCallback(swigCPtr, this, IAssetLoadingCallback.getCPtr(pCallback), pCallback);
  }
  
  public void RemoveAssetLoadingCallback(IAssetLoadingCallback pCallback) {
    LiveDriverSDKJavaJNI.IAugmentedRealityComponent_RemoveAssetLoadingCallback(swigCPtr, this, IAssetLoadingCallback.getCPtr(pCallback), pCallback);
  }
  
  public void ClearAssetLoadingCallbacks() {
    LiveDriverSDKJavaJNI.IAugmentedRealityComponent_ClearAssetLoadingCallbacks(swigCPtr, this);
  }
  
  public void AddTriggerFiredCallback(ITriggerFiredCallback pCallback) {
    LiveDriverSDKJavaJNI.IAugmentedRealityComponent_AddTriggerFiredCallback(swigCPtr, this, ITriggerFiredCallback.getCPtr(pCallback), pCallback);
  }
  
  public void RemoveTriggerFiredCallback(ITriggerFiredCallback pCallback) {
    LiveDriverSDKJavaJNI.IAugmentedRealityComponent_RemoveTriggerFiredCallback(swigCPtr, this, ITriggerFiredCallback.getCPtr(pCallback), pCallback);
  }
  
  public void ClearTriggerFiredCallbacks() {
    LiveDriverSDKJavaJNI.IAugmentedRealityComponent_ClearTriggerFiredCallbacks(swigCPtr, this);
  }
  
  public void TriggerEvent(String event) {
    LiveDriverSDKJavaJNI.IAugmentedRealityComponent_TriggerEvent(swigCPtr, this, event);
  }
  
  public void LoadAsset(String assetFile) {
    LiveDriverSDKJavaJNI.IAugmentedRealityComponent_LoadAsset(swigCPtr, this, assetFile);
  }
  
  public void LoadAssets(String zipFile) {
    LiveDriverSDKJavaJNI.IAugmentedRealityComponent_LoadAssets(swigCPtr, this, zipFile);
  }
  
  public void ClearAssets() {
    LiveDriverSDKJavaJNI.IAugmentedRealityComponent_ClearAssets(swigCPtr, this);
  }
  
  /**
   * Enum-like class whose constants take their integer values from native getters rather than from
   * declaration order.
   */
  public final static class RenderMirroring {
    public final static RenderMirroring MirrorNothing = new RenderMirroring("MirrorNothing", LiveDriverSDKJavaJNI.IAugmentedRealityComponent_MirrorNothing_get());
    public final static RenderMirroring MirrorBackground = new RenderMirroring("MirrorBackground", LiveDriverSDKJavaJNI.IAugmentedRealityComponent_MirrorBackground_get());
    public final static RenderMirroring MirrorAssets = new RenderMirroring("MirrorAssets", LiveDriverSDKJavaJNI.IAugmentedRealityComponent_MirrorAssets_get());
    public final static RenderMirroring MirrorBackgroundAndAssets = new RenderMirroring("MirrorBackgroundAndAssets", LiveDriverSDKJavaJNI.IAugmentedRealityComponent_MirrorBackgroundAndAssets_get());
    
    public final int swigValue() {
      return swigValue;
    }
    
    public String toString() {
      return swigName;
    }
    
    /**
     * Tries the value as an array index first, which succeeds when a constant's value equals its
     * position, then scans all four constants; a value such as 9 that matches none throws
     * IllegalArgumentException.
     */
    public static RenderMirroring swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + RenderMirroring.class + " with value " + swigValue);
    }
    
    private RenderMirroring(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }
    
    /**
     * Used by all four constants; it sets swigNext to one past the given value, but the static
     * initializer declared later resets swigNext to 0.
     */
    private RenderMirroring(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }
    
    private RenderMirroring(String swigName, RenderMirroring swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }
    
    private final int swigValue;
    private final String swigName;
    /**
     * Static fields initialize in textual order, so this array is built after the four constants
     * exist; its order is what the fast path in swigToEnum indexes into.
     */
    private static RenderMirroring[] swigValues = { MirrorNothing, MirrorBackground, MirrorAssets, MirrorBackgroundAndAssets };
    private static int swigNext = 0;
  }
  
  public void SetRenderMirroring(RenderMirroring eMirroring) {
    LiveDriverSDKJavaJNI.IAugmentedRealityComponent_SetRenderMirroring(swigCPtr, this, eMirroring.swigValue());
  }
  
  /**
   * Converts the native integer back with swigToEnum, so an unknown value from native code
   * surfaces as IllegalArgumentException.
   */
  public RenderMirroring GetRenderMirroring() {
    return RenderMirroring.swigToEnum(LiveDriverSDKJavaJNI.IAugmentedRealityComponent_GetRenderMirroring(swigCPtr, this));
  }
  
  public void SetAssetAttributes(String strAssetName, String strAttributes) {
    LiveDriverSDKJavaJNI.IAugmentedRealityComponent_SetAssetAttributes(swigCPtr, this, strAssetName, strAttributes);
  }
  
  /**
   * Wraps the returned native list with true as the ownership argument, so the returned StrVector
   * is treated as the owner of that list.
   */
  public StrVector GetTriggerList() {
    return new StrVector(LiveDriverSDKJavaJNI.IAugmentedRealityComponent_GetTriggerList(swigCPtr, this), true);
  }
  
  public void PauseAudio() {
    LiveDriverSDKJavaJNI.IAugmentedRealityComponent_PauseAudio(swigCPtr, this);
  }
  
  public void ResumeAudio() {
    LiveDriverSDKJavaJNI.IAugmentedRealityComponent_ResumeAudio(swigCPtr, this);
  }
  
}
