/*
 * Decodes a time string plus gift groups, and flattens every group's gifts into one list in group
 * order.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftEx(
    val time: String, val gift: List<GiftGroup>
) {
    fun obtainGift(): List<Gift> {
        val list = mutableListOf<Gift>()
        gift.forEach {
            list.addAll(it.obtainGift())
        }
        return list
    }

}
