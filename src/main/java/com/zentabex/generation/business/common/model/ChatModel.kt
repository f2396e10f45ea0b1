/*
 * Fetches the live chat navbar data as a ChatTypeEx. The POST reply is parsed by a typed
 * ResponseConvert, mapped with ContentNotNullMap, then passed through ChatTypeCacheFilter.
 */
package com.zentabex.generation.business.common.model

import com.zentabex.datafusion.business.entity.ChatTypeEx
import com.zentabex.generation.willpower.network.BaseResponse
import com.zentabex.generation.willpower.network.ContentNotNullMap
import com.zentabex.generation.willpower.network.ResponseConvert
import com.zentabex.generation.willpower.rxsupport.ChatTypeCacheFilter
import com.dormevik.armory.httprookie.HttpRookie
import io.reactivex.rxjava3.core.Observable

object ChatModel {

    fun requestChatType(): Observable<ChatTypeEx> = HttpRookie.post<BaseResponse<ChatTypeEx>>("https://api.app.example/v1/live/chat/navbar") {
        tag = "ChatModel::ensureChat"
        // The empty anonymous subclass records ChatTypeEx as its generic superclass argument, so
        // the type stays readable at run time despite erasure.
        convert = object : ResponseConvert<ChatTypeEx>() {}
    }.enqueueObservable().map(ContentNotNullMap<ChatTypeEx>()).filter(ChatTypeCacheFilter())
}
