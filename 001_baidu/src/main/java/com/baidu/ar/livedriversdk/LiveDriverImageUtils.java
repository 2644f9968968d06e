/*
 * Static helpers for camera frames and bitmaps. The YUV methods pick a native routine by angle to
 * rotate, mirror or copy a frame, and previewFormatToIImageFormat maps Android preview formats to
 * IImage formats. The Java part computes centred fit and crop rectangles, and cropImage uses them
 * to scale and cut a Bitmap and pack its pixels into bytes. The class keeps no state, and each
 * call works only on its arguments.
 */
package com.baidu.ar.livedriversdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

public class LiveDriverImageUtils {
    /**
     * These native entry points need their library loaded before any wrapper below runs; otherwise
     * the JVM throws UnsatisfiedLinkError.
     */
    private static final native void imageBuffer2BitmapNative(long nativeHandle, Bitmap bitmap);
    private static final native void rotateYUVBuffer2PortraitNative(byte[] buffer, int width, int height);
    private static final native void rotateYUVBuffer2PortraitFlipHorizontalNative(byte[] buffer, int width, int height);
    private static final native void rotateYUVBuffer2ReverseLandscapeNative(byte[] buffer, int width, int height);
    private static final native void rotateYUVBuffer2ReverseLandscapeFlipHorizontalNative(byte[] buffer, int width, int height);
    private static final native void rotateYUVBuffer2ReversePortraitNative(byte[] buffer, int width, int height);
    private static final native void rotateYUVBuffer2ReversePortraitFlipHorizontalNative(byte[] buffer, int width, int height);
    private static final native void flipYUVBufferHorizontalNative(byte[] buffer, int width, int height);
    private static final native void copyYUVBufferNative(byte[] buffer, int width, int height);
    private static final native void addWatermarkNative(Bitmap srcbitmap, Bitmap watermarkBitmap);
    private static final native void copyBitmapContentNative(Bitmap target, Bitmap source);
    private static final native void copyYUVBuffer2Native(byte[] buffer, int width, int height, long nativeHandle);
    private static final native void copyYUVBuffer3Native(byte[] target, int width, int height, byte[] source);

    /**
     * The constructor is private because the class is used only through its static methods.
     */
    private LiveDriverImageUtils() { }

    /**
     * The angle selects the routine: 0 copies, 90 gives reverse portrait, 180 gives reverse
     * landscape and 270 gives portrait. Any other value, such as 45 or -90, matches no case, so no
     * native call is made.
     */
    static public void rotateYUVBuffer(byte[] buffer, int width, int height, int rotationDegrees) {
        switch (rotationDegrees) {
        case 0:
            copyYUVBufferNative(buffer, width, height);
            break;

        case 90:
            rotateYUVBuffer2ReversePortraitNative(buffer, width, height);
            break;

        case 180:
            rotateYUVBuffer2ReverseLandscapeNative(buffer, width, height);
            break;

        case 270:
            rotateYUVBuffer2PortraitNative(buffer, width, height);
            break;
        }
    }

    /**
     * 旋转镜像
     * @param buffer 图像内存
     * @param width  宽
     * @param height 高
     * @param rotationDegrees 角度
     */
    static public void rotateFlipYUVBuffer(byte[] buffer, int width, int height, int rotationDegrees) {
        // The angles map as in rotateYUVBuffer, but each routine also mirrors horizontally, and at
        // 0 only the mirror is applied. Angles not listed make no call.
        switch (rotationDegrees) {
            case 0:
                flipYUVBufferHorizontalNative(buffer, width, height);
                break;

            case 90:
                rotateYUVBuffer2ReversePortraitFlipHorizontalNative(buffer, width, height);
                break;

            case 180:
                rotateYUVBuffer2ReverseLandscapeFlipHorizontalNative(buffer, width, height);
                break;

            case 270:
                rotateYUVBuffer2PortraitFlipHorizontalNative(buffer, width, height);
                break;
        }
    }

    /**
     * 横向反转
     */
    static public void flipYUVBufferHorizontal(byte[] buffer, int width, int height) {
        flipYUVBufferHorizontalNative(buffer, width, height);
    }

    /**
     * Any format other than YV12, NV21 or YUY2, for example ImageFormat.JPEG, throws
     * RuntimeException rather than returning null. NV21 maps to YUV_NV21 here, while
     * LiveDriverInputFrame.setFromVideoSample uses YUV_NV21_FULL.
     */
    static public IImage.Format previewFormatToIImageFormat(int previewFormat) {
        switch (previewFormat) {
        case ImageFormat.YV12:
            return IImage.Format.YUV_YV12;

        case ImageFormat.NV21:
            return IImage.Format.YUV_NV21;

        case ImageFormat.YUY2:
            return IImage.Format.YUV_YUY2;
        }

        throw new RuntimeException("Invalid Format!");
    }

    /**
     * The native side receives the image's handle from GetBuffer(), not pixel data.
     * LiveDriverOutputFrame sizes the bitmap and converts the image to BGRX8888 before calling
     * this.
     */
    static public void image2Bitmap(IImage image, Bitmap bitmap) {
        imageBuffer2BitmapNative(image.GetBuffer(), bitmap);
    }

    static public void addWatermark(Bitmap outputBitmap, Bitmap watermarkBitmap) {
        addWatermarkNative(outputBitmap, watermarkBitmap);
    }

