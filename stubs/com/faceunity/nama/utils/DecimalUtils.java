// Stand-in for the FaceUnity demo module's DecimalUtils: float comparison with a tolerance.
package com.faceunity.nama.utils;

public final class DecimalUtils {
    private static final float THRESHOLD = 0.01f;

    private DecimalUtils() {
    }

    public static boolean floatEquals(float a, float b) {
        return Math.abs(a - b) < THRESHOLD;
    }
}
