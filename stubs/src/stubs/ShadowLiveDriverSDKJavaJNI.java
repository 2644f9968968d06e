/*
 * Stand-in for the native face-tracking and rendering library (libBaiduFaceARSDK), which can't be
 * had: Robolectric sends each native method of LiveDriverSDKJavaJNI here (see
 * robolectric.properties). It keeps the library's bookkeeping and calls the directors back as the
 * library would, on the calling thread; see FaceLibrary. Every driver runs unlicensed. A native
 * left out here returns its default, as a call on handle 0 does.
 */
package stubs;

import com.baidu.ar.livedriversdk.IAssetLoadingCallback;
import com.baidu.ar.livedriversdk.IAugmentedRealityComponent;
import com.baidu.ar.livedriversdk.IAugmentedRealityInternalComponent;
import com.baidu.ar.livedriversdk.IAugmentedRealityOutput;
import com.baidu.ar.livedriversdk.ICalibrationCallback;
import com.baidu.ar.livedriversdk.ICalibrationComponent;
import com.baidu.ar.livedriversdk.IComponent;
import com.baidu.ar.livedriversdk.IDiagnosticInternalComponent;
import com.baidu.ar.livedriversdk.IDiagnosticInternalOutput;
import com.baidu.ar.livedriversdk.IDiagnosticOutput;
import com.baidu.ar.livedriversdk.IImage;
import com.baidu.ar.livedriversdk.IInputFrame;
import com.baidu.ar.livedriversdk.ILiveDriver;
import com.baidu.ar.livedriversdk.ILoggingCallback;
import com.baidu.ar.livedriversdk.ILoggingComponent;
import com.baidu.ar.livedriversdk.IOutput;
import com.baidu.ar.livedriversdk.IOutputCallback;
import com.baidu.ar.livedriversdk.IOutputFrame;
import com.baidu.ar.livedriversdk.IProcessingComponent;
import com.baidu.ar.livedriversdk.IRect;
import com.baidu.ar.livedriversdk.ITrackingComponent;
import com.baidu.ar.livedriversdk.ITrackingInternalComponent;
import com.baidu.ar.livedriversdk.ITrackingInternalOutput;
import com.baidu.ar.livedriversdk.ITrackingOutput;
import com.baidu.ar.livedriversdk.ITrackingPointList;
import com.baidu.ar.livedriversdk.ITriggerFiredCallback;
import com.baidu.ar.livedriversdk.LiveDriverSDKJavaJNI;
import com.baidu.ar.livedriversdk.StrVector;

import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import stubs.FaceLibrary.AugmentedReality;
import stubs.FaceLibrary.AugmentedRealityInternal;
import stubs.FaceLibrary.Calibration;
import stubs.FaceLibrary.Component;
import stubs.FaceLibrary.DiagnosticInternal;
import stubs.FaceLibrary.Director;
import stubs.FaceLibrary.Driver;
import stubs.FaceLibrary.Image;
import stubs.FaceLibrary.InputFrame;
import stubs.FaceLibrary.Logging;
import stubs.FaceLibrary.Output;
import stubs.FaceLibrary.OutputFrame;
import stubs.FaceLibrary.Processing;
import stubs.FaceLibrary.Tracking;
import stubs.FaceLibrary.TrackingInternal;

@Implements(value = LiveDriverSDKJavaJNI.class, isInAndroidSdk = false)
public class ShadowLiveDriverSDKJavaJNI {

  // ---- string vectors

  @Implementation
  protected static long new_StrVector__SWIG_0() {
    return FaceLibrary.add(Collections.synchronizedList(new ArrayList<String>()));
  }

  @Implementation
  protected static long new_StrVector__SWIG_1(long n) {
    return FaceLibrary.add(Collections.synchronizedList(new ArrayList<>(Collections.nCopies((int) n, ""))));
  }

  @SuppressWarnings("unchecked")
  private static List<String> strings(long handle) {
    List<String> list = FaceLibrary.get(handle, List.class);
    return list == null ? new ArrayList<String>() : list;
  }

  @Implementation
  protected static long StrVector_size(long jarg1, StrVector jarg1_) {
    return strings(jarg1).size();
  }

  /**
   * The capacity here always equals the list's size, while the C++ std::vector that a SWIG
   * StrVector wraps may report a capacity larger than its size.
   */
  @Implementation
  protected static long StrVector_capacity(long jarg1, StrVector jarg1_) {
    return strings(jarg1).size();
  }

  @Implementation
  protected static boolean StrVector_isEmpty(long jarg1, StrVector jarg1_) {
    return strings(jarg1).isEmpty();
  }

  @Implementation
  protected static void StrVector_clear(long jarg1, StrVector jarg1_) {
    strings(jarg1).clear();
  }

  @Implementation
  protected static void StrVector_add(long jarg1, StrVector jarg1_, String jarg2) {
    strings(jarg1).add(jarg2);
  }

  @Implementation
  protected static String StrVector_get(long jarg1, StrVector jarg1_, int jarg2) {
    return strings(jarg1).get(jarg2);
  }

  @Implementation
  protected static void StrVector_set(long jarg1, StrVector jarg1_, int jarg2, String jarg3) {
    strings(jarg1).set(jarg2, jarg3);
  }

  @Implementation
  protected static void delete_StrVector(long jarg1) {
    FaceLibrary.free(jarg1);
  }

  // ---- rectangles and point lists

  private static float[] rect(long handle) {
    float[] rect = FaceLibrary.get(handle, float[].class);
    return rect == null ? new float[4] : rect;
  }

  @Implementation
  protected static void IRect_SetValue(long jarg1, IRect jarg1_, float jarg2, float jarg3, float jarg4, float jarg5) {
    float[] rect = rect(jarg1);
    rect[0] = jarg2;
    rect[1] = jarg3;
    rect[2] = jarg4;
    rect[3] = jarg5;
  }

  @Implementation
  protected static void IRect_Clear(long jarg1, IRect jarg1_) {
    IRect_SetValue(jarg1, jarg1_, 0, 0, 0, 0);
  }

  @Implementation
  protected static void IRect_GetValue(long jarg1, IRect jarg1_, float[] jarg2, float[] jarg3, float[] jarg4, float[] jarg5) {
    float[] rect = rect(jarg1);
    jarg2[0] = rect[0];
    jarg3[0] = rect[1];
    jarg4[0] = rect[2];
    jarg5[0] = rect[3];
  }

