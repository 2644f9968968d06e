/*
 * Pins LiveDriverImageUtils on tiny inputs: rectangle fitting, byte reordering, preview format
 * mapping, and in-place rotation with and without mirroring of a 4x2 NV21 buffer. The buffer keeps
 * its 12-byte length, so after a turn of 90 or 270 the same bytes are read as 2 wide and 4 high.
 */
package com.baidu.ar.livedriversdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.graphics.ImageFormat;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveDriverImageUtilsTest {
    // A 4x2 NV21 image: luma 0 to 7 row by row, then the VU pairs (10, 11) and (12, 13).
    private static byte[] nv21() {
        return new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 10, 11, 12, 13};
    }

    private static byte[] rotated(int degrees) {
        byte[] buffer = nv21();
        LiveDriverImageUtils.rotateYUVBuffer(buffer, 4, 2, degrees);
        return buffer;
    }

    private static byte[] rotatedAndFlipped(int degrees) {
        byte[] buffer = nv21();
        LiveDriverImageUtils.rotateFlipYUVBuffer(buffer, 4, 2, degrees);
        return buffer;
    }

    @Test
    public void centerCropRectCoversTheTargetAndCenterInsideRectFitsIn() {
        Rect src = new Rect(0, 0, 200, 100);
        Rect dst = new Rect(0, 0, 100, 100);
        // Crop scales 200x100 by max(100/200, 100/100) = 1 to cover the square, so it overhangs by
        // 50 on each side; inside scales by min(0.5, 1) = 0.5 to 100x50, centred at top (100 - 50)
        // / 2 = 25.
        assertEquals(new Rect(-50, 0, 150, 100), LiveDriverImageUtils.centerCropRect(src, dst));
        assertEquals(new Rect(0, 25, 100, 75), LiveDriverImageUtils.centerInsideRect(src, dst));
    }

    @Test
    public void argbBecomesRgbxAndANullBitmapCropsToNull() {
        byte[] pixels = {1, 2, 3, 4, 5, 6, 7, 8};
        LiveDriverImageUtils.ARGB2RGBX(pixels);
        assertArrayEquals(new byte[] {2, 3, 4, 5, 6, 7, 8, (byte) 255}, pixels);
        // A null bitmap crops to null instead of throwing.
        assertNull(LiveDriverImageUtils.cropImage(null, 2, 2, null));
    }

    @Test
    public void previewFormatsMapToImageFormats() {
        assertSame(IImage.Format.YUV_YV12, LiveDriverImageUtils.previewFormatToIImageFormat(ImageFormat.YV12));
        assertSame(IImage.Format.YUV_NV21, LiveDriverImageUtils.previewFormatToIImageFormat(ImageFormat.NV21));
        assertSame(IImage.Format.YUV_YUY2, LiveDriverImageUtils.previewFormatToIImageFormat(ImageFormat.YUY2));
        // A format without a mapping, JPEG here, throws a RuntimeException.
        assertThrows(RuntimeException.class, () -> LiveDriverImageUtils.previewFormatToIImageFormat(ImageFormat.JPEG));
    }

    @Test
    public void eachAngleTurnsTheBufferItsWayAndAnyOtherLeavesIt() {
        assertArrayEquals(nv21(), rotated(0));
        // 90 turns clockwise: read as 2 wide, the rows are 4 0, 5 1, 6 2, 7 3, column 0 read
        // bottom to top first; the one VU row becomes a column, keeping (10, 11) above (12, 13).
        assertArrayEquals(new byte[] {4, 0, 5, 1, 6, 2, 7, 3, 10, 11, 12, 13}, rotated(90));
        // 180 reverses the luma bytes and swaps the two VU pairs, each pair keeping its V-then-U
        // order.
        assertArrayEquals(new byte[] {7, 6, 5, 4, 3, 2, 1, 0, 12, 13, 10, 11}, rotated(180));
        // 270 turns counter-clockwise: rows 3 7, 2 6, 1 5, 0 4, with the VU pairs reversed.
        assertArrayEquals(new byte[] {3, 7, 2, 6, 1, 5, 0, 4, 12, 13, 10, 11}, rotated(270));
        // 45 is none of the four right angles and leaves the buffer unchanged.
        assertArrayEquals(nv21(), rotated(45));
    }

    @Test
    public void eachAngleTurnsAndMirrorsTheBufferAndAnyOtherLeavesIt() {
        // With 0 the buffer is only mirrored left to right: each luma row reverses and the two VU
        // pairs swap.
        assertArrayEquals(new byte[] {3, 2, 1, 0, 7, 6, 5, 4, 12, 13, 10, 11}, rotatedAndFlipped(0));
        // Mirrored 90 is a transpose: rows 0 4, 1 5, 2 6, 3 7, with the VU pairs in their original
        // order.
        assertArrayEquals(new byte[] {0, 4, 1, 5, 2, 6, 3, 7, 10, 11, 12, 13}, rotatedAndFlipped(90));
        // Mirrored 180 is a top-to-bottom flip: the two luma rows swap and the single VU row
        // stays.
        assertArrayEquals(new byte[] {4, 5, 6, 7, 0, 1, 2, 3, 10, 11, 12, 13}, rotatedAndFlipped(180));
        // Mirrored 270 transposes across the other diagonal: rows 7 3, 6 2, 5 1, 4 0.
        assertArrayEquals(new byte[] {7, 3, 6, 2, 5, 1, 4, 0, 12, 13, 10, 11}, rotatedAndFlipped(270));
        assertArrayEquals(nv21(), rotatedAndFlipped(45));
    }
}
