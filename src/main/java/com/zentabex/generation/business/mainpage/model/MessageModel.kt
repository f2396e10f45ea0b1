package com.zentabex.generation.business.mainpage.model

import com.zentabex.generation.entity.ListShellDX
import com.zentabex.generation.entity.MainMessage
import com.zentabex.generation.entity.SystemMessageEx
import com.zentabex.generation.willpower.network.BaseResponse
import com.zentabex.generation.willpower.network.ContentNullableMap
import com.zentabex.generation.willpower.network.NoContentMap
import com.zentabex.generation.willpower.network.NobodyResponse
import com.zentabex.generation.willpower.network.NobodyResponseConvert
import com.zentabex.generation.willpower.network.ResponseConvert
import com.dormevik.armory.httprookie.HttpRookie
import com.dormevik.armory.httprookie.request.params
import com.dormevik.armory.httprookie.request.urlParams
import io.reactivex.rxjava3.core.Observable

class MessageModel {

    fun requestMessage(page: Int, pageSize: Int): Observable<ListShellDX<MainMessage>> {
        return HttpRookie
            .get<BaseResponse<ListShellDX<MainMessage>>>("https://service.example/v1/user/chat/dialogList") {
                // Tags follow "Class::method", one per request.
                tag = "MessageModel::requestMessage"
                // Anonymous subclass so the type argument stays readable at runtime through the
                // generic superclass; a plain instance would lose it to erasure.
                convert = object : ResponseConvert<ListShellDX<MainMessage>>() {}
                // The server key is lowercase "pagesize"; both values go out as query strings.
                urlParams("page" to page.toString())
                urlParams("pagesize" to pageSize.toString())
            }
            .enqueueObservable()
            .map(ContentNullableMap())
    }

    /**
     * 请求系统消息
     */
    fun requestSystemMsg(): Observable<SystemMessageEx> {
        return HttpRookie
            .post<BaseResponse<SystemMessageEx>>("https://service.example/v1/user/chat/systemDialogList") {
                tag = "MessageModel::requestSystemMsg"
                convert = object : ResponseConvert<SystemMessageEx>() {}
            }
            .enqueueObservable()
            .map(ContentNullableMap())
    }

    fun requestIgnoreUnRead(): Observable<NobodyResponse> {
        return HttpRookie
            .post<NobodyResponse>("https://service.example/v1/user/chat/ignoreUnread") {
                tag = "MessageModel::requestIgnoreUnRead"
                convert = NobodyResponseConvert()
                params("chat_room_id" to "")
                params("type" to "")
            }
            .enqueueObservable()
            .map(NoContentMap())
    }

    /**
     * 删除聊天
     */
    fun requestDelMsg(roomId: String): Observable<NobodyResponse> {
        return HttpRookie
            .post<NobodyResponse>("https://service.example/v1/user/chat/deleteUserDialog") {
                tag = "MessageModel::requestDelMsg"
                convert = NobodyResponseConvert()
                params("chat_room_id" to roomId)
            }
            .enqueueObservable()
            .map(NoContentMap())
    }
}