  @Implementation
  protected static float IRect_GetLeft(long jarg1, IRect jarg1_) {
    return rect(jarg1)[0];
  }

  @Implementation
  protected static float IRect_GetTop(long jarg1, IRect jarg1_) {
    return rect(jarg1)[1];
  }

  @Implementation
  protected static float IRect_GetWidth(long jarg1, IRect jarg1_) {
    return rect(jarg1)[2];
  }

  @Implementation
  protected static float IRect_GetHeight(long jarg1, IRect jarg1_) {
    return rect(jarg1)[3];
  }

  @Implementation
  protected static int ITrackingPointList_GetCount(long jarg1, ITrackingPointList jarg1_) {
    return 0;
  }

  // ---- images

  @Implementation
  protected static int IImage_YUV_NV12_get() {
    return 10;
  }

  @Implementation
  protected static int IImage_YUV_NV21_get() {
    return 13;
  }

  @Implementation
  protected static int IImage_YUV_YV12_get() {
    return 16;
  }

  @Implementation
  protected static int IImage_YUV_IYUV_get() {
    return 19;
  }

  private static Image image(long handle) {
    Image image = FaceLibrary.get(handle, Image.class);
    return image == null ? new Image() : image;
  }

  @Implementation
  protected static void delete_IImage(long jarg1) {
    FaceLibrary.free(jarg1);
  }

  @Implementation
  protected static boolean IImage_SetFromImageFile(long jarg1, IImage jarg1_, String jarg2) {
    return image(jarg1).set(BitmapFactory.decodeFile(jarg2));
  }

  @Implementation
  protected static boolean IImage_SetFromImageBuffer(long jarg1, IImage jarg1_, byte[] jarg2, int jarg3) {
    return image(jarg1).set(BitmapFactory.decodeByteArray(jarg2, 0, jarg3));
  }

  @Implementation
  protected static boolean IImage_SetFromRawBuffer(long jarg1, IImage jarg1_, byte[] jarg2, int jarg3, int jarg4, int jarg5, int jarg6) {
    return image(jarg1).set(jarg2, jarg3, jarg4, jarg5, jarg6);
  }

  @Implementation
  protected static void IImage_Clear(long jarg1, IImage jarg1_) {
    image(jarg1).clear();
  }

  @Implementation
  protected static int IImage_GetLength(long jarg1, IImage jarg1_) {
    Image image = image(jarg1);
    synchronized (image) {
      return image.data.length;
    }
  }

  @Implementation
  protected static int IImage_GetFormat(long jarg1, IImage jarg1_) {
    return image(jarg1).format;
  }

  @Implementation
  protected static int IImage_GetWidth(long jarg1, IImage jarg1_) {
    return image(jarg1).width;
  }

  @Implementation
  protected static int IImage_GetHeight(long jarg1, IImage jarg1_) {
    return image(jarg1).height;
  }

  @Implementation
  protected static int IImage_GetOrigin(long jarg1, IImage jarg1_) {
    return image(jarg1).origin;
  }

  /** The image's handle: the image-utils natives read the image back through it. */
  @Implementation
  protected static long IImage_GetBuffer(long jarg1, IImage jarg1_) {
    return FaceLibrary.get(jarg1, Image.class) == null ? 0 : jarg1;
  }

  @Implementation
  protected static void IImage_GetBufferCopy(long jarg1, IImage jarg1_, byte[] jarg2) {
    Image image = image(jarg1);
    synchronized (image) {
      System.arraycopy(image.data, 0, jarg2, 0, Math.min(image.data.length, jarg2.length));
    }
  }

  @Implementation
  protected static boolean IImage_IsEmpty(long jarg1, IImage jarg1_) {
    return IImage_GetLength(jarg1, jarg1_) == 0;
  }

  @Implementation
  protected static void IImage_SetModifiability(long jarg1, IImage jarg1_, int jarg2) {
    image(jarg1).modifiability = jarg2;
  }

  @Implementation
  protected static int IImage_GetModifiability(long jarg1, IImage jarg1_) {
    return image(jarg1).modifiability;
  }

  @Implementation
  protected static boolean IImage_CanConvertColor(long jarg1, IImage jarg1_, int jarg2) {
    return image(jarg1).canConvertTo(jarg2);
  }

  @Implementation
  protected static void IImage_ConvertColor(long jarg1, IImage jarg1_, int jarg2) {
    image(jarg1).convertTo(jarg2);
  }

  // ---- directors

  private static long newDirector() {
    return FaceLibrary.add(new Director());
  }

  /**
   * The director_connect callers drop mem_own and weak_global, so a director here always holds its
   * Java object by a strong reference. SWIG's own director code holds only a weak global reference
   * when weak_global is set or mem_own is not.
   */
  private static void connect(Object self, long cptr) {
    Director director = FaceLibrary.get(cptr, Director.class);
    if (director != null) {
      director.self = self;
    }
  }

  /** The Java objects of the directors in the list, copied so they are called outside its lock. */
  @SuppressWarnings("unchecked")
  private static <T> List<T> directors(List<Long> handles, Class<T> type) {
    List<T> selves = new ArrayList<>();
    synchronized (handles) {
      for (long handle : handles) {
        Director director = FaceLibrary.get(handle, Director.class);
        if (director != null && type.isInstance(director.self)) {
          selves.add((T) director.self);
        }
      }
    }
    return selves;
  }

  private static void addCallback(List<Long> handles, long handle) {
    synchronized (handles) {
      if (handle != 0) {
        handles.add(handle);
      }
    }
  }

  private static void removeCallback(List<Long> handles, long handle) {
    synchronized (handles) {
      handles.remove(handle);
    }
  }

  private static void clearCallbacks(List<Long> handles) {
    synchronized (handles) {
      handles.clear();
    }
  }

  @Implementation
  protected static long new_ICalibrationCallback() {
    return newDirector();
  }

  @Implementation
  protected static void ICalibrationCallback_director_connect(ICalibrationCallback obj, long cptr, boolean mem_own, boolean weak_global) {
    connect(obj, cptr);
  }

  @Implementation
  protected static void delete_ICalibrationCallback(long jarg1) {
    FaceLibrary.free(jarg1);
  }

  @Implementation
  protected static long new_ILoggingCallback() {
    return newDirector();
  }

  @Implementation
  protected static void ILoggingCallback_director_connect(ILoggingCallback obj, long cptr, boolean mem_own, boolean weak_global) {
    connect(obj, cptr);
  }

