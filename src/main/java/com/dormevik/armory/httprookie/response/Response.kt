package com.dormevik.armory.httprookie.response

/**
 * The outcome of a request: [Success] with what the request's convert made of the response, or
 * [Fail] with what went wrong (no connection, or the convert threw).
 */
sealed class Response<out T> {

    /**
     * What is left of the HTTP exchange; null when the request failed before a response arrived.
     */
    abstract val rawResponse: RawResponse?

    fun requireRawResponse(): RawResponse =
        rawResponse ?: throw IllegalStateException("The request failed before a response arrived")

    class Success<out T> internal constructor(
        val body: T,
        override val rawResponse: RawResponse
    ) : Response<T>() {

        fun requireBody(): T =
            body ?: throw IllegalStateException("No body: ${rawResponse.request().url()}")
    }

    class Fail<out T> internal constructor(
        val throwable: Throwable,
        override val rawResponse: RawResponse?
    ) : Response<T>()
}
