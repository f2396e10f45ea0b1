/*
 * Holds an anchor's avatar, user ID, level and nickname.
 */
package com.zentabex.generation.business.voiceroom

data class AnchorBean(
    val user_avatar: String,
    val user_id: String,
    val user_level: Int,
    val user_nickname: String,
)
