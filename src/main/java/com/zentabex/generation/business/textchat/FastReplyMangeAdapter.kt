package com.zentabex.generation.business.textchat

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zentabex.generation.base.BaseBindingAdapter
import com.zentabex.generation.base.VBViewHolder
import com.zentabex.generation.databinding.ItemFastReplyDetailBinding

/**
 * 快捷回复管理列表：每行显示内容和“编辑”“删除”按钮。
 *
 * Both buttons report through the item click listener with their own view, so the page tells
 * them apart by id (tv_edit, tv_delete).
 */
class FastReplyMangeAdapter : BaseBindingAdapter<ReplayBean, ItemFastReplyDetailBinding>() {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemFastReplyDetailBinding {
        return ItemFastReplyDetailBinding.inflate(inflater, parent, false)
    }

    override fun bindViewClickListener(viewHolder: VBViewHolder<ItemFastReplyDetailBinding>, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
        listOf(viewHolder.vb.tvEdit, viewHolder.vb.tvDelete).forEach { button ->
            button.setOnClickListener {
                val position = viewHolder.bindingAdapterPosition - headerLayoutCount
                if (position >= 0) setOnItemClick(it, position)
            }
        }
    }

    override fun convert(holder: VBViewHolder<ItemFastReplyDetailBinding>, item: ReplayBean) {
        holder.vb.tvContent.text = item.content
    }

    /**
     * Same as the base method; isNotify true replaces the rows, false appends to them.
     */
    override fun addPendData(newData: MutableList<ReplayBean>, isNotify: Boolean) {
        super.addPendData(newData, isNotify)
    }
}
