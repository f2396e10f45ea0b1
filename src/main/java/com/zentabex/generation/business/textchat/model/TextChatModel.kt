/*
 * Wraps the text chat HTTP endpoints as RxJava Observables. Each method builds a POST, tags it
 * with the class and method name, sets a response converter and adds form parameters, then turns
 * the enqueued request into an Observable. Calls that return data map BaseResponse<T> down to T.
 * The three send methods share one endpoint and differ in their type value and parameters.
 */
package com.zentabex.generation.business.textchat.model

import com.zentabex.generation.entity.ChatMsgShell
import com.zentabex.generation.entity.SingleMessage
import com.zentabex.generation.willpower.network.BaseResponse
import com.zentabex.generation.willpower.network.ContentNotNullMap
import com.zentabex.generation.willpower.network.NoContentMap
import com.zentabex.generation.willpower.network.NobodyResponse
import com.zentabex.generation.willpower.network.NobodyResponseConvert
import com.zentabex.generation.willpower.network.ResponseConvert
import com.dormevik.armory.httprookie.HttpRookie
import com.dormevik.armory.httprookie.request.params
import io.reactivex.rxjava3.core.Observable

class TextChatModel {

    /**
     * Fetches the messages of one dialog in a room; both IDs are sent as given, and the caller
     * receives the unwrapped ChatMsgShell rather than the BaseResponse.
     */
    fun requestMessageList(dialogID: String, roomID: String): Observable<ChatMsgShell> {
        return HttpRookie.post<BaseResponse<ChatMsgShell>>("https://api.chatapp.example/v1/user/chat/dialog") {
            // The tag reads, for example, TextChatModel::requestMessageList, so each request is
            // labelled by the method that sent it.
            setTag(this@TextChatModel::class.java.simpleName + "::requestMessageList")
            setConvert(object : ResponseConvert<ChatMsgShell>() {})
            params("chat_room_id" to roomID)
            params("dialog_id" to dialogID)
        }.enqueueObservable()
            .map(ContentNotNullMap())
    }

    /**
     * There is no payload to return, so this call uses NobodyResponseConvert and NoContentMap
     * instead of the BaseResponse path the other methods use.
     */
    fun requestRoomUnRead(roomID: String): Observable<NobodyResponse> {
        return HttpRookie.post<NobodyResponse>("https://api.chatapp.example/v1/user/chat/ignoreUnread") {
            setTag(this@TextChatModel::class.java.simpleName + "::requestRoomUnRead")
            setConvert(NobodyResponseConvert())
            params("chat_room_id" to roomID)
        }.enqueueObservable().map(NoContentMap())
    }

    fun requestSendMessage(roomID: String, targetID: String, content: String): Observable<SingleMessage> {
        return HttpRookie.post<BaseResponse<SingleMessage>>("https://api.chatapp.example/v1/user/chat/send") {
            setTag(this@TextChatModel::class.java.simpleName + "::requestSendMessage")
            setConvert(object : ResponseConvert<SingleMessage>() {})
            params("chat_room_id" to roomID)
            params("to_user_id" to targetID)
            params("content" to content)
            // Text and image sends hit the same endpoint with the same parameters; only this type
            // value, 1 here and 4 for images, tells them apart.
            params("type" to "1")
        }.enqueueObservable()
            .map(ContentNotNullMap())
    }

    fun requestSendImage(roomID: String, targetID: String, content: String): Observable<SingleMessage> {
        return HttpRookie.post<BaseResponse<SingleMessage>>("https://api.chatapp.example/v1/user/chat/send") {
            setTag(this@TextChatModel::class.java.simpleName + "::requestSendImage")
            setConvert(object : ResponseConvert<SingleMessage>() {})
            params("chat_room_id" to roomID)
            params("to_user_id" to targetID)
            params("content" to content)
            params("type" to "4")
        }.enqueueObservable()
            .map(ContentNotNullMap())
    }

    /**
     * Gift sends carry gift_id and gift_num instead of user text; the integer arguments are turned
     * into strings because every parameter here is passed as a string pair.
     */
    fun requestSendGift(roomID: String, targetID: String, giftID: Int, giftNumber: Int): Observable<SingleMessage> {
        return HttpRookie.post<BaseResponse<SingleMessage>>("https://api.chatapp.example/v1/user/chat/send") {
            setTag(this@TextChatModel::class.java.simpleName + "::requestSendGift")
            setConvert(object : ResponseConvert<SingleMessage>() {})
            params("chat_room_id" to roomID)
            params("to_user_id" to targetID)
            params("gift_id" to giftID.toString())
            params("gift_num" to giftNumber.toString())
            params("gift_num" to giftNumber.toString())
            params("type" to "2")
            params("content" to "")
        }.enqueueObservable()
            .map(ContentNotNullMap())
    }
}
