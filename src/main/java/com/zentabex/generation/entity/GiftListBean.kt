/*
 * Pairs a list of GiftBean entries with a time string.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.Json

data class GiftListBean(
    @Json(name = "gift") var gift: List<GiftBean>,
    @Json(name = "time") var time: String
)
