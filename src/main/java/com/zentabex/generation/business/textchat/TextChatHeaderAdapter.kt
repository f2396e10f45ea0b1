/*
 * Binds one UserDetailInfo into the text chat header row: avatar, nickname, intro and gender-age
 * badge, a nested image strip filled from user_video_cover, and a tap on the whole row that opens
 * the user centre for that user.
 */
package com.zentabex.generation.business.textchat

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zentabex.generation.base.BaseBindingAdapter
import com.zentabex.generation.base.VBViewHolder
import com.zentabex.generation.business.mainpage.view.adapter.UserCenterImageAdapter
import com.zentabex.generation.business.userinfo.UserCenterActivity
import com.zentabex.generation.business.userinfo.viewmodel.UserDetailInfo
import com.zentabex.generation.business.voiceroom.bottom.loadWithGlide
import com.zentabex.generation.databinding.ItemHeaderTextChatBinding

class TextChatHeaderAdapter :
    BaseBindingAdapter<UserDetailInfo, ItemHeaderTextChatBinding>() {
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemHeaderTextChatBinding =
        ItemHeaderTextChatBinding.inflate(inflater, parent, false)

    override fun convert(holder: VBViewHolder<ItemHeaderTextChatBinding>, item: UserDetailInfo) {
        holder.vb.imgHeader.loadWithGlide(item.user_avatar)
        holder.vb.tvName.text = item.user_nickname
        holder.vb.tvSign.text = item.user_intro
        holder.vb.genderView.setGenderAndAge(item.user_sex, item.user_birth)

        // A fresh UserCenterImageAdapter is built on every bind, so a recycled row never keeps the
        // previous user's images.
        holder.vb.recyclerView.adapter =
            UserCenterImageAdapter().apply { setList(item.user_video_cover) }
        holder.vb.root.setOnClickListener {
            // The numeric user_id is turned into a string because the start method takes a string
            // ID.
            UserCenterActivity.start(context, item.user_id.toString())
        }
    }
}
