/*
 * Gson-mapped gift push that bundles the anchor, the gift (read from "live_gift") and the sending
 * user.
 */
package com.zentabex.generation.business.voiceroom

import com.google.gson.annotations.SerializedName

data class PushSendGiftBean(
    val anchor: AnchorBean,
    @SerializedName("live_gift")
    val liveGift: LiveGiftBean,
    val user: PushUserBean
)
