/*
 * Sets up beauty rendering by passing the config to BeautyConfigDelegate and then calling
 * FURenderer.setup with the context.
 */
package com.zentabex.crutch.beauty

import android.content.Context
import com.faceunity.nama.FURenderer
import com.faceunity.nama.kt.BeautyConfig
import com.faceunity.nama.kt.BeautyConfigDelegate

/**
 * Description: 美颜管理
 */
object BeautyManager {
    fun init(context: Context, config: BeautyConfig) {
        // 初始化美颜参数
        BeautyConfigDelegate.init(config)
        // 初始化FaceUnity
        FURenderer.setup(context)
    }

}
