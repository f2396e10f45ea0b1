/*
 * Wraps the backend calls for anchor certification, private chat status, union listing and profile
 * media updates as RxJava Observables. Each method builds a POST through HttpRookie, sets a tag
 * and a converter, then maps the emitted response. Calls that return data use a ResponseConvert
 * subclass on a BaseResponse followed by a content map. Action calls use NobodyResponseConvert
 * with NoContentMap. Bodies are either Moshi JSON from MoshiProvider or form params, and the only
 * state read is ShareData for default video values.
 */
package com.zentabex.generation.business.auth.model

import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.business.auth.viewmodel.AnchorAuthViewModel
import com.zentabex.generation.entity.ChatStateInfo
import com.zentabex.generation.entity.UnionEx
import com.zentabex.generation.entity.UserImage
import com.zentabex.generation.entity.UserVideo
import com.zentabex.generation.entity.VerifiedInfo
import com.zentabex.generation.willpower.MoshiProvider
import com.zentabex.generation.willpower.network.BaseResponse
import com.zentabex.generation.willpower.network.ContentNotNullMap
import com.zentabex.generation.willpower.network.ContentNullableMap
import com.zentabex.generation.willpower.network.NoContentMap
import com.zentabex.generation.willpower.network.NobodyResponse
import com.zentabex.generation.willpower.network.NobodyResponseConvert
import com.zentabex.generation.willpower.network.ResponseConvert
import com.dormevik.armory.httprookie.HttpRookie
import com.dormevik.armory.httprookie.request.json
import com.dormevik.armory.httprookie.request.params
import io.reactivex.rxjava3.core.Observable

class AnchorAuthModel {

    fun requestVerifiedInfo(): Observable<VerifiedInfo> {
        return HttpRookie.post<BaseResponse<VerifiedInfo>>("https://api.service.example/v1/user/certification/check") {
            setTag("AnchorAuthModel::requestVerifiedInfo")
            // The anonymous subclass records VerifiedInfo in its generic supertype, where it stays
            // readable at runtime despite erasure; a plain instance would not carry it.
            setConvert(object : ResponseConvert<VerifiedInfo>() {})
        }.enqueueObservable()
            .map(ContentNotNullMap())
    }

    fun requestApply(data: AnchorAuthViewModel.AuthInfoCache): Observable<NobodyResponse> {
        return HttpRookie.post<NobodyResponse>("https://api.service.example/v1/m_apply") {
            setTag("AnchorAuthModel::requestApply")
            setConvert(NobodyResponseConvert())
            // The whole AuthInfoCache from the view model is serialised with its Moshi adapter and
            // sent as the JSON body, so every field it holds reaches the server.
            json(MoshiProvider.adapter(AnchorAuthViewModel.AuthInfoCache::class.java).toJson(data))
        }.enqueueObservable()
            .map(NoContentMap())
    }

    fun requestChatStateInfo(): Observable<ChatStateInfo> {
        return HttpRookie.post<BaseResponse<ChatStateInfo>>("https://api.service.example/v1/live/anchor/getPrivateChatInfo") {
            setTag("AnchorAuthModel::requestChatStateInfo")
            // Unlike requestVerifiedInfo, which uses ContentNotNullMap, this call and
            // requestUnionList map their content with ContentNullableMap.
            setConvert(object : ResponseConvert<ChatStateInfo>() {})
        }.enqueueObservable()
            .map(ContentNullableMap())
    }

    fun requestOpenChatVideo(type: Int): Observable<NobodyResponse> {
        return HttpRookie.post<NobodyResponse>("https://api.service.example/v1/live/anchor/updateChatStatus") {
            setTag("AnchorAuthModel::requestOpenChatVideo")
            setConvert(NobodyResponseConvert())
            // The type is sent as a form parameter in string form; for example, 1 is sent as "1".
            params(
                "type" to type.toString()
            )
        }.enqueueObservable()
            .map(NoContentMap())
    }

    fun requestUnionList(): Observable<UnionEx> {
        return HttpRookie.post<BaseResponse<UnionEx>>("https://api.service.example/v1/union/index") {
            setTag("AnchorAuthModel::requestUnionList")
            setConvert(object : ResponseConvert<UnionEx>() {})
        }.enqueueObservable()
            .map(ContentNullableMap())
    }

    fun requestUpdateUserImage(path: String): Observable<NobodyResponse> {
        return HttpRookie.post<NobodyResponse>("https://api.service.example/v1/user/profile/update") {
            // Both profile update calls share this tag, so the tag alone cannot tell an image
            // update from a video update.
            setTag("AnchorAuthModel::requestUpdate")
            setConvert(NobodyResponseConvert())
            // The single path is wrapped in a one-element list, so "a.jpg" is sent as a list
            // holding only "a.jpg".
            json(MoshiProvider.adapter(UserImage::class.java).toJson(UserImage(arrayListOf(path))))
        }.enqueueObservable()
            .map(NoContentMap())
    }

    /**
     * Kotlin evaluates the defaults at each call, so omitted arguments send the cover and
     * recommended videos currently stored in ShareData.
     */
    fun requestUpdateVideo(
        video1: String = ShareData.spUserCoverVideo,
        video2: String = ShareData.spUserRecommendedVideo
    ): Observable<NobodyResponse> {
        return HttpRookie.post<NobodyResponse>("https://api.service.example/v1/user/profile/update") {
            setTag("AnchorAuthModel::requestUpdate")
            setConvert(NobodyResponseConvert())
            // Videos go to the same profile update endpoint as images and differ only in the
            // serialised body type.
            json(MoshiProvider.adapter(UserVideo::class.java).toJson(UserVideo.create(video1, video2)))
        }.enqueueObservable()
            .map(NoContentMap())
    }
}
