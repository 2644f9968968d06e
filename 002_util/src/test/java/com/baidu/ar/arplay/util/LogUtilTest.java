/*
 * Checks that logError and logDebug each write one entry to Android's log under the given tag, at
 * ERROR and DEBUG level, with the text unchanged and in call order.
 */
package com.baidu.ar.arplay.util;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogUtilTest {

    @Test
    public void bothCallsReachTheLogWithTagLevelAndText() {
        // Clearing first drops entries left by earlier tests, so the count of 2 is exact.
        ShadowLog.clear();
        LogUtil.logError("FaceAR", "load failed");
        LogUtil.logDebug("FaceAR", "frame 1");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FaceAR");
        assertEquals(2, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("load failed", logs.get(0).msg);
        assertEquals(Log.DEBUG, logs.get(1).type);
        assertEquals("frame 1", logs.get(1).msg);
    }
}
