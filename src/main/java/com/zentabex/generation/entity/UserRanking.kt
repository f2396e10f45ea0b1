/*
 * Ranking row for one user, plus a DiffUtil callback used to diff lists of these rows.
 */
package com.zentabex.generation.entity

import androidx.recyclerview.widget.DiffUtil

data class UserRanking(
    val user_avatar: String,
    val user_nickname: String,
    val user_age: Int,
    val user_sex: Int,
    val wealth: String,
    val charm_level: String,
    val vip_level: String,
    val total: String
) {
    companion object {
        val DIFF = object : DiffUtil.ItemCallback<UserRanking>() {
            // Rows count as the same item only when they are the same instance, so equal copies in
            // a newly loaded list are treated as different items.
            override fun areItemsTheSame(oldItem: UserRanking, newItem: UserRanking): Boolean =
                    oldItem === newItem

            override fun areContentsTheSame(oldItem: UserRanking, newItem: UserRanking): Boolean =
                    oldItem == newItem
        }
    }
}
