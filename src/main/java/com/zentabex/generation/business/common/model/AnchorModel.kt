/*
 * Sends follow and unfollow requests for a target user. Both methods post one user_id parameter to
 * different endpoints, parse the reply with NobodyResponseConvert and map it with NoContentMap
 * into an Observable.
 */
package com.zentabex.generation.business.common.model

import com.zentabex.generation.willpower.network.NoContentMap
import com.zentabex.generation.willpower.network.NobodyResponse
import com.zentabex.generation.willpower.network.NobodyResponseConvert
import com.dormevik.armory.httprookie.HttpRookie
import com.dormevik.armory.httprookie.request.params
import io.reactivex.rxjava3.core.Observable

object AnchorModel {

    fun follow(targetID: String): Observable<NobodyResponse> = HttpRookie.post<NobodyResponse>("https://api.app.example/v1/user/follow/add") {
        tag = "AnchorModel::follow"
        convert = NobodyResponseConvert()
        // The target ID is sent unchanged as the user_id parameter, and this code does not check
        // it for an empty value.
        params("user_id" to targetID)
    }.enqueueObservable().map(NoContentMap())

    fun cancelFollow(targetID: String): Observable<NobodyResponse> = HttpRookie.post<NobodyResponse>("https://api.app.example/v1/user/follow/delete") {
        tag = "AnchorModel::cancelFollow"
        convert = NobodyResponseConvert()
        params("user_id" to targetID)
    }.enqueueObservable().map(NoContentMap())


}
