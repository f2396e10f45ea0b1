package com.zentabex.generation.willpower.injector.servicecontroller

import android.content.Context

import androidx.lifecycle.LifecycleObserver

/**
 * ServiceController,按tag启动/停止Service
 */
interface ServiceController : LifecycleObserver {

    /**
     * 启动目标Service
     */
    fun start(context: Context, tag: String)

    /**
     * 停止Service
     */
    fun stop(context: Context, tag: String)

}
