/*
 * Fetches one page of a room's users as VoiceUserInfo entries through a POST request. The lambda
 * sets a tag naming the method and an anonymous ResponseConvert subclass that keeps the full
 * generic type in its class signature. It then adds room_id, limit (default 20) and page as string
 * params, and the Observable it yields passes through ContentNotNullMap.
 */
package com.zentabex.generation.business.voicechat.model

import com.zentabex.generation.entity.ListShellGeneration
import com.zentabex.generation.entity.VoiceUserInfo
import com.zentabex.generation.willpower.network.ContentNotNullMap
import com.zentabex.generation.willpower.network.ResponseConvert
import com.dormevik.armory.httprookie.HttpRookie
import com.dormevik.armory.httprookie.request.params
import io.reactivex.rxjava3.core.Observable

class OnLineUserModel {
    fun requestOnlineUserList(
        room: String,
        page: Int,
        limit: Int = 20
    ): Observable<ListShellGeneration<VoiceUserInfo>> =
        HttpRookie.post("https://api.voiceroom.example/v1/rank/users") {
            setTag("OnLineUserModel::requestOnlineUserList")
            setConvert(object : ResponseConvert<ListShellGeneration<VoiceUserInfo>>() {})
            params("room_id" to room)
            params("limit" to limit.toString())
            params("page" to page.toString())
        }.enqueueObservable()
            .map(ContentNotNullMap())

}
