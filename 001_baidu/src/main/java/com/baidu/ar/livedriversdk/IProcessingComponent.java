/*
 * Drives the native processing pipeline. A caller sets the modes, rendering targets and output
 * callbacks, starts the component, then pushes input frames through Process or ProcessAndWait and
 * reads results into output frames. Frames are made and released through the Create/Destroy pairs,
 * which hand ownership to the wrappers and take it back. Every method passes this type's native
 * pointer and the wrapper itself to LiveDriverSDKJavaJNI. The nested mode classes convert between
 * Java constants and native integer codes.
 */
package com.baidu.ar.livedriversdk;

public class IProcessingComponent extends IComponent {
  /**
   * Pointer to the native object as this type; the parent gets the form returned by the upcast
   * call, which may differ in address.
   */
  private transient long swigCPtr;

  /**
   * Ownership goes to the parent constructor, so swigCMemOwn is one inherited field shared by both
   * levels.
   */
  protected IProcessingComponent(long cPtr, boolean cMemoryOwn) {
    super(LiveDriverSDKJavaJNI.IProcessingComponent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, which is how a null argument reaches the native side.
   */
  protected static long getCPtr(IProcessingComponent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Frees through this type's native destructor and clears the shared ownership flag before
   * calling the parent's delete(), so the parent reads the flag as false. The zeroed pointer makes
   * a second call a no-op at this level.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LiveDriverSDKJavaJNI.delete_IProcessingComponent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void SetProcessingMode(ProcessingMode mode) {
    // Only the enum's integer code crosses to native; a null mode throws NullPointerException
    // before the call.
    LiveDriverSDKJavaJNI.IProcessingComponent_SetProcessingMode(swigCPtr, this, mode.swigValue());
  }

  public ProcessingMode GetProcessingMode() {
    // A native integer that the Java enum does not know makes swigToEnum throw
    // IllegalArgumentException.
    return ProcessingMode.swigToEnum(LiveDriverSDKJavaJNI.IProcessingComponent_GetProcessingMode(swigCPtr, this));
  }

  public void SetRenderingMode(RenderingMode mode) {
    LiveDriverSDKJavaJNI.IProcessingComponent_SetRenderingMode(swigCPtr, this, mode.swigValue());
  }

  public RenderingMode GetRenderingMode() {
    return RenderingMode.swigToEnum(LiveDriverSDKJavaJNI.IProcessingComponent_GetRenderingMode(swigCPtr, this));
  }

  public void SetEGLDisplaySurface(long pdisplay, long psurface, long pcontext, int width, int height) {
    // Display, surface and context arrive as raw native handles held in longs; width and height
    // pass through unchanged.
    LiveDriverSDKJavaJNI.IProcessingComponent_SetEGLDisplaySurface(swigCPtr, this, pdisplay, psurface, pcontext, width, height);
  }

  public void AddOutputCallback(IOutputCallback output_callback) {
    // Passes both the callback's native pointer and its Java object; a null callback becomes
    // pointer 0.
    LiveDriverSDKJavaJNI.IProcessingComponent_AddOutputCallback(swigCPtr, this, IOutputCallback.getCPtr(output_callback), output_callback);
  }

  public void RemoveOutputCallback(IOutputCallback output_callback) {
    LiveDriverSDKJavaJNI.IProcessingComponent_RemoveOutputCallback(swigCPtr, this, IOutputCallback.getCPtr(output_callback), output_callback);
  }

  public void ClearOutputCallbacks() {
    LiveDriverSDKJavaJNI.IProcessingComponent_ClearOutputCallbacks(swigCPtr, this);
  }

  public IInputFrame CreateInputFrame() {
    long cPtr = LiveDriverSDKJavaJNI.IProcessingComponent_CreateInputFrame(swigCPtr, this);
    // Unlike the getters, the frame wrapper owns its native object, so delete() or finalization
    // frees it unless DestroyInputFrame already has. A native 0 becomes null.
    return (cPtr == 0) ? null : new IInputFrame(cPtr, true);
  }

  public void DestroyInputFrame(IInputFrame frame) {
    LiveDriverSDKJavaJNI.IProcessingComponent_DestroyInputFrame(swigCPtr, this, IInputFrame.getCPtr(frame), frame);
    // The native frame is gone, so the wrapper must not free it again when deleted or finalized.
    if (frame != null) {
      frame.swigCMemOwn = false;
    }
  }

  public IOutputFrame CreateOutputFrame() {
    long cPtr = LiveDriverSDKJavaJNI.IProcessingComponent_CreateOutputFrame(swigCPtr, this);
    // Same ownership as CreateInputFrame: the returned wrapper owns the native frame until
    // DestroyOutputFrame frees it.
    return (cPtr == 0) ? null : new IOutputFrame(cPtr, true);
  }

  public void DestroyOutputFrame(IOutputFrame frame) {
    LiveDriverSDKJavaJNI.IProcessingComponent_DestroyOutputFrame(swigCPtr, this, IOutputFrame.getCPtr(frame), frame);
    // As in DestroyInputFrame, the wrapper no longer owns the freed native frame.
    if (frame != null) {
      frame.swigCMemOwn = false;
    }
  }

  public void SetCurrentTrackingModel(String id) {
    LiveDriverSDKJavaJNI.IProcessingComponent_SetCurrentTrackingModel(swigCPtr, this, id);
  }

  public String GetCurrentTrackingModel() {
    return LiveDriverSDKJavaJNI.IProcessingComponent_GetCurrentTrackingModel(swigCPtr, this);
  }

  public void SetOptimizeForLowPowerDevices(boolean low_power) {
    LiveDriverSDKJavaJNI.IProcessingComponent_SetOptimizeForLowPowerDevices(swigCPtr, this, low_power);
  }

  public void SetThrottleInput(boolean throttle) {
    LiveDriverSDKJavaJNI.IProcessingComponent_SetThrottleInput(swigCPtr, this, throttle);
  }

  public boolean GetThrottleInput() {
    return LiveDriverSDKJavaJNI.IProcessingComponent_GetThrottleInput(swigCPtr, this);
  }

  public boolean ShouldInputImage() {
    return LiveDriverSDKJavaJNI.IProcessingComponent_ShouldInputImage(swigCPtr, this);
  }

  public boolean Start() {
    return LiveDriverSDKJavaJNI.IProcessingComponent_Start(swigCPtr, this);
  }

  public boolean Stop() {
    return LiveDriverSDKJavaJNI.IProcessingComponent_Stop(swigCPtr, this);
  }

  public boolean ResetTracking() {
    return LiveDriverSDKJavaJNI.IProcessingComponent_ResetTracking(swigCPtr, this);
  }

  /**
   * Takes no output frame and returns the native long result; ProcessAndWait and GetLatestOutput
   * are the calls here that write into an output frame.
   */
  public long Process(IInputFrame frame) {
    return LiveDriverSDKJavaJNI.IProcessingComponent_Process(swigCPtr, this, IInputFrame.getCPtr(frame), frame);
  }

  /**
   * Nothing is returned, so results reach the caller only through output_frame, such as one from
   * CreateOutputFrame.
   */
  public void ProcessAndWait(IInputFrame frame, IOutputFrame output_frame) {
    LiveDriverSDKJavaJNI.IProcessingComponent_ProcessAndWait(swigCPtr, this, IInputFrame.getCPtr(frame), frame, IOutputFrame.getCPtr(output_frame), output_frame);
  }

  /**
   * Writes into the supplied frame rather than returning a new one.
   */
  public void GetLatestOutput(IOutputFrame output_frame) {
    LiveDriverSDKJavaJNI.IProcessingComponent_GetLatestOutput(swigCPtr, this, IOutputFrame.getCPtr(output_frame), output_frame);
  }

  /**
   * The framebuffer is an int id, while the texture is a long handle; the sizes go through
   * unchanged.
   */
  public void SetRenderingFrameBuffer(int framebuffer, long texture, int width, int height) {
    LiveDriverSDKJavaJNI.IProcessingComponent_SetRenderingFrameBuffer(swigCPtr, this, framebuffer, texture, width, height);
  }

  /**
   * Enum-like class whose codes come out 0, 1 and 2 in declaration order, matching the positions
   * in swigValues.
   */
  public final static class RenderingMode {
    public final static RenderingMode RenderDefault = new RenderingMode("RenderDefault");
    public final static RenderingMode RenderToEGLDisplaySurface = new RenderingMode("RenderToEGLDisplaySurface");
    public final static RenderingMode RenderToFrameBuffer = new RenderingMode("RenderToFrameBuffer");

    public final int swigValue() {
      return swigValue;
    }

    @Override
    public String toString() {
      return swigName;
    }

    /**
     * If a code equals its array index, the lookup is a single index step; otherwise it scans
     * every entry. For example, 2 hits RenderToFrameBuffer directly, while 7 fails both paths and
     * throws.
     */
    public static RenderingMode swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + RenderingMode.class + " with value " + swigValue);
    }

    /**
     * Constants built this way take consecutive codes. The first gets 0 because the static
     * constants are initialized before swigNext's own initializer runs, while it still holds its
     * default 0.
     */
    private RenderingMode(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    /**
     * Sets an explicit code and makes the next auto-numbered constant follow it; for example,
     * value 5 makes the next one 6.
     */
    private RenderingMode(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    /**
     * Reuses another constant's code, and numbering continues after it; swigToEnum then returns
     * whichever match it reaches first.
     */
    private RenderingMode(String swigName, RenderingMode swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * The order must follow the codes for the index shortcut in swigToEnum to hit.
     */
    private static RenderingMode[] swigValues = { RenderDefault, RenderToEGLDisplaySurface, RenderToFrameBuffer };
    /**
     * This reset runs after the constants above are built, so their codes stay 0, 1 and 2.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * Same scheme with RealTime as 0 and Offline as 1: swigToEnum(1) returns Offline, and
   * swigToEnum(2) throws.
   */
  public final static class ProcessingMode {
    public final static ProcessingMode RealTime = new ProcessingMode("RealTime");
    public final static ProcessingMode Offline = new ProcessingMode("Offline");

    public final int swigValue() {
      return swigValue;
    }

    @Override
    public String toString() {
      return swigName;
    }

    public static ProcessingMode swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + ProcessingMode.class + " with value " + swigValue);
    }

    private ProcessingMode(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private ProcessingMode(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private ProcessingMode(String swigName, ProcessingMode swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static ProcessingMode[] swigValues = { RealTime, Offline };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
