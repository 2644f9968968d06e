/*
 * Stand-in for the native image-recognition library (libImgRecognition), which can't be had:
 * Robolectric sends each native method of ImgRecognitionClient here (see robolectric.properties).
 * It recognises nothing: it checks the frame, gives its luma bytes as the feature and the frame's
 * four corners as its corner points.
 */
package stubs;

import com.baidu.recg.CornerPoint;
import com.baidu.recg.ImgRecognitionClient;
import com.baidu.recg.RecognitionResult;

import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = ImgRecognitionClient.class, isInAndroidSdk = false)
public class ShadowImgRecognitionClient {
  private static String[] params;

  /** True when one of the parameters is non-empty; they are kept until release. */
  @Implementation
  protected static synchronized boolean init(final String[] params) {
    if (params != null) {
      for (String param : params) {
        if (param != null && !param.isEmpty()) {
          ShadowImgRecognitionClient.params = params.clone();
          return true;
        }
      }
    }
    return false;
  }

  private static synchronized boolean accepts(byte[] data, int width, int height) {
    return params != null && data != null && width > 0 && height > 0 && data.length >= width * height;
  }

  @Implementation
  protected static RecognitionResult recogniseImage(final byte[] data, final int width, final int height) {
    return accepts(data, width, height) ? new RecognitionResult() : null;
  }

  @Implementation
  protected static byte[] extractFeature(final byte[] data, final int width, final int height) {
    return accepts(data, width, height) ? Arrays.copyOf(data, width * height) : null;
  }

  @Implementation
  protected static CornerPoint[] extractCornerPoints(final byte[] data, final int width, final int height) {
    if (!accepts(data, width, height)) {
      return null;
    }
    return new CornerPoint[] {new CornerPoint(), new CornerPoint(), new CornerPoint(), new CornerPoint()};
  }

  /** Whether it was initialised; it no longer is. */
  @Implementation
  protected static synchronized boolean release() {
    boolean initialised = params != null;
    params = null;
    return initialised;
  }
}
