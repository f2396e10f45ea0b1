/*
 * Builds HttpRookie requests for the main chat page that fetch a recommended anchor, anchor lists
 * and user lists as Observables. Each method sets a ResponseConvert typed to its result and maps
 * the enqueued response through ContentNullableMap or ContentNotNullMap; the class holds no state.
 */
package com.zentabex.generation.business.mainpage.model

import com.zentabex.generation.entity.Anchor
import com.zentabex.generation.entity.AnchorEx
import com.zentabex.generation.entity.HomeUser
import com.zentabex.generation.entity.ListShellDX
import com.zentabex.generation.willpower.network.ContentNotNullMap
import com.zentabex.generation.willpower.network.ContentNullableMap
import com.zentabex.generation.willpower.network.ResponseConvert
import com.dormevik.armory.httprookie.HttpRookie
import com.dormevik.armory.httprookie.request.params
import io.reactivex.rxjava3.core.Observable

class MainChatModel {


    /**
     * Sends a GET with no params and maps the AnchorEx result with ContentNullableMap.
     */
    fun requestRandomAnchor() : Observable<AnchorEx> {
        return HttpRookie.get("https://api.chatapp.example/v1/live/anchor/getRecPrivateChat") {
            tag = "MainChatModel::requestRandomAnchor"
            setConvert(object : ResponseConvert<AnchorEx>(){})
        }.enqueueObservable().map(ContentNullableMap())
    }

    /**
     * Sends page and pagesize as string params next to the URL's own page query, so page 2 with
     * pageSize 20 sends "2" and "20".
     */
    fun requestAnchor(page : Int, pageSize : Int, category : String) : Observable<ListShellDX<Anchor>> {
        return HttpRookie.post("https://api.chatapp.example/v1/live/anchor/getPrivateChat?page=1") {
            tag = "MainChatModel::requestAnchor"
            setConvert(object : ResponseConvert<ListShellDX<Anchor>>(){})
            params("pagesize" to pageSize.toString())
            params("page" to page.toString())
            // An empty category means no category filter
            if (category.isNotEmpty()) {
                params("chat_category_id" to category)
            }
        }.enqueueObservable().map(ContentNullableMap())
    }

    /**
     * A null targetUrl falls back to the fixed page=1 URL, and chat_category_id is sent even when
     * category is empty.
     */
    fun requestAnchor(targetUrl : String? , category : String) : Observable<ListShellDX<Anchor>> {
        return HttpRookie.post(targetUrl ?: "https://api.chatapp.example/v1/live/anchor/getPrivateChat?page=1") {
            tag = "MainChatModel::requestAnchor"
            setConvert(object : ResponseConvert<ListShellDX<Anchor>>(){})
            params("chat_category_id" to category)
        }.enqueueObservable().map(ContentNotNullMap())
    }

    /**
     * Uses the same null-URL fallback as the anchor overload above, with no extra params.
     */
    fun requestUser(targetUrl: String?) : Observable<ListShellDX<HomeUser>> {
        return HttpRookie.post(targetUrl ?: "https://api.chatapp.example/v1/user/lists?page=1") {
            tag = "MainChatModel::requestUser"
            setConvert(object : ResponseConvert<ListShellDX<HomeUser>>() {})
        }.enqueueObservable().map(ContentNotNullMap())
    }

}
