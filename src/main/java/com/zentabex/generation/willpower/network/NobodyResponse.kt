/*
 * Moshi-parsed reply envelope with a result flag, code c and message m.
 */
package com.zentabex.generation.willpower.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class NobodyResponse(
    var result: Boolean = true,
    var c: Int = -1,
    var m: String = ""
) {
}
