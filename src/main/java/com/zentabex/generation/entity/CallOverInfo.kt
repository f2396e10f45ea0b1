/*
 * Wraps a single ExInfo holding the amount, duration and coin_amount integers.
 */
package com.zentabex.generation.entity

data class CallOverInfo(
    val data: ExInfo
) {
    /**
     * Nested, so the three values sit under the one data property.
     */
    data class ExInfo(
        val amount: Int,
        val duration: Int,
        val coin_amount: Int,
    )
}
