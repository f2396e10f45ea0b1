package com.zentabex.generation.entity

import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.JsonClass

/**
* 速配学生
* ===========================================
* @param id id
* @param invitee_avatar 被邀请人头像
* @param invitee_id 被邀请人id
* @param invitee_nickname 被邀请人昵称
* @param inviter_id 邀请人id
* @param user_avatar 头像
* @param user_nickname 昵称
* @param update_time 更新时间
 */
@JsonClass(generateAdapter = true)
class FastVideo(
    val id: String,
    val invitee_avatar: String,
    val invitee_id: String,
    val invitee_nickname: String,
    val inviter_id: String,
    val user_avatar: String,
    val user_nickname: String,
    val update_time: String
){
    companion object {
        val DIFF: DiffUtil.ItemCallback<FastVideo> = object : DiffUtil.ItemCallback<FastVideo>() {
            // FastVideo is not a data class, so items are matched by their id rather than by
            // instance.
            override fun areItemsTheSame(oldItem: FastVideo, newItem: FastVideo): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: FastVideo, newItem: FastVideo): Boolean {
                // All eight constructor fields are compared by hand because the class has no
                // generated equals; a new field must be added here or its changes won't rebind.
                return oldItem.id == newItem.id
                        && oldItem.invitee_avatar == newItem.invitee_avatar
                        && oldItem.invitee_id == newItem.invitee_id
                        && oldItem.invitee_nickname == newItem.invitee_nickname
                        && oldItem.inviter_id == newItem.inviter_id
                        && oldItem.user_avatar == newItem.user_avatar
                        && oldItem.user_nickname == newItem.user_nickname
                        && oldItem.update_time == newItem.update_time
            }
        }
    }
}
