/*
 * Models one live-stream search result that Moshi decodes from JSON, and supplies a DiffUtil
 * callback so list adapters can update rows in place. Every property is a non-null String,
 * including coordinates, levels and online counts, so a missing or null key makes the generated
 * adapter fail instead of defaulting. DIFF matches rows by anchor_id first, then compares the
 * remaining fields.
 */
package com.zentabex.generation.entity

import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveSearch(
        val anchor_exp: String,
        val anchor_id: String,
        val anchor_lat: String,
        val anchor_level: String,
        val anchor_live_img: String,
        val anchor_live_onlines: String,
        val anchor_live_pay: String,
        val anchor_live_title: String,
        val anchor_lng: String,
        val anchor_local: String,
        val user_id: String,
        val user_nickname: String,
        val anchor_category_id:String,
        val anchor_category_name:String,
        val anchor_game_category_code:String,
        val anchor_game_category_id:String,
        val anchor_game_category_name:String,
        val anchor_game_category_logo:String,
) {
    companion object {
        /**
         * A single stateless instance in the companion object, shared by every adapter that diffs
         * LiveSearch lists.
         */
        val DIFF: DiffUtil.ItemCallback<LiveSearch> = object : DiffUtil.ItemCallback<LiveSearch>() {
            override fun areItemsTheSame(
                    oldItem: LiveSearch,
                    newItem: LiveSearch,
            ): Boolean {
                // Identity is the anchor_id, so a change in any other field, such as
                // anchor_live_onlines, makes DiffUtil treat the row as updated.
                return oldItem.anchor_id == newItem.anchor_id
            }

            // A property added to the constructor must also be added to this chain. Otherwise a
            // change to it alone never triggers a rebind, even though data-class equality would
            // see it.
            override fun areContentsTheSame(
                    oldItem: LiveSearch,
                    newItem: LiveSearch,
            ): Boolean {

                // Checks every field except anchor_id. DiffUtil only calls this after
                // areItemsTheSame returned true.
                return oldItem.anchor_category_id == newItem.anchor_category_id &&
                        oldItem.anchor_category_name == newItem.anchor_category_name &&
                        oldItem.anchor_exp == newItem.anchor_exp &&
                        oldItem.anchor_lat == newItem.anchor_lat &&
                        oldItem.anchor_level == newItem.anchor_level &&
                        oldItem.anchor_live_img == newItem.anchor_live_img &&
                        oldItem.anchor_live_onlines == newItem.anchor_live_onlines &&
                        oldItem.anchor_live_pay == newItem.anchor_live_pay &&
                        oldItem.anchor_live_title == newItem.anchor_live_title &&
                        oldItem.anchor_lng == newItem.anchor_lng &&
                        oldItem.anchor_local == newItem.anchor_local &&
                        oldItem.user_id == newItem.user_id &&
                        oldItem.user_nickname == newItem.user_nickname &&
                        oldItem.anchor_game_category_code == newItem.anchor_game_category_code &&
                        oldItem.anchor_game_category_id == newItem.anchor_game_category_id &&
                        oldItem.anchor_game_category_name == newItem.anchor_game_category_name &&
                        oldItem.anchor_game_category_logo == newItem.anchor_game_category_logo
            }
        }
    }
}
