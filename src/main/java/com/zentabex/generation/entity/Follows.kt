package com.zentabex.generation.entity

/**
* 关注
* ===========================================
* @param user_id 用户id
* @param user_nickname 用户姓名
* @param user_avatar 用户头像
* @param user_level 用户等级
* @param user_sex 用户性别
* @param anchor_level 主播等级
* @param is_follow 对此用户关注状态
* @param user_fans_total 此用户的粉丝人数
* @param user_follow_total 此用户关注的人数
 */
 data class Follows(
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
