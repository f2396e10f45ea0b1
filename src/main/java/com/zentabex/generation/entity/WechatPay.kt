/*
 * Holds signed WeChat Pay app payment parameters; Gson maps packageX to the JSON key package.
 */
package com.zentabex.generation.entity

import com.google.gson.annotations.SerializedName

data class WechatPay(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    @SerializedName("package")
    val packageX: String,
    val noncestr: String,
    val timestamp: Long,
    val sign: String
)
