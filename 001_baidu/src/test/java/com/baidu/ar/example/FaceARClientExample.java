/*
 * Drives a face AR client the way an app would and prints every callback. It builds a temporary
 * resource folder, reads the beauty settings from it, loads their assets plus a mask, feeds three
 * synthetic preview frames and releases the client. Two latches hold the method until the
 * asynchronous callbacks arrive: one for sticker loading and one for three frames. Their waits end
 * after ten seconds without failing, so missing callbacks only shorten the printout. Last, it
 * prints how computeOrientation follows a turning device for both cameras.
 */
package com.baidu.ar.example;

import android.graphics.ImageFormat;
import android.graphics.Point;

import com.baidu.ar.face.FaceArOrientation;
import com.baidu.ar.face.FaceArSettings;
import com.baidu.ar.facear.FaceARClient;
import com.baidu.ar.facear.FaceARStatusWatcher;
import com.baidu.ar.facear.FrameInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Uses the library the way an app does, under Robolectric, and prints what comes back. It is no
 * test: the default test run leaves it out (see README.md for its command).
 */
@RunWith(RobolectricTestRunner.class)
public class FaceARClientExample {
    /**
     * At 640x480 a frame has 307200 luma bytes; NV21 adds half as many for the interleaved VU
     * plane, 460800 in all.
     */
    private static final int WIDTH = 640;
    private static final int HEIGHT = 480;

    @Test
    public void run() throws Exception {
        // The library's log lines, the licence error among them, are printed too.
        ShadowLog.stream = System.out;
        // A face resource folder: its config and two beauty folders, each with a placeholder.
        File resources = Files.createTempDirectory("face").toFile();
        write(new File(resources, "whiten/whiten.osgb"), "placeholder");
        write(new File(resources, "thinface/thinface.osgb"), "placeholder");
        // Each beauty names its asset folder, relative to the resource folder, and a default
        // strength; the filter folder is named but never created.
        write(new File(resources, FaceArSettings.JSON_CONFIG_FILE), "{\"beautyConfigs\":{"
                + "\"whiten\":{\"assetDir\":\"whiten\",\"defaultValue\":0.5},"
                + "\"thinFace\":{\"assetDir\":\"thinface\",\"defaultValue\":0.3}},"
                + "\"filterConfigs\":{\"assetDir\":\"filter\",\"defaultValue\":0.6}}");
        // FaceArSettingsTest shows newInstance gives empty settings rather than failing when the
        // config is missing or malformed.
        FaceArSettings settings = FaceArSettings.newInstance(resources.getPath());
        List<File> assets = new ArrayList<>();
        // getBeauties is a map, so the print and asset order follow its iteration order; each
        // assetPath is the absolute path of the beauty's .osgb file, not its folder.
        for (FaceArSettings.Beauty beauty : settings.getBeauties().values()) {
            System.out.println("beauty " + beauty.name + ": " + beauty.assetPath + ", default " + beauty.defaultValue);
            assets.add(new File(beauty.assetPath));
        }
        File mask = new File(resources, "mask.zip");
        write(mask, "placeholder");
        // The mask joins the list after the beauty files; like them it holds only placeholder
        // text.
        assets.add(mask);

        // Counts of 1 and 3 match one sticker-loading callback and the three frames sent below;
        // further countDown calls at zero have no effect.
        CountDownLatch stickersLoaded = new CountDownLatch(1);
        CountDownLatch framesSeen = new CountDownLatch(3);
        FaceARClient client = new FaceARClient();
        client.setFaceARStatusChangedListener(new FaceARStatusWatcher() {
            @Override
            public void onFaceFrameAvailable(FrameInfo frame) {
                System.out.println("frame: input " + Math.round(frame.inputFps) + " fps, output "
                        + Math.round(frame.outputFps) + " fps, tracking succeeded " + frame.trackingSucceeded
                        + ", " + frame.trackingPoints.size() + " tracking points");
                framesSeen.countDown();
            }

            @Override
            public void onTriggerFired(String trigger) {
                System.out.println("trigger fired: " + trigger);
            }

            @Override
            public void onStickerLoadingFinished(List<String> triggers) {
                System.out.println("stickers loaded, triggers " + triggers);
                stickersLoaded.countDown();
            }

            @Override
            public void onFaceArAvailable() {
                System.out.println("face AR available");
            }
        });
        client.setTrackingModel("face");
        client.setTrackingRotation(90);
        client.setCameraIndex(true);
        client.start();
        client.loadAssets(assets);
        // The intensity attribute applies to the mask alone and is set straight after loadAssets,
        // without waiting for loading to finish.
        client.setAssetAttributes(Collections.singletonList(mask), Collections.singletonMap("intensity", 0.8));
        // await returns false on timeout instead of throwing, and the result is unchecked, so the
        // run goes on either way.
        stickersLoaded.await(10, TimeUnit.SECONDS);

        // Three NV21 preview frames: a grey ramp from left to right, neutral colour.
        byte[] frame = new byte[WIDTH * HEIGHT * 3 / 2];
        for (int i = 0; i < frame.length; i++) {
            // Luma byte i lies in column i % WIDTH, so column 0 gets 0 and column 639 gets 639 *
            // 255 / 640 = 254; values above 127 wrap to negative bytes but keep their unsigned
            // bits. Every byte after the 307200 luma bytes is 128, no colour difference.
            frame[i] = i < WIDTH * HEIGHT ? (byte) (i % WIDTH * 255 / WIDTH) : (byte) 128;
        }
        for (int i = 0; i < 3; i++) {
            // The same array is sent all three times, as a 640x480 NV21 frame with a rotation of
            // 90 degrees.
            client.onPreviewFrame(frame, new Point(WIDTH, HEIGHT), 90, ImageFormat.NV21);
            // A 40 ms gap paces the frames at about 25 a second.
            Thread.sleep(40);
        }
        framesSeen.await(10, TimeUnit.SECONDS);
        // FaceARClientTest shows that frames sent after release() bring no callback, so waiting
        // for the three frames has to come first.
        client.release();

        // Each result is the hint for the next angle, as a device turns.
        int orientation = -1;
        for (int angle : new int[] {0, 50, 95, 200, 300}) {
            // Operands are evaluated left to right, so the back-camera call still sees the old
            // hint before the assignment replaces it with the new front result.
            System.out.println("device angle " + angle + ": tracking orientation "
                    + FaceArOrientation.computeOrientation(angle, orientation, false) + " (back camera), "
                    + (orientation = FaceArOrientation.computeOrientation(angle, orientation, true)) + " (front)");
        }
    }

    private static void write(File file, String text) throws Exception {
        // Creates missing parent folders first; every file passed here is built from a parent
        // folder, so getParentFile is never null, and Files.write replaces any file already there.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
