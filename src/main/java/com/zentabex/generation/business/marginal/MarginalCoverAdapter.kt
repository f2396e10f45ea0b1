/*
 * Shows the cover images of the marginal dialog, one row per String. Each row inflates its own
 * cover layout.
 */
package com.zentabex.generation.business.marginal

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zentabex.generation.base.BaseBindingAdapter
import com.zentabex.generation.base.VBViewHolder
import com.zentabex.generation.business.voiceroom.bottom.loadWithGlide
import com.zentabex.generation.databinding.ListItemMarginalCoverBinding

class MarginalCoverAdapter : BaseBindingAdapter<String, ListItemMarginalCoverBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemMarginalCoverBinding {
        return ListItemMarginalCoverBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ListItemMarginalCoverBinding>, item: String) {
        // Each bind hands the row's string to loadWithGlide on ivCover, so recycled rows show the
        // new image.
        holder.vb.ivCover.loadWithGlide(item)
    }
}
