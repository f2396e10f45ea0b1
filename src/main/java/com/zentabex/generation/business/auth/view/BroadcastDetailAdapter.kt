/*
 * Fills list rows with BroadcastDetail items through the base binding adapter. Each row shows the
 * item's left text as its title and its right text as its value.
 */
package com.zentabex.generation.business.auth.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zentabex.generation.base.BaseBindingAdapter
import com.zentabex.generation.base.VBViewHolder
import com.zentabex.generation.business.auth.model.BroadcastDetail
import com.zentabex.generation.databinding.ListItemBroadcastDetailBinding

class BroadcastDetailAdapter : BaseBindingAdapter<BroadcastDetail, ListItemBroadcastDetailBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemBroadcastDetailBinding {
        // The parent is passed only for its layout params; with attachToRoot false, the list
        // attaches the row itself later.
        return ListItemBroadcastDetailBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ListItemBroadcastDetailBinding>, item: BroadcastDetail) {
        holder.vb.run {
            tvTitle.text = item.left
            tvValue.text = item.right
        }
    }
}
