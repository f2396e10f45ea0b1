/*
 * Wraps the backend's private-call and live-room endpoints as POST requests through HttpRookie,
 * each returning an RxJava Observable. Every method follows the same path: it builds a tagged
 * request with string parameters, picks a converter, enqueues the request as an Observable, then
 * maps the parsed response. Calls with no payload pair NobodyResponseConvert with NoContentMap and
 * emit a NobodyResponse. Calls with a payload pair a ResponseConvert subclass with
 * ContentNotNullMap, turning a BaseResponse<T> into the T the method returns. The class holds no
 * state, so its methods need no call order among themselves.
 */
package com.zentabex.generation.business.live.model

import com.zentabex.generation.entity.CallDeduction
import com.zentabex.generation.entity.CallOverInfo
import com.zentabex.generation.entity.GiftBack
import com.zentabex.generation.willpower.network.BaseResponse
import com.zentabex.generation.willpower.network.ContentNotNullMap
import com.zentabex.generation.willpower.network.NoContentMap
import com.zentabex.generation.willpower.network.NobodyResponse
import com.zentabex.generation.willpower.network.NobodyResponseConvert
import com.zentabex.generation.willpower.network.ResponseConvert
import com.dormevik.armory.httprookie.HttpRookie
import com.dormevik.armory.httprookie.request.params
import io.reactivex.rxjava3.core.Observable

/**
 * 直播间拨打相关Api
 */
class CallingModel {
    /**
     * 取消私聊通话
     * @param channelId 通话渠道Id
     * @param type 取消类型
     */
    fun requestCancelCalling(channelId: String, type: Int): Observable<NobodyResponse> = HttpRookie.post<NobodyResponse>("https://api.example/v1/live/anchor/cancelPrivateChat") {
        // Each request carries its own tag string in the form Class::method, so the requests can
        // be told apart.
        tag = "CallingModel::requestCancelCalling"
        convert = NobodyResponseConvert()
        params("channelId" to channelId)
        // The params pairs take strings, so the int type is sent as its decimal text, e.g. 2
        // becomes "2".
        params("type" to type.toString())
    }.enqueueObservable().map(NoContentMap())

    /**
     * 请求拒接主播端私聊请求
     * @param log 聊天记录 id
     */
    fun requestRefuseCalling(log: Int): Observable<NobodyResponse> = HttpRookie.post<NobodyResponse>("https://api.example/v1/live/anchor/refusePrivateChat") {
        tag = "CallingModel::requestRefuseCalling"
        convert = NobodyResponseConvert()
        // Unlike cancel and accept, which key on "channelId", this call identifies the call by its
        // numeric chat log id under "chat_log", e.g. 42 is sent as "42".
        params("chat_log" to log.toString())
    }.enqueueObservable().map(NoContentMap())

    /**
     * 请求接通私聊通话请求
     * @param channelId 通话渠道Id
     */
    fun requestAcceptCalling(channelId: String): Observable<NobodyResponse> = HttpRookie.post<NobodyResponse>("https://api.example/v1/live/anchor/acceptPrivateChat") {
        tag = "CallingModel::requestAcceptCalling"
        convert = NobodyResponseConvert()
        params("channelId" to channelId)
    }.enqueueObservable().map(NoContentMap())

    /**
     * 请求已接通后的直接挂断
     * @param log 聊天记录 id
     */
    fun requestHangUpCalling(log: Int): Observable<CallOverInfo> = HttpRookie.post<BaseResponse<CallOverInfo>>("https://api.example/v1/live/anchor/hangUpChat") {
        tag = "CallingModel::requestHangUpCalling"
        // The empty anonymous subclass records CallOverInfo as the superclass type argument, which
        // generic erasure would otherwise drop at runtime.
        convert = object : ResponseConvert<CallOverInfo>() {}
        params("chat_log" to log.toString())
    }.enqueueObservable().map(ContentNotNullMap())

