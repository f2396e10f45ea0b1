/*
 * Fetches one page of the video list, filtered by location and price type, as an Observable of
 * ListShellDX<VideoShow> after ContentNullableMap.
 */
package com.zentabex.generation.business.mainpage.model

import com.zentabex.generation.entity.ListShellDX
import com.zentabex.generation.entity.VideoShow
import com.zentabex.generation.willpower.network.ContentNullableMap
import com.dormevik.armory.httprookie.HttpRookie
import com.dormevik.armory.httprookie.request.params
import io.reactivex.rxjava3.core.Observable
import com.zentabex.generation.willpower.network.ResponseConvert

class PersonalVideoModel {
    fun requestPersonalVideo(
        page: Int,
        pageSize: Int,
        location: Int,
        priceType: String
    ): Observable<ListShellDX<VideoShow>> {
        return HttpRookie.post("https://api.example/v1/video/app/list") {
            setTag("PersonalVideoModel::requestPersonalVideo")
            setConvert(object : ResponseConvert<ListShellDX<VideoShow>>() {})
            // Integer arguments become decimal strings, so page 1, pageSize 10 and location 0 post
            // page=1, pagesize=10 and location=0. priceType is sent unchanged as price_type.
            params("page" to page.toString())
            params("pagesize" to pageSize.toString())
            params("location" to location.toString())
            params("price_type" to priceType)
        }.enqueueObservable().map(ContentNullableMap())
    }
}
