/*
 * Holds one user's profile, level, social-count and media fields as an immutable value, compared
 * by content through the generated equals and hashCode. Single fields change through copy, which
 * leaves the original untouched.
 */
package com.zentabex.generation.business.userinfo.viewmodel

/**
 * Every property except is_follow has a default, so a caller must always pass is_follow and may
 * omit the rest. Yes/no style fields use three types (is_black is a Boolean, is_online an Int,
 * is_follow a String), so each check must compare against its own type.
 */
data class UserDetailInfo(
    val anchor_chat_real_value: String = "",
    val anchor_chat_status: Int = 0,
    val anchor_chat_virtual_value: String = "",
    val anchor_level: Int = 0,
    val anchor_ranking: Int = 0,
    val authentication: Int = 0,
    val charm_level: Int = 0,
    val chat_room_id: String = "",
    val is_anchor_admin: String = "",
    val is_black: Boolean = false,
    val is_card_effect: String = "",
    val is_follow: String,
    val is_online: Int = 0,
    val roomId: String = "",
    val share_url: String = "",
    val total_gift: String = "",
    val user_avatar: String = "",
    val user_birth: String = "",
    val user_collect_total: String = "",
    val user_constellation: String = "",
    val user_consume_total: String = "",
    val user_emotional_state: String = "",
    val user_fans_total: Int = 0,
    val user_follow_total: Int = 0,
    val user_hobby: String = "",
    val user_home_town: String = "",
    val user_id: Int = 0,
    val user_img: List<String> = emptyList(),
    val user_img_cover: String = "",
    val user_intro: String = "",
    val user_is_anchor: String = "",
    val user_is_member: String = "",
    val user_level: Int = 0,
    val user_member_expire_time: Int = 0,
    val user_nickname: String = "",
    val user_phone: String = "",
    val user_profession: String = "",
    val user_register_time: Int = 0,
    val user_sex: String = "",
    val user_video: List<String> = emptyList(),
    val user_video_cover: List<String> = emptyList(),
    val wealth_level: Int = 0,
    val charm: String = "",
    val wealth: String = ""
)
