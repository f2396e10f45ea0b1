/*
 * Wraps the voice-chat room's HTTP endpoints as RxJava Observables, one method per server action.
 * Each method builds a POST through HttpRookie, tags it, sets a converter, adds form parameters,
 * enqueues it as an Observable and maps the converted response through one of the map types. The
 * class keeps no state, so calls are independent of each other and their order is left to the
 * caller.
 */
package com.zentabex.generation.business.voicechat.model

import com.zentabex.generation.entity.MicRequestEx
import com.zentabex.generation.entity.VoiceRoomEnter
import com.zentabex.generation.willpower.network.BaseResponse
import com.zentabex.generation.willpower.network.ContentNotNullMap
import com.zentabex.generation.willpower.network.NobodyResponse
import com.zentabex.generation.willpower.network.NobodyResponseConvert
import com.zentabex.generation.willpower.network.NoContentMap
import com.zentabex.generation.willpower.network.NormalContentMap
import com.zentabex.generation.willpower.network.ResponseConvert
import com.dormevik.armory.httprookie.HttpRookie
import com.dormevik.armory.httprookie.convert.StringConvert
import com.dormevik.armory.httprookie.request.params
import io.reactivex.rxjava3.core.Observable

/**
 * Has no fields, so one instance can serve any number of rooms and concurrent calls without shared
 * state.
 */
class VoiceChatModel {

    /**
     * Sends roomId and typeId, with the Int type turned into its decimal string (3 becomes "3"),
     * and maps the body-less response through NoContentMap.
     */
    fun requestRoomStreamInfo(roomID: String, type: Int): Observable<NobodyResponse> {
        return HttpRookie.post<NobodyResponse>("https://api.example/v1/onWheat") {
            setTag("VoiceChatModel::requestRoomStreamInfo")
            setConvert(NobodyResponseConvert())
            params("roomId" to roomID)
            params("typeId" to type.toString())
        }.enqueueObservable()
            .map(NoContentMap())
    }

    /**
     * Uses NobodyResponse like the status calls, but maps through NormalContentMap rather than
     * NoContentMap.
     */
    fun requestEnterRoomGOGOGO(roomID: String): Observable<NobodyResponse> {
        return HttpRookie.post<NobodyResponse>("https://api.example/v1/specialEffects") {
            setTag("VoiceChatModel::requestEnterRoomGOGOGO")
            setConvert(NobodyResponseConvert())
            params("roomId" to roomID)
        }.enqueueObservable()
            .map(NormalContentMap())
    }

    /**
     * 结果 [VoiceRoomEnter]
     */
    fun requestEnterVoiceChatRoom(id: String): Observable<VoiceRoomEnter> {
        // Unlike most calls here, the room is sent under the key room_id, matching
        // requestExitRoom; the converter yields a BaseResponse wrapping VoiceRoomEnter.
        return HttpRookie.post<BaseResponse<VoiceRoomEnter>>("https://api.example/v1/party/enter") {
            setTag("VoiceChatModel::requestEnterVoiceChatRoom")
            setConvert(object : ResponseConvert<VoiceRoomEnter>() {})
            params("room_id" to id)
        }.enqueueObservable()
            .map(ContentNotNullMap())
    }

    fun requestAddMixStream(roomID: String, userId: String): Observable<String> {
        // StringConvert keeps the body as raw text, so the Observable emits a String after
        // NormalContentMap.
        return HttpRookie.post<String>("https://api.example/v1/CreateCommonMixStream") {
            setTag("VoiceChatModel::requestAddMixStream")
            setConvert(StringConvert())
            params("roomId" to roomID)
            params("userId" to userId)
        }.enqueueObservable()
            .map(NormalContentMap())
    }