  @Implementation
  protected static void delete_ILoggingCallback(long jarg1) {
    FaceLibrary.free(jarg1);
  }

  @Implementation
  protected static long new_IOutputCallback() {
    return newDirector();
  }

  @Implementation
  protected static void IOutputCallback_director_connect(IOutputCallback obj, long cptr, boolean mem_own, boolean weak_global) {
    connect(obj, cptr);
  }

  @Implementation
  protected static void delete_IOutputCallback(long jarg1) {
    FaceLibrary.free(jarg1);
  }

  @Implementation
  protected static long new_ITriggerFiredCallback() {
    return newDirector();
  }

  @Implementation
  protected static void ITriggerFiredCallback_director_connect(ITriggerFiredCallback obj, long cptr, boolean mem_own, boolean weak_global) {
    connect(obj, cptr);
  }

  @Implementation
  protected static void delete_ITriggerFiredCallback(long jarg1) {
    FaceLibrary.free(jarg1);
  }

  @Implementation
  protected static long new_IAssetLoadingCallback() {
    return newDirector();
  }

  @Implementation
  protected static void IAssetLoadingCallback_director_connect(IAssetLoadingCallback obj, long cptr, boolean mem_own, boolean weak_global) {
    connect(obj, cptr);
  }

  @Implementation
  protected static void delete_IAssetLoadingCallback(long jarg1) {
    FaceLibrary.free(jarg1);
  }

  // ---- names

  @Implementation
  protected static String IComponent_GetName(long jarg1, IComponent jarg1_) {
    Component component = FaceLibrary.get(jarg1, Component.class);
    return component == null ? null : component.name;
  }

  @Implementation
  protected static String LDSDK_CALIBRATION_COMPONENT_NAME_get() {
    return "Calibration";
  }

  @Implementation
  protected static String LDSDK_LOGGING_COMPONENT_NAME_get() {
    return "Logging";
  }

  @Implementation
  protected static String LDSDK_PROCESSING_COMPONENT_NAME_get() {
    return "Processing";
  }

  @Implementation
  protected static String LDSDK_DIAGNOSTIC_INTERNAL_COMPONENT_NAME_get() {
    return "DiagnosticInternal";
  }

  @Implementation
  protected static String LDSDK_TRACKING_COMPONENT_NAME_get() {
    return "Tracking";
  }

  @Implementation
  protected static String LDSDK_TRACKING_INTERNAL_COMPONENT_NAME_get() {
    return "TrackingInternal";
  }

  @Implementation
  protected static String LDSDK_AUGMENTED_REALITY_COMPONENT_NAME_get() {
    return "AugmentedReality";
  }

  @Implementation
  protected static String LDSDK_AUGMENTED_REALITY_INTERNAL_COMPONENT_NAME_get() {
    return "AugmentedRealityInternal";
  }

  @Implementation
  protected static String LDSDK_TRACKING_OUTPUT_NAME_get() {
    return "Tracking";
  }

  @Implementation
  protected static String LDSDK_TRACKING_INTERNAL_OUTPUT_NAME_get() {
    return "TrackingInternal";
  }

  @Implementation
  protected static String LDSDK_AUGMENTED_REALITY_OUTPUT_NAME_get() {
    return "AugmentedReality";
  }

  @Implementation
  protected static String LDSDK_DIAGNOSTIC_OUTPUT_NAME_get() {
    return "Diagnostic";
  }

  @Implementation
  protected static String LDSDK_DIAGNOSTIC_INTERNAL_OUTPUT_NAME_get() {
    return "DiagnosticInternal";
  }

  // ---- calibration component

  private static Calibration calibration(long handle) {
    Calibration calibration = FaceLibrary.get(handle, Calibration.class);
    return calibration == null ? new Calibration() : calibration;
  }

  @Implementation
  protected static void ICalibrationComponent_AddCalibrationCallback(long jarg1, ICalibrationComponent jarg1_, long jarg2, ICalibrationCallback jarg2_) {
    addCallback(calibration(jarg1).callbacks, jarg2);
  }

  @Implementation
  protected static void ICalibrationComponent_RemoveCalibrationCallback(long jarg1, ICalibrationComponent jarg1_, long jarg2, ICalibrationCallback jarg2_) {
    removeCallback(calibration(jarg1).callbacks, jarg2);
  }

  @Implementation
  protected static void ICalibrationComponent_ClearCalibrationCallbacks(long jarg1, ICalibrationComponent jarg1_) {
    clearCallbacks(calibration(jarg1).callbacks);
  }

  /** Unlicensed, calibration starts and fails at once. */
  @Implementation
  protected static boolean ICalibrationComponent_Calibrate(long jarg1, ICalibrationComponent jarg1_) {
    List<ICalibrationCallback> callbacks = directors(calibration(jarg1).callbacks, ICalibrationCallback.class);
    for (ICalibrationCallback callback : callbacks) {
      LiveDriverSDKJavaJNI.SwigDirector_ICalibrationCallback_OnCalibrationStarted(callback);
    }
    for (ICalibrationCallback callback : callbacks) {
      LiveDriverSDKJavaJNI.SwigDirector_ICalibrationCallback_OnCalibrationFailed(callback);
    }
    return false;
  }

  // ---- logging component

  private static Logging logging(long handle) {
    Logging logging = FaceLibrary.get(handle, Logging.class);
    return logging == null ? new Logging() : logging;
  }

  @Implementation
  protected static void ILoggingComponent_AddLoggingCallback(long jarg1, ILoggingComponent jarg1_, long jarg2, ILoggingCallback jarg2_) {
    addCallback(logging(jarg1).callbacks, jarg2);
  }

  @Implementation
  protected static void ILoggingComponent_RemoveLoggingCallback(long jarg1, ILoggingComponent jarg1_, long jarg2, ILoggingCallback jarg2_) {
    removeCallback(logging(jarg1).callbacks, jarg2);
  }

  @Implementation
  protected static void ILoggingComponent_ClearLoggingCallbacks(long jarg1, ILoggingComponent jarg1_) {
    clearCallbacks(logging(jarg1).callbacks);
  }

  // ---- processing component

  private static Processing processing(long handle) {
    Processing processing = FaceLibrary.get(handle, Processing.class);
    return processing == null ? new Processing() : processing;
  }

  @Implementation
  protected static void IProcessingComponent_SetProcessingMode(long jarg1, IProcessingComponent jarg1_, int jarg2) {
    processing(jarg1).processingMode = jarg2;
  }

