package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

/**
 * 腾讯云 COS 上传配置；image_cdn 为上传后文件地址的前缀。
 */
@JsonClass(generateAdapter = true)
data class UploadConfig(
    val appId: String,
    val bucket: String,
    val region: String,
    val sign: String,
    val image_cdn: String
)
