/*
 * Immutable row of user ids, avatar, nickname and time, all defaulted.
 */
package com.zentabex.generation.business.setting

data class BlackUserBean(
    val create_time: Int = 0,
    val id: Int = 0,
    val to_user_id: Int = 0,
    val user_avatar: String = "",
    val user_id: Int = 0,
    val user_nickname: String = "",
)
