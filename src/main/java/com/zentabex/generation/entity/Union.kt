package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

/**
 * 工会
 */
@JsonClass(generateAdapter = true)
data class Union(
    val id: Int,
    val union_name: String
)
