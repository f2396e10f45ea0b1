/*
 * Shows each GiftBean as an inflated ItemGiftBoxBinding row, setting its name text and loading its
 * icon image.
 */
package com.zentabex.generation.business.voiceroom.bottom

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zentabex.generation.base.BaseBindingAdapter
import com.zentabex.generation.base.VBViewHolder
import com.zentabex.generation.databinding.ItemGiftBoxBinding

class GiftBoxAdapter : BaseBindingAdapter<GiftBean, ItemGiftBoxBinding>() {
    /**
     * Inflates with attachToRoot false, so parent only supplies layout params and the row is added
     * to it later.
     */
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemGiftBoxBinding.inflate(inflater, parent, false)

    override fun convert(holder: VBViewHolder<ItemGiftBoxBinding>, item: GiftBean) {
        holder.vb.tvGiftName.text = item.name
        holder.vb.imgGiftPhoto.loadWithGlide(item.icon)
    }

}
