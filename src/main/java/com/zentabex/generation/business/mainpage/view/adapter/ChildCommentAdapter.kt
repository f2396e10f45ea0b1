/*
 * Shows child comments under a post comment, filling each row by handing its ParentBean to the
 * binding's commentItem view. How many rows appear depends on expand.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zentabex.generation.base.BaseBindingAdapter
import com.zentabex.generation.base.VBViewHolder
import com.zentabex.generation.databinding.ItemPostCommentChildBinding
import kotlin.math.min

class ChildCommentAdapter : BaseBindingAdapter<ParentBean, ItemPostCommentChildBinding>() {
    var expand = false

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemPostCommentChildBinding = ItemPostCommentChildBinding.inflate(inflater, parent, false)

    override fun convert(holder: VBViewHolder<ItemPostCommentChildBinding>, item: ParentBean) {
        holder.vb.commentItem.initView(item)
    }

    // Collapsed: show at most two child comments
    override fun getItemCount(): Int {
        // For example, 5 children give 2 rows collapsed and 5 expanded, while 1 child gives 1 row.
        // Setting expand sends no change notification here.
        return if (expand) {
            data.size
        } else  {
            min(2, data.size)
        }
    }
}
