package com.dormevik.armory.httprookie

import com.dormevik.armory.httprookie.request.GetRequest
import com.dormevik.armory.httprookie.request.PostRequest
import okhttp3.OkHttpClient
import java.util.Collections

/**
 * Entry point: `HttpRookie.post<T>(url) { ... }` / `get`, on one shared OkHttp client.
 *
 * Setting the system property `app.server` (e.g. "http://localhost:8765") sends every request
 * of the client to that server instead of the URL's own host, with the same path and query.
 */
object HttpRookie {

    internal val headerMap: MutableMap<String, String> = Collections.synchronizedMap(LinkedHashMap())

    internal val urlParamMap: MutableMap<String, String> = Collections.synchronizedMap(LinkedHashMap())

    private var configOkHttp: ((OkHttpClient.Builder) -> Unit)? = null

    @Volatile
    private var client: OkHttpClient? = null

    /**
     * Lets the app set up the client (interceptors, timeouts, cache). The client is rebuilt with
     * it on next use.
     */
    fun setConfigOkHttp(config: (OkHttpClient.Builder) -> Unit) {
        synchronized(this) {
            configOkHttp = config
            client = null
        }
    }

    fun getClient(): OkHttpClient {
        client?.let { return it }
        return synchronized(this) {
            client ?: OkHttpClient.Builder()
                // First, so every later interceptor, the cache and the log see the address used.
                .addInterceptor(ServerOverrideInterceptor())
                .also { builder -> configOkHttp?.invoke(builder) }
                .build()
                .also { client = it }
        }
    }

    fun <T> get(url: String, block: GetRequest<T>.() -> Unit): GetRequest<T> =
        GetRequest<T>(url).apply(block)

    fun <T> post(url: String, block: PostRequest<T>.() -> Unit): PostRequest<T> =
        PostRequest<T>(url).apply(block)

    internal fun globalHeaders(): List<Pair<String, String>> =
        synchronized(headerMap) { headerMap.toList() }

    internal fun globalUrlParams(): List<Pair<String, String>> =
        synchronized(urlParamMap) { urlParamMap.toList() }
}
