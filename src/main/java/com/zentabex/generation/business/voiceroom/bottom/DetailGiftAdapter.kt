/*
 * Binds GiftResultBean items into detail-gift rows. createViewBinding inflates each row without
 * attaching it to its parent, leaving that to the list. convert then passes the item's icon to
 * loadWithGlide and shows its num as text.
 */
package com.zentabex.generation.business.voiceroom.bottom

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zentabex.generation.base.BaseBindingAdapter
import com.zentabex.generation.base.VBViewHolder
import com.zentabex.generation.databinding.ItemDetailGiftBinding

class DetailGiftAdapter : BaseBindingAdapter<GiftResultBean, ItemDetailGiftBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemDetailGiftBinding = ItemDetailGiftBinding.inflate(inflater, parent, false)

    override fun convert(holder: VBViewHolder<ItemDetailGiftBinding>, item: GiftResultBean) {
        holder.vb.imageView.loadWithGlide(item.icon)
        holder.vb.tvNumber.text = item.num.toString()
    }

}
