/*
 * Issues three POST requests, each sending one user_id parameter, and exposes each reply as an
 * Observable of the parsed body. Every request sets a tag naming its method and a ResponseConvert
 * for its own BaseResponse type. Each then maps the result through ContentNotNullMap, turning
 * Observable<BaseResponse<T>> into the Observable<T> its signature returns.
 */
package com.zentabex.generation.business.live.model

import com.zentabex.generation.entity.CallBeforeAnchor
import com.zentabex.generation.entity.CallBeforeLiveUrl
import com.zentabex.generation.entity.InviteChat
import com.zentabex.generation.willpower.network.BaseResponse
import com.zentabex.generation.willpower.network.ContentNotNullMap
import com.zentabex.generation.willpower.network.ResponseConvert
import com.dormevik.armory.httprookie.HttpRookie
import com.dormevik.armory.httprookie.request.params
import io.reactivex.rxjava3.core.Observable

class BeforeCallModel {

    /**
     * The id passed in is sent as user_id; the call returns the anchor details as a
     * CallBeforeAnchor.
     */
    fun requestBeforeCall(id: String): Observable<CallBeforeAnchor> = HttpRookie.post<BaseResponse<CallBeforeAnchor>>("https://api.service.example/v1/live/anchor/getAnchorInfo") {
        tag = "BeforeCallModel::requestBeforeCall"
        convert = object : ResponseConvert<CallBeforeAnchor>() {}
        params(
            "user_id" to id
        )
    }.enqueueObservable().map(ContentNotNullMap())

    /**
     * targetID is sent under the same user_id key as the other requests.
     */
    fun requestLiveAllUrl(targetID: String): Observable<CallBeforeLiveUrl> = HttpRookie.post<BaseResponse<CallBeforeLiveUrl>>("https://api.service.example/v1/user/push") {
        tag = "BeforeCallModel::requestLiveAllUrl"
        convert = object : ResponseConvert<CallBeforeLiveUrl>() {}
        params(
            "user_id" to targetID
        )
    }.enqueueObservable().map(ContentNotNullMap())

    /**
     * Same request shape as the two above; only the endpoint path and the InviteChat result type
     * differ.
     */
    fun requestInvite(targetID: String): Observable<InviteChat> = HttpRookie.post<BaseResponse<InviteChat>>("https://api.service.example/v1/live/anchor/startPrivateChat") {
        tag = "BeforeCallModel::requestInvite"
        convert = object : ResponseConvert<InviteChat>() {}
        params(
            "user_id" to targetID
        )
    }.enqueueObservable().map(ContentNotNullMap())

}
