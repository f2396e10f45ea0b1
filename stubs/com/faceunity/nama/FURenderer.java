// Stand-in for the FaceUnity demo module's FURenderer (the Nama beauty renderer, native and not
// served): it keeps the renderer's state (set up, surface, camera and device orientation, makeup
// module) and runs queued events in order on its own render thread. No frame is processed.
package com.faceunity.nama;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FURenderer {
    private static volatile Context sContext;

    private final ExecutorService renderThread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "FURenderer");
        t.setDaemon(true);
        return t;
    });
    private volatile boolean surfaceCreated;
    private volatile boolean makeupModule;
    private volatile int cameraFacing;
    private volatile int cameraOrientation;
    private volatile int deviceOrientation;

    /** Once per process, before any renderer is used. */
    public static void setup(Context context) {
        sContext = context.getApplicationContext();
    }

    public FURenderer(Context context) {
    }

    /** Runs the event on the render thread, after the events queued before it. */
    public void queueEvent(Runnable event) {
        renderThread.execute(event);
    }

    public void onSurfaceCreated() {
        surfaceCreated = true;
    }

    public void onSurfaceDestroyed() {
        surfaceCreated = false;
        makeupModule = false;
    }

    public void createMakeupModule() {
        makeupModule = true;
    }

    public void onCameraChanged(int cameraFacing, int cameraOrientation) {
        this.cameraFacing = cameraFacing;
        this.cameraOrientation = cameraOrientation;
    }

    public void onDeviceOrientationChanged(int deviceOrientation) {
        this.deviceOrientation = deviceOrientation;
    }
}
