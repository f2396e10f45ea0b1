package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

/**
 * 工会列表（union/index），under the key list.
 */
@JsonClass(generateAdapter = true)
data class UnionEx(val list: List<Union>)
