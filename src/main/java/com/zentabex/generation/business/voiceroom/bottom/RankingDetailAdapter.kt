/*
 * Fills a ranking list for one box type. Each row shows a rank number, nickname and avatar, and
 * has its own nested list where a DetailGiftAdapter shows that user's gifts.
 */
package com.zentabex.generation.business.voiceroom.bottom

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zentabex.generation.base.BaseBindingAdapter
import com.zentabex.generation.base.VBViewHolder
import com.zentabex.generation.databinding.ItemRankingDetailBinding

class RankingDetailAdapter :
    BaseBindingAdapter<BoxRankUserBean, ItemRankingDetailBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemRankingDetailBinding {
        return ItemRankingDetailBinding.inflate(inflater,parent, false)
    }

    override fun convert(holder: VBViewHolder<ItemRankingDetailBinding>, item: BoxRankUserBean) {
        // The rank comes from the item's place in the adapter list plus one, so the first row
        // shows 1. The shown rank follows list order, not a field of the item.
        holder.vb.tvNumber.text = "${getItemPosition(item) + 1}"
        holder.vb.tvName.text = item.user_nickname
        holder.vb.imgHeader.loadWithGlide(item.user_avatar)
        // A new nested adapter is built on every bind, so a recycled row never keeps the previous
        // user's gifts.
        holder.vb.recyclerView.adapter = DetailGiftAdapter().also {
            it.setList(item.list)
        }
    }
}
