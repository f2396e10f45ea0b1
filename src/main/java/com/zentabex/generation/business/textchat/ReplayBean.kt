package com.zentabex.generation.business.textchat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 一条快捷回复；sort 越小越靠前
 */
@Parcelize
data class ReplayBean(
    val id: Int,
    val content: String,
    val sort: Int
) : Parcelable
