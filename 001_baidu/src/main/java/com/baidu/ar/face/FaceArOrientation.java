/*
 * Turns a device orientation reading in degrees into one of four quarter-turn tracker degrees,
 * with stickiness. A reading within 10 degrees of 0, 90, 180 or 270 maps directly (near 0 to
 * PORTRAIT 90, near 90 to LANDSCAPE_REVERSE 180, and so on). Between those windows, the previous
 * value is kept if it is one of the two neighbouring quarters; otherwise the nearest quarter wins.
 * The back camera then mirrors the result.
 */
package com.baidu.ar.face;

public class FaceArOrientation {
    /**
     * E.g. reading 5 on the front camera gives PORTRAIT, 90, and on the back camera (360-90)%360 =
     * 270. Reading 45 with previous 90 keeps 90, since PORTRAIT is a candidate for 1–89.
     */
    public static int computeOrientation(int orientation, int degree, boolean isFrontCamera) {
        int matchedDegree = FaceArOrientation.matchOrientation(
                orientation, FaceArOrientation.Orientation.fromDegree(degree)).getDegree();
        int resultDegree = 0;
        if (isFrontCamera) {
            resultDegree = matchedDegree;
        } else {
            resultDegree = (360 - matchedDegree) % 360;
        }
        return resultDegree;
    }

    public static enum Orientation {
        UNKNOWN(-1),
        LANDSCAPE(0),
        PORTRAIT(90),
        LANDSCAPE_REVERSE(180),
        PORTRAIT_REVERSE(270);

        private int mDegree;

        Orientation(int degree) {
            mDegree = degree;
        }

        public int getDegree() {
            return mDegree;
        }

        /**
         * Only 0, 90, 180 and 270 are recognised; any other degree gives UNKNOWN, which matches no
         * candidate, so the nearest quarter is used.
         */
        public static Orientation fromDegree(int degree) {
            Orientation orientation = UNKNOWN;
            if (degree == PORTRAIT.getDegree()) {
                orientation = PORTRAIT;
            } else if (degree == PORTRAIT_REVERSE.getDegree()) {
                orientation = PORTRAIT_REVERSE;
            } else if (degree == LANDSCAPE.getDegree()) {
                orientation = LANDSCAPE;
            } else if (degree == LANDSCAPE_REVERSE.getDegree()) {
                orientation = LANDSCAPE_REVERSE;
            }
            return orientation;
        }
    }


    private static Orientation matchOrientation(int currentDegree, Orientation winner) {
        Orientation exact = FaceArOrientation.exactOrientation(currentDegree);
        if (exact != null) {
            return exact;
        }

        FaceArOrientation.Orientation[] candidates = FaceArOrientation.getCandidates(currentDegree);
        if (winner == candidates[0] || winner == candidates[1]) {
            return winner;
        }

        return FaceArOrientation.nearestOrientation(currentDegree);
    }

    /**
     * Readings of exactly 0, 90, 180 or 270 never reach here, because the exact windows catch
     * them. Negative readings or readings of 360 and above fall into the last branch.
     */
    private static FaceArOrientation.Orientation[] getCandidates(int currentDegree) {
        if (currentDegree > 0 && currentDegree < 90) {
            return new FaceArOrientation.Orientation[]{
                    FaceArOrientation.Orientation.PORTRAIT, FaceArOrientation.Orientation.LANDSCAPE_REVERSE
            };
        } else if (currentDegree > 90 && currentDegree < 180) {
            return new FaceArOrientation.Orientation[]{
                    FaceArOrientation.Orientation.LANDSCAPE_REVERSE, FaceArOrientation.Orientation.PORTRAIT_REVERSE
            };
        } else if (currentDegree > 180 && currentDegree < 270) {
            return new FaceArOrientation.Orientation[]{
                    FaceArOrientation.Orientation.PORTRAIT_REVERSE, FaceArOrientation.Orientation.LANDSCAPE
            };
        } else {
            return new FaceArOrientation.Orientation[]{
                    FaceArOrientation.Orientation.LANDSCAPE, FaceArOrientation.Orientation.PORTRAIT
            };
        }
    }

    private static FaceArOrientation.Orientation nearestOrientation(int currentDegree) {
        // Ties at 45 and 315 go to PORTRAIT and ties at 135 and 225 to PORTRAIT_REVERSE; readings
        // outside 0–359 also end at PORTRAIT.
        if (currentDegree >= 0 && currentDegree <= 45 || currentDegree >= 315 && currentDegree < 360) {
            return FaceArOrientation.Orientation.PORTRAIT;
        } else if (currentDegree > 45 && currentDegree < 135) {
            return FaceArOrientation.Orientation.LANDSCAPE_REVERSE;
        } else if (currentDegree >= 135 && currentDegree <= 225) {
            return FaceArOrientation.Orientation.PORTRAIT_REVERSE;
        } else if (currentDegree > 225 && currentDegree < 315) {
            return FaceArOrientation.Orientation.LANDSCAPE;
        }
        return FaceArOrientation.Orientation.PORTRAIT;
    }


    private static FaceArOrientation.Orientation exactOrientation(int currentDegree) {
        // Each window spans ten degrees either side of a quarter; 350–359 and 0–10 both give
        // PORTRAIT.
        if (currentDegree >= 0 && currentDegree <= 10 || currentDegree >= 350 && currentDegree <= 359) {
            return FaceArOrientation.Orientation.PORTRAIT;
        } else if (currentDegree >= 80 && currentDegree <= 100) {
            return FaceArOrientation.Orientation.LANDSCAPE_REVERSE;
        } else if (currentDegree >= 170 && currentDegree <= 190) {
            return FaceArOrientation.Orientation.PORTRAIT_REVERSE;
        } else if (currentDegree >= 260 && currentDegree <= 280) {
            return FaceArOrientation.Orientation.LANDSCAPE;
        }
        return null;
    }
}
