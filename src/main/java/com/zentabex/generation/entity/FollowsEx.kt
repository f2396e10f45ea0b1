package com.zentabex.generation.entity

/**
* 关注
* ===========================================
* @param is_remind 提醒
* @param follows 列表
 */
 data class FollowsEx(
    val is_remind: String,
    val follows: ListShellDX<Follows>
)
