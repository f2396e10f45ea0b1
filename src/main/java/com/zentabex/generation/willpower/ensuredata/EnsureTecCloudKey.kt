/*
 * Caches the upload configuration fetched from a signature endpoint so that callers can reuse one
 * result. refreshKey fetches in the background and overwrites the cache. obtainKey returns the
 * cached value, or fetches one and stores it when it is emitted. Both go through requestTecKey, so
 * a response dropped by TecCloudFilter never reaches the cache.
 */
package com.zentabex.generation.willpower.ensuredata

import com.zentabex.generation.entity.UploadConfigEx
import com.zentabex.generation.willpower.network.ContentNotNullMap
import com.zentabex.generation.willpower.network.ResponseConvert
import com.zentabex.generation.willpower.rxsupport.TecCloudFilter
import com.dormevik.armory.httprookie.HttpRookie
import com.dormevik.armory.httprookie.request.urlParams
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

object EnsureTecCloudKey {

    private var config: UploadConfigEx? = null

    fun refreshKey() {
        requestTecKey().subscribeOn(Schedulers.io()).subscribe {
            config = it
        }
    }

    fun obtainKey(): Observable<UploadConfigEx> {
        val conf = config
        return if (conf == null) {
            // The filter is used only for its side effect and always passes. The config is not set
            // while the request is in flight, so callers who arrive before it emits each start
            // their own request. If TecCloudFilter drops the response, this stream completes
            // empty.
            requestTecKey().filter {
                config = it
                true
            }
        } else {
            Observable.just(conf)
        }
    }

    private fun requestTecKey(): Observable<UploadConfigEx> {
        return HttpRookie.get("https://static.appserver.example/qcloud.php") {
            setTag("TecCloudModel::ensureInfo")
            setConvert(object : ResponseConvert<UploadConfigEx>() {})
            urlParams("type" to "public")
            urlParams("action" to "createSignature")
        }.enqueueObservable()
            .map(ContentNotNullMap())
            .filter(TecCloudFilter())
    }
}
