package com.zentabex.generation.entity

/**
* 粉丝
* ===========================================
* @param user_id 粉丝id
* @param user_nickname 粉丝姓名
* @param user_avatar 粉丝头像
* @param user_level 粉丝等级
* @param user_sex 粉丝性别
* @param anchor_level 主播等级
* @param is_follow 对此粉丝关注状态
* @param user_fans_total 此粉丝的粉丝人数
* @param user_follow_total 此粉丝关注的人数
 */
 data class Fans(
    val user_id: Long,
    val user_nickname: String,
    val user_avatar: String,
    val user_level: String,
    val user_sex: String,
    val anchor_level: String,
    var is_follow : String,
     val user_fans_total: String,
     val user_follow_total : String
 )
