/*
 * Runs one FaceARClient session from start to release. Watcher callbacks are put on blocking
 * queues so the test thread can wait for each with a timeout. Of the two assets, it expects only
 * mask back as a trigger. It also expects a log under the FaceARClient tag mentioning the licence,
 * frames with a positive input rate and failed tracking, and no frame after release.
 */
package com.baidu.ar.facear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.ImageFormat;
import android.graphics.Point;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FaceARClientTest {
    private final BlockingQueue<FrameInfo> frames = new LinkedBlockingQueue<>();
    private final BlockingQueue<List<String>> stickers = new LinkedBlockingQueue<>();

    private final FaceARStatusWatcher watcher = new FaceARStatusWatcher() {
        @Override
        public void onFaceFrameAvailable(FrameInfo frameInfo) {
            frames.add(frameInfo);
        }

        @Override
        public void onTriggerFired(String trigger) {
        }

        @Override
        public void onStickerLoadingFinished(List<String> list) {
            stickers.add(list);
        }

        @Override
        public void onFaceArAvailable() {
        }
    };

    /**
     * An 8x4 frame in a 4:2:0 layout: 32 luma bytes plus 16 for VU, 48 bytes, all zero.
     */
    private static final byte[] FRAME = new byte[8 * 4 * 3 / 2];

    @Test
    public void aSessionReportsFramesStickersAndTheLicenceErrorUntilReleased() throws Exception {
        ShadowLog.clear();
        FaceARClient client = new FaceARClient();
        client.setFaceARStatusChangedListener(watcher);
        client.start();
        client.loadAssets(Arrays.asList(new File("/sdcard/ar/mask.zip"), new File("/sdcard/ar/scene_bg.zip")));

        assertEquals(Collections.singletonList("mask"), stickers.poll(10, TimeUnit.SECONDS));
        assertTrue(ShadowLog.getLogsForTag("FaceARClient").stream()
                .anyMatch(log -> log.msg.contains("licence")));

        client.onPreviewFrame(FRAME, new Point(8, 4), 90, ImageFormat.NV21);
        assertNotNull(frames.poll(10, TimeUnit.SECONDS));
        // The 5 ms pause puts time between the two frames before the second is expected to report
        // a positive inputFps.
        Thread.sleep(5);
        client.onPreviewFrame(FRAME, new Point(8, 4), 90, ImageFormat.NV21);
        FrameInfo second = frames.poll(10, TimeUnit.SECONDS);
        assertTrue(second.inputFps > 0);
        assertFalse(second.trackingSucceeded);

        client.release();
        // Joining every thread named FaceARClient, for up to ten seconds each, means the next
        // frame goes out only after that thread has ended.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("FaceARClient")) {
                thread.join(10000);
            }
        }
        client.onPreviewFrame(FRAME, new Point(8, 4), 90, ImageFormat.NV21);
        // Nothing arriving within 200 ms shows that a frame sent after release is dropped.
        assertNull(frames.poll(200, TimeUnit.MILLISECONDS));
    }
}
