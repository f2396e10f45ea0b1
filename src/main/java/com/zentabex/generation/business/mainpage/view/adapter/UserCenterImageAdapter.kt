/*
 * Shows at most four image URLs in a binding adapter. The first three load normally; the fourth
 * loads through Glide only when user_is_member is not "N", and blurred otherwise.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.base.BaseBindingAdapter
import com.zentabex.generation.base.VBViewHolder
import com.zentabex.generation.business.voiceroom.bottom.loadWithBlur
import com.zentabex.generation.business.voiceroom.bottom.loadWithGlide
import com.zentabex.generation.databinding.ItemCenterImageBinding

class UserCenterImageAdapter : BaseBindingAdapter<String, ItemCenterImageBinding>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemCenterImageBinding {
        return ItemCenterImageBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ItemCenterImageBinding>, item: String) {
        // Positions 0 to 2 always load clearly, whatever the membership value.
        if (holder.adapterPosition < 3) {
            holder.vb.image.loadWithGlide(item)
        } else {
            if (ShareData.User().user_is_member != "N") {
                holder.vb.image.loadWithGlide(item)
            } else {
                holder.vb.image.loadWithBlur(item)
            }
        }
    }

    override fun getDefItemCount(): Int {
        // Caps the count at 4, so 6 URLs show 4 and 2 URLs show 2.
        return data.size.coerceAtMost(4)
    }
}
