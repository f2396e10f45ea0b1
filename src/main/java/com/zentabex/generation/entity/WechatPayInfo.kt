/*
 * Pairs the WeChat payment parameters with the trade number as one payload.
 */
package com.zentabex.generation.entity

data class WechatPayInfo(
    val wx: WechatPay,
    val trade_no: String
)
