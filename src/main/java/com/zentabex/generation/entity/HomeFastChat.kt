/*
 * Holds one entry of thirteen required string fields and a DiffUtil callback that a RecyclerView
 * list adapter uses to match old and new lists: rows pair up by user_id, then the field comparison
 * decides whether a matched row is redrawn.
 */
package com.zentabex.generation.entity

import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.JsonClass

/**
 * Every property is a non-null String, so the generated Moshi adapter fails on JSON where any
 * field is missing or null rather than filling in a default.
 */
@JsonClass(generateAdapter = true)
data class HomeFastChat(
    val anchor_chat_status: String,
    val anchor_chat_price: String,
    val anchor_chat_category: String,
    val anchor_chat_type: String,
    val anchor_level: String,
    val user_avatar: String,
    val user_id: String,
    val user_intro: String,
    val user_nickname: String,
    val user_sex: String,
    val user_img_cover: String,
    val user_video_url: String,
    val user_video_cover: String
) {
    companion object {
        val DIFF = object : DiffUtil.ItemCallback<HomeFastChat>() {
            // The same user, whatever else changed.
            override fun areItemsTheSame(oldItem: HomeFastChat, newItem: HomeFastChat): Boolean = oldItem.user_id == newItem.user_id

            // Runs only for pairs already matched by user_id; user_img_cover is not compared, so
            // an entry that differs only in that field counts as unchanged and is not rebound.
            override fun areContentsTheSame(
                oldItem: HomeFastChat,
                newItem: HomeFastChat
            ): Boolean = oldItem.user_id == newItem.user_id
                    && oldItem.anchor_chat_status == newItem.anchor_chat_status
                    && oldItem.anchor_chat_price == newItem.anchor_chat_price
                    && oldItem.anchor_chat_category == newItem.anchor_chat_category
                    && oldItem.anchor_chat_type == newItem.anchor_chat_type
                    && oldItem.anchor_level == newItem.anchor_level
                    && oldItem.user_avatar == newItem.user_avatar
                    && oldItem.user_intro == newItem.user_intro
                    && oldItem.user_nickname == newItem.user_nickname
                    && oldItem.user_sex == newItem.user_sex
                    && oldItem.user_video_url == newItem.user_video_url
                    && oldItem.user_video_cover == newItem.user_video_cover

        }
    }
}
