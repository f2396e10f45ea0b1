/*
 * Holds a user's id, nickname and avatar, an order number and a map of push URLs.
 */
package com.zentabex.generation.entity

/**
 * isShowFace defaults to "Y", and is_videosc and user_video default to empty; all three are
 * nullable, so null can still be passed. Only user_video is var.
 */
data class CallInData(
    val f_user_id:String,
    val f_user_nickname:String,
    val f_user_avatar:String,
    val isShowFace:String?="Y",
    val orderNo:String?,
    val pushUrlDict:Map<String,String>,
    val is_videosc:String?="",
    var user_video:String?="",
)
