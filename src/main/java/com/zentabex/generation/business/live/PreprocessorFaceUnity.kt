package com.zentabex.generation.business.live

import android.content.Context
import com.faceunity.nama.FURenderer
import io.agora.capture.framework.modules.processors.IPreprocessor

/**
 * 视频采集的美颜预处理：CameraVideoManager 在摄像头和 RTC 之间调用它，由 FaceUnity 渲染每一帧。
 *
 * The renderer is created with this preprocessor (FURenderer.setup must have run before), so the
 * beauty panel can be bound to it before capture starts. The capture module calls
 * [initPreprocessor] on its capture thread when capture starts and [releasePreprocessor] when it
 * stops; between the two the renderer has a surface to draw on.
 */
class PreprocessorFaceUnity(context: Context) : IPreprocessor {

    val fURenderer: FURenderer = FURenderer(context.applicationContext)

    override fun initPreprocessor() {
        fURenderer.onSurfaceCreated()
    }

    override fun releasePreprocessor() {
        fURenderer.onSurfaceDestroyed()
    }
}
