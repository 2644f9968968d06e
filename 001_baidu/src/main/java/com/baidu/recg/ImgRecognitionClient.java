/*
 * Static bridge to the native ImgRecognition library, exposing init, image recognition, feature
 * and corner-point extraction on raw frames, and release.
 */
package com.baidu.recg;

public class ImgRecognitionClient {

    static {
        // Runs once during class initialisation, so the library is loaded before any native method
        // here is first called.
        System.loadLibrary("ImgRecognition");
    }

    public static native boolean init(final String[] params);

    public static native RecognitionResult recogniseImage(final byte[] data, final int width, final int height);

    public static native byte[] extractFeature(final byte[] data, final int width, final int height);

    public static native CornerPoint[] extractCornerPoints(final byte[] data, final int width, final int height);

    public static native boolean release();

}
