/*
 * RxJava mapping step that unwraps a successful response to its NobodyResponse body. It throws
 * when that body is null and rethrows a failed response's throwable.
 */
package com.zentabex.generation.willpower.network

import com.dormevik.armory.httprookie.response.Response
import io.reactivex.rxjava3.functions.Function

class NoContentMap : Function<Response<NobodyResponse>, NobodyResponse> {
    override fun apply(t: Response<NobodyResponse>): NobodyResponse {
        return when (t) {
            is Response.Success -> t.body ?: throw Throwable("70001:请求数据丢失")
            is Response.Fail -> throw t.throwable
        }
    }
}
