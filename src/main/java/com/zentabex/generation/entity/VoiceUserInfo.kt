/*
 * Describes one voice-room user: profile, levels and wealth, plus room and target user ids as
 * strings; total is typed Any, so callers must check its runtime type.
 */
package com.zentabex.generation.entity

data class VoiceUserInfo(
    val user_id: Int,
    val user_avatar: String,
    val user_nickname: String,
    val user_age: Int,
    val user_level: Int,
    val user_sex: Int,
    val wealth: String,
    val wealth_level: Int,
    val charm_level: Int,
    val vip_level: String,
    val total: Any,
    val update_time: Int,
    val images: String,
    val name: String,
    val room_id: String,
    val to_user_id: String

)
