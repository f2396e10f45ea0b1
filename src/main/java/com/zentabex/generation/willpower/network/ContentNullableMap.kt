/*
 * RxJava mapping function that extracts d from a Response. Unlike ContentNotNullMap, it passes a
 * null d through. It throws only when the body is missing or the response is a Fail.
 */
package com.zentabex.generation.willpower.network

import com.zentabex.generation.willpower.throwable.ReportNoDataThrowable
import com.dormevik.armory.httprookie.response.Response

import io.reactivex.rxjava3.functions.Function

class ContentNullableMap<T> : Function<Response<BaseResponse<T>>, T> {
    override fun apply(t: Response<BaseResponse<T>>): T = when (t) {
        is Response.Success -> {
            val body = t.body
                ?: throw ReportNoDataThrowable("Body数据丢失:" + t.requireRawResponse().request().url())
            body.d
        }
        is Response.Fail -> throw t.throwable
    }
}
