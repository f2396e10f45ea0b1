/*
 * Gson maps the live_gift_category_name and live_gift_category_id JSON keys onto these two
 * properties.
 */
package com.zentabex.generation.entity

import com.google.gson.annotations.SerializedName

data class GiftCategory(
    @SerializedName("live_gift_category_name")
    var categoryName: String,
    @SerializedName("live_gift_category_id")
    var categoryId: Int
)
