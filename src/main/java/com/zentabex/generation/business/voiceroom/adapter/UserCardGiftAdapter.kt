/*
 * Shows gift icons, one image per row, through the binding-based base adapter: createViewBinding
 * inflates each row and convert loads the item's icon into it with the loadWithGlide extension.
 */
package com.zentabex.generation.business.voiceroom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zentabex.generation.base.BaseBindingAdapter
import com.zentabex.generation.base.VBViewHolder
import com.zentabex.generation.business.voiceroom.bottom.loadWithGlide
import com.zentabex.generation.databinding.ItemUserCardGiftBinding
import com.zentabex.generation.entity.GiftIconBean

class UserCardGiftAdapter : BaseBindingAdapter<GiftIconBean, ItemUserCardGiftBinding>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemUserCardGiftBinding = ItemUserCardGiftBinding.inflate(inflater, parent, false)

    override fun convert(holder: VBViewHolder<ItemUserCardGiftBinding>, item: GiftIconBean) {
        holder.vb.imageView.loadWithGlide(item.icon)
    }
}
