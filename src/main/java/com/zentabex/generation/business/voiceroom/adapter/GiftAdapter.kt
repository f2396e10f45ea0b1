/*
 * Binds GiftItem rows with icon, name and a price line, and tracks a single selected row.
 * setPosition moves the selection by asking for both the previous row and the new row to be
 * redrawn. convert then shows ivSelected only where the bound position equals curSelectIndex.
 */
package com.zentabex.generation.business.voiceroom.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zentabex.generation.base.BaseBindingAdapter
import com.zentabex.generation.base.VBViewHolder
import com.zentabex.generation.databinding.ListItemGiftBinding
import com.zentabex.generation.entity.GiftItem
import com.zentabex.generation.utils.ImageUtils

class GiftAdapter : BaseBindingAdapter<GiftItem, ListItemGiftBinding>() {

    /**
     * Holds the row last drawn as selected, or -1 when there is none, so the old highlight can be
     * redrawn off.
     */
    private var preSelectIndex = -1
    var curSelectIndex = -1

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemGiftBinding {
        return ListItemGiftBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ListItemGiftBinding>, item: GiftItem) {
        holder.vb.apply {
            ImageUtils.loadImage(context, ivIcon, item.icon)
            tvName.text = item.name
            tvPrice.text = "${item.coin}钻石"
            // When num is set, the price gains a multiplier: coin 10 and num 3 give "10钻石 * 3".
            if (item.num != null) {
                tvPrice.text = "${item.coin}钻石 * ${item.num}"
            }
            ivSelected.visibility =
                if (holder.bindingAdapterPosition == curSelectIndex) View.VISIBLE else View.GONE
        }
    }

    fun setPosition(position: Int) {
        curSelectIndex = position
        if (preSelectIndex != -1) {
            notifyItemChanged(preSelectIndex)
        }
        preSelectIndex = position
        notifyItemChanged(position)
    }

    /**
     * This only acts when a selection exists. The rebind it requests runs later, after both
     * indices are back at -1, so the old row draws without the marker.
     */
    fun clearPosition() {
        if (preSelectIndex != -1) {
            notifyItemChanged(preSelectIndex)
            preSelectIndex = -1
            curSelectIndex = -1
        }
    }

}
