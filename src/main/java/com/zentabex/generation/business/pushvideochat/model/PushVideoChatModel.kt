/*
 * Sends a POST with the target user ID to the private-chat start endpoint and returns the
 * converted InviteChat as an Observable. The result passes through ContentNotNullMap before it is
 * emitted.
 */
package com.zentabex.generation.business.pushvideochat.model

import com.zentabex.generation.entity.InviteChat
import com.zentabex.generation.willpower.network.ContentNotNullMap
import com.zentabex.generation.willpower.network.ResponseConvert
import com.dormevik.armory.httprookie.HttpRookie
import com.dormevik.armory.httprookie.request.params
import io.reactivex.rxjava3.core.Observable

class PushVideoChatModel {

    fun requestInvite(targetID: String): Observable<InviteChat> {
        return HttpRookie.post("https://api.example/v1/live/anchor/startPrivateChat") {
            // The tag names this request by class and method.
            tag = "PushVideoChatModel::requestInvite"
            setConvert(object : ResponseConvert<InviteChat>() {})
            // targetID is sent under the user_id key.
            params(
                "user_id" to targetID
            )
        }.enqueueObservable()
            .map(ContentNotNullMap())
    }
}
