/*
 * Wraps a native image held through a JNI pointer: every instance method forwards swigCPtr plus
 * this to a LiveDriverSDKJavaJNI call, so the Java object carries no pixel data of its own. An
 * image is filled through one of the SetFrom methods, read through the Get methods and changed in
 * place by RotateImage or ConvertColor. The nested Format, Origin, Modifiability and ImageRotation
 * classes map Java constants to the ints the native side takes and returns: swigValue() on the way
 * in, swigToEnum() on the way out. delete(), also run from finalize(), frees the native image only
 * when this wrapper owns it.
 */
package com.baidu.ar.livedriversdk;

public class IImage {
  /**
   * Address of the native image; 0 means none was given or delete() has already run.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native image; wrappers built with false, such as the one
   * IInputFrame.SourceImage returns, leave it alone.
   */
  protected transient boolean swigCMemOwn;
  
  /**
   * Stores the pointer unchecked; cMemoryOwn decides whether delete() will later free it.
   */
  protected IImage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Exposes the raw pointer for native calls within the package; a null wrapper maps to 0 rather
   * than throwing.
   */
  protected static long getCPtr(IImage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    // Lets garbage collection free an owned native image that was never deleted explicitly;
    // delete() makes a second run harmless.
    delete();
  }
  
  /**
   * Synchronized so a finalizer and an explicit call cannot both pass the checks and free the same
   * native image twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free and the pointer is zeroed afterwards, so any
        // later delete() skips both steps.
        swigCMemOwn = false;
        LiveDriverSDKJavaJNI.delete_IImage(swigCPtr);
      }
      // Zeroed even for non-owned images, which detaches the wrapper without freeing memory it
      // never owned.
      swigCPtr = 0;
    }
  }
  
  // 按照文件来设置一个iimage
  public boolean SetFromImageFile(String path) {
    // The path goes to native code as is, with no Java-side check; the result is whatever the
    // native loader reports.
    return LiveDriverSDKJavaJNI.IImage_SetFromImageFile(swigCPtr, this, path);
  }
  
  // 根据文件的内存地址来加载一个iimage,len为文件的长度,如果能够加载上去,那么返回true,否则false
  public boolean SetFromImageBuffer(byte[] buffer, int len) {
    return LiveDriverSDKJavaJNI.IImage_SetFromImageBuffer(swigCPtr, this, buffer, len);
  }
  
  public boolean SetFromRawBuffer(byte[] buffer, IImage.Format format, int width, int height, IImage.Origin origin) {
    // format and origin become ints through swigValue(), so a null for either throws
    // NullPointerException before any native call; width and height are passed unchecked.
    return LiveDriverSDKJavaJNI.IImage_SetFromRawBuffer(swigCPtr, this, buffer, format.swigValue(), width, height, origin.swigValue());
  }
  
  // 清除image
  public void Clear() {
    LiveDriverSDKJavaJNI.IImage_Clear(swigCPtr, this);
  }
  
  // iimage的长度值
  public int GetLength() {
    return LiveDriverSDKJavaJNI.IImage_GetLength(swigCPtr, this);
  }
  
  // 获取iimage的格式值
  public IImage.Format GetFormat() {
    // The native int is mapped back through swigToEnum, which throws IllegalArgumentException for
    // a value no Format constant holds.
    return IImage.Format.swigToEnum(LiveDriverSDKJavaJNI.IImage_GetFormat(swigCPtr, this));
  }
  
  // 获取iimage的宽度值
  public int GetWidth() {
    return LiveDriverSDKJavaJNI.IImage_GetWidth(swigCPtr, this);
  }
  
  // 获取iimage的高度值
  public int GetHeight() {
    return LiveDriverSDKJavaJNI.IImage_GetHeight(swigCPtr, this);
  }
  
  // 返回image的origin
  public IImage.Origin GetOrigin() {
    // Same mapping as GetFormat, over the two Origin values.
    return IImage.Origin.swigToEnum(LiveDriverSDKJavaJNI.IImage_GetOrigin(swigCPtr, this));
  }
  
  // 返回初始的image的地址
  public long GetBuffer() {
    // Java code can only pass this long on to native calls; GetBufferCopy is the way to get the
    // pixel bytes into a Java array.
    return LiveDriverSDKJavaJNI.IImage_GetBuffer(swigCPtr, this);
  }
  
  // 获取image copy的数据值到参数1,原始image数据不会被改变,参数1需要预先申请好内存,可以用GetLength获取原始长度
  public void GetBufferCopy(byte[] buffer) {
    LiveDriverSDKJavaJNI.IImage_GetBufferCopy(swigCPtr, this, buffer);
  }
  
  // 判断image是否为空
  public boolean IsEmpty() {
    return LiveDriverSDKJavaJNI.IImage_IsEmpty(swigCPtr, this);
  }
  
  // 设置image是否可修改
  public void SetModifiability(IImage.Modifiability option) {
    // option goes through swigValue(), so a null option throws NullPointerException in Java.
    LiveDriverSDKJavaJNI.IImage_SetModifiability(swigCPtr, this, option.swigValue());
  }
  
  // 获取image是否可修改
  public IImage.Modifiability GetModifiability() {
    return IImage.Modifiability.swigToEnum(LiveDriverSDKJavaJNI.IImage_GetModifiability(swigCPtr, this));
  }
  
  // 按参数1旋转image
  public void RotateImage(IImage.ImageRotation rotation) {
    // Changes the native image in place and returns nothing, so the Java side gets no sign of
    // failure.
    LiveDriverSDKJavaJNI.IImage_RotateImage(swigCPtr, this, rotation.swigValue());
  }
  
  // 判断像素值能否转换到参数1的值
  public boolean CanConvertColor(IImage.Format newFormat) {
    // Lets callers test a target format before calling ConvertColor, which returns no result of
    // its own.
    return LiveDriverSDKJavaJNI.IImage_CanConvertColor(swigCPtr, this, newFormat.swigValue());
  }
  
  // 转换像素值,参数为转换的格式值
  public void ConvertColor(IImage.Format newFormat) {
    LiveDriverSDKJavaJNI.IImage_ConvertColor(swigCPtr, this, newFormat.swigValue());
  }
  
  /**
   * Constant class standing in for a native enum: each constant has a name and an int, and only
   * the int crosses JNI.
   */
  public final static class Format {
    /**
     * Constants built with a name only take the running counter, so BGRX8888 through
     * YUV_NV12_STUDIO get 0 to 9 in the order written.
     */
    public final static IImage.Format BGRX8888 = new IImage.Format("BGRX8888");
    public final static IImage.Format RGBX8888 = new IImage.Format("RGBX8888");
    public final static IImage.Format BGR888 = new IImage.Format("BGR888");
    public final static IImage.Format RGB888 = new IImage.Format("RGB888");
    public final static IImage.Format Intensity8 = new IImage.Format("Intensity8");
    public final static IImage.Format Intensity16 = new IImage.Format("Intensity16");
    public final static IImage.Format YUV_UYVY = new IImage.Format("YUV_UYVY");
    public final static IImage.Format YUV_YUY2 = new IImage.Format("YUV_YUY2");
    public final static IImage.Format YUV_YVYU = new IImage.Format("YUV_YVYU");
    public final static IImage.Format YUV_NV12_STUDIO = new IImage.Format("YUV_NV12_STUDIO");
    /**
     * Takes its int n from the native side instead of counting and resets the counter, so
     * YUV_NV12_FULL gets n+1 and YUV_NV21_STUDIO n+2 until YUV_NV21 resets the count again.
     */
    public final static IImage.Format YUV_NV12 = new IImage.Format("YUV_NV12", LiveDriverSDKJavaJNI.IImage_YUV_NV12_get());
    public final static IImage.Format YUV_NV12_FULL = new IImage.Format("YUV_NV12_FULL");
    public final static IImage.Format YUV_NV21_STUDIO = new IImage.Format("YUV_NV21_STUDIO");
    public final static IImage.Format YUV_NV21 = new IImage.Format("YUV_NV21", LiveDriverSDKJavaJNI.IImage_YUV_NV21_get());
    public final static IImage.Format YUV_NV21_FULL = new IImage.Format("YUV_NV21_FULL");
    public final static IImage.Format YUV_YV12_STUDIO = new IImage.Format("YUV_YV12_STUDIO");
    public final static IImage.Format YUV_YV12 = new IImage.Format("YUV_YV12", LiveDriverSDKJavaJNI.IImage_YUV_YV12_get());
    public final static IImage.Format YUV_YV12_FULL = new IImage.Format("YUV_YV12_FULL");
    public final static IImage.Format YUV_IYUV_STUDIO = new IImage.Format("YUV_IYUV_STUDIO");
    public final static IImage.Format YUV_IYUV = new IImage.Format("YUV_IYUV", LiveDriverSDKJavaJNI.IImage_YUV_IYUV_get());
    public final static IImage.Format YUV_IYUV_FULL = new IImage.Format("YUV_IYUV_FULL");
    /**
     * Counted like the rest, so its value is one past YUV_IYUV_FULL.
     */
    public final static IImage.Format FormatCount = new IImage.Format("FormatCount");
    
