/*
 * An RxJava mapping function that returns the body of a Success and rethrows the throwable stored
 * in a Fail, so a failure reaches the stream's error path.
 */
package com.zentabex.generation.willpower.network

import com.dormevik.armory.httprookie.response.Response
import io.reactivex.rxjava3.functions.Function

class NormalContentMap<T : Any> : Function<Response<T>, T> {
    override fun apply(t: Response<T>): T {
        return when (t) {
            is Response.Success -> t.body
            is Response.Fail -> throw t.throwable
        }
    }
}
