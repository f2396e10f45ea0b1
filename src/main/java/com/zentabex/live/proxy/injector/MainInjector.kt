/*
 * Fills the main activity's helper properties with packers for video-show lists and live-list
 * anchors, plus a service controller bound to the activity itself.
 */
package com.zentabex.live.proxy.injector

import android.app.Activity

import com.zentabex.generation.willpower.injector.helper.MainHelper
import com.zentabex.live.proxy.injector.datapacker.LiveListDataPacker
import com.zentabex.live.proxy.injector.datapacker.VideoRoomSwitchDataPacker
import com.zentabex.live.proxy.injector.servicecontroller.MainServiceController

class MainInjector: com.zentabex.generation.willpower.injector.Injector{
    override fun inject(activity: Activity) {
        activity.let {
            // Activities that do not implement MainHelper are left untouched.
            if (it is MainHelper) {
                it.videoShowPacker = VideoRoomSwitchDataPacker()
                it.liveListPacker = LiveListDataPacker()
                it.controller = MainServiceController(it)
            }
        }
    }
}
