/*
 * Binds each blocked user to a row that shows the avatar, the nickname and a formatted block time.
 * Taps on the unblock button and on the avatar are both sent to the shared item click listener,
 * and the screen tells them apart by view id.
 */
package com.zentabex.generation.business.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zentabex.generation.base.BaseBindingAdapter
import com.zentabex.generation.base.VBViewHolder
import com.zentabex.generation.business.voiceroom.bottom.loadWithGlide
import com.zentabex.generation.databinding.ItemBlackUserBinding
import com.zentabex.generation.willpower.TimeFormat

class BlackUserAdapter :
    BaseBindingAdapter<BlackUserBean, ItemBlackUserBinding>() {
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemBlackUserBinding {
        return ItemBlackUserBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ItemBlackUserBinding>, item: BlackUserBean) {
        holder.vb.imgHeader.loadWithGlide(item.user_avatar)
        holder.vb.tvName.text=item.user_nickname
        // create_time is in seconds and is multiplied by 1000 before formatting, so a value of 60
        // becomes 60000 milliseconds.
        holder.vb.tvTime.text="拉黑时间:"+TimeFormat.formatOne(item.create_time.toLong()*1000)
        holder.vb.tvMove.setOnClickListener {
            getOnItemClickListener()?.onItemClick(this,holder.vb.tvMove, holder.bindingAdapterPosition)
        }
        holder.vb.imgHeader.setOnClickListener {
            getOnItemClickListener()?.onItemClick(this, holder.vb.imgHeader, holder.bindingAdapterPosition)
        }
    }
}
