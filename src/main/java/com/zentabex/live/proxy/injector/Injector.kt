/*
 * Picks an injector for a newly created activity by its exact runtime class and lets it fill that
 * activity's dependencies.
 */
package com.zentabex.live.proxy.injector

import android.app.Activity

import com.zentabex.generation.business.mainpage.view.MainActivity
import com.zentabex.generation.business.pushvideochat.view.PushVideoChatActivity

object Injector {
    fun inject(activity: Activity) {
        // Classes are compared exactly, so a subclass of either activity falls to the null branch
        // and gets nothing.
        val matchRes = when (activity::class.java) {
            PushVideoChatActivity::class.java -> PushVideoChatInjector()
            MainActivity::class.java -> MainInjector()
            else -> null
        }
        matchRes?.inject(activity)
    }
}
