/*
 * Stand-in for the native face-tracking and rendering library (libBaiduFaceARSDK), which can't be
 * had: the objects behind its handles, kept in plain Java. ShadowLiveDriverSDKJavaJNI and
 * ShadowLiveDriverImageUtils reach them through their long handles. It tracks no faces and renders
 * nothing: the settings string is the licence, and as no licence can be verified here, every
 * driver runs unlicensed, so tracking, face detection, augmentation and calibration never succeed.
 */
package stubs;

import android.graphics.Bitmap;

import com.baidu.ar.livedriversdk.IImage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A handle table: add stores any object under the next value of an atomic counter that starts at
 * 1, so 0 never names an object, and get gives the object back only when it is of the asked type,
 * so a freed, unknown or wrongly typed handle reads as null. A Driver keeps its licence string
 * and, on construction, registers eight named components, each linked back to it; its processing
 * component starts with a registered OutputFrame whose source image and five named outputs are
 * handles too. Image holds a byte buffer with its format and size: set keeps only as many bytes as
 * the format needs, and convertTo reaches BGRX8888 from NV21 or RGBX8888 alone.
 */
final class FaceLibrary {
  static final String VERSION = "stand-in 1.0";
  static final String LICENCE_ERROR =
      "No valid licence: face tracking, face detection, augmentation and calibration are disabled";
  static final String[] OUTPUT_NAMES = {"Tracking", "TrackingInternal", "AugmentedReality",
      "Diagnostic", "DiagnosticInternal"};

  private static final Map<Long, Object> objects = new ConcurrentHashMap<>();
  private static final AtomicLong nextHandle = new AtomicLong(1);

  private FaceLibrary() { }

  static long add(Object object) {
    long handle = nextHandle.getAndIncrement();
    objects.put(handle, object);
    return handle;
  }

  /** The object behind the handle, or null for 0, a freed handle or another type. */
  static <T> T get(long handle, Class<T> type) {
    Object object = objects.get(handle);
    return type.isInstance(object) ? type.cast(object) : null;
  }

  static void free(long handle) {
    objects.remove(handle);
  }

  /** The native side of a director callback: the Java object that it calls back. */
  static final class Director {
    Object self;
  }

  static final class Driver {
    final String licence;
    final Map<String, Long> components = new LinkedHashMap<>();

    Driver(String licence) {
      this.licence = licence;
      Processing processing = new Processing();
      processing.latest = FaceLibrary.add(new OutputFrame());
      add("Processing", processing);
      add("AugmentedReality", new AugmentedReality());
      add("Tracking", new Tracking());
      add("Logging", new Logging());
      add("Calibration", new Calibration());
      add("DiagnosticInternal", new DiagnosticInternal());
      add("TrackingInternal", new TrackingInternal());
      add("AugmentedRealityInternal", new AugmentedRealityInternal());
    }

    private void add(String name, Component component) {
      component.name = name;
      component.driver = this;
      components.put(name, FaceLibrary.add(component));
    }

    <T> T component(Class<T> type) {
      for (long handle : components.values()) {
        T component = get(handle, type);
        if (component != null) {
          return component;
        }
      }
      return null;
    }
  }

  /** What every component has: its name and the driver that holds it. */
  static class Component {
    String name;
    Driver driver;
  }

  static final class Processing extends Component {
    final List<Long> outputCallbacks = new ArrayList<>();
    /** The handle of the latest output frame; 0 for no processing component. */
    long latest;
    boolean started;
    boolean throttleInput;
    boolean lowPower;
    int processingMode;
    int renderingMode;
    String trackingModel = "";
    long[] eglSurface = new long[3];
    int eglWidth;
    int eglHeight;
    int imageNumber;
    long lastProcessNanos;
  }

  static final class AugmentedReality extends Component {
    final List<Long> loadingCallbacks = new ArrayList<>();
    final List<Long> triggerCallbacks = new ArrayList<>();
    final List<String> assets = new ArrayList<>();
    final Map<String, String> attributes = new LinkedHashMap<>();
    int mirroring;
    boolean audioPaused;
  }

  static final class Tracking extends Component {
    float failureThreshold;
    int rotation;
  }

  static final class TrackingInternal extends Component {
    int quality;
    int numStarts;
    float minDetectionWidth;
    boolean debug;
  }

  static final class Logging extends Component {
    final List<Long> callbacks = new ArrayList<>();
  }

  static final class Calibration extends Component {
    final List<Long> callbacks = new ArrayList<>();
  }

  static final class DiagnosticInternal extends Component {
    String recordInputDir;
    String recordOutputDir;
    String dataCollection = "";
    String externalDirectory;
  }

  static final class AugmentedRealityInternal extends Component {
    final Map<String, String> effects = new LinkedHashMap<>();
  }

  static final class InputFrame {
    final long image = add(new Image());
  }

  /** A list of tracking points; an unlicensed driver never finds any. */
  static final class PointList {
  }

  static final class Output {
    final String name;
    final long points = add(new PointList());
    final long faceBox = add(new float[4]);
    final long image = add(new Image());
    double inputFps;
    double outputFps;
    double imageConversionFps;
    String dataCollection = "";

    Output(String name) {
      this.name = name;
    }

    void copyFrom(Output other) {
      inputFps = other.inputFps;
      outputFps = other.outputFps;
      imageConversionFps = other.imageConversionFps;
      dataCollection = other.dataCollection;
    }
  }

