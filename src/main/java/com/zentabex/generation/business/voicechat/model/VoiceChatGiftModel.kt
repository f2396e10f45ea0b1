/*
 * Sends a gift to one or more users in a voice room over HTTP and exposes the reply as an
 * Observable. The request body is a VoiceRoomGift turned into JSON with Moshi. The response is
 * read as a BaseResponse and then mapped through ContentNotNullMap.
 */
package com.zentabex.generation.business.voicechat.model

import com.zentabex.generation.entity.UserBalanceInVoiceRoomGiftBack
import com.zentabex.generation.willpower.MoshiProvider
import com.zentabex.generation.willpower.network.BaseResponse
import com.zentabex.generation.willpower.network.ContentNotNullMap
import com.zentabex.generation.willpower.network.ResponseConvert
import com.dormevik.armory.httprookie.HttpRookie
import com.dormevik.armory.httprookie.request.json

import io.reactivex.rxjava3.core.Observable

class VoiceChatGiftModel {
    fun requestSendGiftInVoiceRoom(
        roomID: String,
        targetUser: List<String>,
        giftCount: Int,
        giftID: String
    ): Observable<UserBalanceInVoiceRoomGiftBack> =
        HttpRookie
            .post<BaseResponse<UserBalanceInVoiceRoomGiftBack>>("https://api.example/v1/live/gift/partysend") {
                setTag("VoiceChatGiftModel::requestSendGiftInVoiceRoom")
                setConvert(object : ResponseConvert<UserBalanceInVoiceRoomGiftBack>() {})
                // giftCount is sent as text because giftNumber is a String, so 3 becomes "3".
                val gift = VoiceRoomGift(targetUser, giftCount.toString(), giftID, roomID)
                // 以 JSON 形式提交请求体
                json(MoshiProvider.adapter(VoiceRoomGift::class.java).toJson(gift))
            }
            .enqueueObservable()
            .map(ContentNotNullMap())
}
