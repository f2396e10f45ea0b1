package com.dormevik.armory.httprookie.response

import okhttp3.HttpUrl
import okhttp3.Request

/**
 * The part of OkHttp's response that stays readable after the convert has consumed and closed
 * the body.
 */
class RawResponse internal constructor(response: okhttp3.Response) {

    private val request = RawRequest(response.request)

    /**
     * The request as it was sent, after every interceptor.
     */
    fun request(): RawRequest = request
}

class RawRequest internal constructor(request: Request) {

    private val url: HttpUrl = request.url

    fun url(): HttpUrl = url
}