    /**
     * 请求模糊聊天接口
     * @param log 聊天记录 id
     * @param isEnable 开启或关闭模糊
     */
    fun requestFuzzy(log: Int, isEnable: Boolean): Observable<NobodyResponse> = HttpRookie.post<NobodyResponse>("https://api.example/v1/live/anchor/vagueChat") {
        tag = "CallingModel::requestFuzzy"
        convert = NobodyResponseConvert()
        params("chat_log" to log.toString())
        // The flag is sent as "1" to turn blurring on and "0" to turn it off.
        params("type" to if (isEnable) "1" else "0")
    }.enqueueObservable().map(NoContentMap())

    /**
     * 直播间发送消息
     */
    fun requestSendMessage(content: String, targetID: String): Observable<NobodyResponse> = HttpRookie.post<NobodyResponse>("https://api.example/v1/live/room/sendChat") {
        tag = "CallingModel::requestSendMessage"
        convert = NobodyResponseConvert()
        // The receiver id is sent under "anchor_user_id", and the message content is passed
        // through unchanged.
        params("anchor_user_id" to targetID)
        params("content" to content)
    }.enqueueObservable().map(NoContentMap())

    /**
     * 直播间赠送礼物
     */
    fun requestSendGift(targetID: String, giftID: String, count: Int = 1): Observable<GiftBack> = HttpRookie.post<BaseResponse<GiftBack>>("https://api.example/v1/live/gift/send") {
        tag = "CallingModel::requestSendGift"
        convert = object : ResponseConvert<GiftBack>() {}
        // count defaults to 1, so a caller that leaves it out sends "1"; a count of 3 becomes "3".
        // No range check happens here, so zero or negative values go to the server as given.
        params("gift_number" to count.toString())
        params("anchor_user_id" to targetID)
        params("live_gift_id" to giftID)
    }.enqueueObservable().map(ContentNotNullMap())

    /**
     * 刷新 RTC token
     */
    fun requestRefreshRtcToken(groupId: String): Observable<Map<String, String>> = HttpRookie.post<BaseResponse<Map<String, String>>>("https://api.example/v1/room/rtcToken") {
        tag = "CallingModel::requestRefreshRtcToken"
        // The content type is a String-to-String map, so after ContentNotNullMap the Observable
        // emits the map itself.
        convert = object : ResponseConvert<Map<String, String>>() {}
        params("groupId" to groupId)
    }.enqueueObservable().map(ContentNotNullMap())

    /**
     * 心跳
     */
    fun requestHeartBeat(log: Int, type: Int): Observable<NobodyResponse> = HttpRookie.post<NobodyResponse>("https://api.example/v1/live/anchor/chatHeartbeat") {
        tag = "CallingModel::requestHeartBeat"
        convert = NobodyResponseConvert()
        params("chat_log" to log.toString())
        // The heartbeat sends both ints as decimal text, the chat log id under "chat_log" and the
        // type under "type".
        params("type" to type.toString())
    }.enqueueObservable().map(NoContentMap())

    /**
     * 计费
     */
    fun requestDeduction(isMatch: Boolean, duration: Int, userId: String, channelId: String, orderNo: String): Observable<CallDeduction> = HttpRookie.post<BaseResponse<CallDeduction>>("https://api.example/v1/chatMinute") {
        tag = "CallingModel::requestDeduction"
        convert = object : ResponseConvert<CallDeduction>() {}
        // This endpoint encodes the boolean as "Y" or "N", unlike the "1"/"0" that requestFuzzy
        // sends.
        params("isMatch" to if (isMatch) "Y" else "N")
        // duration is sent as the given int's decimal text, with no unit conversion.
        params("duration" to duration.toString())
        params("user_id" to userId)
        params("channelId" to channelId)
        params("orderNo" to orderNo)
    }.enqueueObservable().map(ContentNotNullMap())

    /**
     * 接受匹配的私聊
     * @param orderNo 订单号
     */
    fun acceptMatchPrivate(orderNo: String): Observable<Map<String, String>> = HttpRookie.post<BaseResponse<Map<String, String>>>("https://api.example/v1/luck/accept") {
        tag = "CallingModel::acceptMatchPrivate"
        convert = object : ResponseConvert<Map<String, String>>() {}
        // orderNo is sent unchanged, and the result, as in requestRefreshRtcToken, is a
        // String-to-String map.
        params("orderNo" to orderNo)
    }.enqueueObservable().map(ContentNotNullMap())
}
