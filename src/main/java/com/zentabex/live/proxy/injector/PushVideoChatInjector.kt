/*
 * Gives a push video chat activity a service controller built around itself, provided it
 * implements PushVideoChatHelper; any other activity passes through unchanged.
 */
package com.zentabex.live.proxy.injector

import android.app.Activity

import com.zentabex.generation.willpower.injector.helper.PushVideoChatHelper
import com.zentabex.live.proxy.injector.servicecontroller.PushVideoChatServiceController

class PushVideoChatInjector : com.zentabex.generation.willpower.injector.Injector {
    override fun inject(activity: Activity) {
        activity.let {
            if (it is PushVideoChatHelper) {
                it.controller = PushVideoChatServiceController(it)
            }
        }
    }
}
