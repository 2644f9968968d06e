/*
 * Stand-in for the image natives of the face-tracking and rendering library (libBaiduFaceARSDK),
 * which can't be had: Robolectric sends each native method of LiveDriverImageUtils here (see
 * robolectric.properties). NV21 buffers are turned and mirrored in place, Y plane and interleaved
 * VU plane; images are read back through the handles that FaceLibrary keeps.
 */
package stubs;

import android.graphics.Bitmap;

import com.baidu.ar.livedriversdk.LiveDriverImageUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import stubs.FaceLibrary.Image;

@Implements(value = LiveDriverImageUtils.class, isInAndroidSdk = false)
public class ShadowLiveDriverImageUtils {

  /**
   * Turns the NV21 image clockwise by the angle, then mirrors it left to right when flip is set.
   * At 90 and 270 the buffer then holds a height x width image.
   */
  private static void transform(byte[] buffer, int width, int height, int degrees, boolean flip) {
    byte[] source = buffer.clone();
    transformPlane(source, buffer, 0, width, height, 1, degrees, flip);
    transformPlane(source, buffer, width * height, width / 2, height / 2, 2, degrees, flip);
  }

  private static void transformPlane(byte[] source, byte[] target, int offset, int width, int height,
      int bytesPerPixel, int degrees, boolean flip) {
    boolean turned = degrees == 90 || degrees == 270;
    int targetWidth = turned ? height : width;
    int targetHeight = turned ? width : height;
    for (int y = 0; y < targetHeight; y++) {
      for (int x = 0; x < targetWidth; x++) {
        int tx = flip ? targetWidth - 1 - x : x;
        int sx;
        int sy;
        if (degrees == 90) {
          sx = y;
          sy = height - 1 - tx;
        } else if (degrees == 180) {
          sx = width - 1 - tx;
          sy = height - 1 - y;
        } else if (degrees == 270) {
          sx = width - 1 - y;
          sy = tx;
        } else {
          sx = tx;
          sy = y;
        }
        System.arraycopy(source, offset + (sy * width + sx) * bytesPerPixel,
            target, offset + (y * targetWidth + x) * bytesPerPixel, bytesPerPixel);
      }
    }
  }

  @Implementation
  protected static void rotateYUVBuffer2PortraitNative(byte[] buffer, int width, int height) {
    transform(buffer, width, height, 270, false);
  }

  @Implementation
  protected static void rotateYUVBuffer2PortraitFlipHorizontalNative(byte[] buffer, int width, int height) {
    transform(buffer, width, height, 270, true);
  }

  @Implementation
  protected static void rotateYUVBuffer2ReverseLandscapeNative(byte[] buffer, int width, int height) {
    transform(buffer, width, height, 180, false);
  }

  @Implementation
  protected static void rotateYUVBuffer2ReverseLandscapeFlipHorizontalNative(byte[] buffer, int width, int height) {
    transform(buffer, width, height, 180, true);
  }

  @Implementation
  protected static void rotateYUVBuffer2ReversePortraitNative(byte[] buffer, int width, int height) {
    transform(buffer, width, height, 90, false);
  }

  @Implementation
  protected static void rotateYUVBuffer2ReversePortraitFlipHorizontalNative(byte[] buffer, int width, int height) {
    transform(buffer, width, height, 90, true);
  }

  @Implementation
  protected static void flipYUVBufferHorizontalNative(byte[] buffer, int width, int height) {
    transform(buffer, width, height, 0, true);
  }

  /** The buffer already holds the unturned image, so nothing changes. */
  @Implementation
  protected static void copyYUVBufferNative(byte[] buffer, int width, int height) {
  }

  /** Fills the bitmap from the BGRX8888 image behind the handle, as far as both reach. */
  @Implementation
  protected static void imageBuffer2BitmapNative(long nativeHandle, Bitmap bitmap) {
    Image image = FaceLibrary.get(nativeHandle, Image.class);
    if (image == null) {
      return;
    }
    synchronized (image) {
      int width = Math.min(image.width, bitmap.getWidth());
      int height = Math.min(image.height, bitmap.getHeight());
      int[] pixels = new int[width * height];
      for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++) {
          int i = (y * image.width + x) * 4;
          pixels[y * width + x] = 0xff000000 | (image.data[i + 2] & 0xff) << 16
              | (image.data[i + 1] & 0xff) << 8 | (image.data[i] & 0xff);
        }
      }
      bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }
  }

  /** Draws the watermark's opaque pixels onto the source's bottom-right corner. */
  @Implementation
  protected static void addWatermarkNative(Bitmap srcbitmap, Bitmap watermarkBitmap) {
    int width = Math.min(srcbitmap.getWidth(), watermarkBitmap.getWidth());
    int height = Math.min(srcbitmap.getHeight(), watermarkBitmap.getHeight());
    int left = srcbitmap.getWidth() - width;
    int top = srcbitmap.getHeight() - height;
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        int pixel = watermarkBitmap.getPixel(watermarkBitmap.getWidth() - width + x, watermarkBitmap.getHeight() - height + y);
        if (pixel >>> 24 == 0xff) {
          srcbitmap.setPixel(left + x, top + y, pixel);
        }
      }
    }
  }

  @Implementation
  protected static void copyBitmapContentNative(Bitmap target, Bitmap source) {
    int width = Math.min(target.getWidth(), source.getWidth());
    int height = Math.min(target.getHeight(), source.getHeight());
    int[] pixels = new int[width * height];
    source.getPixels(pixels, 0, width, 0, 0, width, height);
    target.setPixels(pixels, 0, width, 0, 0, width, height);
  }

  @Implementation
  protected static void copyYUVBuffer2Native(byte[] buffer, int width, int height, long nativeHandle) {
    Image image = FaceLibrary.get(nativeHandle, Image.class);
    if (image != null) {
      synchronized (image) {
        System.arraycopy(image.data, 0, buffer, 0, Math.min(image.data.length, buffer.length));
      }
    }
  }

  @Implementation
  protected static void copyYUVBuffer3Native(byte[] target, int width, int height, byte[] source) {
    int length = Math.min(width * height * 3 / 2, Math.min(target.length, source.length));
    System.arraycopy(source, 0, target, 0, length);
  }
}
