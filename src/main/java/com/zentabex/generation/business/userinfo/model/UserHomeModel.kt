/*
 * Wraps the user home page's HTTP calls as RxJava Observables. Most methods build a GET or POST
 * through HttpRookie with a tag, a response converter and parameters. Results are then mapped
 * through ContentNullableMap when a payload is expected, or NoContentMap for calls that return
 * only a NobodyResponse. Following and unfollowing are handed to AnchorModel, picked by the
 * caller's current follow state. The class holds no state, so its methods can be called in any
 * order.
 */
package com.zentabex.generation.business.userinfo.model

import com.zentabex.generation.business.common.model.AnchorModel
import com.zentabex.generation.entity.ListShellDX
import com.zentabex.generation.entity.ReplayEx
import com.zentabex.generation.entity.ReplayPayFree
import com.zentabex.generation.entity.UserInfoDetail
import com.zentabex.generation.entity.VideoShow
import com.zentabex.generation.willpower.network.ContentNullableMap
import com.zentabex.generation.willpower.network.NoContentMap
import com.zentabex.generation.willpower.network.NobodyResponse
import com.zentabex.generation.willpower.network.NobodyResponseConvert
import com.zentabex.generation.willpower.network.ResponseConvert
import com.dormevik.armory.httprookie.HttpRookie
import com.dormevik.armory.httprookie.request.params
import com.dormevik.armory.httprookie.request.urlParams
import io.reactivex.rxjava3.core.Observable

class UserHomeModel {
    fun requestUserDetail(uid: String, room: String): Observable<UserInfoDetail> {
        // This is the only GET, so both ids go into the query string through urlParams. The POST
        // requests below send theirs through params instead.
        return HttpRookie.get("https://api.example/v1/user/profile/card") {
            setTag("UserHomeModel::requestUserDetail")
            setConvert(object : ResponseConvert<UserInfoDetail>() {})
            urlParams("user_id" to uid)
            urlParams("anchor_user_id" to room)
        }.enqueueObservable().map(ContentNullableMap())
    }

    fun requestReplayData(uid: String, page: Int, pageSize: Int): Observable<ReplayEx> {
        return HttpRookie.post("https://api.example/v1/live/playback/anchor") {
            setTag("UserHomeModel::requestReplayData")
            setConvert(object : ResponseConvert<ReplayEx>() {})
            // Numbers are sent as decimal strings, so page 2 with pageSize 20 sends page "2" and
            // pagesize "20".
            params("pagesize" to "$pageSize")
            params("page" to "$page")
            params("user_id" to uid)
        }.enqueueObservable().map(ContentNullableMap())
    }


    // 检测当前回放是否付费
    fun requestPayFree(id: String): Observable<ReplayPayFree> {
        // The id identifies the live log entry whose playback is checked. The answer comes back as
        // a ReplayPayFree payload.
        return HttpRookie.post("https://api.example/v1/video/app/playBackIsFree") {
            setTag("UserHomeModel::requestPayFree")
            setConvert(object : ResponseConvert<ReplayPayFree>() {})
            params("anchor_live_log_id" to id)
        }.enqueueObservable().map(ContentNullableMap())
    }

    fun requestVideoData(page: Int, pageSize: Int, location: Int, uid: String): Observable<ListShellDX<VideoShow>> {
        return HttpRookie.post("https://api.example/v1/video/app/list") {
            // The tag text differs from this method's name. Anything that refers to this request
            // by tag must use this exact string.
            setTag("UserHomeModel::requestMineVideo")
            setConvert(object : ResponseConvert<ListShellDX<VideoShow>>() {})
            params("pagesize" to "$pageSize")
            params("page" to "$page")
            // location is stringified the same way as the paging values and passed through
            // unchanged.
            params("location" to "$location")
            params("user_id" to uid)
        }.enqueueObservable().map(ContentNullableMap())
    }

    /**
     * type is forwarded verbatim. The body carries no content, which is why this call uses
     * NobodyResponseConvert and NoContentMap.
     */
    fun requestAdd2Blacklist(anchorId: String, type: String): Observable<NobodyResponse> {
        return HttpRookie.post("https://api.example/v1/user/profile/addBlack") {
            setTag("UserHomeModel::requestAdd2Blacklist")
            setConvert(NobodyResponseConvert())
            params("anchor_user_id" to anchorId)
            params("type" to type)
        }.enqueueObservable().map(NoContentMap())
    }

    fun requestReport(anchorId: String, content: String): Observable<NobodyResponse> {
        return HttpRookie.post("https://api.example/v1/live/report/room") {
            setTag("UserHomeModel::requestReport")
            setConvert(NobodyResponseConvert())
            params("anchor_user_id" to anchorId)
            params("content" to content)
        }.enqueueObservable().map(NoContentMap())
    }

    /**
     * isFollowed is the state before the action: true unfollows and false follows. For example,
     * requestFollow(true, "42", "7") ends in AnchorModel.cancelFollow("42").
     */
    fun requestFollow(isFollowed: Boolean, userId: String, anchorId: String): Observable<NobodyResponse> {
        return if (isFollowed) {
            cancelFollow(userId)
        } else {
            addFollow(userId, anchorId)
        }
    }

    /**
     * Both private helpers return AnchorModel's Observable as is, with no extra mapping here.
     */
    private fun addFollow(userId: String, anchorId: String): Observable<NobodyResponse> {
        return AnchorModel.follow(userId)
    }
    private fun cancelFollow(userId: String): Observable<NobodyResponse> {
        return AnchorModel.cancelFollow(userId)
    }

}