  static final class OutputFrame {
    final long sourceImage = add(new Image());
    final Map<String, Long> outputs = new LinkedHashMap<>();
    int imageNumber;
    long timeStamp;
    long processingTime;

    OutputFrame() {
      for (String name : OUTPUT_NAMES) {
        outputs.put(name, add(new Output(name)));
      }
    }

    Output output(String name) {
      Long handle = outputs.get(name);
      return handle == null ? null : get(handle, Output.class);
    }

    synchronized void copyFrom(OutputFrame other) {
      synchronized (other) {
        imageNumber = other.imageNumber;
        timeStamp = other.timeStamp;
        processingTime = other.processingTime;
        get(sourceImage, Image.class).copyFrom(get(other.sourceImage, Image.class));
        for (String name : OUTPUT_NAMES) {
          output(name).copyFrom(other.output(name));
        }
      }
    }
  }

  static final class Image {
    byte[] data = new byte[0];
    int format;
    int width;
    int height;
    int origin;
    int modifiability = IImage.Modifiability.ReadWrite.swigValue();

    /** Bytes that a buffer of this format and size holds, or -1 for a format it doesn't know. */
    static int length(int format, int width, int height) {
      int pixels = width * height;
      if (format == IImage.Format.BGRX8888.swigValue() || format == IImage.Format.RGBX8888.swigValue()) {
        return pixels * 4;
      } else if (format == IImage.Format.BGR888.swigValue() || format == IImage.Format.RGB888.swigValue()) {
        return pixels * 3;
      } else if (format == IImage.Format.Intensity8.swigValue()) {
        return pixels;
      } else if (format >= IImage.Format.Intensity16.swigValue() && format <= IImage.Format.YUV_YVYU.swigValue()) {
        return pixels * 2;
      } else if (format >= IImage.Format.YUV_NV12_STUDIO.swigValue() && format < IImage.Format.FormatCount.swigValue()) {
        return pixels * 3 / 2;
      }
      return -1;
    }

    static boolean isNv21(int format) {
      return format >= IImage.Format.YUV_NV21_STUDIO.swigValue() && format <= IImage.Format.YUV_NV21_FULL.swigValue();
    }

    synchronized boolean set(byte[] buffer, int format, int width, int height, int origin) {
      int length = length(format, width, height);
      if (buffer == null || length < 0 || buffer.length < length) {
        return false;
      }
      data = java.util.Arrays.copyOf(buffer, length);
      this.format = format;
      this.width = width;
      this.height = height;
      this.origin = origin;
      return true;
    }

    synchronized boolean set(Bitmap bitmap) {
      if (bitmap == null) {
        return false;
      }
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      int[] pixels = new int[width * height];
      bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
      byte[] bgrx = new byte[pixels.length * 4];
      for (int i = 0; i < pixels.length; i++) {
        bgrx[i * 4] = (byte) pixels[i];
        bgrx[i * 4 + 1] = (byte) (pixels[i] >> 8);
        bgrx[i * 4 + 2] = (byte) (pixels[i] >> 16);
        bgrx[i * 4 + 3] = (byte) 255;
      }
      return set(bgrx, IImage.Format.BGRX8888.swigValue(), width, height, IImage.Origin.TopLeft.swigValue());
    }

    synchronized void clear() {
      data = new byte[0];
      width = 0;
      height = 0;
    }

    void copyFrom(Image other) {
      byte[] otherData;
      int otherFormat;
      int otherWidth;
      int otherHeight;
      int otherOrigin;
      synchronized (other) {
        otherData = other.data;
        otherFormat = other.format;
        otherWidth = other.width;
        otherHeight = other.height;
        otherOrigin = other.origin;
      }
      synchronized (this) {
        data = otherData.clone();
        format = otherFormat;
        width = otherWidth;
        height = otherHeight;
        origin = otherOrigin;
      }
    }

    synchronized boolean canConvertTo(int newFormat) {
      int bgrx = IImage.Format.BGRX8888.swigValue();
      return newFormat == bgrx && (format == bgrx || format == IImage.Format.RGBX8888.swigValue() || isNv21(format));
    }

    /** Turns an NV21 or RGBX8888 image into BGRX8888; any other change is left undone. */
    synchronized void convertTo(int newFormat) {
      if (!canConvertTo(newFormat) || format == newFormat) {
        return;
      }
      int pixels = width * height;
      byte[] bgrx = new byte[pixels * 4];
      for (int i = 0; i < pixels; i++) {
        if (isNv21(format)) {
          int x = i % width;
          int y = i / width;
          int vu = pixels + (y / 2) * width + (x / 2) * 2;
          int luma = data[i] & 0xff;
          int v = (data[vu] & 0xff) - 128;
          int u = (data[vu + 1] & 0xff) - 128;
          bgrx[i * 4] = clamp(luma + 1.772 * u);
          bgrx[i * 4 + 1] = clamp(luma - 0.344 * u - 0.714 * v);
          bgrx[i * 4 + 2] = clamp(luma + 1.402 * v);
        } else {
          bgrx[i * 4] = data[i * 4 + 2];
          bgrx[i * 4 + 1] = data[i * 4 + 1];
          bgrx[i * 4 + 2] = data[i * 4];
        }
        bgrx[i * 4 + 3] = (byte) 255;
      }
      data = bgrx;
      format = newFormat;
    }

    private static byte clamp(double value) {
      return (byte) Math.max(0, Math.min(255, (int) Math.round(value)));
    }
  }
}
