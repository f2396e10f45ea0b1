package com.zentabex.generation.data.model

/**
 * 更新个人资料（POST user/profile/update，JSON）：主播更换封面与视频
 *
 * @param user_img_cover 封面图地址
 * @param user_video 视频地址(.mp4)
 * @param status the anchor page sends 0
 * @param type the anchor page sends 4
 * @param user_img 相册；null 表示不修改
 * @param review 提交审核时为 1
 */
data class UpdateProfileBody(
    val user_img_cover: String?,
    val user_video: List<String>?,
    val status: Int,
    val type: Int,
    val user_img: List<String>?,
    var review: Int = 0
)
