/*
 * Fetches the invite detail with one HTTP GET, converts the body to PromoteInfo via
 * ResponseConvert, and maps the result through ContentNullableMap, returning an Observable.
 */
package com.zentabex.generation.business.promote.model

import com.zentabex.generation.entity.PromoteInfo
import com.zentabex.generation.willpower.network.ContentNullableMap
import com.zentabex.generation.willpower.network.ResponseConvert
import com.dormevik.armory.httprookie.HttpRookie
import io.reactivex.rxjava3.core.Observable

class PromoteModel {
    fun requestInfo(): Observable<PromoteInfo> {
        return HttpRookie
            .get("https://api.example/v1/invite/detail") {
                tag = "PromoteModel::requestInfo"
                setConvert(object : ResponseConvert<PromoteInfo>() {})
            }.enqueueObservable().map(ContentNullableMap())
    }
}
