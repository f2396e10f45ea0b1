package com.zentabex.live.proxy.injector.servicecontroller

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.zentabex.generation.willpower.injector.servicecontroller.ServiceController
import com.zentabex.generation.willpower.injector.servicecontroller.ServiceTag
import com.zentabex.live.push.UserPushService

/**
 * The services of the pushed video invitation screen: like the old push screens, it keeps the
 * old [UserPushService] stopped while the invitation shows (no second push over it) and starts
 * it again when the screen goes.
 */
class PushVideoChatServiceController(private val activity: Activity) : ServiceController {

    init {
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    override fun start(context: Context, tag: String) {
        serviceOf(tag)?.let { context.startService(Intent(context, it)) }
    }

    override fun stop(context: Context, tag: String) {
        serviceOf(tag)?.let { context.stopService(Intent(context, it)) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onScreenCreate() {
        stop(activity.applicationContext, ServiceTag.USER_PUSH_SERVICE_TAG)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onScreenDestroy() {
        start(activity.applicationContext, ServiceTag.USER_PUSH_SERVICE_TAG)
    }

    private fun serviceOf(tag: String): Class<*>? = when (tag) {
        ServiceTag.USER_PUSH_SERVICE_TAG -> UserPushService::class.java
        else -> null
    }
}
