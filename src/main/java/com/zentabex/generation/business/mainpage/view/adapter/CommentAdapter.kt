/*
 * Binds each CommentBean to one post-comment row: commentItem shows the comment itself, and its
 * parent list fills a nested ChildCommentAdapter. The adapter-level childExpandMap holds each
 * comment's expanded state. It seeds each new child adapter and is flipped by the toggle, so the
 * state outlives row recycling. A tap on a nested reply goes to the listener with that reply, the
 * comment's id and its user_id.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zentabex.generation.base.BaseBindingAdapter
import com.zentabex.generation.base.VBViewHolder
import com.zentabex.generation.business.voiceroom.bottom.visible
import com.zentabex.generation.databinding.ItemPostCommentBinding

class CommentAdapter : BaseBindingAdapter<CommentBean, ItemPostCommentBinding>() {
    /**
     * A null listener means taps on nested replies do nothing.
     */
    var listener: ((view: ParentBean, dynamic_id: Int,user_id:Int) -> Unit)? = null
    override fun createViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
    ): ItemPostCommentBinding {
        return ItemPostCommentBinding.inflate(inflater, parent, false)
    }

    // 用于缓存子列表的展开状态
    private var childExpandMap = HashMap<Int,Boolean>() // key: 父评论id, value: 是否展开

    override fun convert(holder: VBViewHolder<ItemPostCommentBinding>, item: CommentBean) {
       // Expand state is keyed by the comment's id, so inserting or removing rows does not
       // shift which comment shows as expanded.
       val commentId = item.id
        holder.vb.commentItem.initView(item)
        // The toggle shows only for three or more replies; for three, its text is "展开全部(3)".
        holder.vb.tvExpand.visible(item.parent.size > 2)
        holder.vb.recyclerView.visible(item.parent.isNotEmpty())
        holder.vb.tvExpand.text = if (childExpandMap[commentId]==true) "收起" else "展开全部(" + item.parent.size + ")"
       // A new child adapter is built on every bind. Its expand flag is reseeded from
       // childExpandMap, and an id never toggled starts collapsed.
       holder.vb.recyclerView.adapter=ChildCommentAdapter().apply {
           expand = childExpandMap[commentId]?:false
           addPendData(item.parent.toMutableList(), true)

       }
        childExpandMap.entries.forEach {
            Log.e("2222","${it.key}  ${it.value}")
        }
        // 展开/收起子评论
        holder.vb.tvExpand.setOnClickListener {
            // The bound comment's id, so the state stays with the comment even if the row has
            // moved since it was bound.
            if (childExpandMap[commentId]!=true) {
                childExpandMap[commentId] = true
                holder.vb.tvExpand.text="收起"
                (holder.vb.recyclerView.adapter as ChildCommentAdapter).expand = true
            } else {
                childExpandMap[commentId] = false
                holder.vb.tvExpand.text="展开全部(" + item.parent.size + ")"
                (holder.vb.recyclerView.adapter as ChildCommentAdapter).expand = false
            }
            (holder.vb.recyclerView.adapter as ChildCommentAdapter).notifyDataSetChanged()
        }
        (holder.vb.recyclerView.adapter as ChildCommentAdapter).setOnItemClickListener { adapter, view, position ->
            listener?.invoke((holder.vb.recyclerView.adapter as ChildCommentAdapter).data[position],item.id,item.user_id)
        }
    }
    /**
     * The click lambdas read this field at tap time, so rows bound earlier also use the newest
     * listener.
     */
    fun setOnChildCommentClick(listener: ((view: ParentBean, dynamic_id: Int,user_id:Int) -> Unit)) {
        this.listener = listener
    }

    }
