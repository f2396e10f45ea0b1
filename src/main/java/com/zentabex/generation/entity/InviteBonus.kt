/*
 * Holds one invite bonus record and a DiffUtil callback that list adapters use to match rows by id
 * and redraw a row only when some field differs.
 */
package com.zentabex.generation.entity

import androidx.recyclerview.widget.DiffUtil

data class InviteBonus(
    val id: Int,
    val time: Long,
    val type: String,
    val recharge_invite_coin: String,




    val parent_user_id: Int,
    val user_id: Int,
    val user_nickname: String,
    val user_avatar: String,
){
    companion object{
        val DIFF = object :DiffUtil.ItemCallback<InviteBonus>(){
            override fun areItemsTheSame(
                oldItem: InviteBonus,
                newItem: InviteBonus
            ): Boolean {
                // Matching ids mean the same row even if other fields changed; areContentsTheSame
                // then decides whether to redraw.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: InviteBonus,
                newItem: InviteBonus
            ): Boolean = oldItem == newItem
        }
    }
}
