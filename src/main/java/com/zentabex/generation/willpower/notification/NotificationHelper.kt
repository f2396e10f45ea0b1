package com.zentabex.generation.willpower.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/**
 * 通知渠道
 */
object NotificationHelper {

    /**
     * NotificationHelper.initChannel(context) { channel("CHANNEL_MESSAGE_ID", "消息推送") }
     * Channels exist from Android 8.0; below that the block is not run. Creating a channel that
     * already exists only updates its name.
     */
    fun initChannel(context: Context, block: ChannelScope.() -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        ChannelScope(manager).block()
    }

    class ChannelScope internal constructor(private val manager: NotificationManager) {
        fun channel(id: String, name: String, importance: Int = NotificationManager.IMPORTANCE_HIGH) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
            manager.createNotificationChannel(NotificationChannel(id, name, importance))
        }
    }
}
