/*
 * Walks the static ImgRecognitionClient through its lifecycle, so the order of calls matters.
 * Before a successful init, release fails and recognition gives null. After init with a model
 * path, a 4 * 2 * 3 / 2 = 12-byte frame yields a result, 8 feature values and 4 corner points. A
 * 7-byte buffer, too short for 4x2, gives null. After release, feature extraction gives null
 * again.
 */
package com.baidu.recg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImgRecognitionClientTest {
    @Test
    public void recognisesOnlyBetweenInitAndReleaseAndOnlyWholeFrames() {
        byte[] frame = new byte[4 * 2 * 3 / 2];
        assertFalse(ImgRecognitionClient.release());
        assertNull(ImgRecognitionClient.recogniseImage(frame, 4, 2));
        assertFalse(ImgRecognitionClient.init(new String[] {""}));

        assertTrue(ImgRecognitionClient.init(new String[] {"model.bin"}));
        assertNotNull(ImgRecognitionClient.recogniseImage(frame, 4, 2));
        assertEquals(8, ImgRecognitionClient.extractFeature(frame, 4, 2).length);
        assertEquals(4, ImgRecognitionClient.extractCornerPoints(frame, 4, 2).length);
        assertNull(ImgRecognitionClient.recogniseImage(new byte[7], 4, 2));

        assertTrue(ImgRecognitionClient.release());
        assertNull(ImgRecognitionClient.extractFeature(frame, 4, 2));
    }
}
