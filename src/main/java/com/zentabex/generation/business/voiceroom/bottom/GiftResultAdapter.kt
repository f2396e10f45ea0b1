/*
 * Binds gift results into list rows: a non-null item loads its icon, gets a background picked from
 * bgList by boxType, and shows its count and name, while a null item only gets a plain background.
 * Call setGiftBoxType before the list binds, because convert reads boxType at bind time.
 */
package com.zentabex.generation.business.voiceroom.bottom

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseBindingAdapter
import com.zentabex.generation.base.VBViewHolder
import com.zentabex.generation.databinding.ItemDialogGiftBinding

class GiftResultAdapter :
    BaseBindingAdapter<GiftResultBean?, ItemDialogGiftBinding>() {

    /**
     * Must be 0, 1 or 2, because convert uses it directly as an index into bgList's three
     * drawables.
     */
    var boxType = 0

    fun setGiftBoxType(boxType: Int) {
        this.boxType = boxType
    }

    val bgList = listOf(
        R.drawable.bg_gift_smallxxhdpi,
        R.drawable.bg_gift_middlexxhdpi,
        R.drawable.bg_gift_bigxxhdpi
    )

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemDialogGiftBinding {
        return ItemDialogGiftBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ItemDialogGiftBinding>, item: GiftResultBean?) {
        item?.let {
            holder.vb.imgDialogGift.load(it.icon)
            holder.vb.imgDialogGift.setBackgroundResource(bgList[boxType])
            holder.vb.tvGiftNumber.text = item.num.toString()
            holder.vb.tvGiftName.text = item.name
        } ?: holder.vb.imgDialogGift.setBackgroundResource(R.drawable.bg_item_dialog_gift)
    }
}
