package com.dormevik.armory.httprookie.convert

import okhttp3.Response

/**
 * Turns the OkHttp response of a request into the request's result. A throw here makes the
 * request end as [com.dormevik.armory.httprookie.response.Response.Fail] with that throwable.
 */
interface Convert<T> {
    fun convertResponse(response: Response): T
}
