/*
 * Wraps an IInputFrame owned by the processing component and loads its source image, either from
 * an image file path or from a raw buffer with its size and format. Instances come from
 * LiveDriverProcessingComponent.createInputFrame and are released through its destroyInputFrame,
 * because destroy() here is empty.
 */
package com.baidu.ar.livedriversdk;

import android.graphics.ImageFormat;
import android.graphics.Point;

import java.io.File;

public class LiveDriverInputFrame {
    private IInputFrame inputFrame;
    private byte bgraArray[];

    LiveDriverInputFrame(IInputFrame serverInputFrame) {
        inputFrame = serverInputFrame;
    }

    @Deprecated
    void destroy() {

    }

    public IInputFrame getInputFrame() {
        return inputFrame;
    }

    public void setFromImageFile(File imageFile) {
        inputFrame.SourceImage().SetFromImageFile(imageFile.getAbsolutePath());
    }

    public void setFromVideoSample(byte[] sourceBuffer, Point videoSize, int sampleFormat) {
        int videoSizeX = videoSize.x;
        int videoSizeY = videoSize.y;

        // A negative sampleFormat marks a packed RGBX8888 buffer. Of the Android formats, only
        // ImageFormat.NV21 is accepted, passed on as full-range NV21. Any other value throws
        // IllegalArgumentException.
        if (sampleFormat < 0) {
            inputFrame.SourceImage().SetFromRawBuffer(
                sourceBuffer,
                IImage.Format.RGBX8888,
                videoSizeX,
                videoSizeY,
                IImage.Origin.TopLeft);
        } else if (sampleFormat == ImageFormat.NV21) {
            inputFrame.SourceImage().SetFromRawBuffer(
                sourceBuffer,
                IImage.Format.YUV_NV21_FULL,
                videoSizeX,
                videoSizeY,
                IImage.Origin.TopLeft);
        } else {
            throw new IllegalArgumentException("Image format not supported");
        }
    }
}
