/*
 * Exercises a LiveDriver in several ways. It looks up each component by name and processes one
 * grey NV21 frame into an output bitmap. It checks that other input formats are refused, fires a
 * trigger, and reports calibration and logging events. Handler messages are captured on the main
 * looper, copied because a Message is recycled once handled, and delivered only when the test
 * idles that looper. The driver is rebuilt before each test and destroyed after it, so component
 * state does not carry over between tests.
 */
package com.baidu.ar.livedriversdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveDriverTest {
    private LiveDriver liveDriver;
    private final List<Message> messages = new ArrayList<>();
    /**
     * Returning true marks each message handled, so Handler.handleMessage is not called; the copy
     * keeps what and obj after the looper recycles the original.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        Message copy = new Message();
        copy.copyFrom(message);
        messages.add(copy);
        return true;
    });

    @Before
    public void createDriver() {
        liveDriver = new LiveDriver("");
    }

    @After
    public void destroyDriver() {
        liveDriver.destroy();
    }

    /**
     * type.cast throws ClassCastException when a name maps to a component of another class, which
     * is what fails the lookup test; a null component casts to null.
     */
    private <T extends LiveDriverComponent> T component(String name, Class<T> type) {
        return type.cast(liveDriver.getComponent(name));
    }

    @Test
    public void findsEachComponentClassByName() {
        component(LiveDriverProcessingComponent.Name, LiveDriverProcessingComponent.class);
        component(LiveDriverAugmentedRealityComponent.Name, LiveDriverAugmentedRealityComponent.class);
        component(LiveDriverTrackingComponent.Name, LiveDriverTrackingComponent.class);
        component(LiveDriverLoggingComponent.Name, LiveDriverLoggingComponent.class);
        component(LiveDriverCalibrationComponent.Name, LiveDriverCalibrationComponent.class);
        component(LiveDriverDiagnosticInternalComponent.Name, LiveDriverDiagnosticInternalComponent.class);
        component(LiveDriverTrackingInternalComponent.Name, LiveDriverTrackingInternalComponent.class);
        component(LiveDriverAugmentedRealityInternalComponent.Name, LiveDriverAugmentedRealityInternalComponent.class);
        assertNotNull(liveDriver.getVersion());
    }

    @Test
    public void latestOutputGivesTheSourceImageAsABitmapUnlessLightweight() {
        LiveDriverProcessingComponent processing = component(LiveDriverProcessingComponent.Name, LiveDriverProcessingComponent.class);
        processing.start();
        LiveDriverInputFrame input = processing.createInputFrame();
        byte[] grey = new byte[8 * 4 * 3 / 2];
        Arrays.fill(grey, (byte) 128);
        input.setFromVideoSample(grey, new Point(8, 4), ImageFormat.NV21);
        // process returns 1 for this first frame, and the output read below also carries
        // imageNumber 1.
        assertEquals(1, processing.process(input));

        LiveDriverOutputFrame output = processing.createOutputFrame();
        // The test name says the source image comes back as a bitmap only when lightWeight is
        // false, so it is set to false before the read.
        output.lightWeight = false;
        processing.getLatestOutput(output);

        assertEquals(1, output.imageNumber);
        Bitmap bitmap = output.sourceImage;
        assertEquals(8, bitmap.getWidth());
        assertEquals(4, bitmap.getHeight());
        // Grey 128 in luma and chroma means zero colour difference, so each channel is 128 = 0x80
        // and the opaque bottom-right pixel at (7, 3) is 0xff808080.
        assertEquals(0xff808080, bitmap.getPixel(7, 3));
        LiveDriverTrackingOutput tracking = (LiveDriverTrackingOutput) output.getOutput(LiveDriverTrackingOutput.Name);
        assertFalse(tracking.trackingSucceeded);
        assertTrue(tracking.trackingPoints.isEmpty());
    }

    @Test
    public void anInputFrameRefusesFormatsOtherThanNv21AndRgbx() {
        LiveDriverProcessingComponent processing = component(LiveDriverProcessingComponent.Name, LiveDriverProcessingComponent.class);
        LiveDriverInputFrame input = processing.createInputFrame();
        // YV12 is refused with IllegalArgumentException even though previewFormatToIImageFormat
        // maps it, since an input frame takes only NV21 and RGBX.
        assertThrows(IllegalArgumentException.class,
                () -> input.setFromVideoSample(new byte[48], new Point(8, 4), ImageFormat.YV12));
    }

    @Test
    public void triggerListSkipsScenesAndAFiredTriggerReachesItsHandlerApartFromLoadingEvents() {
        LiveDriverAugmentedRealityComponent ar = component(LiveDriverAugmentedRealityComponent.Name, LiveDriverAugmentedRealityComponent.class);
        ar.addTriggerFiredHandler(handler);
        ar.addAssetLoadingHandler(handler);
        // Of the two assets only mask becomes a trigger; the test name counts scene_bg as a scene,
        // which the list skips.
        ar.loadAssets(Arrays.asList(new File("/sdcard/ar/mask.zip"), new File("/sdcard/ar/scene_bg.zip")));

        assertEquals(Collections.singletonList("mask"), ar.getTriggerList());
        ar.triggerEvent("mask");
        // Idling the main looper delivers every queued message in order before the assertions read
        // them.
        shadowOf(Looper.getMainLooper()).idle();

        // Loading started and finished come from loadAssets, then the trigger message carries mask
        // as its obj.
        assertEquals(3, messages.size());
        assertEquals(LiveDriverAugmentedRealityComponent.MESSAGE_ASSET_LOADING_STARTED, messages.get(0).what);
        assertEquals(LiveDriverAugmentedRealityComponent.MESSAGE_ASSET_LOADING_FINISHED, messages.get(1).what);
        assertEquals(LiveDriverAugmentedRealityComponent.MESSAGE_TRIGGER_FIRED, messages.get(2).what);
        // Both kinds share one handler, so only what tells a trigger message from a loading one.
        assertNotEquals(LiveDriverAugmentedRealityComponent.MESSAGE_ASSET_LOADING_STARTED, messages.get(2).what);
        assertEquals("mask", messages.get(2).obj);
    }

    @Test
    public void calibrationAndLoggingMessagesReachTheirHandlersWithTheirCodes() {
        component(LiveDriverCalibrationComponent.Name, LiveDriverCalibrationComponent.class).addCalibrationHandler(handler);
        component(LiveDriverLoggingComponent.Name, LiveDriverLoggingComponent.class).addLoggingHandler(handler);

        // calibrate sends started then failed, and start() logs an error whose text mentions the
        // licence; all three arrive on the shared handler in that order.
        component(LiveDriverCalibrationComponent.Name, LiveDriverCalibrationComponent.class).calibrate();
        component(LiveDriverProcessingComponent.Name, LiveDriverProcessingComponent.class).start();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, messages.size());
        assertEquals(LiveDriverCalibrationComponent.MESSAGE_CALIBRATION_STARTED, messages.get(0).what);
        assertEquals(LiveDriverCalibrationComponent.MESSAGE_CALIBRATION_FAILED, messages.get(1).what);
        // The log error's text arrives as the message obj, a String.
        assertEquals(LiveDriverLoggingComponent.MESSAGE_LOG_ERROR, messages.get(2).what);
        assertTrue(((String) messages.get(2).obj).contains("licence"));
    }
}
