/*
 * Wraps the search, recommendation and follow endpoints of the streaming API as RxJava
 * Observables. Each method builds one HttpRookie request, turns it into an Observable with
 * enqueueObservable and maps the result through a mapper class. The three search calls unwrap a
 * BaseResponse envelope into a ListShellDX page. The two follow calls keep the payload-free
 * NobodyResponse type. The class holds no state, so its methods can be called in any order.
 */
package com.zentabex.generation.business.search.model

import com.zentabex.generation.entity.AnchorSearch
import com.zentabex.generation.entity.ListShellDX
import com.zentabex.generation.entity.LiveSearch
import com.zentabex.generation.entity.SearchContent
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

class SearchModel {

    /**
     * Puts kw, page and pagesize in the URL query of a GET, while the other search calls attach
     * them with params on a POST; for example, index 2 and pageSize 10 become page=2 and
     * pagesize=10.
     */
    fun obtainSearchHistory(
        index: Int,
        pageSize: Int,
        key: String
    ): Observable<ListShellDX<SearchContent>> {
        return HttpRookie.get<BaseResponse<ListShellDX<SearchContent>>>("https://api.streaming.example/v1/live/search/getRecommend") {
            tag = "SearchModel::obtainSearchHistory"
            // The anonymous subclass records the full generic type in its superclass signature,
            // where it stays readable at runtime.
            convert = object : ResponseConvert<ListShellDX<SearchContent>>() {}
            urlParams("kw" to key, "page" to index.toString(), "pagesize" to pageSize.toString())
        }.enqueueObservable()
            .map(ContentNullableMap())
    }

    /**
     * With pageSize left at its default, requestLiveSearch("abc", 1) sends pagesize=20.
     */
    fun requestLiveSearch(key: String, index: Int, pageSize: Int = 20): Observable<ListShellDX<LiveSearch>> {
        return HttpRookie.post<BaseResponse<ListShellDX<LiveSearch>>>("https://api.streaming.example/v1/live/search/live") {
            tag = "SearchTargetModel::requestLiveSearch"
            convert = object : ResponseConvert<ListShellDX<LiveSearch>>() {}
            params("kw" to key)
            params("page" to index.toString())
            params("pagesize" to pageSize.toString())
        }.enqueueObservable()
            .map(ContentNullableMap())
    }

    /**
     * Matches requestLiveSearch, including the default page size of 20, but posts to the anchor
     * path and yields AnchorSearch items.
     */
    fun requestAnchorSearch(
        key: String,
        index: Int,
        pageSize: Int = 20
    ): Observable<ListShellDX<AnchorSearch>> {
        return HttpRookie.post<BaseResponse<ListShellDX<AnchorSearch>>>("https://api.streaming.example/v1/live/search/anchor") {
            tag = "SearchTargetModel::requestAnchorSearch"
            convert = object : ResponseConvert<ListShellDX<AnchorSearch>>() {}
            params("kw" to key)
            params("page" to index.toString())
            params("pagesize" to pageSize.toString())
        }.enqueueObservable()
            .map(ContentNullableMap())
    }

    /**
     * Follow and unfollow differ only in the endpoint path, and both send the uid as user_id.
     */
    fun requestFollow(uid: String): Observable<NobodyResponse> {
        return HttpRookie.post<NobodyResponse>("https://api.streaming.example/v1/user/follow/add") {
            tag = "SearchTargetModel::requestFollow"
            // Uses NobodyResponseConvert rather than a typed ResponseConvert because this response
            // declares no content type.
            convert = NobodyResponseConvert()
            params("user_id" to uid)
        }.enqueueObservable()
            .map(NoContentMap())
    }

    fun requestUnFollow(uid: String): Observable<NobodyResponse> {
        return HttpRookie.post<NobodyResponse>("https://api.streaming.example/v1/user/follow/delete") {
            tag = "SearchTargetModel::requestUnFollow"
            convert = NobodyResponseConvert()
            params("user_id" to uid)
        }.enqueueObservable()
            .map(NoContentMap())
    }

}
