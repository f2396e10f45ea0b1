/*
 * Requests paged user rankings for a room over POST, with one method for consumption and one for
 * income. Both build the same request apart from endpoint and tag: room_id, type and page, plus
 * pageSize sent under the key limit, all as strings. The resulting Observable is mapped through
 * ContentNotNullMap into a ListShellGeneration of UserRanking.
 */
package com.zentabex.generation.business.voicechat.model

import com.zentabex.generation.entity.ListShellGeneration
import com.zentabex.generation.entity.UserRanking
import com.zentabex.generation.willpower.network.ContentNotNullMap
import com.zentabex.generation.willpower.network.ResponseConvert
import com.dormevik.armory.httprookie.HttpRookie
import com.dormevik.armory.httprookie.request.params
import io.reactivex.rxjava3.core.Observable

class RankModel {
    fun requestConsumptionRank(
        roomID: String,
        type: Int,
        page: Int,
        pageSize: Int
    ): Observable<ListShellGeneration<UserRanking>> = HttpRookie.post("https://api.voiceroom.example/v1/rank/consume") {
        setTag("RankModel::requestConsumptionRank")
        setConvert(object : ResponseConvert<ListShellGeneration<UserRanking>>() {})
        params("room_id" to roomID)
        // type goes out as its raw integer; nothing here ties it to Ranking.Type.
        params("type" to type.toString())
        params("page" to page.toString())
        // pageSize is sent under the key limit, the same key the online-user request uses;
        // pageSize 20 sends limit=20.
        params("limit" to pageSize.toString())
    }.enqueueObservable()
        .map(ContentNotNullMap())

    fun requestIncomeRank(
        roomID: String,
        type: Int,
        page: Int,
        pageSize: Int
    ): Observable<ListShellGeneration<UserRanking>> = HttpRookie.post("https://api.voiceroom.example/v1/rank/income") {
        setTag("RankModel::requestIncomeRank")
        setConvert(object : ResponseConvert<ListShellGeneration<UserRanking>>() {})
        params("room_id" to roomID)
        params("type" to type.toString())
        params("page" to page.toString())
        params("limit" to pageSize.toString())
    }.enqueueObservable()
        .map(ContentNotNullMap())
}
