/*
 * Converts an OkHttp response into a BaseResponse<T> in two passes over a single body string. The
 * first pass reads only the status envelope as a NobodyResponse and turns any nonzero code "c"
 * into a specific throwable. Only a code of 0 leads to the second pass, which parses the full
 * typed response. T is read from the generic superclass, so the class has to be used through a
 * subclass with a concrete type argument.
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
import com.squareup.moshi.Types
import okhttp3.Response
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class ResponseConvert<T> : Convert<BaseResponse<T>> {

    /**
     * If ResponseConvert is instantiated directly, its superclass is not parameterized and this
     * cast fails.
     */
    private val type: Type = Types.newParameterizedType(
        BaseResponse::class.java, // Raw type.
        *(javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
    )

    override fun convertResponse(response: Response): BaseResponse<T> {
        // The body is read once into a string so that both parses can use it.
        val bodyString = response.body?.string() ?: throw ReportNoDataThrowable("Body数据丢失:${response.request.url}")
        response.close()
        // Any parse failure is wrapped with the request URL as its message.
        val base = try {
            MoshiProvider.adapter(NobodyResponse::class.java).fromJson(bodyString)
                ?: throw Throwable("数据解析为空")
        } catch (th: Throwable) {
            throw ReportParseThrowable(
                Throwable(response.request.url.toString(), th)
            )
        }
        // Example: c = 403 throws RoutineNoLoginThrowable, while an unlisted code such as 500
        // throws RoutineOtherThrowable carrying the code and "m".
        when (base.c) {
            0 -> {
            }
            10001 -> throw RoutineAccessInvalidThrowable()
            10026 -> throw RoutineVIPInvalidThrowable()
            403 -> throw RoutineNoLoginThrowable()
            201 -> throw Throwable(base.c.toString() + ":业务请求异常")
            else -> throw RoutineOtherThrowable(base.c, base.m)
        }
        return try {
            MoshiProvider.adapter<BaseResponse<T>>(type).fromJson(bodyString)
                ?: throw Throwable("数据解析为空")
        } catch (th: Throwable) {
            throw ReportParseThrowable(
                Throwable(response.request.url.toString(), th)
            )
        }
    }
}
