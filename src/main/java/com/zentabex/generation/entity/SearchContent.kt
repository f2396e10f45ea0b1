/*
 * Wraps one search string for a RecyclerView list and supplies a DiffUtil callback that compares
 * entries by their text.
 */
package com.zentabex.generation.entity

import androidx.recyclerview.widget.DiffUtil

data class SearchContent(val content: String) {
    override fun toString(): String {
        return content
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<SearchContent>() {
            override fun areItemsTheSame(oldItem: SearchContent, newItem: SearchContent): Boolean {
                // Data-class equality compares only content, so this gives the same result as
                // areContentsTheSame, and two identical strings count as the same item.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: SearchContent,
                newItem: SearchContent
            ): Boolean {
                return oldItem.content == newItem.content
            }
        }
    }
}
