/*
 * Binds VoiceUserInfo entries into friend rows showing a level badge styled by HnLiveLevelUtil
 * from user_level, the avatar, the nickname and a "粉丝：" line filled from user_age.
 */
package com.zentabex.generation.business.voiceroom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zentabex.generation.base.BaseBindingAdapter
import com.zentabex.generation.base.VBViewHolder
import com.zentabex.generation.databinding.ListItemFriendBinding
import com.zentabex.generation.entity.VoiceUserInfo
import com.zentabex.generation.utils.ImageUtils
import com.zentabex.livelibrary.util.HnLiveLevelUtil

class FriendAdapter : BaseBindingAdapter<VoiceUserInfo, ListItemFriendBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemFriendBinding {
        return ListItemFriendBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ListItemFriendBinding>, item: VoiceUserInfo) {

        // user_level is turned into text before the call, so a level of 5 reaches the helper as
        // "5".
        HnLiveLevelUtil.setAudienceLevBg(holder.vb.tvUserLevel, "${item.user_level}", true)

        // run scopes the call to the binding, so its views are named directly.
        holder.vb.run {
            ImageUtils.loadImage(context, ivHeader, item.user_avatar)
            tvName.text = item.user_nickname
            tvDes.text = "粉丝：${item.user_age}"
        }
    }

}