    public final int swigValue() {
      return swigValue;
    }
    
    @Override
    public String toString() {
      return swigName;
    }
    
    public static IImage.Format swigToEnum(int swigValue) {
      // Fast path: where values match array positions the int is also the index, e.g. 3 finds
      // RGB888 at swigValues[3] directly.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // Fallback scan for constants whose value differs from their index, such as those after a
      // native-supplied value.
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      // Reached for any int no constant holds, including negatives.
      throw new IllegalArgumentException("No enum " + IImage.Format.class + " with value " + swigValue);
    }
    
    private Format(String swigName) {
      this.swigName = swigName;
      // Post-increment: the constant takes the current counter and leaves the next number for the
      // following constant.
      this.swigValue = swigNext++;
    }
    
    /**
     * Used for native-supplied values; setting swigNext here makes constants declared after it
     * count on from this value.
     */
    private Format(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }
    
    /**
     * Copies the value of an existing constant, giving an alias, and the counter continues from
     * it.
     */
    private Format(String swigName, IImage.Format swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }
    
    /**
     * Listed in declaration order and initialized after all constants, so no entry is null; this
     * order is what lets swigToEnum use values as indexes.
     */
    private static IImage.Format[] swigValues = { BGRX8888, RGBX8888, BGR888, RGB888, Intensity8, Intensity16, YUV_UYVY, YUV_YUY2, YUV_YVYU, YUV_NV12_STUDIO, YUV_NV12, YUV_NV12_FULL, YUV_NV21_STUDIO, YUV_NV21, YUV_NV21_FULL, YUV_YV12_STUDIO, YUV_YV12, YUV_YV12_FULL, YUV_IYUV_STUDIO, YUV_IYUV, YUV_IYUV_FULL, FormatCount };
    /**
     * Static initializers run in textual order, so the constants above read this field while it
     * still holds Java's default 0; this "= 0" only resets it after every constant is built.
     */
    private static int swigNext = 0;
    /**
     * The int sent to and received from native calls.
     */
    private final int swigValue;
    private final String swigName;
  }
  
