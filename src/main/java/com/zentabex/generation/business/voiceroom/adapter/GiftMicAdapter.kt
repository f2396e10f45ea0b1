/*
 * Binds RoomAnchor entries as small seat tiles, each showing the avatar and a label that getLabel
 * derives from seatIndex.
 */
package com.zentabex.generation.business.voiceroom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zentabex.generation.base.BaseBindingAdapter
import com.zentabex.generation.base.VBViewHolder
import com.zentabex.generation.databinding.ListItemMicUserBinding
import com.zentabex.generation.entity.RoomAnchor
import com.zentabex.generation.utils.ImageUtils

class GiftMicAdapter : BaseBindingAdapter<RoomAnchor, ListItemMicUserBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemMicUserBinding {
        return ListItemMicUserBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ListItemMicUserBinding>, item: RoomAnchor) {
        holder.vb.apply {
            ImageUtils.loadImage(context, ivAvatar, item.user_avatar)
            tvLabel.text = getLabel(item.seatIndex)
        }
    }

    /**
     * Seat 0 gets the fixed label "金". Any other index is shown as its own number, so 3 becomes
     * "3", and a negative value would print unchanged.
     */
    private fun getLabel(index: Int): String {
        return if (index == 0) {
            "金"
        } else {
            "${index}"
        }
    }

}
