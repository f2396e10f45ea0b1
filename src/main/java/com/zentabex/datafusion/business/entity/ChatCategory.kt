/*
 * Parcelable chat category with id, logo and name; @Parcelize generates its parceling code.
 */
package com.zentabex.datafusion.business.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatCategory(
    val chat_category_id: String,
    val chat_category_logo: String,
    val chat_category_name: String
) : Parcelable
