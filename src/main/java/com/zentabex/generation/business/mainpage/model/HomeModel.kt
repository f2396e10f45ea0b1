/*
 * Builds the two home-screen list requests as Observables. Each request is tagged, given a
 * converter for its response shell type, and has its result mapped through ContentNullableMap. The
 * nearby request is a POST that also carries paging and position parameters from LocationData.
 */
package com.zentabex.generation.business.mainpage.model

import com.zentabex.datafusion.business.LocationData
import com.zentabex.generation.entity.HomeFastChat
import com.zentabex.generation.entity.ListShellDX
import com.zentabex.generation.entity.ListShellReborn
import com.zentabex.generation.entity.NearAnchorChat
import com.zentabex.generation.willpower.network.ContentNullableMap
import com.zentabex.generation.willpower.network.ResponseConvert
import com.dormevik.armory.httprookie.HttpRookie
import com.dormevik.armory.httprookie.request.params
import io.reactivex.rxjava3.core.Observable

class HomeModel {

    fun requestHomeHotChat(): Observable<ListShellDX<HomeFastChat>> {
        return HttpRookie.get("https://api.example/v1/live/anchor/getPrivateChatBySort") {
            setTag("HomeModel::requestHomeHotChat")
            setConvert(object : ResponseConvert<ListShellDX<HomeFastChat>>() {})
        }.enqueueObservable()
            .map(ContentNullableMap())
    }

    /**
     * 附近主播，附带当前位置参数
     */
    fun requestHomeNearChat(page: Int, pageSize: Int): Observable<ListShellReborn<NearAnchorChat>> {
        return HttpRookie.post("https://api.example/v1/live/anchor/getNearbyAnchor") {
            setTag("HomeModel::requestHomeNearChat")
            setConvert(object : ResponseConvert<ListShellReborn<NearAnchorChat>>() {})
            // Numbers are sent as strings, so page 2 with pageSize 20 becomes page=2 and
            // pagesize=20.
            params("page" to "$page")
            params("pagesize" to "$pageSize")
            // Parameters added in this block reach the request only if LocationData invokes it
            // before the request is sent.
            LocationData.location {
                params("lng" to it.lonStr)
                params("lat" to it.latStr)
                params("local" to it.province)
            }
        }.enqueueObservable()
            .map(ContentNullableMap())
    }
}
