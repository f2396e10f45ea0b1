// Stand-in for the FaceUnity demo module's CameraUtils: the sensor orientation of the camera that
// faces the given way (android.hardware.Camera facing constants).
package com.faceunity.nama.utils;

import android.hardware.Camera;

public final class CameraUtils {
    private CameraUtils() {
    }

    @SuppressWarnings("deprecation")
    public static int getCameraOrientation(int cameraFacing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == cameraFacing) return info.orientation;
        }
        // No camera facing that way: taken as a back camera.
        return 90;
    }
}
