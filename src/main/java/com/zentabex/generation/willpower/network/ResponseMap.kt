/*
 * An RxJava mapping function that unwraps a possibly null Response: a Success yields
 * requireBody(), a Fail rethrows its throwable, and null throws IllegalStateException.
 */
package com.zentabex.generation.willpower.network

import com.dormevik.armory.httprookie.response.Response
import io.reactivex.rxjava3.functions.Function

class ResponseMap<T: Any> : Function<Response<T>?, T> {

    @Throws(Throwable::class)
    override fun apply(t: Response<T>?): T {
        val result = when (t) {
            is Response.Success -> t.requireBody()
            is Response.Fail -> throw t.throwable
            else -> {
                throw IllegalStateException()
            }
        }
        return result
    }
}
