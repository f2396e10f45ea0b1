package com.zentabex.generation.business.live

import io.agora.rtc.mediaio.IVideoSource

/**
 * 外部视频源：采集和渲染分开。The camera is run by the capture module (CameraVideoManager, with the
 * FaceUnity preprocessor), not by the RTC engine; LiveVideoPlayer hands this source to
 * RtcEngine.setVideoSource so the engine sends the frames of that capture pipeline instead of
 * opening a camera of its own.
 */
class RtcVideoConsumer : IVideoSource
