package com.zentabex.generation.data.model

/**
 * 主播认证申请（POST m_apply，JSON）
 *
 * @param anchor_type 主播类型：1 视频主播，3 语音主播
 * @param union_id 所选工会 id
 * @param user_document 实名认证资料
 * @param cover_url 封面图（视频主播）
 * @param certificate 个人照片（视频主播）
 * @param video_url 视频（视频主播，.mp4 地址）
 */
data class AnchorVerifyBody(
    val anchor_type: Int?,
    val union_id: Int,
    val user_document: CertificationDict,
    val cover_url: String? = null,
    val certificate: List<String>? = null,
    val video_url: List<String>? = null
)
