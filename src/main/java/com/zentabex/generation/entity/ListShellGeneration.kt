/*
 * Holds a list of T with last_page and total, mapped by Moshi.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListShellGeneration<T>(
  val data: List<T>,
  val last_page: Int,
  val total: Int
)
