/*
 * Wraps the live-room HTTP endpoints as RxJava Observables. Each method builds a POST through
 * HttpRookie's builder lambda, giving it a tag, a response converter and form parameters, then
 * calls enqueueObservable and maps the result through a mapper. Calls with a typed result pair an
 * anonymous ResponseConvert subclass with ContentNotNullMap or ContentNullableMap. Calls with no
 * body pair NobodyResponseConvert with NoContentMap. The class keeps no fields, so its methods
 * share no state and need no call order.
 */
package com.zentabex.generation.business.live.model

import com.zentabex.generation.entity.GiftBack
import com.zentabex.generation.entity.LiveRoomInfo
import com.zentabex.generation.entity.UserInfoDetail
import com.zentabex.generation.willpower.network.ContentNotNullMap
import com.zentabex.generation.willpower.network.ContentNullableMap
import com.zentabex.generation.willpower.network.NoContentMap
import com.zentabex.generation.willpower.network.NobodyResponse
import com.zentabex.generation.willpower.network.NobodyResponseConvert
import com.zentabex.generation.willpower.network.ResponseConvert
import com.dormevik.armory.httprookie.HttpRookie
import com.dormevik.armory.httprookie.request.params
import io.reactivex.rxjava3.core.Observable

class LiveModel {

    /**
     * 请求主播信息
     * @param uid 请求的用户数据
     * @param roomID 房主的信息数据
     */
    fun requestAnchorInfo(uid: String, roomID: String): Observable<UserInfoDetail> {
        return HttpRookie.post("https://api.live-service.example/v1/user/profile/card") {
            setTag("LiveModel::requestAnchorInfo")
            // An anonymous subclass is created so that UserInfoDetail is fixed in the subclass's
            // generic supertype, which a plain instance would not carry.
            setConvert(object : ResponseConvert<UserInfoDetail>() {})

            params("user_id" to uid)
            // roomID is sent as anchor_user_id, so callers pass the anchor's user id here rather
            // than a separate room number.
            params("anchor_user_id" to roomID)
        }.enqueueObservable().map(ContentNotNullMap())
    }

    /**
     * 请求直播间的信息
     */
    fun requestRoomInfo(id: String): Observable<LiveRoomInfo> {
        return HttpRookie.post("https://api.live-service.example/v1/live/room/enter") {
            setTag("LiveModel::requestRoomInfo")
            setConvert(object : ResponseConvert<LiveRoomInfo>() {})

            // Entering a room is keyed by the anchor's id, the same key requestLeaveRoom sends, so
            // enter and leave should be given the same id.
            params("anchor_user_id" to id)
        }.enqueueObservable().map(ContentNullableMap())
    }

    /**
     * 剧场正常关闭
     */
    fun requestLeaveRoom(id: String): Observable<NobodyResponse> {
        return HttpRookie.post("https://api.live-service.example/v1/live/room/leave") {
            setTag("LiveModel::requestLeaveRoom")
            setConvert(NobodyResponseConvert())

            params("anchor_user_id" to id)
        }.enqueueObservable().map(NoContentMap())
    }


    /**
     * 进行点赞
     */
    fun requestToLike(id: String): Observable<NobodyResponse> {
        return HttpRookie.post("https://api.live-service.example/v1/live/anchorLike") {
            setTag("LiveModel::requestToLike")
            setConvert(NobodyResponseConvert())

            // The like endpoint takes its id under "uid", unlike the room calls that use
            // anchor_user_id.
            params("uid" to id)
        }.enqueueObservable().map(NoContentMap())
    }

    /**
     * 请求添加用户关注
     */
    fun requestAddFollow(userID: String, anchorID: String): Observable<NobodyResponse> {
        return HttpRookie.post("https://api.live-service.example/v1/user/follow/add") {
            setTag("LiveModel::addFollow")
            setConvert(NobodyResponseConvert())
            params("user_id" to userID)
            // anchor_user_id 仅在非空时提交
            if (anchorID.isNotEmpty()) {
                params("anchor_user_id" to anchorID)
            }
        }.enqueueObservable().map(NoContentMap())
    }


    /**
     * 请求发送信息
     */
    fun requestMessage(content: String, targetID: String): Observable<NobodyResponse> {
        return HttpRookie.post("https://api.live-service.example/v1/live/room/sendChat") {
            setTag("LiveModel::requestMessage")
            setConvert(NobodyResponseConvert())
            // Chat and barrage send identical parameters; only the endpoint path differs between
            // requestMessage and requestDanmuku.
            params("anchor_user_id" to targetID)
            params("content" to content)
        }.enqueueObservable().map(NoContentMap())
    }

    /**
     * 发送弹幕到服务器
     */
    fun requestDanmuku(content: String, targetID: String): Observable<NobodyResponse> {
        return HttpRookie.post("https://api.live-service.example/v1/live/room/sendBarrage") {
            setTag("LiveModel::requestDanmuku")
            setConvert(NobodyResponseConvert())
            params("anchor_user_id" to targetID)
            params("content" to content)
        }.enqueueObservable().map(NoContentMap())
    }

    /**
     * 取消关注
     */
    fun requestCancelFollow(id: String): Observable<NobodyResponse> {
        return HttpRookie.post("https://api.live-service.example/v1/user/follow/delete") {
            setTag("LiveModel::cancelFollow")
            setConvert(NobodyResponseConvert())
            // Only user_id is sent here, with no anchor_user_id, so the id passed in is the one
            // key the server receives.
            params("user_id" to id)
        }.enqueueObservable().map(NoContentMap())
    }

    /**
     * 请求发送礼物
     */
    fun requestSendGift(giftID: Int, giftNumber: Int, anchorID: String): Observable<GiftBack> {
        return HttpRookie.post("https://api.live-service.example/v1/live/gift/send") {
            setTag("LiveModel::requestSendGift")
            setConvert(object : ResponseConvert<GiftBack>() {})
            // Both integers are turned into strings before being added, so a giftNumber of 3 is
            // sent as "3".
            params("gift_number" to giftNumber.toString())
            params("anchor_user_id" to anchorID)
            params("live_gift_id" to giftID.toString())
        }.enqueueObservable().map(ContentNullableMap())
    }


}
