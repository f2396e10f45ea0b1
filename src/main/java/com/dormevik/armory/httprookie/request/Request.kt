package com.dormevik.armory.httprookie.request

import com.dormevik.armory.httprookie.HttpRookie
import com.dormevik.armory.httprookie.convert.Convert
import com.dormevik.armory.httprookie.response.RawResponse
import com.dormevik.armory.httprookie.response.Response
import io.reactivex.rxjava3.core.Observable
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.io.IOException

/**
 * One HTTP request, set up in the block given to [HttpRookie.get] / [HttpRookie.post]: a [tag],
 * the [convert] that turns the answer into [T], and the params. It is sent by [enqueueObservable],
 * [execute] or [enqueue]; each of them sends it again.
 *
 * The global headers and URL params of [HttpRookie] are read when the request is sent, so a
 * request built before a token change goes out with the new token.
 */
abstract class Request<T> internal constructor(internal val url: String) {

    /**
     * Attached to the OkHttp request (`Request.tag()`), e.g. for logging.
     */
    var tag: Any? = null

    fun setTag(tag: Any?): Request<T> = apply { this.tag = tag }

    private var mConvert: Convert<T>? = null

    var convert: Convert<T>
        get() = mConvert ?: throw IllegalStateException("No convert set for $url")
        set(value) {
            mConvert = value
        }

    fun setConvert(convert: Convert<T>): Request<T> = apply { this.convert = convert }

    internal val queryParams = mutableListOf<Pair<String, String>>()

    /**
     * Sets the method (and body) on the OkHttp request.
     */
    internal abstract fun method(builder: okhttp3.Request.Builder): okhttp3.Request.Builder

    private fun buildCall(): Call {
        val urlBuilder: HttpUrl.Builder = url.toHttpUrl().newBuilder()
        queryParams.forEach { (key, value) -> urlBuilder.addQueryParameter(key, value) }
        // One value per global key: a next-page URL that already carries one is not doubled.
        HttpRookie.globalUrlParams().forEach { (key, value) -> urlBuilder.setQueryParameter(key, value) }
        val builder = okhttp3.Request.Builder().url(urlBuilder.build())
        HttpRookie.globalHeaders().forEach { (key, value) -> builder.header(key, value) }
        tag?.let { builder.tag(Any::class.java, it) }
        return HttpRookie.getClient().newCall(method(builder).build())
    }

    private fun convertResponse(response: okhttp3.Response): Response<T> {
        val raw = RawResponse(response)
        return try {
            Response.Success(convert.convertResponse(response), raw)
        } catch (throwable: Throwable) {
            Response.Fail(throwable, raw)
        } finally {
            response.close()
        }
    }

    /**
     * Sends the request on the calling thread.
     */
    fun execute(): Response<T> {
        return try {
            convertResponse(buildCall().execute())
        } catch (throwable: Throwable) {
            Response.Fail(throwable, null)
        }
    }

    /**
     * Sends the request on OkHttp's dispatcher and emits one [Response] (a failure is a
     * [Response.Fail] item, not an error), then completes. Disposing cancels the call.
     */
    fun enqueueObservable(): Observable<Response<T>> = Observable.create { emitter ->
        val call = try {
            buildCall()
        } catch (throwable: Throwable) {
            emitter.onNext(Response.Fail(throwable, null))
            emitter.onComplete()
            return@create
        }
        emitter.setCancellable { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (!emitter.isDisposed) {
                    emitter.onNext(Response.Fail(e, null))
                    emitter.onComplete()
                }
            }

            override fun onResponse(call: Call, response: okhttp3.Response) {
                val result = convertResponse(response)
                if (!emitter.isDisposed) {
                    emitter.onNext(result)
                    emitter.onComplete()
                }
            }
        })
    }

    /**
     * Sends the request and drops the answer.
     */
    fun enqueue() {
        val call = try {
            buildCall()
        } catch (throwable: Throwable) {
            return
        }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {}

            override fun onResponse(call: Call, response: okhttp3.Response) {
                convertResponse(response)
            }
        })
    }
}
