// Stand-in for VideoCapture of Agora's capture module (from Agora's samples, not served): here only
// the listener of capture state that CameraVideoManager reports to.
package io.agora.capture.video.camera;

public abstract class VideoCapture {
    public interface VideoCaptureStateListener {
        void onFirstCapturedFrame(int width, int height);

        void onCameraCaptureError(int error, String msg);

        void onCameraClosed();
    }

    private VideoCapture() {
    }
}
