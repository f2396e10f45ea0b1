/*
 * Holds one user's profile card with follow and fan counts, wealth and charm values, noble rank,
 * city, gift icons and kick or mute flags.
 */
package com.zentabex.generation.entity

import com.google.gson.annotations.SerializedName

data class CardUserInfo
    (
    @SerializedName("user_id")
    var userId: Int,
    @SerializedName("userAvatar")
    var userAvatar: String,
    @SerializedName("userNickname")
    var userNickname: String,
    @SerializedName("isFollow")
    var isFollow: Boolean,
    @SerializedName("followTotal")
    var followTotal: Int,
    @SerializedName("fansTotal")
    var fansTotal: Int,
    @SerializedName("wealthLevel")
    var wealthLevel: String,
    @SerializedName("charm")
    var charm: String,
    @SerializedName("wealthExp")
    var wealthExp: String,
    @SerializedName("charmExp")
    var charmExp: String,
    @SerializedName("nobleRank")
    var nobleRank: Int,
    @SerializedName("city")
    var city: String,
    @SerializedName("gift")
    var giftIcon: List<GiftIconBean>,
    val canForbid: Boolean,
    val canKick: Boolean,
    val charm_level: Int,
    val isForbid: Boolean,
    val isKick: Boolean,
    val wealth_level: Int
)
