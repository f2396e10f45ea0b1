/*
 * Holds one search result row and supplies the DiffUtil callback that a RecyclerView adapter uses
 * to compare rows; isFollow reads the follow flag as a boolean.
 */
package com.zentabex.generation.entity

import androidx.recyclerview.widget.DiffUtil

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnchorSearch(
    val user_id: String,
    val user_nickname: String,
    val user_avatar: String,
    val user_fans_total: String,
    var is_follow: String
) {
    /**
     * True only for the exact string "Y"; "y", "N" or an empty value all read as false.
     */
    val isFollow
        get() = is_follow == "Y"

    companion object {

        val DIFF = object : DiffUtil.ItemCallback<AnchorSearch>() {

            // This compares user_id only, so if only is_follow changes, the entry is treated as the
            // same item.
            override fun areItemsTheSame(oldItem: AnchorSearch, newItem: AnchorSearch) =
                oldItem.user_id == newItem.user_id

            // Checks the same five fields that the data class equals covers, so it gives the same
            // answer as oldItem == newItem; for example, the same user_id with a changed fan total
            // counts as the same item with changed contents.
            override fun areContentsTheSame(oldItem: AnchorSearch, newItem: AnchorSearch) =
                oldItem.is_follow == newItem.is_follow &&
                        oldItem.user_avatar == newItem.user_avatar &&
                        oldItem.user_fans_total == newItem.user_fans_total &&
                        oldItem.user_id == newItem.user_id &&
                        oldItem.user_nickname == newItem.user_nickname
        }


    }

}
