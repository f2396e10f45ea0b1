/*
 * Holds one gift's id, icon, display name and count.
 */
package com.zentabex.generation.business.voiceroom.bottom

data class GiftBean(
    val gift_id: String,
    val icon: String,
    val name: String,
    val num: Int
)
