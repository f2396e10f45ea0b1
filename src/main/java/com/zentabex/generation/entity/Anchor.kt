/*
 * Holds one Anchor row for RecyclerView diffing, with identity by user_id and a hand-written
 * equality that ignores fan total, cover image and price. DIFF uses user_id to pair old and new
 * items, then the custom equals to decide whether a paired item's content changed.
 */
package com.zentabex.generation.entity

import androidx.recyclerview.widget.DiffUtil

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Anchor(val user_id: Int, val anchor_chat_status: Int,
                      val anchor_level: Int, val anchor_chat_price: String,
                      val user_nickname:String, val user_avatar:String,
                      val user_fans_total:String, val user_intro:String,
                      val user_img_cover:String,val user_sex:String,
                      val price:String
    ){
    companion object {
        val DIFF = object : DiffUtil.ItemCallback<Anchor>(){
            // Items match when they share the same user_id, so a re-fetched Anchor with the
            // same user_id counts as the same item.
            override fun areItemsTheSame(oldItem: Anchor, newItem: Anchor): Boolean {
                return oldItem.user_id == newItem.user_id
            }

            override fun areContentsTheSame(oldItem: Anchor, newItem: Anchor): Boolean {
                // Goes through the custom equals, so a change only in user_fans_total,
                // user_img_cover or price is not reported as a content change.
                return oldItem == newItem
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return if(other is Anchor){
            user_id == other.user_id &&
            anchor_chat_status == other.anchor_chat_status &&
                    anchor_level == other.anchor_level &&
                    anchor_chat_price == other.anchor_chat_price &&
                    user_nickname == other.user_nickname &&
                    user_avatar == other.user_avatar &&
                    user_intro == other.user_intro &&
                    user_sex == other.user_sex
        }else{
            false
        }
    }

    // user_fans_total, user_img_cover and price do not take part in the hash, as in equals
    override fun hashCode(): Int {
        // Horner-style base-31 fold in which Int overflow wraps; for example, user_id 1, status 0
        // and level 2 give (1*31+0)*31+2 = 963 before the string hashes are mixed in.
        return ((((((user_id * 31 + anchor_chat_status) * 31 + anchor_level) * 31 + anchor_chat_price.hashCode()) * 31
                + user_nickname.hashCode()) * 31 + user_avatar.hashCode()) * 31
                + user_intro.hashCode()) * 31 + user_sex.hashCode()
    }
}
