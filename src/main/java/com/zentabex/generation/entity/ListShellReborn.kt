/*
 * Holds a list of T with page, pagetotal and total, mapped by Moshi.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListShellReborn<T>(
  val items: List<T>,
  val page: Int,
  val pagetotal: Int,
  val total: Int
)
