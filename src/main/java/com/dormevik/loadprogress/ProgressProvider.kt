package com.dormevik.loadprogress

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

/**
 * Download progress of the responses that pass the client's interceptor
 * ([getImageLoadInterceptor]), published per URL ([observe]).
 */
object ProgressProvider {

    private val progressSubject = PublishSubject.create<Progress>().toSerialized()

    private val interceptor = Interceptor { chain ->
        val response = chain.proceed(chain.request())
        val body = response.body
        // Nobody is watching: the body is handed on untouched.
        if (body == null || !progressSubject.hasObservers()) {
            response
        } else {
            response.newBuilder()
                .body(ProgressBody(response.request.url.toString(), body))
                .build()
        }
    }

    fun getImageLoadInterceptor(): Interceptor = interceptor

    /**
     * Progress of the responses for [url] read from now on, on the thread that reads the body.
     */
    fun observe(url: String): Observable<Progress> = progressSubject.filter { it.url == url }

    private class ProgressBody(
        private val url: String,
        private val body: ResponseBody
    ) : ResponseBody() {

        private val source: BufferedSource by lazy { counting(body.source()).buffer() }

        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        override fun source(): BufferedSource = source

        private fun counting(source: Source): Source = object : ForwardingSource(source) {
            private var read = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val count = super.read(sink, byteCount)
                if (count != -1L) {
                    read += count
                    progressSubject.onNext(Progress(url, read, contentLength()))
                }
                return count
            }
        }
    }
}