    static public void copyBitmapContent(Bitmap target, Bitmap source) {
        copyBitmapContentNative(target, source);
    }

    /**
     * Shifts the whole array left by one byte and forces the last byte to 255. For big-endian ARGB
     * input, the bytes FF 10 20 30 FF 40 50 60 become 10 20 30 FF 40 50 60 FF. Each pixel's fourth
     * byte is the next pixel's alpha, and the final pixel's is 255. An empty array makes
     * System.arraycopy throw IndexOutOfBoundsException.
     */
    static public void ARGB2RGBX(byte[] array) {
        int arrayLength = array.length;
        System.arraycopy(array, 1, array, 0, arrayLength - 1);
        array[arrayLength - 1] = (byte) 255;
    }

    /**
     * Returns a rectangle in dstRect's own coordinates: dstRect's size reduced to srcRect's aspect
     * ratio and centred inside it. For example, src 200x100 into dst 100x100 gives newDstHeight
     * 50, dy -25 and Rect(0, 25, 100, 75). Integer division truncates odd margins.
     */
    static public Rect centerInsideRect(Rect srcRect, Rect dstRect) {
        double srcRatio = (double) srcRect.width() / (double) srcRect.height();
        double dstRatio = (double) dstRect.width() / (double) dstRect.height();

        int dx = 0;
        int dy = 0;

        if (srcRatio > dstRatio) {
            int newDstHeight = srcRect.height() * dstRect.width() / srcRect.width();

            dy = (newDstHeight - dstRect.height()) / 2;
        } else {
            int newDstWidth = srcRect.width() * dstRect.height() / srcRect.height();

            dx = (newDstWidth - dstRect.width()) / 2;
        }

        return new Rect(-dx, -dy, dstRect.width() + dx, dstRect.height() + dy);
    }

    /**
     * Enlarges dstRect to srcRect's aspect ratio so that it covers dstRect, centred, with negative
     * left and top marking the overflow. For example, src 200x100 with dst 100x100 gives
     * newDstWidth 200, dx 50 and Rect(-50, 0, 150, 100).
     */
    static public Rect centerCropRect(Rect srcRect, Rect dstRect) {
        double srcRatio = (double) srcRect.width() / (double) srcRect.height();
        double dstRatio = (double) dstRect.width() / (double) dstRect.height();

        int dx = 0;
        int dy = 0;

        if (srcRatio > dstRatio) {
            int newDstWidth = srcRect.width() * dstRect.height() / srcRect.height();

            dx = (newDstWidth - dstRect.width()) / 2;
        } else {
            int newDstHeight = srcRect.height() * dstRect.width() / srcRect.width();

            dy = (newDstHeight - dstRect.height()) / 2;
        }

        return new Rect(-dx, -dy, dstRect.width() + dx, dstRect.height() + dy);
    }

    /**
     * Any exception, including one from a null originalBitmap, is printed, and the method returns
     * null.
     */
    static public byte[] cropImage(Bitmap originalBitmap, int width, int height, Bitmap croppedBitmap) {
        byte[] cropData = null;

        try {
            Rect imageRect = new Rect(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight());
            Rect cropRect = new Rect(0, 0, width, height);

            Rect fitRect = centerCropRect(imageRect, cropRect);

            // The bitmap is scaled to the covering size, so a 400x200 image cropped to 100x100 is
            // first scaled to 200x100.
            Bitmap centerCropBitmap = Bitmap.createScaledBitmap(originalBitmap, fitRect.width(), fitRect.height(), true);

            int[] croppedPixels = new int[width * height];

            // Negating fitRect's left and top gives the margins, so in that example reading starts
            // at x 50, y 0 and takes the middle 100x100.
            centerCropBitmap.getPixels(croppedPixels, 0, width, -fitRect.left, -fitRect.top, width, height);

            if (croppedBitmap != null) {
                // croppedBitmap must be mutable and at least width x height. Otherwise setPixels
                // throws, and the method returns null.
                croppedBitmap.setPixels(croppedPixels, 0, width, 0, 0, width, height);
            }

            int cropDataLength = croppedPixels.length;

            // ByteBuffer.allocate is big-endian, so each ARGB int lands as the bytes A, R, G, B.
            // array() returns that same backing array, which ARGB2RGBX then reorders in place.
            ByteBuffer colorBuffer = ByteBuffer.allocate(cropDataLength * 4);

            IntBuffer cropBuffer = colorBuffer.asIntBuffer();
            cropBuffer.put(croppedPixels);

            cropData = colorBuffer.array();

            ARGB2RGBX(cropData);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return cropData;
    }

    static public byte[] loadImageFromDiskAndCrop(String imagePath, int width, int height, Bitmap croppedBitmap) {
        // decodeFile returns null for a missing or undecodable file, and cropImage then returns
        // null.
        Bitmap originalBitmap = BitmapFactory.decodeFile(imagePath);

        return cropImage(originalBitmap, width, height, croppedBitmap);
    }

    /**
     * The two overloads differ only in the source they pass: a native image handle here, or a Java
     * byte array in the next one.
     */
    static public void copyYUVBuffer(byte[] buffer, int width, int height, long srcIImage) {
        copyYUVBuffer2Native(buffer, width, height, srcIImage);
    }

    static public void copyYUVBuffer(byte[] buffer, int width, int height, byte[] srcBuffer) {
        copyYUVBuffer3Native(buffer, width, height, srcBuffer);
    }
}
