/*
 * Holds one gift count preset: its label, count, text color resource and optional background
 * drawable.
 */
package com.zentabex.generation.business.voiceroom.dialog

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zentabex.generation.R

internal data class GiftNumberItem(
	val name: String,
	val number: Int,
	@ColorRes
	val textColor: Int = R.color.dark_grey,
	@DrawableRes
	val bg: Int? = 0
)
