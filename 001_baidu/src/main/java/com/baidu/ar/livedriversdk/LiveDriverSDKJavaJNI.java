/*
 * Declares the Java side of a JNI bridge to a native live-driver library through static native
 * methods that create, query and free native string vectors, points, rectangles, images, frames,
 * components and outputs, each identified by a long holding its native address. Wrapper classes
 * pass that address, usually with the wrapper object itself, so native code works on the real
 * object. Callbacks travel the other way: native code calls the public static SwigDirector
 * methods, which forward to the Java object's override. A static initializer runs native module
 * setup when the class is first initialized, so the native library must already be loaded by then,
 * or that first native call throws UnsatisfiedLinkError.
 */
package com.baidu.ar.livedriversdk;

/**
 * The class holds no state and is never instantiated by its own code. Method names follow
 * Type_Method. The first long argument is the target's native address, and the wrapper parameter
 * with a trailing underscore is the Java object holding that address. Passing the wrapper as a JNI
 * argument keeps it strongly reachable for the whole call, so the garbage collector cannot reclaim
 * it, or run any cleanup it has, while native code still uses the address.
 */
public class LiveDriverSDKJavaJNI {
  /**
   * The __SWIG_0 and __SWIG_1 suffixes tell apart two overloads of the native constructor, since
   * JNI needs distinct method names. Each returns the address of a freshly allocated native
   * vector, which stays allocated until that address is passed to delete_StrVector.
   */
  public final static native long new_StrVector__SWIG_0();
  public final static native long new_StrVector__SWIG_1(long jarg1);
  /**
   * Size and capacity come back as long, while get and set take int indices, so a caller that
   * turns a size into an index is narrowing a long to an int.
   */
  public final static native long StrVector_size(long jarg1, StrVector jarg1_);
  public final static native long StrVector_capacity(long jarg1, StrVector jarg1_);
  public final static native void StrVector_reserve(long jarg1, StrVector jarg1_, long jarg2);
  public final static native boolean StrVector_isEmpty(long jarg1, StrVector jarg1_);
  public final static native void StrVector_clear(long jarg1, StrVector jarg1_);
  /**
   * The Java String is converted to a native string at the boundary. Later changes to the Java
   * object have no effect on the stored element, because Java strings are immutable.
   */
  public final static native void StrVector_add(long jarg1, StrVector jarg1_, String jarg2);
  public final static native String StrVector_get(long jarg1, StrVector jarg1_, int jarg2);
  public final static native void StrVector_set(long jarg1, StrVector jarg1_, int jarg2, String jarg3);
  /**
   * Frees the native object at the given address. Afterwards the address dangles: no method here
   * may receive it again, and passing it to delete a second time frees the same memory twice.
   */
  public final static native void delete_StrVector(long jarg1);
  public final static native void delete_IPoint2D(long jarg1);
  /**
   * Java has no pointer out-parameters, so the caller passes float arrays that the native side
   * writes the coordinates into. The IVector3 and IRect GetValue methods below use the same scheme
   * with three and four arrays.
   */
  public final static native void IPoint2D_GetValue(long jarg1, IPoint2D jarg1_, float[] jarg2, float[] jarg3);
  public final static native float IPoint2D_GetX(long jarg1, IPoint2D jarg1_);
  public final static native float IPoint2D_GetY(long jarg1, IPoint2D jarg1_);
  public final static native void delete_IPoint2DList(long jarg1);
  public final static native int IPoint2DList_GetCount(long jarg1, IPoint2DList jarg1_);
  /**
   * Element access returns a raw native address rather than an IPoint2D object, so the Java caller
   * has to wrap it before using the point's getters.
   */
  public final static native long IPoint2DList_GetPoint(long jarg1, IPoint2DList jarg1_, int jarg2);
  public final static native void delete_IVector3(long jarg1);
  public final static native void IVector3_GetValue(long jarg1, IVector3 jarg1_, float[] jarg2, float[] jarg3, float[] jarg4);
  public final static native float IVector3_GetX(long jarg1, IVector3 jarg1_);
  public final static native float IVector3_GetY(long jarg1, IVector3 jarg1_);
  public final static native float IVector3_GetZ(long jarg1, IVector3 jarg1_);
  public final static native void delete_IMatrix4(long jarg1);
  /**
   * Reads a single matrix element selected by two int indices and returns it as a float.
   */
  public final static native float IMatrix4_GetElement(long jarg1, IMatrix4 jarg1_, int jarg2, int jarg3);
  public final static native void delete_IRect(long jarg1);
  /**
   * A rectangle is written with four floats in one call and read back either through four output
   * arrays or through the four single-value getters.
   */
  public final static native void IRect_SetValue(long jarg1, IRect jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);
  public final static native void IRect_Clear(long jarg1, IRect jarg1_);
  public final static native void IRect_GetValue(long jarg1, IRect jarg1_, float[] jarg2, float[] jarg3, float[] jarg4, float[] jarg5);
  public final static native float IRect_GetLeft(long jarg1, IRect jarg1_);
  public final static native float IRect_GetTop(long jarg1, IRect jarg1_);
  public final static native float IRect_GetWidth(long jarg1, IRect jarg1_);
  public final static native float IRect_GetHeight(long jarg1, IRect jarg1_);
  public final static native void delete_ITrackingPoint(long jarg1);
  public final static native String ITrackingPoint_GetName(long jarg1, ITrackingPoint jarg1_);
  /**
   * Returns the address of the point's coordinate object rather than the coordinates themselves,
   * so reading them takes a second round of calls on that object.
   */
  public final static native long ITrackingPoint_GetCoordinates(long jarg1, ITrackingPoint jarg1_);
  public final static native void delete_ITrackingPointList(long jarg1);
  public final static native int ITrackingPointList_GetCount(long jarg1, ITrackingPointList jarg1_);
  public final static native long ITrackingPointList_GetPoint(long jarg1, ITrackingPointList jarg1_, int jarg2);
  /**
   * These getters read enumeration values from the native side at run time instead of hard-coding
   * them as Java literals, so the Java constants match whatever the loaded library defines. The
   * mirror constants and the component and output name getters further down use the same approach.
   */
  public final static native int IImage_YUV_NV12_get();
  public final static native int IImage_YUV_NV21_get();
  public final static native int IImage_YUV_YV12_get();
  public final static native int IImage_YUV_IYUV_get();
  public final static native void delete_IImage(long jarg1);
  public final static native boolean IImage_SetFromImageFile(long jarg1, IImage jarg1_, String jarg2);
  /**
   * Image data comes either from an encoded buffer plus its length or from raw bytes plus four int
   * parameters. Like SetFromImageFile, both report success only through the boolean result, which
   * callers need to check.
   */
  public final static native boolean IImage_SetFromImageBuffer(long jarg1, IImage jarg1_, byte[] jarg2, int jarg3);
  public final static native boolean IImage_SetFromRawBuffer(long jarg1, IImage jarg1_, byte[] jarg2, int jarg3, int jarg4, int jarg5, int jarg6);
  public final static native void IImage_Clear(long jarg1, IImage jarg1_);
  public final static native int IImage_GetLength(long jarg1, IImage jarg1_);
  public final static native int IImage_GetFormat(long jarg1, IImage jarg1_);
  public final static native int IImage_GetWidth(long jarg1, IImage jarg1_);
  public final static native int IImage_GetHeight(long jarg1, IImage jarg1_);
  public final static native int IImage_GetOrigin(long jarg1, IImage jarg1_);
  /**
   * GetBuffer hands back the native buffer's address without copying, whereas GetBufferCopy writes
   * the bytes into a Java array supplied by the caller.
   */
  public final static native long IImage_GetBuffer(long jarg1, IImage jarg1_);
  public final static native void IImage_GetBufferCopy(long jarg1, IImage jarg1_, byte[] jarg2);
  public final static native boolean IImage_IsEmpty(long jarg1, IImage jarg1_);
  public final static native void IImage_SetModifiability(long jarg1, IImage jarg1_, int jarg2);
  public final static native int IImage_GetModifiability(long jarg1, IImage jarg1_);
  /**
   * RotateImage and ConvertColor return nothing and so give no failure signal. CanConvertColor is
   * the way to test a target format before attempting a conversion.
   */
  public final static native void IImage_RotateImage(long jarg1, IImage jarg1_, int jarg2);
  public final static native boolean IImage_CanConvertColor(long jarg1, IImage jarg1_, int jarg2);
  public final static native void IImage_ConvertColor(long jarg1, IImage jarg1_, int jarg2);
  public final static native void delete_ICalibrationCallback(long jarg1);
  public final static native void ICalibrationCallback_OnCalibrationStarted(long jarg1, ICalibrationCallback jarg1_);
  public final static native void ICalibrationCallback_OnCalibrationSucceeded(long jarg1, ICalibrationCallback jarg1_);
  public final static native void ICalibrationCallback_OnCalibrationFailed(long jarg1, ICalibrationCallback jarg1_);
  /**
   * Allocates the native director object behind a Java callback subclass. Its address must then be
   * bound to the Java object with director_connect so that native calls to the virtual methods
   * reach the SwigDirector dispatchers at the end of this class. mem_own states whether the Java
   * side owns the native memory, and weak_global selects a weak rather than a strong global
   * reference to the Java object.
   */
  public final static native long new_ICalibrationCallback();
  public final static native void ICalibrationCallback_director_connect(ICalibrationCallback obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Changes after construction which side owns the native director. The boolean chooses between
   * taking ownership and releasing it.
   */
  public final static native void ICalibrationCallback_change_ownership(ICalibrationCallback obj, long cptr, boolean take_or_release);
  /**
   * The logging, output, trigger and asset-loading callbacks follow the calibration pattern above:
   * a delete, a native entry per virtual method, a constructor, director_connect and
   * change_ownership.
   */
  public final static native void delete_ILoggingCallback(long jarg1);
  public final static native void ILoggingCallback_LogInfo(long jarg1, ILoggingCallback jarg1_, String jarg2);
  public final static native void ILoggingCallback_LogWarning(long jarg1, ILoggingCallback jarg1_, String jarg2);
  public final static native void ILoggingCallback_LogError(long jarg1, ILoggingCallback jarg1_, String jarg2);
  public final static native long new_ILoggingCallback();
  public final static native void ILoggingCallback_director_connect(ILoggingCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ILoggingCallback_change_ownership(ILoggingCallback obj, long cptr, boolean take_or_release);
  public final static native void delete_IOutputCallback(long jarg1);
  /**
   * The frame-available notification carries no frame and no data, only the signal itself.
   */
  public final static native void IOutputCallback_OnFrameAvailable(long jarg1, IOutputCallback jarg1_);
  public final static native long new_IOutputCallback();
  public final static native void IOutputCallback_director_connect(IOutputCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IOutputCallback_change_ownership(IOutputCallback obj, long cptr, boolean take_or_release);
  public final static native void delete_ITriggerFiredCallback(long jarg1);
  public final static native void ITriggerFiredCallback_OnTriggerFired(long jarg1, ITriggerFiredCallback jarg1_, String jarg2);
  public final static native long new_ITriggerFiredCallback();
  public final static native void ITriggerFiredCallback_director_connect(ITriggerFiredCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ITriggerFiredCallback_change_ownership(ITriggerFiredCallback obj, long cptr, boolean take_or_release);
  public final static native void delete_IAssetLoadingCallback(long jarg1);
  public final static native void IAssetLoadingCallback_OnAssetLoadingStarted(long jarg1, IAssetLoadingCallback jarg1_);
  public final static native void IAssetLoadingCallback_OnAssetLoadingFinished(long jarg1, IAssetLoadingCallback jarg1_);
  public final static native long new_IAssetLoadingCallback();
  public final static native void IAssetLoadingCallback_director_connect(IAssetLoadingCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IAssetLoadingCallback_change_ownership(IAssetLoadingCallback obj, long cptr, boolean take_or_release);
  /**
   * Every component shares this base, which reports its name as a String. The derived component
   * addresses are turned into base addresses through the SWIGUpcast methods near the end of the
   * class.
   */
  public final static native void delete_IComponent(long jarg1);
  public final static native String IComponent_GetName(long jarg1, IComponent jarg1_);
  /**
   * Each component kind has a native name constant. Passing it to the matching ILiveDriver
   * Get...Component method below selects that component.
   */
  public final static native String LDSDK_CALIBRATION_COMPONENT_NAME_get();
  public final static native void delete_ICalibrationComponent(long jarg1);
  /**
   * Registration passes both the callback's native address and its wrapper. A registered callback
   * is invoked later from native code, so the Java callback object has to stay alive until it is
   * removed or the list is cleared.
   */
  public final static native void ICalibrationComponent_AddCalibrationCallback(long jarg1, ICalibrationComponent jarg1_, long jarg2, ICalibrationCallback jarg2_);
  public final static native void ICalibrationComponent_RemoveCalibrationCallback(long jarg1, ICalibrationComponent jarg1_, long jarg2, ICalibrationCallback jarg2_);
  public final static native void ICalibrationComponent_ClearCalibrationCallbacks(long jarg1, ICalibrationComponent jarg1_);
  public final static native boolean ICalibrationComponent_Calibrate(long jarg1, ICalibrationComponent jarg1_);
  public final static native boolean ICalibrationComponent_IsCalibrating(long jarg1, ICalibrationComponent jarg1_);
  public final static native boolean ICalibrationComponent_IsCalibrated(long jarg1, ICalibrationComponent jarg1_);
  public final static native boolean ICalibrationComponent_IsCalibratable(long jarg1, ICalibrationComponent jarg1_);
  public final static native String LDSDK_LOGGING_COMPONENT_NAME_get();
  public final static native void delete_ILoggingComponent(long jarg1);
  public final static native void ILoggingComponent_AddLoggingCallback(long jarg1, ILoggingComponent jarg1_, long jarg2, ILoggingCallback jarg2_);
  public final static native void ILoggingComponent_RemoveLoggingCallback(long jarg1, ILoggingComponent jarg1_, long jarg2, ILoggingCallback jarg2_);
  public final static native void ILoggingComponent_ClearLoggingCallbacks(long jarg1, ILoggingComponent jarg1_);
  public final static native String LDSDK_PROCESSING_COMPONENT_NAME_get();
  public final static native void delete_IProcessingComponent(long jarg1);
  /**
   * Processing and rendering modes are plain ints, so an invalid value is not caught in Java.
   */
  public final static native void IProcessingComponent_SetProcessingMode(long jarg1, IProcessingComponent jarg1_, int jarg2);
  public final static native int IProcessingComponent_GetProcessingMode(long jarg1, IProcessingComponent jarg1_);
  public final static native void IProcessingComponent_SetRenderingMode(long jarg1, IProcessingComponent jarg1_, int jarg2);
  public final static native int IProcessingComponent_GetRenderingMode(long jarg1, IProcessingComponent jarg1_);
  /**
   * Takes three long handles and two ints as raw values with no wrappers, so nothing in Java keeps
   * whatever they refer to alive or valid.
   */
  public final static native void IProcessingComponent_SetEGLDisplaySurface(long jarg1, IProcessingComponent jarg1_, long jarg2, long jarg3, long jarg4, int jarg5, int jarg6);
  public final static native void IProcessingComponent_AddOutputCallback(long jarg1, IProcessingComponent jarg1_, long jarg2, IOutputCallback jarg2_);
  public final static native void IProcessingComponent_RemoveOutputCallback(long jarg1, IProcessingComponent jarg1_, long jarg2, IOutputCallback jarg2_);
  public final static native void IProcessingComponent_ClearOutputCallbacks(long jarg1, IProcessingComponent jarg1_);
  /**
   * Input and output frames come in Create/Destroy pairs on the processing component. Destroy
   * takes both the frame's address and its wrapper, like the other calls that receive an object.
   */
  public final static native long IProcessingComponent_CreateInputFrame(long jarg1, IProcessingComponent jarg1_);
  public final static native void IProcessingComponent_DestroyInputFrame(long jarg1, IProcessingComponent jarg1_, long jarg2, IInputFrame jarg2_);
  public final static native long IProcessingComponent_CreateOutputFrame(long jarg1, IProcessingComponent jarg1_);
  public final static native void IProcessingComponent_DestroyOutputFrame(long jarg1, IProcessingComponent jarg1_, long jarg2, IOutputFrame jarg2_);
  public final static native void IProcessingComponent_SetCurrentTrackingModel(long jarg1, IProcessingComponent jarg1_, String jarg2);
  public final static native String IProcessingComponent_GetCurrentTrackingModel(long jarg1, IProcessingComponent jarg1_);
  public final static native void IProcessingComponent_SetOptimizeForLowPowerDevices(long jarg1, IProcessingComponent jarg1_, boolean jarg2);
  /**
   * Input throttling is a boolean setting with a getter. ShouldInputImage asks the native side
   * whether a new image should be submitted now.
   */
  public final static native void IProcessingComponent_SetThrottleInput(long jarg1, IProcessingComponent jarg1_, boolean jarg2);
  public final static native boolean IProcessingComponent_GetThrottleInput(long jarg1, IProcessingComponent jarg1_);
  public final static native boolean IProcessingComponent_ShouldInputImage(long jarg1, IProcessingComponent jarg1_);
  /**
   * Start, Stop and ResetTracking report success as booleans rather than throwing, so a failed
   * call shows up only in the result.
   */
  public final static native boolean IProcessingComponent_Start(long jarg1, IProcessingComponent jarg1_);
  public final static native boolean IProcessingComponent_Stop(long jarg1, IProcessingComponent jarg1_);
  public final static native boolean IProcessingComponent_ResetTracking(long jarg1, IProcessingComponent jarg1_);
  /**
   * Process submits an input frame and returns a long address. ProcessAndWait returns nothing and
   * instead fills an output frame supplied by the caller, and GetLatestOutput also fills a
   * caller-supplied output frame.
   */
  public final static native long IProcessingComponent_Process(long jarg1, IProcessingComponent jarg1_, long jarg2, IInputFrame jarg2_);
  public final static native void IProcessingComponent_ProcessAndWait(long jarg1, IProcessingComponent jarg1_, long jarg2, IInputFrame jarg2_, long jarg3, IOutputFrame jarg3_);
  public final static native void IProcessingComponent_GetLatestOutput(long jarg1, IProcessingComponent jarg1_, long jarg2, IOutputFrame jarg2_);
  /**
   * Takes an int, a long and two more ints, all passed as raw values without wrappers.
   */
  public final static native void IProcessingComponent_SetRenderingFrameBuffer(long jarg1, IProcessingComponent jarg1_, int jarg2, long jarg3, int jarg4, int jarg5);
  public final static native String LDSDK_DIAGNOSTIC_INTERNAL_COMPONENT_NAME_get();
  public final static native void delete_IDiagnosticInternalComponent(long jarg1);
  /**
   * Recording of input images and of output images is each started with a String argument and
   * stopped with a separate call that takes no arguments.
   */
  public final static native void IDiagnosticInternalComponent_StartRecordingInputImages(long jarg1, IDiagnosticInternalComponent jarg1_, String jarg2);
  public final static native void IDiagnosticInternalComponent_StopRecordingInputImages(long jarg1, IDiagnosticInternalComponent jarg1_);
  public final static native void IDiagnosticInternalComponent_StartRecordingOutputImages(long jarg1, IDiagnosticInternalComponent jarg1_, String jarg2);
  public final static native void IDiagnosticInternalComponent_StopRecordingOutputImages(long jarg1, IDiagnosticInternalComponent jarg1_);
  public final static native void IDiagnosticInternalComponent_SetDataCollectionConfiguration(long jarg1, IDiagnosticInternalComponent jarg1_, String jarg2);
  public final static native void IDiagnosticInternalComponent_SetExternalDirectory(long jarg1, IDiagnosticInternalComponent jarg1_, String jarg2);
  public final static native String LDSDK_TRACKING_COMPONENT_NAME_get();
  public final static native void delete_ITrackingComponent(long jarg1);
  /**
   * The failure threshold is a float and the tracking rotation an int, each with a matching
   * getter.
   */
  public final static native void ITrackingComponent_SetFailureThreshold(long jarg1, ITrackingComponent jarg1_, float jarg2);
  public final static native float ITrackingComponent_GetFailureThreshold(long jarg1, ITrackingComponent jarg1_);
  public final static native void ITrackingComponent_SetTrackingRotation(long jarg1, ITrackingComponent jarg1_, int jarg2);
  public final static native int ITrackingComponent_GetTrackingRotation(long jarg1, ITrackingComponent jarg1_);
  public final static native String LDSDK_TRACKING_INTERNAL_COMPONENT_NAME_get();
  public final static native void delete_ITrackingInternalComponent(long jarg1);
  /**
   * The internal tracking component adds quality, start count, minimum detection width and a debug
   * switch, all stored on the native side.
   */
  public final static native void ITrackingInternalComponent_SetTrackingQuality(long jarg1, ITrackingInternalComponent jarg1_, int jarg2);
  public final static native int ITrackingInternalComponent_GetTrackingQuality(long jarg1, ITrackingInternalComponent jarg1_);
  public final static native void ITrackingInternalComponent_SetNumStarts(long jarg1, ITrackingInternalComponent jarg1_, int jarg2);
  public final static native int ITrackingInternalComponent_GetNumStarts(long jarg1, ITrackingInternalComponent jarg1_);
  public final static native void ITrackingInternalComponent_SetMinDetectionWidth(long jarg1, ITrackingInternalComponent jarg1_, float jarg2);
  public final static native float ITrackingInternalComponent_GetMinDetectionWidth(long jarg1, ITrackingInternalComponent jarg1_);
  public final static native void ITrackingInternalComponent_SetTrackingDebug(long jarg1, ITrackingInternalComponent jarg1_, boolean jarg2);
  public final static native String LDSDK_AUGMENTED_REALITY_COMPONENT_NAME_get();
  /**
   * Four mirroring values read from the native side and used as the int argument of
   * SetRenderMirroring.
   */
  public final static native int IAugmentedRealityComponent_MirrorNothing_get();
  public final static native int IAugmentedRealityComponent_MirrorBackground_get();
  public final static native int IAugmentedRealityComponent_MirrorAssets_get();
  public final static native int IAugmentedRealityComponent_MirrorBackgroundAndAssets_get();
  public final static native void delete_IAugmentedRealityComponent(long jarg1);
  public final static native void IAugmentedRealityComponent_AddAssetLoadingCallback(long jarg1, IAugmentedRealityComponent jarg1_, long jarg2, IAssetLoadingCallback jarg2_);
  public final static native void IAugmentedRealityComponent_RemoveAssetLoadingCallback(long jarg1, IAugmentedRealityComponent jarg1_, long jarg2, IAssetLoadingCallback jarg2_);
  public final static native void IAugmentedRealityComponent_ClearAssetLoadingCallbacks(long jarg1, IAugmentedRealityComponent jarg1_);
  public final static native void IAugmentedRealityComponent_AddTriggerFiredCallback(long jarg1, IAugmentedRealityComponent jarg1_, long jarg2, ITriggerFiredCallback jarg2_);
  public final static native void IAugmentedRealityComponent_RemoveTriggerFiredCallback(long jarg1, IAugmentedRealityComponent jarg1_, long jarg2, ITriggerFiredCallback jarg2_);
  public final static native void IAugmentedRealityComponent_ClearTriggerFiredCallbacks(long jarg1, IAugmentedRealityComponent jarg1_);
  /**
   * Triggers are named by strings: TriggerEvent fires one by name, and registered trigger
   * callbacks receive the name of a fired trigger.
   */
  public final static native void IAugmentedRealityComponent_TriggerEvent(long jarg1, IAugmentedRealityComponent jarg1_, String jarg2);
  public final static native void IAugmentedRealityComponent_LoadAsset(long jarg1, IAugmentedRealityComponent jarg1_, String jarg2);
  /**
   * LoadAsset and LoadAssets each take a single String and return nothing, so a load is observed
   * only through the asset-loading callbacks.
   */
  public final static native void IAugmentedRealityComponent_LoadAssets(long jarg1, IAugmentedRealityComponent jarg1_, String jarg2);
  public final static native void IAugmentedRealityComponent_ClearAssets(long jarg1, IAugmentedRealityComponent jarg1_);
  public final static native void IAugmentedRealityComponent_SetRenderMirroring(long jarg1, IAugmentedRealityComponent jarg1_, int jarg2);
  public final static native int IAugmentedRealityComponent_GetRenderMirroring(long jarg1, IAugmentedRealityComponent jarg1_);
  public final static native void IAugmentedRealityComponent_SetAssetAttributes(long jarg1, IAugmentedRealityComponent jarg1_, String jarg2, String jarg3);
  /**
   * The trigger list comes back as a native address that the Java caller has to wrap.
   */
  public final static native long IAugmentedRealityComponent_GetTriggerList(long jarg1, IAugmentedRealityComponent jarg1_);
  public final static native void IAugmentedRealityComponent_PauseAudio(long jarg1, IAugmentedRealityComponent jarg1_);
  public final static native void IAugmentedRealityComponent_ResumeAudio(long jarg1, IAugmentedRealityComponent jarg1_);
  public final static native String LDSDK_AUGMENTED_REALITY_INTERNAL_COMPONENT_NAME_get();
  public final static native void delete_IAugmentedRealityInternalComponent(long jarg1);
  /**
   * Effects are added either from two strings or from one string.
   */
  public final static native void IAugmentedRealityInternalComponent_AddEffectWithSource(long jarg1, IAugmentedRealityInternalComponent jarg1_, String jarg2, String jarg3);
  public final static native void IAugmentedRealityInternalComponent_AddEffectWithFile(long jarg1, IAugmentedRealityInternalComponent jarg1_, String jarg2);
  /**
   * Every output shares this base, which exposes only its name.
   */
  public final static native void delete_IOutput(long jarg1);
  public final static native String IOutput_GetName(long jarg1, IOutput jarg1_);
  public final static native String LDSDK_TRACKING_OUTPUT_NAME_get();
  public final static native void delete_ITrackingOutput(long jarg1);
  /**
   * Success flags are separate calls from the data getters, and the data getters return native
   * addresses of point lists and rectangles.
   */
  public final static native boolean ITrackingOutput_TrackingSucceeded(long jarg1, ITrackingOutput jarg1_);
  public final static native long ITrackingOutput_GetTrackingPoints(long jarg1, ITrackingOutput jarg1_);
  public final static native long ITrackingOutput_GetFaceBox(long jarg1, ITrackingOutput jarg1_);
  public final static native boolean ITrackingOutput_HeadPoseSucceeded(long jarg1, ITrackingOutput jarg1_);
  public final static native String LDSDK_TRACKING_INTERNAL_OUTPUT_NAME_get();
  public final static native void delete_ITrackingInternalOutput(long jarg1);
  public final static native boolean ITrackingInternalOutput_FaceDetectRan(long jarg1, ITrackingInternalOutput jarg1_);
  public final static native boolean ITrackingInternalOutput_FaceDetectSucceeded(long jarg1, ITrackingInternalOutput jarg1_);
  public final static native long ITrackingInternalOutput_GetCalibrationTrackingPoints(long jarg1, ITrackingInternalOutput jarg1_);
  public final static native String LDSDK_AUGMENTED_REALITY_OUTPUT_NAME_get();
  public final static native void delete_IAugmentedRealityOutput(long jarg1);
  public final static native boolean IAugmentedRealityOutput_AugmentationSucceeded(long jarg1, IAugmentedRealityOutput jarg1_);
  /**
   * The augmented image is returned as a native image address, which callers wrap before reading
   * its buffer or size.
   */
  public final static native long IAugmentedRealityOutput_GetAugmentedImage(long jarg1, IAugmentedRealityOutput jarg1_);
  public final static native String LDSDK_DIAGNOSTIC_OUTPUT_NAME_get();
  public final static native void delete_IDiagnosticOutput(long jarg1);
  /**
   * Frame-rate figures come back as doubles from the diagnostic output.
   */
  public final static native double IDiagnosticOutput_GetInputFps(long jarg1, IDiagnosticOutput jarg1_);
  public final static native double IDiagnosticOutput_GetOutputFps(long jarg1, IDiagnosticOutput jarg1_);
  public final static native String LDSDK_DIAGNOSTIC_INTERNAL_OUTPUT_NAME_get();
  public final static native void delete_IDiagnosticInternalOutput(long jarg1);
  public final static native double IDiagnosticInternalOutput_GetImageConversionFps(long jarg1, IDiagnosticInternalOutput jarg1_);
  public final static native double IDiagnosticInternalOutput_GetFaceDetectionFps(long jarg1, IDiagnosticInternalOutput jarg1_);
  public final static native double IDiagnosticInternalOutput_GetIntegralImageFps(long jarg1, IDiagnosticInternalOutput jarg1_);
  public final static native double IDiagnosticInternalOutput_GetTrackingFps(long jarg1, IDiagnosticInternalOutput jarg1_);
  public final static native double IDiagnosticInternalOutput_GetAnimationFps(long jarg1, IDiagnosticInternalOutput jarg1_);
  public final static native double IDiagnosticInternalOutput_GetAugmentationFps(long jarg1, IDiagnosticInternalOutput jarg1_);
  /**
   * Besides the per-stage frame rates, the internal diagnostic output exposes a single String of
   * collected data.
   */
  public final static native String IDiagnosticInternalOutput_GetDataCollectionString(long jarg1, IDiagnosticInternalOutput jarg1_);
  public final static native void delete_IInputFrame(long jarg1);
  /**
   * The input frame exposes only its source image, again as a native address.
   */
  public final static native long IInputFrame_SourceImage(long jarg1, IInputFrame jarg1_);
  public final static native void delete_IOutputFrame(long jarg1);
  /**
   * The image number is an int, while the timestamp and processing time come back as longs.
   */
  public final static native int IOutputFrame_GetImageNumber(long jarg1, IOutputFrame jarg1_);
  public final static native long IOutputFrame_GetTimeStamp(long jarg1, IOutputFrame jarg1_);
  public final static native long IOutputFrame_GetProcessingTime(long jarg1, IOutputFrame jarg1_);
  public final static native long IOutputFrame_GetSourceImage(long jarg1, IOutputFrame jarg1_);
  /**
   * GetNumOutputs and GetOutputName by index allow the output names to be enumerated. GetOutput
   * and the typed getters below look an output up by that name and return its address.
   */
  public final static native long IOutputFrame_GetOutput(long jarg1, IOutputFrame jarg1_, String jarg2);
  public final static native int IOutputFrame_GetNumOutputs(long jarg1, IOutputFrame jarg1_);
  public final static native String IOutputFrame_GetOutputName(long jarg1, IOutputFrame jarg1_, int jarg2);
  public final static native long IOutputFrame_GetTrackingOutput(long jarg1, IOutputFrame jarg1_, String jarg2);
  public final static native long IOutputFrame_GetTrackingInternalOutput(long jarg1, IOutputFrame jarg1_, String jarg2);
  public final static native long IOutputFrame_GetDiagnosticOutput(long jarg1, IOutputFrame jarg1_, String jarg2);
  public final static native long IOutputFrame_GetDiagnosticInternalOutput(long jarg1, IOutputFrame jarg1_, String jarg2);
  public final static native long IOutputFrame_GetAugmentedRealityOutput(long jarg1, IOutputFrame jarg1_, String jarg2);
  public final static native void delete_ILiveDriver(long jarg1);
  /**
   * Components can be listed with GetNumComponents and GetComponentName, fetched by name as the
   * base type through GetComponent, or fetched already typed through the specific getters that
   * follow.
   */
  public final static native long ILiveDriver_GetComponent(long jarg1, ILiveDriver jarg1_, String jarg2);
  public final static native int ILiveDriver_GetNumComponents(long jarg1, ILiveDriver jarg1_);
  public final static native String ILiveDriver_GetComponentName(long jarg1, ILiveDriver jarg1_, int jarg2);
  public final static native String ILiveDriver_GetVersion(long jarg1, ILiveDriver jarg1_);
  public final static native long ILiveDriver_GetCalibrationComponent(long jarg1, ILiveDriver jarg1_, String jarg2);
  public final static native long ILiveDriver_GetLoggingComponent(long jarg1, ILiveDriver jarg1_, String jarg2);
  public final static native long ILiveDriver_GetProcessingComponent(long jarg1, ILiveDriver jarg1_, String jarg2);
  public final static native long ILiveDriver_GetDiagnosticInternalComponent(long jarg1, ILiveDriver jarg1_, String jarg2);
  public final static native long ILiveDriver_GetTrackingComponent(long jarg1, ILiveDriver jarg1_, String jarg2);
  public final static native long ILiveDriver_GetTrackingInternalComponent(long jarg1, ILiveDriver jarg1_, String jarg2);
  public final static native long ILiveDriver_GetAugmentedRealityComponent(long jarg1, ILiveDriver jarg1_, String jarg2);
  public final static native long ILiveDriver_GetAugmentedRealityInternalComponent(long jarg1, ILiveDriver jarg1_, String jarg2);
  /**
   * CreateLiveDriver takes a String and returns the new driver's address. DestroyLiveDriver takes
   * both that address and the wrapper, unlike the delete_ methods, which take only an address.
   */
  public final static native long CreateLiveDriver(String jarg1);
  public final static native void DestroyLiveDriver(long jarg1, ILiveDriver jarg1_);
  /**
   * Converts a derived object's address into the address of its base subobject. With C++
   * inheritance the two can differ, so reusing the derived long unchanged as a base pointer is not
   * valid.
   */
  public final static native long ICalibrationComponent_SWIGUpcast(long jarg1);
  public final static native long ILoggingComponent_SWIGUpcast(long jarg1);
  public final static native long IProcessingComponent_SWIGUpcast(long jarg1);
  public final static native long IDiagnosticInternalComponent_SWIGUpcast(long jarg1);
  public final static native long ITrackingComponent_SWIGUpcast(long jarg1);
  public final static native long ITrackingInternalComponent_SWIGUpcast(long jarg1);
  public final static native long IAugmentedRealityComponent_SWIGUpcast(long jarg1);
  public final static native long IAugmentedRealityInternalComponent_SWIGUpcast(long jarg1);
  public final static native long ITrackingOutput_SWIGUpcast(long jarg1);
  public final static native long ITrackingInternalOutput_SWIGUpcast(long jarg1);
  public final static native long IAugmentedRealityOutput_SWIGUpcast(long jarg1);
  public final static native long IDiagnosticOutput_SWIGUpcast(long jarg1);
  public final static native long IDiagnosticInternalOutput_SWIGUpcast(long jarg1);

  /**
   * Entry points that native code calls when a director's virtual method fires. Each forwards to
   * the matching method of the Java callback object, so any override in a Java subclass runs on
   * the calling native thread.
   */
  public static void SwigDirector_ICalibrationCallback_OnCalibrationStarted(ICalibrationCallback self) {
    self.OnCalibrationStarted();
  }

  public static void SwigDirector_ICalibrationCallback_OnCalibrationSucceeded(ICalibrationCallback self) {
    self.OnCalibrationSucceeded();
  }

  public static void SwigDirector_ICalibrationCallback_OnCalibrationFailed(ICalibrationCallback self) {
    self.OnCalibrationFailed();
  }

  /**
   * The log message arrives already converted to a Java String and is passed on to the override
   * unchanged.
   */
  public static void SwigDirector_ILoggingCallback_LogInfo(ILoggingCallback self, String message) {
    self.LogInfo(message);
  }

  public static void SwigDirector_ILoggingCallback_LogWarning(ILoggingCallback self, String message) {
    self.LogWarning(message);
  }

  public static void SwigDirector_ILoggingCallback_LogError(ILoggingCallback self, String message) {
    self.LogError(message);
  }

  /**
   * Forwards the frame-available signal. No frame is passed along, matching the native
   * OnFrameAvailable signature.
   */
  public static void SwigDirector_IOutputCallback_OnFrameAvailable(IOutputCallback self) {
    self.OnFrameAvailable();
  }

  /**
   * Delivers the name of the fired trigger to the Java override.
   */
  public static void SwigDirector_ITriggerFiredCallback_OnTriggerFired(ITriggerFiredCallback self, String triggerName) {
    self.OnTriggerFired(triggerName);
  }

  /**
   * Asset-loading start and finish arrive as two separate dispatches with no arguments.
   */
  public static void SwigDirector_IAssetLoadingCallback_OnAssetLoadingStarted(IAssetLoadingCallback self) {
    self.OnAssetLoadingStarted();
  }

  public static void SwigDirector_IAssetLoadingCallback_OnAssetLoadingFinished(IAssetLoadingCallback self) {
    self.OnAssetLoadingFinished();
  }

  /**
   * Native setup for the whole module; it is private, so it runs only from the static initializer
   * below.
   */
  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
