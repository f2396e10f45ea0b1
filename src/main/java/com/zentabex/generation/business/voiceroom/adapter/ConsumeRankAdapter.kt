/*
 * Binds RoomAnchor rows of a ranking list, showing each row's wealth text on a freshly built
 * rounded-rectangle badge beside the avatar. The first adapter position is singled out with a
 * visible ivFirst marker and its own badge colour. Every other row hides the marker with
 * INVISIBLE, which keeps its layout space, and uses the second colour.
 */
package com.zentabex.generation.business.voiceroom.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zentabex.generation.base.BaseBindingAdapter
import com.zentabex.generation.base.VBViewHolder
import com.zentabex.generation.databinding.ListItemConsumeRankBinding
import com.zentabex.generation.entity.RoomAnchor
import com.zentabex.generation.utils.ImageUtils

class ConsumeRankAdapter : BaseBindingAdapter<RoomAnchor, ListItemConsumeRankBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemConsumeRankBinding {
        return ListItemConsumeRankBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ListItemConsumeRankBinding>, item: RoomAnchor) {
        // A new drawable is built on every bind, so rows never share one mutable background.
        val gradientDrawable = GradientDrawable()
        //设置对象类型
        gradientDrawable.shape = GradientDrawable.RECTANGLE;

        //设置矩形的圆角半径
        gradientDrawable.cornerRadius = 25f;

        // Both branches set the visibility and the colour, so a recycled holder never keeps the
        // first row's look.
        if (holder.adapterPosition == 0) {
            holder.vb.ivFirst.visibility = View.VISIBLE
            gradientDrawable.setColor(android.graphics.Color.parseColor("#FFC025"))
        } else {
            holder.vb.ivFirst.visibility = View.INVISIBLE
            gradientDrawable.setColor(android.graphics.Color.parseColor("#CCB9B5"))
        }
        holder.vb.tvGiftNumber.background = gradientDrawable
        holder.vb.tvGiftNumber.text = item.wealth

        ImageUtils.loadImage(context, holder.vb.ivAvatar, item.user_avatar)
    }
}