  /**
   * Same pattern as Format with TopLeft at 0 and BottomLeft at 1, so swigToEnum resolves both by
   * direct index.
   */
  public final static class Origin {
    public final static IImage.Origin TopLeft = new IImage.Origin("TopLeft");
    public final static IImage.Origin BottomLeft = new IImage.Origin("BottomLeft");
    
    public final int swigValue() {
      return swigValue;
    }
    
    @Override
    public String toString() {
      return swigName;
    }
    
    public static IImage.Origin swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + IImage.Origin.class + " with value " + swigValue);
    }
    
    private Origin(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }
    
    private Origin(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }
    
    private Origin(String swigName, IImage.Origin swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }
    
    private static IImage.Origin[] swigValues = { TopLeft, BottomLeft };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }
  
  /**
   * Same pattern with ReadOnly at 0 and ReadWrite at 1; SetModifiability and GetModifiability
   * exchange these ints with the native image.
   */
  public final static class Modifiability {
    public final static IImage.Modifiability ReadOnly = new IImage.Modifiability("ReadOnly");
    public final static IImage.Modifiability ReadWrite = new IImage.Modifiability("ReadWrite");
    
    public final int swigValue() {
      return swigValue;
    }
    
    @Override
    public String toString() {
      return swigName;
    }
    
    public static IImage.Modifiability swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + IImage.Modifiability.class + " with value " + swigValue);
    }
    
    private Modifiability(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }
    
    private Modifiability(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }
    
    private Modifiability(String swigName, IImage.Modifiability swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }
    
    private static IImage.Modifiability[] swigValues = { ReadOnly, ReadWrite };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }
  
  /**
   * Same pattern with NoRotation through Rotate270 at 0 to 3 in declaration order; RotateImage
   * sends the chosen constant's int.
   */
  public final static class ImageRotation {
    public final static IImage.ImageRotation NoRotation = new IImage.ImageRotation("NoRotation");
    public final static IImage.ImageRotation Rotate90 = new IImage.ImageRotation("Rotate90");
    public final static IImage.ImageRotation Rotate180 = new IImage.ImageRotation("Rotate180");
    public final static IImage.ImageRotation Rotate270 = new IImage.ImageRotation("Rotate270");
    
    public final int swigValue() {
      return swigValue;
    }
    
    @Override
    public String toString() {
      return swigName;
    }
    
    public static IImage.ImageRotation swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + IImage.ImageRotation.class + " with value " + swigValue);
    }
    
    private ImageRotation(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }
    
    private ImageRotation(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }
    
    private ImageRotation(String swigName, IImage.ImageRotation swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }
    
    private static IImage.ImageRotation[] swigValues = { NoRotation, Rotate90, Rotate180, Rotate270 };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
