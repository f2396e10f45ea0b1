/*
 * Describes one video entry whose fields, ids and counts included, are all kept as strings and
 * decoded by a Moshi adapter generated at build time. On construction isNeedPay is set from price:
 * "5" gives true, while "0", "" or "0.5" either fail toIntOrNull or parse to zero, so they give
 * false. DIFF lets a RecyclerView list adapter match rows by id and redraw a row when any
 * constructor field differs.
 */
package com.zentabex.generation.entity

import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.JsonClass
import kotlin.text.toIntOrNull

@JsonClass(generateAdapter = true)
data class VideoShow(val id: String, val price: String, val user_id: String,
                     val user_nickname: String, val user_avatar: String, val title: String,
                     val cover: String, val duration: String, val watch_num: String,
                     val category_name: String, val like_num: String, val reply_num: String,
                     val create_time: String, val category_id: String) {

    //用于记录是否需要付费观看
    var isNeedPay = (price.toIntOrNull() ?: 0) > 0

    companion object {
        /**
         * The callback object holds no state, so this one instance can serve every list of
         * VideoShow.
         */
        val DIFF = object : DiffUtil.ItemCallback<VideoShow>() {
            override fun areItemsTheSame(oldItem: VideoShow, newItem: VideoShow): Boolean {
                // Rows are the same item when their ids match; field changes are left to
                // areContentsTheSame.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: VideoShow, newItem: VideoShow): Boolean {
                // Checks all 14 constructor fields, the same set data-class equality would check;
                // isNeedPay is a body property and is not compared.
                return oldItem.id == newItem.id && oldItem.price == newItem.price && oldItem.user_id == newItem.user_id
                        && oldItem.user_nickname == newItem.user_nickname && oldItem.user_avatar == newItem.user_avatar
                        && oldItem.title == newItem.title && oldItem.cover == newItem.cover && oldItem.duration == newItem.duration
                        && oldItem.watch_num == newItem.watch_num && oldItem.category_name == newItem.category_name
                        && oldItem.like_num == newItem.like_num && oldItem.reply_num == newItem.reply_num
                        && oldItem.create_time == newItem.create_time && oldItem.category_id == newItem.category_id
            }
        }
    }
}
