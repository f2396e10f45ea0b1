/*
 * Fetches a page of system messages with a GET request and exposes the result as an Rx Observable.
 * A non-null index is sent as the page parameter. If the index also has the same origin as the
 * default url, it becomes the request url as well.
 */
package com.zentabex.generation.business.systemmsg.model

import com.zentabex.generation.entity.ListShellDX
import com.zentabex.generation.willpower.network.ContentNullableMap
import com.zentabex.generation.willpower.network.ResponseConvert
import com.dormevik.armory.httprookie.HttpRookie
import com.dormevik.armory.httprookie.request.urlParams

import io.reactivex.rxjava3.core.Observable
import java.net.URI

class SystemMessageModel {

    fun requestSystemMessage(
        index: String?,
        id: String,
    ): Observable<ListShellDX<SystemMessage>> {
        // index doubles as the request url when it points at the same api host
        val defaultUrl = "https://api.example/v1/user/chat/systemDialog"
        // A plain page number such as "2" parses as a relative URI with no scheme, so the origin
        // check fails and the default url is used.
        val url = index?.takeIf { isSameOrigin(it, defaultUrl) }
            ?: defaultUrl
        return HttpRookie.get(url) {
            tag = "SystemMessageModel::requestSystemMessage"
            setConvert(object : ResponseConvert<ListShellDX<SystemMessage>>() {})
            urlParams("type" to "system")
            if (index != null) {
                urlParams("page" to index)
            }
            if (id.isNotEmpty()) {
                urlParams("dialog_id" to id)
            }
        }.enqueueObservable().map(ContentNullableMap())
    }

    private fun isSameOrigin(candidate: String, reference: String): Boolean {
        val base = URI(reference)
        // A malformed candidate makes the URI constructor throw; that is caught and treated as a
        // different origin.
        val target = runCatching { URI(candidate) }.getOrNull() ?: return false
        return base.scheme.equals(target.scheme, ignoreCase = true)
                && base.host.equals(target.host, ignoreCase = true)
                && base.port == target.port
                && target.rawUserInfo == null
    }
}
