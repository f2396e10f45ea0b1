package com.zentabex.generation.entity.receive

/**
 * Both flags are Strings, so "1" and "true" count as different values.
 */
data class ReceiveFuserEx(
    //头像
    val user_avatar: String,
    //用户id
    val user_id: String,
    //是否会员
    val user_is_member: String,
    //用户等级 图标
    val user_level: String,
    //用户昵称
    val user_nickname: String,
    val is_level_effect: String
)
