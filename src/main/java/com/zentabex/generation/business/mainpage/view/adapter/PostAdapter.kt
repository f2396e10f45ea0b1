package com.zentabex.generation.business.mainpage.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseBindingAdapter
import com.zentabex.generation.base.VBViewHolder
import com.zentabex.generation.business.voiceroom.bottom.loadWithGlide
import com.zentabex.generation.business.voiceroom.bottom.setBoldWidth
import com.zentabex.generation.business.voiceroom.bottom.visible
import com.zentabex.generation.databinding.ItemPostBinding

/**
 * 动态列表
 *
 * Taps on the row and on the avatar, the name and the like button all go to the item click
 * listener; the listener tells them apart by the view id (the row itself has none, so -1).
 */
class PostAdapter : BaseBindingAdapter<PostDetailBean, ItemPostBinding>() {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemPostBinding {
        return ItemPostBinding.inflate(inflater, parent, false)
    }

    override fun bindViewClickListener(viewHolder: VBViewHolder<ItemPostBinding>, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
        viewHolder.vb.apply {
            listOf(imgHeader, tvName, llLike).forEach { child ->
                child.setOnClickListener {
                    // The position is read at tap time, so it follows rows that moved since.
                    val position = viewHolder.bindingAdapterPosition - headerLayoutCount
                    if (position >= 0) setOnItemClick(it, position)
                }
            }
        }
    }

    override fun convert(holder: VBViewHolder<ItemPostBinding>, item: PostDetailBean) {
        holder.vb.apply {
            imgHeader.loadWithGlide(item.user_avatar)
            tvName.text = item.user_nickname
            tvName.setBoldWidth()
            tvGender.setGenderAndAge(item.user_sex, item.user_birth)
            tvTime.text = item.create_time.dateFormat()
            tvContent.text = item.content
            tvContent.visible(!item.content.isNullOrEmpty())
            // A poster who is in a voice room gets the online mark around the avatar.
            imgOnLine.visible(item.roomId.isNotEmpty())
            viewOnLineBg.visible(item.roomId.isNotEmpty())
            val images = item.getImageList()
            flNine.visible(images.isNotEmpty())
            if (images.isNotEmpty()) {
                nineImageView.setAdapter(NineAdapter(context, images, nineImageView, item.video))
            }
            imgVideo.visible(!item.video.isNullOrEmpty())
            bindLike(this, item)
            tvCommentCount.text = if (item.comment.size > 99) "99+" else item.comment.size.toString()
        }
    }

    private fun bindLike(vb: ItemPostBinding, item: PostDetailBean) {
        vb.tvLikeCount.text = item.LikeCount.toString()
        vb.imgLikeStatus.setImageResource(if (item.isLike) R.drawable.btn_likes_selected else R.drawable.btn_likes_normal)
    }

    /**
     * 点赞成功后切换该行的点赞状态：liked with 5 likes becomes not liked with 4, and the other way
     * round.
     */
    fun changeLikeStatus(position: Int) {
        val item = data.getOrNull(position) ?: return
        item.LikeCount += if (item.isLike) -1 else 1
        item.isLike = !item.isLike
        notifyItemChanged(position + headerLayoutCount)
    }

    /**
     * 详情页刷新后同步该行。The bean replaces the row only when it is the same post; if the row at
     * [position] holds another post, the post is looked up by id.
     */
    fun refreshWithPosition(position: Int, bean: PostDetailBean) {
        val index = indexOfPost(position, bean)
        if (index < 0) return
        setData(index, bean)
    }

    /**
     * 详情页删除后移除该行。
     */
    fun deleteWithPosition(position: Int, bean: PostDetailBean) {
        val index = indexOfPost(position, bean)
        if (index < 0) return
        removeAt(index)
    }

    private fun indexOfPost(position: Int, bean: PostDetailBean): Int {
        if (data.getOrNull(position)?.id == bean.id) return position
        return data.indexOfFirst { it.id == bean.id }
    }
}
