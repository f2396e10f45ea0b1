/*
 * Describes one gift box: its amount, type, id, count and gifts.
 */
package com.zentabex.generation.business.voiceroom.bottom

data class GiftBoxBean(
    val amount: Int,
    val box_type: Int,
    val id: Int,
    val list: MutableList<GiftBean>,
    val num: Int
)
