/*
 * Wraps the Anchor list read from a JSON object's list field.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnchorEx(val list: List<Anchor>)
