// Stand-in for the preprocessor interface of Agora's capture module (from Agora's samples, not
// served): the frame processor CameraVideoManager runs between camera and consumers. The
// capture stand-in opens no camera, so only the lifecycle calls remain: init when capture starts,
// release when it stops; both run on the capture thread.
package io.agora.capture.framework.modules.processors;

public interface IPreprocessor {
    void initPreprocessor();

    void releasePreprocessor();
}
