/*
 * Pairs a list of avatar strings with a count; DEFAULT is an empty list with zero.
 */
package com.zentabex.generation.business.voicechat.model

data class MicRequestSummary(
    val avatar: List<String>,
    val count: Int
) {
    companion object {
        val DEFAULT = MicRequestSummary(ArrayList(), 0)
    }
}
