/*
 * Turns a raw OkHttp response into a NobodyResponse by reading the body as text and parsing it
 * with Moshi. Any reply whose code c is not 0 is rejected, so callers only receive successful
 * envelopes.
 */
package com.zentabex.generation.willpower.network

import com.zentabex.generation.willpower.MoshiProvider
import com.zentabex.generation.willpower.throwable.ReportNoDataThrowable
import com.zentabex.generation.willpower.throwable.ReportParseThrowable
import com.zentabex.generation.willpower.throwable.RoutineAccessInvalidThrowable
import com.zentabex.generation.willpower.throwable.RoutineNoLoginThrowable
import com.zentabex.generation.willpower.throwable.RoutineOtherThrowable
import com.zentabex.generation.willpower.throwable.RoutineVIPInvalidThrowable
import com.dormevik.armory.httprookie.convert.Convert
import okhttp3.Response

open class NobodyResponseConvert : Convert<NobodyResponse> {

    override fun convertResponse(response: Response): NobodyResponse {
        // The response is closed once the body string is read; a missing body skips parsing and
        // ends in ReportNoDataThrowable with the request URL.
        return (response.body?.string()?.also { response.close() }
            ?.let {
                try {
                    MoshiProvider.adapter(NobodyResponse::class.java).fromJson(it)
                        ?: throw Throwable("数据解析为空")
                } catch (throwable: Throwable) {
                    throw ReportParseThrowable(
                        Throwable(response.request.url.toString(), throwable)
                    )
                }
            }
            ?.also {
                // A body without a c field keeps the default -1 and so ends in
                // RoutineOtherThrowable(-1, m).
                if (it.c != 0) {
                    when (it.c) {
                        201 -> throw Throwable("${it.c}:业务请求异常")
                        403 -> throw RoutineNoLoginThrowable()
                        10001 -> throw RoutineAccessInvalidThrowable()
                        10026 -> throw RoutineVIPInvalidThrowable()
                        else -> throw RoutineOtherThrowable(it.c, it.m)
                    }
                }

            }
            ?: throw ReportNoDataThrowable("Body数据丢失:${response.request.url}"))
    }

}