  @Implementation
  protected static int IProcessingComponent_GetProcessingMode(long jarg1, IProcessingComponent jarg1_) {
    return processing(jarg1).processingMode;
  }

  @Implementation
  protected static void IProcessingComponent_SetRenderingMode(long jarg1, IProcessingComponent jarg1_, int jarg2) {
    processing(jarg1).renderingMode = jarg2;
  }

  @Implementation
  protected static int IProcessingComponent_GetRenderingMode(long jarg1, IProcessingComponent jarg1_) {
    return processing(jarg1).renderingMode;
  }

  @Implementation
  protected static void IProcessingComponent_SetEGLDisplaySurface(long jarg1, IProcessingComponent jarg1_, long jarg2, long jarg3, long jarg4, int jarg5, int jarg6) {
    Processing processing = processing(jarg1);
    processing.eglSurface = new long[] {jarg2, jarg3, jarg4};
    processing.eglWidth = jarg5;
    processing.eglHeight = jarg6;
  }

  @Implementation
  protected static void IProcessingComponent_AddOutputCallback(long jarg1, IProcessingComponent jarg1_, long jarg2, IOutputCallback jarg2_) {
    addCallback(processing(jarg1).outputCallbacks, jarg2);
  }

  @Implementation
  protected static void IProcessingComponent_RemoveOutputCallback(long jarg1, IProcessingComponent jarg1_, long jarg2, IOutputCallback jarg2_) {
    removeCallback(processing(jarg1).outputCallbacks, jarg2);
  }

  @Implementation
  protected static void IProcessingComponent_ClearOutputCallbacks(long jarg1, IProcessingComponent jarg1_) {
    clearCallbacks(processing(jarg1).outputCallbacks);
  }

  @Implementation
  protected static long IProcessingComponent_CreateInputFrame(long jarg1, IProcessingComponent jarg1_) {
    return FaceLibrary.get(jarg1, Processing.class) == null ? 0 : FaceLibrary.add(new InputFrame());
  }

  @Implementation
  protected static void IProcessingComponent_DestroyInputFrame(long jarg1, IProcessingComponent jarg1_, long jarg2, IInputFrame jarg2_) {
    delete_IInputFrame(jarg2);
  }

  @Implementation
  protected static long IProcessingComponent_CreateOutputFrame(long jarg1, IProcessingComponent jarg1_) {
    return FaceLibrary.get(jarg1, Processing.class) == null ? 0 : FaceLibrary.add(new OutputFrame());
  }

  @Implementation
  protected static void IProcessingComponent_DestroyOutputFrame(long jarg1, IProcessingComponent jarg1_, long jarg2, IOutputFrame jarg2_) {
    delete_IOutputFrame(jarg2);
  }

  @Implementation
  protected static void IProcessingComponent_SetCurrentTrackingModel(long jarg1, IProcessingComponent jarg1_, String jarg2) {
    processing(jarg1).trackingModel = jarg2;
  }

  @Implementation
  protected static String IProcessingComponent_GetCurrentTrackingModel(long jarg1, IProcessingComponent jarg1_) {
    return processing(jarg1).trackingModel;
  }

  @Implementation
  protected static void IProcessingComponent_SetOptimizeForLowPowerDevices(long jarg1, IProcessingComponent jarg1_, boolean jarg2) {
    processing(jarg1).lowPower = jarg2;
  }

  @Implementation
  protected static void IProcessingComponent_SetThrottleInput(long jarg1, IProcessingComponent jarg1_, boolean jarg2) {
    processing(jarg1).throttleInput = jarg2;
  }

  @Implementation
  protected static boolean IProcessingComponent_GetThrottleInput(long jarg1, IProcessingComponent jarg1_) {
    return processing(jarg1).throttleInput;
  }

  @Implementation
  protected static boolean IProcessingComponent_ShouldInputImage(long jarg1, IProcessingComponent jarg1_) {
    return processing(jarg1).started;
  }

  /** Starting an unlicensed driver sends its licence error to every logging callback. */
  @Implementation
  protected static boolean IProcessingComponent_Start(long jarg1, IProcessingComponent jarg1_) {
    Processing processing = FaceLibrary.get(jarg1, Processing.class);
    if (processing == null) {
      return false;
    }
    processing.started = true;
    Logging logging = processing.driver.component(Logging.class);
    for (ILoggingCallback callback : directors(logging.callbacks, ILoggingCallback.class)) {
      LiveDriverSDKJavaJNI.SwigDirector_ILoggingCallback_LogError(callback, FaceLibrary.LICENCE_ERROR);
    }
    return true;
  }

  @Implementation
  protected static boolean IProcessingComponent_Stop(long jarg1, IProcessingComponent jarg1_) {
    processing(jarg1).started = false;
    return true;
  }

  @Implementation
  protected static boolean IProcessingComponent_ResetTracking(long jarg1, IProcessingComponent jarg1_) {
    return FaceLibrary.get(jarg1, Processing.class) != null;
  }

  /**
   * Copies the input image into the latest output, numbers and stamps it, and fills the outputs
   * of an unlicensed driver. Returns the image number, or 0 when not started.
   */
  private static int process(Processing processing, long inputFrame) {
    InputFrame input = FaceLibrary.get(inputFrame, InputFrame.class);
    if (processing.driver == null || input == null) {
      return 0;
    }
    long start = System.nanoTime();
    DiagnosticInternal diagnostics = processing.driver.component(DiagnosticInternal.class);
    OutputFrame latest = FaceLibrary.get(processing.latest, OutputFrame.class);
    Image source = FaceLibrary.get(latest.sourceImage, Image.class);
    synchronized (latest) {
      if (!processing.started) {
        return 0;
      }
      source.copyFrom(FaceLibrary.get(input.image, Image.class));
      double fps = processing.lastProcessNanos == 0 ? 0 : 1e9 / Math.max(1, start - processing.lastProcessNanos);
      processing.lastProcessNanos = start;
      latest.imageNumber = ++processing.imageNumber;
      latest.timeStamp = System.currentTimeMillis();
      Output diagnostic = latest.output("Diagnostic");
      diagnostic.inputFps = fps;
      diagnostic.outputFps = fps;
      Output internal = latest.output("DiagnosticInternal");
      internal.imageConversionFps = fps;
      internal.dataCollection = diagnostics.dataCollection;
      latest.processingTime = (System.nanoTime() - start) / 1000000;
    }
    record(diagnostics.recordInputDir, "input", latest.imageNumber, source);
    record(diagnostics.recordOutputDir, "output", latest.imageNumber, source);
    return latest.imageNumber;
  }

