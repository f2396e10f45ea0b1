package com.dormevik.armory.httprookie

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * When the system property `app.server` is set, the request goes to that server: scheme, host
 * and port are replaced, path and query are kept. Read on every request, so setting or clearing
 * the property takes effect at once. Without it the request is left alone.
 */
internal class ServerOverrideInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val server = System.getProperty(PROPERTY)?.trim()
        if (server.isNullOrEmpty()) {
            return chain.proceed(request)
        }
        val target = server.toHttpUrlOrNull()
            ?: throw IOException("$PROPERTY is not an http(s) URL: $server")
        val url = request.url.newBuilder()
            .scheme(target.scheme)
            .host(target.host)
            .port(target.port)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    private companion object {
        const val PROPERTY = "app.server"
    }
}
