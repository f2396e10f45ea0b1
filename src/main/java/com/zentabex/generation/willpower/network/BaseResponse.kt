/*
 * Generic response envelope that adds the payload d to NobodyResponse's result flag, code c and
 * message m.
 */
package com.zentabex.generation.willpower.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class BaseResponse<T>(
    val d: T,

    result: Boolean = true,

    c: Int = -1,

    m: String = ""
) : NobodyResponse(result, c, m)
