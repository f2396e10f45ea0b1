/*
 * Binds MicQueueData entries as a numbered queue showing the name, the avatar and a 1-based place
 * taken from the row's adapter position. The isHost flag given at construction decides, for every
 * row alike, whether the agree and refuse views show.
 */
package com.zentabex.generation.business.voiceroom.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zentabex.generation.base.BaseBindingAdapter
import com.zentabex.generation.base.VBViewHolder
import com.zentabex.generation.databinding.ListItemMicQueueUserBinding
import com.zentabex.generation.entity.MicQueue
import com.zentabex.generation.utils.ImageUtils

class MicQueueAdapter(private val isHost: Boolean) :  // 是否房主
    BaseBindingAdapter<MicQueue.MicQueueData, ListItemMicQueueUserBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemMicQueueUserBinding {
        return ListItemMicQueueUserBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: VBViewHolder<ListItemMicQueueUserBinding>,
        item: MicQueue.MicQueueData
    ) {
        holder.vb.apply {
            tvName.text = item.userNickname
            ImageUtils.loadImage(context, ivAvatar, item.userAvatar)
            // The position is zero-based, so the first row reads "1". The number follows list
            // order, not any field of the item.
            tvNumber.text = "${holder.bindingAdapterPosition + 1}"

            tvAgree.visibility = if (isHost) View.VISIBLE else View.GONE
            tvRefuse.visibility = if (isHost) View.VISIBLE else View.GONE


        }
    }

}
