/*
 * Binds each ReplayBean to one inflated row that shows only its content text; the id and sort are
 * not displayed.
 */
package com.zentabex.generation.business.textchat

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zentabex.generation.base.BaseBindingAdapter
import com.zentabex.generation.base.VBViewHolder
import com.zentabex.generation.databinding.ItemFastReplayBinding

/**
 * 聊天页的快捷回复列表：点击一行即发送该行内容（由页面的 item 点击处理）。
 */
class FastReplyAdapter : BaseBindingAdapter<ReplayBean, ItemFastReplayBinding>() {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemFastReplayBinding {
        // false leaves attaching to the RecyclerView, which adds the row itself and fails if it
        // already has a parent.
        return ItemFastReplayBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ItemFastReplayBinding>, item: ReplayBean) {
        holder.vb.tvContent.text = item.content
    }
}
