/*
 * Holds a live gift's id, logo, name, count text and optional animation URL.
 */
package com.zentabex.generation.business.voiceroom

data class LiveGiftBean(
    val live_gift_id: Int,
    val live_gift_logo: String,
    val live_gift_name: String,
    val live_gift_nunmer: String,
    //礼物动画url
    val live_gift_gif: String?,
)
