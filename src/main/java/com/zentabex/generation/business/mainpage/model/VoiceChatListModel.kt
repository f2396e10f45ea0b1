/*
 * Issues two POST requests through HttpRookie and exposes each result as an RxJava Observable.
 * Each request gets a tag, a ResponseConvert typed to the expected result, and form params, then
 * is enqueued and mapped through ContentNotNullMap.
 */
package com.zentabex.generation.business.mainpage.model

import com.zentabex.generation.entity.BannerEx
import com.zentabex.generation.entity.ListShellDX
import com.zentabex.generation.entity.VoiceRoom
import com.zentabex.generation.willpower.network.ContentNotNullMap
import com.zentabex.generation.willpower.network.ResponseConvert
import com.dormevik.armory.httprookie.HttpRookie
import com.dormevik.armory.httprookie.request.params

import io.reactivex.rxjava3.core.Observable

class VoiceChatListModel {
    fun requestRoomList(category: Int, targetUrl: String?): Observable<ListShellDX<VoiceRoom>> {
        // A null targetUrl falls back to the default room-list endpoint; category goes out as
        // text, so 3 is sent as "3".
        return HttpRookie.post(targetUrl ?: "https://api.service.example/v1/party/roomlist")
        {
            setTag("VoiceChatListModel::requestRoomList")
            setConvert(object : ResponseConvert<ListShellDX<VoiceRoom>>() {})
            params("category_id" to category.toString())
        }
            .enqueueObservable()
            .map(ContentNotNullMap())
    }

    fun requestVoiceRoomBanner(): Observable<BannerEx> {
        return HttpRookie.post("https://api.service.example/v1/live/live/banner")
        {
            setTag("VoiceChatListModel::requestMainBanner")
            setConvert(object : ResponseConvert<BannerEx>() {})
            // The type parameter is fixed and sent as the string "2".
            params("type" to 2.toString())
        }
            .enqueueObservable()
            .map(ContentNotNullMap())
    }
}
