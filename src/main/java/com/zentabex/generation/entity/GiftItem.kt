/*
 * Gift record whose iconGif and category properties map to the JSON keys "icon_gif" and
 * "live_gift_category" through Gson's SerializedName; the other properties use their own names as
 * keys.
 */
package com.zentabex.generation.entity

import com.google.gson.annotations.SerializedName

data class GiftItem(
        var id: Int,
        var name: String,
        var gift_id: Int,
        var detail: String,
        var coin: Int,
        var icon: String,
        @SerializedName("icon_gif")
        var iconGif: String,
        var animation: String,//送礼动画特效图
        var status: Int,
        var sort: Int,
        var num: Int?,  //赠送礼物的数量
        val small_svg: String?,
        val small_miuse: String?,
        @SerializedName("live_gift_category")
        var category: GiftCategory?
)
