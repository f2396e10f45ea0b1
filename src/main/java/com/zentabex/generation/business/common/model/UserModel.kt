/*
 * Wraps the user profile, balance, membership, profile update, induce and app config endpoints as
 * RxJava Observables. Every call builds an HttpRookie request with a tag and a converter, enqueues
 * it and maps the reply. Four of the five typed calls then pass the content through a cache
 * filter. As an RxJava filter, it drops any item its predicate rejects. The calls share no state
 * here and need no order among themselves.
 */
package com.zentabex.generation.business.common.model

import com.zentabex.datafusion.business.entity.Config
import com.zentabex.datafusion.business.entity.User
import com.zentabex.generation.entity.InduceInfo
import com.zentabex.generation.entity.MemberInfo
import com.zentabex.generation.entity.UserBalance
import com.zentabex.generation.willpower.network.BaseResponse
import com.zentabex.generation.willpower.network.ContentNotNullMap
import com.zentabex.generation.willpower.network.NoContentMap
import com.zentabex.generation.willpower.network.NobodyResponse
import com.zentabex.generation.willpower.network.NobodyResponseConvert
import com.zentabex.generation.willpower.network.ResponseConvert
import com.zentabex.generation.willpower.rxsupport.UserBalanceCacheFilter
import com.zentabex.generation.willpower.rxsupport.UserConfigCacheFilter
import com.zentabex.generation.willpower.rxsupport.UserInfoCacheFilter
import com.zentabex.generation.willpower.rxsupport.UserMemberCacheFilter
import com.dormevik.armory.httprookie.HttpRookie
import com.dormevik.armory.httprookie.request.HasBody
import io.reactivex.rxjava3.core.Observable

object UserModel {

    fun requestUserInfo(): Observable<User> = HttpRookie.post<BaseResponse<User>>("https://api.app.example/v1/user/profile/index") {
        tag = "Common::UserModel::requestUserInfo"
        // The empty anonymous subclass keeps User as its generic superclass argument, readable at
        // run time despite erasure.
        convert = object : ResponseConvert<User>() {}
    }.enqueueObservable().map(ContentNotNullMap<User>()).filter(UserInfoCacheFilter())

    fun requestUserBalance(): Observable<UserBalance> = HttpRookie.post<BaseResponse<UserBalance>>("https://api.app.example/v1/user/profile/balance") {
        tag = "Common::UserModel::requestUserBalance"
        convert = object : ResponseConvert<UserBalance>() {}
    }.enqueueObservable().map(ContentNotNullMap<UserBalance>()).filter(UserBalanceCacheFilter())

    fun requestUserMember(): Observable<MemberInfo> = HttpRookie.post<BaseResponse<MemberInfo>>("https://api.app.example/v1/user/vip/index") {
        tag = "Common::UserModel::requestUserMember"
        convert = object : ResponseConvert<MemberInfo>() {}
    }.enqueueObservable().map(ContentNotNullMap<MemberInfo>()).filter(UserMemberCacheFilter())

    /**
     * The caller's lambda runs with the request as receiver, after tag and convert are set, so it
     * adds the body fields. An empty lambda posts the update with no fields added.
     */
    fun requestUpdateInfo(params: HasBody.() -> Unit): Observable<NobodyResponse> =
        HttpRookie.post<NobodyResponse>("https://api.app.example/v1/user/profile/update") {
            tag = "Common::UserModel::requestUpdateInfo"
            convert = NobodyResponseConvert()
            params(this)
        }.enqueueObservable().map(NoContentMap())

    /**
     * No cache filter follows the map here, so every item the map emits reaches the subscriber.
     */
    fun requestInduce(): Observable<InduceInfo> = HttpRookie.post<BaseResponse<InduceInfo>>("https://api.app.example/v1/user/induce/index") {
        tag = "Common::UserModel::requestInduce"
        convert = object : ResponseConvert<InduceInfo>() {}
    }.enqueueObservable().map(ContentNotNullMap<InduceInfo>())


    /**
     * This is the only GET in the object. Config items that UserConfigCacheFilter rejects never
     * reach the subscriber.
     */
    fun requestConfig(): Observable<Config> = HttpRookie.get<BaseResponse<Config>>("https://api.app.example/v1/user/app/config") {
        tag = "Common::UserModel::requestConfig"
        convert = object : ResponseConvert<Config>() {}
    }.enqueueObservable().map(ContentNotNullMap<Config>()).filter(UserConfigCacheFilter())


}
