/*
 * Requests the online user list for a room, one page per call, on the IO scheduler. A refresh
 * first sets the page counter back to 1.
 */
package com.zentabex.generation.business.voicechat.viewmodel

import androidx.lifecycle.ViewModel

import com.zentabex.generation.business.voicechat.model.OnLineUserModel
import com.zentabex.generation.entity.VoiceUserInfo
import com.zentabex.generation.willpower.rxsupport.fastSubscribe

import io.reactivex.rxjava3.schedulers.Schedulers

class OnLineUserViewModel : ViewModel() {

    private val mModel = OnLineUserModel()

    /**
     * Page number sent with each request. It starts at 1 and is reset to 1 whenever getData is
     * called with isRefresh true.
     */
    private var page = 1

    val data = ArrayList<VoiceUserInfo>()

    fun getData(isRefresh: Boolean, room: String) {
        if (isRefresh) {
            page = 1
        }
        mModel.requestOnlineUserList(room, page).subscribeOn(Schedulers.io())
            .fastSubscribe({ }, { }) { }
    }

}
