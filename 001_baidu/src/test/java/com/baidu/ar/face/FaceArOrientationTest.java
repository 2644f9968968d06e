/*
 * Pins computeOrientation with one case per rule: an angle near a quarter takes the quarter ahead,
 * a previous orientation bordering the angle is kept, otherwise the nearest is chosen, and the
 * back camera changes the result.
 */
package com.baidu.ar.face;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FaceArOrientationTest {
    @Test
    public void anAngleNearAQuarterTakesThatQuarterOneAhead() {
        assertEquals(90, FaceArOrientation.computeOrientation(5, 0, true));
    }

    @Test
    public void betweenQuartersThePreviousOrientationIsKeptWhenItBordersTheAngle() {
        assertEquals(90, FaceArOrientation.computeOrientation(50, 90, true));
    }

    @Test
    public void betweenQuartersTheNearestOrientationIsTakenOtherwise() {
        assertEquals(180, FaceArOrientation.computeOrientation(50, 270, true));
    }

    @Test
    public void theBackCameraMirrorsTheResult() {
        // The same inputs as the first test give 270 here instead of 90.
        assertEquals(270, FaceArOrientation.computeOrientation(5, 0, false));
    }
}
