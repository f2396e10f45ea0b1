/*
 * Pairs the zfb string with a trade_no and carries no JsonClass annotation.
 */
package com.zentabex.generation.entity

data class AliPayInfo(
        val zfb: String,
        val trade_no: String
)