  private static void record(String folder, String kind, int imageNumber, Image image) {
    if (folder == null) {
      return;
    }
    try (FileOutputStream out = new FileOutputStream(new File(folder, kind + "-" + imageNumber + ".raw"))) {
      synchronized (image) {
        out.write(image.data);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  @Implementation
  protected static long IProcessingComponent_Process(long jarg1, IProcessingComponent jarg1_, long jarg2, IInputFrame jarg2_) {
    Processing processing = processing(jarg1);
    int imageNumber = process(processing, jarg2);
    if (imageNumber != 0) {
      for (IOutputCallback callback : directors(processing.outputCallbacks, IOutputCallback.class)) {
        LiveDriverSDKJavaJNI.SwigDirector_IOutputCallback_OnFrameAvailable(callback);
      }
    }
    return imageNumber;
  }

  @Implementation
  protected static void IProcessingComponent_ProcessAndWait(long jarg1, IProcessingComponent jarg1_, long jarg2, IInputFrame jarg2_, long jarg3, IOutputFrame jarg3_) {
    Processing processing = processing(jarg1);
    OutputFrame frame = FaceLibrary.get(jarg3, OutputFrame.class);
    if (process(processing, jarg2) != 0 && frame != null) {
      frame.copyFrom(FaceLibrary.get(processing.latest, OutputFrame.class));
    }
  }

  @Implementation
  protected static void IProcessingComponent_GetLatestOutput(long jarg1, IProcessingComponent jarg1_, long jarg2, IOutputFrame jarg2_) {
    OutputFrame frame = FaceLibrary.get(jarg2, OutputFrame.class);
    OutputFrame latest = FaceLibrary.get(processing(jarg1).latest, OutputFrame.class);
    if (frame != null && latest != null) {
      frame.copyFrom(latest);
    }
  }

  // ---- diagnostic-internal component

  private static DiagnosticInternal diagnosticInternal(long handle) {
    DiagnosticInternal diagnostics = FaceLibrary.get(handle, DiagnosticInternal.class);
    return diagnostics == null ? new DiagnosticInternal() : diagnostics;
  }

  @Implementation
  protected static void IDiagnosticInternalComponent_StartRecordingInputImages(long jarg1, IDiagnosticInternalComponent jarg1_, String jarg2) {
    diagnosticInternal(jarg1).recordInputDir = jarg2;
  }

  @Implementation
  protected static void IDiagnosticInternalComponent_StopRecordingInputImages(long jarg1, IDiagnosticInternalComponent jarg1_) {
    diagnosticInternal(jarg1).recordInputDir = null;
  }

  @Implementation
  protected static void IDiagnosticInternalComponent_StartRecordingOutputImages(long jarg1, IDiagnosticInternalComponent jarg1_, String jarg2) {
    diagnosticInternal(jarg1).recordOutputDir = jarg2;
  }

  @Implementation
  protected static void IDiagnosticInternalComponent_StopRecordingOutputImages(long jarg1, IDiagnosticInternalComponent jarg1_) {
    diagnosticInternal(jarg1).recordOutputDir = null;
  }

  @Implementation
  protected static void IDiagnosticInternalComponent_SetDataCollectionConfiguration(long jarg1, IDiagnosticInternalComponent jarg1_, String jarg2) {
    diagnosticInternal(jarg1).dataCollection = jarg2;
  }

  @Implementation
  protected static void IDiagnosticInternalComponent_SetExternalDirectory(long jarg1, IDiagnosticInternalComponent jarg1_, String jarg2) {
    diagnosticInternal(jarg1).externalDirectory = jarg2;
  }

  // ---- tracking components

  private static Tracking tracking(long handle) {
    Tracking tracking = FaceLibrary.get(handle, Tracking.class);
    return tracking == null ? new Tracking() : tracking;
  }

  @Implementation
  protected static void ITrackingComponent_SetFailureThreshold(long jarg1, ITrackingComponent jarg1_, float jarg2) {
    tracking(jarg1).failureThreshold = jarg2;
  }

  @Implementation
  protected static float ITrackingComponent_GetFailureThreshold(long jarg1, ITrackingComponent jarg1_) {
    return tracking(jarg1).failureThreshold;
  }

  @Implementation
  protected static void ITrackingComponent_SetTrackingRotation(long jarg1, ITrackingComponent jarg1_, int jarg2) {
    tracking(jarg1).rotation = jarg2;
  }

  @Implementation
  protected static int ITrackingComponent_GetTrackingRotation(long jarg1, ITrackingComponent jarg1_) {
    return tracking(jarg1).rotation;
  }

  private static TrackingInternal trackingInternal(long handle) {
    TrackingInternal tracking = FaceLibrary.get(handle, TrackingInternal.class);
    return tracking == null ? new TrackingInternal() : tracking;
  }

  @Implementation
  protected static void ITrackingInternalComponent_SetTrackingQuality(long jarg1, ITrackingInternalComponent jarg1_, int jarg2) {
    trackingInternal(jarg1).quality = jarg2;
  }

  @Implementation
  protected static int ITrackingInternalComponent_GetTrackingQuality(long jarg1, ITrackingInternalComponent jarg1_) {
    return trackingInternal(jarg1).quality;
  }

  @Implementation
  protected static void ITrackingInternalComponent_SetNumStarts(long jarg1, ITrackingInternalComponent jarg1_, int jarg2) {
    trackingInternal(jarg1).numStarts = jarg2;
  }

  @Implementation
  protected static int ITrackingInternalComponent_GetNumStarts(long jarg1, ITrackingInternalComponent jarg1_) {
    return trackingInternal(jarg1).numStarts;
  }

  @Implementation
  protected static void ITrackingInternalComponent_SetMinDetectionWidth(long jarg1, ITrackingInternalComponent jarg1_, float jarg2) {
    trackingInternal(jarg1).minDetectionWidth = jarg2;
  }

  @Implementation
  protected static float ITrackingInternalComponent_GetMinDetectionWidth(long jarg1, ITrackingInternalComponent jarg1_) {
    return trackingInternal(jarg1).minDetectionWidth;
  }

  @Implementation
  protected static void ITrackingInternalComponent_SetTrackingDebug(long jarg1, ITrackingInternalComponent jarg1_, boolean jarg2) {
    trackingInternal(jarg1).debug = jarg2;
  }

  // ---- augmented-reality components

  @Implementation
  protected static int IAugmentedRealityComponent_MirrorNothing_get() {
    return 0;
  }

  @Implementation
  protected static int IAugmentedRealityComponent_MirrorBackground_get() {
    return 1;
  }

  @Implementation
  protected static int IAugmentedRealityComponent_MirrorAssets_get() {
    return 2;
  }

  @Implementation
  protected static int IAugmentedRealityComponent_MirrorBackgroundAndAssets_get() {
    return 3;
  }

  private static AugmentedReality augmentedReality(long handle) {
    AugmentedReality augmentedReality = FaceLibrary.get(handle, AugmentedReality.class);
    return augmentedReality == null ? new AugmentedReality() : augmentedReality;
  }

  @Implementation
  protected static void IAugmentedRealityComponent_AddAssetLoadingCallback(long jarg1, IAugmentedRealityComponent jarg1_, long jarg2, IAssetLoadingCallback jarg2_) {
    addCallback(augmentedReality(jarg1).loadingCallbacks, jarg2);
  }

  @Implementation
  protected static void IAugmentedRealityComponent_RemoveAssetLoadingCallback(long jarg1, IAugmentedRealityComponent jarg1_, long jarg2, IAssetLoadingCallback jarg2_) {
    removeCallback(augmentedReality(jarg1).loadingCallbacks, jarg2);
  }

  @Implementation
  protected static void IAugmentedRealityComponent_ClearAssetLoadingCallbacks(long jarg1, IAugmentedRealityComponent jarg1_) {
    clearCallbacks(augmentedReality(jarg1).loadingCallbacks);
  }

  @Implementation
  protected static void IAugmentedRealityComponent_AddTriggerFiredCallback(long jarg1, IAugmentedRealityComponent jarg1_, long jarg2, ITriggerFiredCallback jarg2_) {
    addCallback(augmentedReality(jarg1).triggerCallbacks, jarg2);
  }

  @Implementation
  protected static void IAugmentedRealityComponent_RemoveTriggerFiredCallback(long jarg1, IAugmentedRealityComponent jarg1_, long jarg2, ITriggerFiredCallback jarg2_) {
    removeCallback(augmentedReality(jarg1).triggerCallbacks, jarg2);
  }

  @Implementation
  protected static void IAugmentedRealityComponent_ClearTriggerFiredCallbacks(long jarg1, IAugmentedRealityComponent jarg1_) {
    clearCallbacks(augmentedReality(jarg1).triggerCallbacks);
  }

  /** An asset's trigger is its file name without the extension. */
  private static String trigger(String assetPath) {
    String name = new File(assetPath).getName();
    int dot = name.lastIndexOf('.');
    return dot > 0 ? name.substring(0, dot) : name;
  }

  private static List<String> triggers(AugmentedReality augmentedReality) {
    List<String> triggers = new ArrayList<>();
    synchronized (augmentedReality) {
      for (String asset : augmentedReality.assets) {
        triggers.add(trigger(asset));
      }
    }
    return triggers;
  }

  @Implementation
  protected static void IAugmentedRealityComponent_TriggerEvent(long jarg1, IAugmentedRealityComponent jarg1_, String jarg2) {
    AugmentedReality augmentedReality = augmentedReality(jarg1);
    if (triggers(augmentedReality).contains(jarg2)) {
      for (ITriggerFiredCallback callback : directors(augmentedReality.triggerCallbacks, ITriggerFiredCallback.class)) {
        LiveDriverSDKJavaJNI.SwigDirector_ITriggerFiredCallback_OnTriggerFired(callback, jarg2);
      }
    }
  }

  private static void loadAssets(long handle, List<String> paths) {
    AugmentedReality augmentedReality = FaceLibrary.get(handle, AugmentedReality.class);
    if (augmentedReality == null) {
      return;
    }
    synchronized (augmentedReality) {
      augmentedReality.assets.addAll(paths);
    }
    List<IAssetLoadingCallback> callbacks = directors(augmentedReality.loadingCallbacks, IAssetLoadingCallback.class);
    for (IAssetLoadingCallback callback : callbacks) {
      LiveDriverSDKJavaJNI.SwigDirector_IAssetLoadingCallback_OnAssetLoadingStarted(callback);
    }
    for (IAssetLoadingCallback callback : callbacks) {
      LiveDriverSDKJavaJNI.SwigDirector_IAssetLoadingCallback_OnAssetLoadingFinished(callback);
    }
  }

  /** The paths of a JSON array of paths; none when the text is no such array. */
  private static List<String> paths(String json) {
    List<String> paths = new ArrayList<>();
    try {
      JSONArray array = new JSONArray(json);
      for (int i = 0; i < array.length(); i++) {
        paths.add(array.getString(i));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return paths;
  }

  @Implementation
  protected static void IAugmentedRealityComponent_LoadAsset(long jarg1, IAugmentedRealityComponent jarg1_, String jarg2) {
    loadAssets(jarg1, Collections.singletonList(jarg2));
  }

  @Implementation
  protected static void IAugmentedRealityComponent_LoadAssets(long jarg1, IAugmentedRealityComponent jarg1_, String jarg2) {
    loadAssets(jarg1, paths(jarg2));
  }

  @Implementation
  protected static void IAugmentedRealityComponent_ClearAssets(long jarg1, IAugmentedRealityComponent jarg1_) {
    AugmentedReality augmentedReality = augmentedReality(jarg1);
    synchronized (augmentedReality) {
      augmentedReality.assets.clear();
      augmentedReality.attributes.clear();
    }
  }

  @Implementation
  protected static void IAugmentedRealityComponent_SetRenderMirroring(long jarg1, IAugmentedRealityComponent jarg1_, int jarg2) {
    augmentedReality(jarg1).mirroring = jarg2;
  }

  @Implementation
  protected static int IAugmentedRealityComponent_GetRenderMirroring(long jarg1, IAugmentedRealityComponent jarg1_) {
    return augmentedReality(jarg1).mirroring;
  }

  @Implementation
  protected static void IAugmentedRealityComponent_SetAssetAttributes(long jarg1, IAugmentedRealityComponent jarg1_, String jarg2, String jarg3) {
    AugmentedReality augmentedReality = augmentedReality(jarg1);
    synchronized (augmentedReality) {
      for (String path : paths(jarg2)) {
        augmentedReality.attributes.put(path, jarg3);
      }
    }
  }

  @Implementation
  protected static long IAugmentedRealityComponent_GetTriggerList(long jarg1, IAugmentedRealityComponent jarg1_) {
    List<String> triggers = triggers(augmentedReality(jarg1));
    return FaceLibrary.add(Collections.synchronizedList(triggers));
  }

  @Implementation
  protected static void IAugmentedRealityComponent_PauseAudio(long jarg1, IAugmentedRealityComponent jarg1_) {
    augmentedReality(jarg1).audioPaused = true;
  }

  @Implementation
  protected static void IAugmentedRealityComponent_ResumeAudio(long jarg1, IAugmentedRealityComponent jarg1_) {
    augmentedReality(jarg1).audioPaused = false;
  }

  private static AugmentedRealityInternal augmentedRealityInternal(long handle) {
    AugmentedRealityInternal internal = FaceLibrary.get(handle, AugmentedRealityInternal.class);
    return internal == null ? new AugmentedRealityInternal() : internal;
  }

  @Implementation
  protected static void IAugmentedRealityInternalComponent_AddEffectWithSource(long jarg1, IAugmentedRealityInternalComponent jarg1_, String jarg2, String jarg3) {
    augmentedRealityInternal(jarg1).effects.put(jarg2, jarg3);
  }

  @Implementation
  protected static void IAugmentedRealityInternalComponent_AddEffectWithFile(long jarg1, IAugmentedRealityInternalComponent jarg1_, String jarg2) {
    augmentedRealityInternal(jarg1).effects.put(trigger(jarg2), jarg2);
  }

  // ---- outputs

  @Implementation
  protected static String IOutput_GetName(long jarg1, IOutput jarg1_) {
    Output output = FaceLibrary.get(jarg1, Output.class);
    return output == null ? null : output.name;
  }

  @Implementation
  protected static long ITrackingOutput_GetTrackingPoints(long jarg1, ITrackingOutput jarg1_) {
    Output output = FaceLibrary.get(jarg1, Output.class);
    return output == null ? 0 : output.points;
  }

  @Implementation
  protected static long ITrackingOutput_GetFaceBox(long jarg1, ITrackingOutput jarg1_) {
    Output output = FaceLibrary.get(jarg1, Output.class);
    return output == null ? 0 : output.faceBox;
  }

  @Implementation
  protected static long ITrackingInternalOutput_GetCalibrationTrackingPoints(long jarg1, ITrackingInternalOutput jarg1_) {
    Output output = FaceLibrary.get(jarg1, Output.class);
    return output == null ? 0 : output.points;
  }

  @Implementation
  protected static long IAugmentedRealityOutput_GetAugmentedImage(long jarg1, IAugmentedRealityOutput jarg1_) {
    Output output = FaceLibrary.get(jarg1, Output.class);
    return output == null ? 0 : output.image;
  }

  @Implementation
  protected static double IDiagnosticOutput_GetInputFps(long jarg1, IDiagnosticOutput jarg1_) {
    Output output = FaceLibrary.get(jarg1, Output.class);
    return output == null ? 0 : output.inputFps;
  }

  @Implementation
  protected static double IDiagnosticOutput_GetOutputFps(long jarg1, IDiagnosticOutput jarg1_) {
    Output output = FaceLibrary.get(jarg1, Output.class);
    return output == null ? 0 : output.outputFps;
  }

  @Implementation
  protected static double IDiagnosticInternalOutput_GetImageConversionFps(long jarg1, IDiagnosticInternalOutput jarg1_) {
    Output output = FaceLibrary.get(jarg1, Output.class);
    return output == null ? 0 : output.imageConversionFps;
  }

  @Implementation
  protected static String IDiagnosticInternalOutput_GetDataCollectionString(long jarg1, IDiagnosticInternalOutput jarg1_) {
    Output output = FaceLibrary.get(jarg1, Output.class);
    return output == null ? null : output.dataCollection;
  }

  // ---- frames

  @Implementation
  protected static void delete_IInputFrame(long jarg1) {
    InputFrame frame = FaceLibrary.get(jarg1, InputFrame.class);
    if (frame != null) {
      FaceLibrary.free(frame.image);
      FaceLibrary.free(jarg1);
    }
  }

  @Implementation
  protected static long IInputFrame_SourceImage(long jarg1, IInputFrame jarg1_) {
    InputFrame frame = FaceLibrary.get(jarg1, InputFrame.class);
    return frame == null ? 0 : frame.image;
  }

  @Implementation
  protected static void delete_IOutputFrame(long jarg1) {
    OutputFrame frame = FaceLibrary.get(jarg1, OutputFrame.class);
    if (frame == null) {
      return;
    }
    for (long handle : frame.outputs.values()) {
      Output output = FaceLibrary.get(handle, Output.class);
      FaceLibrary.free(output.points);
      FaceLibrary.free(output.faceBox);
      FaceLibrary.free(output.image);
      FaceLibrary.free(handle);
    }
    FaceLibrary.free(frame.sourceImage);
    FaceLibrary.free(jarg1);
  }

  @Implementation
  protected static int IOutputFrame_GetImageNumber(long jarg1, IOutputFrame jarg1_) {
    OutputFrame frame = FaceLibrary.get(jarg1, OutputFrame.class);
    return frame == null ? 0 : frame.imageNumber;
  }

  @Implementation
  protected static long IOutputFrame_GetTimeStamp(long jarg1, IOutputFrame jarg1_) {
    OutputFrame frame = FaceLibrary.get(jarg1, OutputFrame.class);
    return frame == null ? 0 : frame.timeStamp;
  }

  @Implementation
  protected static long IOutputFrame_GetProcessingTime(long jarg1, IOutputFrame jarg1_) {
    OutputFrame frame = FaceLibrary.get(jarg1, OutputFrame.class);
    return frame == null ? 0 : frame.processingTime;
  }

  @Implementation
  protected static long IOutputFrame_GetSourceImage(long jarg1, IOutputFrame jarg1_) {
    OutputFrame frame = FaceLibrary.get(jarg1, OutputFrame.class);
    return frame == null ? 0 : frame.sourceImage;
  }

  @Implementation
  protected static int IOutputFrame_GetNumOutputs(long jarg1, IOutputFrame jarg1_) {
    return FaceLibrary.get(jarg1, OutputFrame.class) == null ? 0 : FaceLibrary.OUTPUT_NAMES.length;
  }

  @Implementation
  protected static String IOutputFrame_GetOutputName(long jarg1, IOutputFrame jarg1_, int jarg2) {
    return FaceLibrary.get(jarg1, OutputFrame.class) == null ? null : FaceLibrary.OUTPUT_NAMES[jarg2];
  }

  /** The handle of the output with that name, when it is of the kind asked for; else 0. */
  private static long outputHandle(long frameHandle, String name, String kind) {
    OutputFrame frame = FaceLibrary.get(frameHandle, OutputFrame.class);
    Long handle = frame == null ? null : frame.outputs.get(name);
    return handle == null || (kind != null && !kind.equals(name)) ? 0 : handle;
  }

  @Implementation
  protected static long IOutputFrame_GetOutput(long jarg1, IOutputFrame jarg1_, String jarg2) {
    return outputHandle(jarg1, jarg2, null);
  }

  @Implementation
  protected static long IOutputFrame_GetTrackingOutput(long jarg1, IOutputFrame jarg1_, String jarg2) {
    return outputHandle(jarg1, jarg2, "Tracking");
  }

  @Implementation
  protected static long IOutputFrame_GetTrackingInternalOutput(long jarg1, IOutputFrame jarg1_, String jarg2) {
    return outputHandle(jarg1, jarg2, "TrackingInternal");
  }

  @Implementation
  protected static long IOutputFrame_GetDiagnosticOutput(long jarg1, IOutputFrame jarg1_, String jarg2) {
    return outputHandle(jarg1, jarg2, "Diagnostic");
  }

  @Implementation
  protected static long IOutputFrame_GetDiagnosticInternalOutput(long jarg1, IOutputFrame jarg1_, String jarg2) {
    return outputHandle(jarg1, jarg2, "DiagnosticInternal");
  }

  @Implementation
  protected static long IOutputFrame_GetAugmentedRealityOutput(long jarg1, IOutputFrame jarg1_, String jarg2) {
    return outputHandle(jarg1, jarg2, "AugmentedReality");
  }

  // ---- driver

  /** The handle of the driver's component with that name, when it is of the type asked for. */
  private static long component(long driverHandle, String name, Class<?> type) {
    Driver driver = FaceLibrary.get(driverHandle, Driver.class);
    Long handle = driver == null ? null : driver.components.get(name);
    return handle == null || FaceLibrary.get(handle, type) == null ? 0 : handle;
  }

  @Implementation
  protected static long ILiveDriver_GetComponent(long jarg1, ILiveDriver jarg1_, String jarg2) {
    return component(jarg1, jarg2, Object.class);
  }

  @Implementation
  protected static int ILiveDriver_GetNumComponents(long jarg1, ILiveDriver jarg1_) {
    Driver driver = FaceLibrary.get(jarg1, Driver.class);
    return driver == null ? 0 : driver.components.size();
  }

  @Implementation
  protected static String ILiveDriver_GetComponentName(long jarg1, ILiveDriver jarg1_, int jarg2) {
    Driver driver = FaceLibrary.get(jarg1, Driver.class);
    return driver == null ? null : new ArrayList<>(driver.components.keySet()).get(jarg2);
  }

  @Implementation
  protected static String ILiveDriver_GetVersion(long jarg1, ILiveDriver jarg1_) {
    return FaceLibrary.get(jarg1, Driver.class) == null ? null : FaceLibrary.VERSION;
  }

  @Implementation
  protected static long ILiveDriver_GetCalibrationComponent(long jarg1, ILiveDriver jarg1_, String jarg2) {
    return component(jarg1, jarg2, Calibration.class);
  }

  @Implementation
  protected static long ILiveDriver_GetLoggingComponent(long jarg1, ILiveDriver jarg1_, String jarg2) {
    return component(jarg1, jarg2, Logging.class);
  }

  @Implementation
  protected static long ILiveDriver_GetProcessingComponent(long jarg1, ILiveDriver jarg1_, String jarg2) {
    return component(jarg1, jarg2, Processing.class);
  }

  @Implementation
  protected static long ILiveDriver_GetDiagnosticInternalComponent(long jarg1, ILiveDriver jarg1_, String jarg2) {
    return component(jarg1, jarg2, DiagnosticInternal.class);
  }

  @Implementation
  protected static long ILiveDriver_GetTrackingComponent(long jarg1, ILiveDriver jarg1_, String jarg2) {
    return component(jarg1, jarg2, Tracking.class);
  }

  @Implementation
  protected static long ILiveDriver_GetTrackingInternalComponent(long jarg1, ILiveDriver jarg1_, String jarg2) {
    return component(jarg1, jarg2, TrackingInternal.class);
  }

  @Implementation
  protected static long ILiveDriver_GetAugmentedRealityComponent(long jarg1, ILiveDriver jarg1_, String jarg2) {
    return component(jarg1, jarg2, AugmentedReality.class);
  }

  @Implementation
  protected static long ILiveDriver_GetAugmentedRealityInternalComponent(long jarg1, ILiveDriver jarg1_, String jarg2) {
    return component(jarg1, jarg2, AugmentedRealityInternal.class);
  }

  /** The settings string is the licence; it is kept, but no licence can be verified here. */
  @Implementation
  protected static long CreateLiveDriver(String jarg1) {
    return FaceLibrary.add(new Driver(jarg1));
  }

  @Implementation
  protected static void DestroyLiveDriver(long jarg1, ILiveDriver jarg1_) {
    Driver driver = FaceLibrary.get(jarg1, Driver.class);
    if (driver == null) {
      return;
    }
    delete_IOutputFrame(driver.component(Processing.class).latest);
    for (long handle : driver.components.values()) {
      FaceLibrary.free(handle);
    }
    FaceLibrary.free(jarg1);
  }

  // ---- upcasts: a derived handle is its base handle here

  @Implementation
  protected static long ICalibrationComponent_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long ILoggingComponent_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long IProcessingComponent_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long IDiagnosticInternalComponent_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long ITrackingComponent_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long ITrackingInternalComponent_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long IAugmentedRealityComponent_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long IAugmentedRealityInternalComponent_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long ITrackingOutput_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long ITrackingInternalOutput_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long IAugmentedRealityOutput_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long IDiagnosticOutput_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  protected static long IDiagnosticInternalOutput_SWIGUpcast(long jarg1) {
    return jarg1;
  }
}
