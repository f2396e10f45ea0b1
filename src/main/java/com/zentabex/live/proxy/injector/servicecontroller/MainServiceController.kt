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
 * The main screen's services: [ServiceTag.USER_PUSH_SERVICE_TAG] is the old [UserPushService].
 * It watches the main screen and stops the service when the main screen is destroyed, so the
 * pushes end with the app's session.
 */
class MainServiceController(private val activity: Activity) : ServiceController {

    init {
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    override fun start(context: Context, tag: String) {
        serviceOf(tag)?.let { context.startService(Intent(context, it)) }
    }

    override fun stop(context: Context, tag: String) {
        serviceOf(tag)?.let { context.stopService(Intent(context, it)) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onMainDestroy() {
        stop(activity.applicationContext, ServiceTag.USER_PUSH_SERVICE_TAG)
    }

    private fun serviceOf(tag: String): Class<*>? = when (tag) {
        ServiceTag.USER_PUSH_SERVICE_TAG -> UserPushService::class.java
        else -> null
    }
}
