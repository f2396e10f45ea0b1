package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

/**
 * qcloud.php 返回的上传配置，under the key config.
 */
@JsonClass(generateAdapter = true)
data class UploadConfigEx(val config: UploadConfig)