    /**
     * 结果 [MicRequestEx]
     */
    fun requestMicList(roomID: String, targetPage: String?): Observable<MicRequestEx> {
        // A non-null targetPage replaces the whole default address, so callers must pass a full
        // URL; null falls back to the seatList endpoint.
        val url = targetPage ?: "https://api.example/v1/party/seatList"
        return HttpRookie.post<BaseResponse<MicRequestEx>>(url) {
            setTag("MicQueueModel::requestMicList")
            setConvert(object : ResponseConvert<MicRequestEx>() {})
            params("roomId" to roomID)
        }.enqueueObservable()
            .map(ContentNotNullMap())
    }

    /**
     * Shares the party/status endpoint with requestMicCancel; only the status value tells the
     * actions apart.
     */
    fun requestMicDeal(roomID: String, userId: String, isAgree: Boolean): Observable<NobodyResponse> {
        return HttpRookie.post<NobodyResponse>("https://api.example/v1/party/status") {
            setTag("VoiceChatModel::requestMicDeal")
            setConvert(NobodyResponseConvert())
            params("roomId" to roomID)
            params("userId" to userId)
            // isAgree true sends status "1", false sends "4".
            params(
                "status" to if (isAgree) {
                    "1"
                } else {
                    "4"
                }
            )
        }.enqueueObservable()
            .map(NoContentMap())
    }

    /**
     * Posts the same roomId and userId to party/status as requestMicDeal, with the status fixed at
     * "5".
     */
    fun requestMicCancel(roomID: String, userId: String): Observable<NobodyResponse> {
        return HttpRookie.post<NobodyResponse>("https://api.example/v1/party/status") {
            setTag("VoiceChatModel::requestMicCancel")
            setConvert(NobodyResponseConvert())
            params("roomId" to roomID)
            params("userId" to userId)
            params("status" to "5")
        }.enqueueObservable()
            .map(NoContentMap())
    }

    /**
     * Takes the same roomId and userId as requestMicCancel but posts them to CancelCommonMixStream
     * rather than changing a status on party/status.
     */
    fun requestCutMic(roomID: String, userID: String): Observable<NobodyResponse> {
        return HttpRookie.post<NobodyResponse>("https://api.example/v1/CancelCommonMixStream") {
            setTag("VoiceChatModel::requestCutMic")
            setConvert(NobodyResponseConvert())
            params("roomId" to roomID)
            params("userId" to userID)
        }.enqueueObservable()
            .map(NoContentMap())
    }

    fun requestMuteUser(userID: String, roomID: String, isMute: Boolean): Observable<NobodyResponse> {
        return HttpRookie.post<NobodyResponse>("https://api.example/v1/room/mute/banned") {
            setTag("VoiceChatModel::requestMuteUser")
            setConvert(NobodyResponseConvert())
            params("roomId" to roomID)
            params("userId" to userID)
            // The server flag is a string: true becomes "Y", false becomes "N".
            params("isMute" to if (isMute) "Y" else "N")
        }.enqueueObservable()
            .map(NoContentMap())
    }

    fun requestRoomFollow(follow: Boolean, roomID: String): Observable<NobodyResponse> {
        // follow chooses between the add and delete endpoints; both receive the same roomId
        // parameter.
        val url = if (follow) "https://api.example/v1/room/follow/add" else "https://api.example/v1/room/follow/delete"
        return HttpRookie.post<NobodyResponse>(url) {
            setTag("VoiceChatModel::requestRoomFollow")
            setConvert(NobodyResponseConvert())
            params("roomId" to roomID)
        }.enqueueObservable()
            .map(NoContentMap())
    }

    fun requestExitRoom(roomID: String): Observable<NobodyResponse> {
        return HttpRookie.post<NobodyResponse>("https://api.example/v1/party/leave") {
            setTag("VoiceChatModel::requestExitRoom")
            setConvert(NobodyResponseConvert())
            // Uses the room_id key, as entering the room does, rather than roomId.
            params("room_id" to roomID)
        }.enqueueObservable()
            .map(NoContentMap())
    }
}
