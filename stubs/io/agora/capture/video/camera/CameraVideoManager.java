// Stand-in for CameraVideoManager of Agora's capture module (from Agora's samples, not served):
// keeps the capture settings (picture size, frame rate, facing, mirror, preview view) and the
// capturing state. It opens no camera: startCapture inits the preprocessor on the capture thread
// and reports the first frame at the configured size, stopCapture releases it and reports the
// camera closed; the listener hears these on the main thread.
package io.agora.capture.video.camera;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import io.agora.capture.framework.modules.processors.IPreprocessor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CameraVideoManager {
    public static final int FACING_FRONT = 0;
    public static final int FACING_BACK = 1;

    private final IPreprocessor preprocessor;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService captureThread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "CameraVideoManager");
        t.setDaemon(true);
        return t;
    });
    private VideoCapture.VideoCaptureStateListener listener;
    private int width = 1280;
    private int height = 720;
    private int frameRate = 24;
    private int facing = FACING_FRONT;
    private int mirrorMode;
    private TextureView localPreview;
    private boolean capturing;

    public CameraVideoManager(Context context, IPreprocessor preprocessor) {
        this.preprocessor = preprocessor;
    }

    public IPreprocessor getPreprocessor() {
        return preprocessor;
    }

    public void setCameraStateListener(VideoCapture.VideoCaptureStateListener listener) {
        this.listener = listener;
    }

    public void setPictureSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public void switchCamera() {
        facing = facing == FACING_FRONT ? FACING_BACK : FACING_FRONT;
    }

    public void setLocalPreviewMirror(int mode) {
        this.mirrorMode = mode;
    }

    public void setLocalPreview(TextureView view) {
        this.localPreview = view;
    }

    public synchronized void startCapture() {
        if (capturing) return;
        capturing = true;
        int w = width, h = height;
        captureThread.execute(() -> {
            if (preprocessor != null) preprocessor.initPreprocessor();
            main.post(() -> {
                if (listener != null) listener.onFirstCapturedFrame(w, h);
            });
        });
    }

    public synchronized void stopCapture() {
        if (!capturing) return;
        capturing = false;
        captureThread.execute(() -> {
            if (preprocessor != null) preprocessor.releasePreprocessor();
            main.post(() -> {
                if (listener != null) listener.onCameraClosed();
            });
        });
    }
}
