/*
 * Maps a JSON object to an order number, nested anchor details, a face flag, a string-to-string
 * map of push URLs and a minimum price. Moshi adapters are requested for both this class and its
 * nested class.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 抢单 - 接听聊天成功
 */
@JsonClass(generateAdapter = true)
data class GrabAcceptCallInfo(
    @Json(name = "orderNo")
    val orderNo: String,
    @Json(name = "Anchor")
    val anchor: AnchorInfo,
    @Json(name = "isShowFace")
    val isShowFace: String,
    @Json(name = "pushUrlDict")
    val pushUrlDict: Map<String,String>,
    @Json(name = "price_min")
    val priceMin: String
){
    /**
     * Nested object under the "Anchor" key; its properties keep the JSON snake_case names.
     */
    @JsonClass(generateAdapter = true)
    data class AnchorInfo(
        @Json(name = "f_user_id")
        val f_user_id: String,
        @Json(name = "f_user_avatar")
        val f_user_avatar: String,
        @Json(name = "f_user_nickname")
        val f_user_nickname: String,
    )
}
