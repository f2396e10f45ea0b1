/*
 * Builds the POST requests for private-chat status and settings, chat dialog videos, a user's
 * paged video list, video deletion and chat room ids. Each method passes form parameters through
 * the HttpRookie builder and tags the request with a Class::method string. It picks a converter
 * and returns an Observable. The Observable is mapped through ContentNullableMap for typed bodies,
 * or through NoContentMap for NobodyResponse results. The class keeps no fields, so its methods
 * share no state and can be called in any order.
 */
package com.zentabex.generation.business.mainpage.model

import com.zentabex.generation.entity.ChatRoomId
import com.zentabex.generation.entity.ChatStateInfo
import com.zentabex.generation.entity.FastVideo
import com.zentabex.generation.entity.ListShellDX
import com.zentabex.generation.entity.VideoShow
import com.zentabex.generation.willpower.network.ContentNullableMap
import com.zentabex.generation.willpower.network.NoContentMap
import com.zentabex.generation.willpower.network.NobodyResponse
import com.zentabex.generation.willpower.network.NobodyResponseConvert
import com.zentabex.generation.willpower.network.ResponseConvert
import com.dormevik.armory.httprookie.HttpRookie
import com.dormevik.armory.httprookie.request.params
import io.reactivex.rxjava3.core.Observable

class MineModel {

    /**
     * Sends no parameters. The body is decoded by an anonymous ResponseConvert<ChatStateInfo>
     * subclass and then passed through ContentNullableMap.
     */
    fun requestChatStateInfo(): Observable<ChatStateInfo> {
        return HttpRookie.post("https://api.example/v1/live/anchor/getPrivateChatInfo") {
            setTag("MineModel::requestChatStateInfo")
            setConvert(object : ResponseConvert<ChatStateInfo>() {})
        }.enqueueObservable().map(ContentNullableMap())
    }

    fun requestChatVideo(page: Int, pageSize: Int): Observable<ListShellDX<FastVideo>> {
        return HttpRookie.post("https://api.example/v1/live/anchor/getChatDialog") {
            setTag("MineModel::requestChatVideo")
            setConvert(object : ResponseConvert<ListShellDX<FastVideo>>() {})
            // Both paging values are sent as decimal strings, so page 3 with pageSize 20 posts
            // page=3 and pagesize=20.
            params("page" to page.toString())
            params("pagesize" to pageSize.toString())
        }.enqueueObservable().map(ContentNullableMap())
    }

    /**
     * The caller gets a NobodyResponse rather than decoded content, and price goes out unchanged
     * as chat_price.
     */
    fun requestOpenChatVideo(type: Int, price: String, ccid: String): Observable<NobodyResponse> {
        val url = "https://api.example/v1/live/anchor/updateChatStatus"
        return HttpRookie.post(url) {
            setTag("MineModel::requestOpenChatVideo")
            setConvert(NobodyResponseConvert())
            params("type" to type.toString())
            params("chat_price" to price)
            // chat_category_id is added only when ccid has text, so an empty ccid leaves just type
            // and chat_price in the request.
            if(ccid.isNotEmpty()) {
                params("chat_category_id" to ccid)
            }
        }.enqueueObservable().map(NoContentMap())
    }

    /**
     * Posts to the same list endpoint as PersonalVideoModel.requestPersonalVideo, but filters by
     * user_id where that method sends price_type.
     */
    fun requestMineVideo(page: Int, pageSize: Int, location: Int, uid: String): Observable<ListShellDX<VideoShow>> {
        return HttpRookie.post("https://api.example/v1/video/app/list") {
            setTag("MineModel::requestMineVideo")
            setConvert(object : ResponseConvert<ListShellDX<VideoShow>>() {})
            params("pagesize" to pageSize.toString())
            params("page" to page.toString())
            params("location" to location.toString())
            params("user_id" to uid)
        }.enqueueObservable().map(ContentNullableMap())
    }

    fun requestDeleteVideo(id: String): Observable<NobodyResponse> {
        return HttpRookie.post("https://api.example/v1/video/app/deleteVideo") {
            setTag("MineModel::requestDeleteVideo")
            setConvert(NobodyResponseConvert())
            // The id string is sent unchanged as video_id, and the reply carries no content beyond
            // NobodyResponse.
            params("video_id" to id)
        }.enqueueObservable().map(NoContentMap())
    }

    fun requestChatRoom(id: String): Observable<ChatRoomId> {
        return HttpRookie.post("https://api.example/v1/live/anchor/getChatRoomId") {
            setTag("MineModel::requestChatRoom")
            setConvert(object : ResponseConvert<ChatRoomId>() {})
            // The given id goes out as user_id, and the decoded ChatRoomId is then passed through
            // ContentNullableMap.
            params("user_id" to id)
        }.enqueueObservable().map(ContentNullableMap())
    }
}
