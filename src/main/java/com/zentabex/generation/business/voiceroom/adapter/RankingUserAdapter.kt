/*
 * Binds VoiceUserInfo rows with avatar, name, wealth text and charm level, and gives each badge a
 * background chosen by level band. Three constructor flags shape the rows. startPosition offsets
 * the rank number, and isVisitor drops the rank and shows a formatted update_time instead of the
 * contribution total. whiteTextColor forces white text on three of the views.
 */
package com.zentabex.generation.business.voiceroom.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseBindingAdapter
import com.zentabex.generation.base.VBViewHolder
import com.zentabex.generation.business.mainpage.view.adapter.dateFormat
import com.zentabex.generation.databinding.ListItemOnlineUserBinding
import com.zentabex.generation.entity.VoiceUserInfo
import com.zentabex.generation.utils.ImageUtils

/**
 * startPosition is added to the zero-based position, so with 1 the top row reads "1" and with 4 it
 * reads "4".
 */
class RankingUserAdapter(
    private val startPosition: Int = 1,
    private val isVisitor: Boolean = false,
    private val whiteTextColor: Boolean = false,
) : BaseBindingAdapter<VoiceUserInfo, ListItemOnlineUserBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemOnlineUserBinding {
        return ListItemOnlineUserBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ListItemOnlineUserBinding>, item: VoiceUserInfo) {
        holder.vb.apply {
            ImageUtils.loadImage(context, ivAvatar, item.user_avatar)
            tvName.text = item.user_nickname
            tvUserWealth.text = item.wealth
            tvUserCharm.text = "${item.charm_level}"

        }
        // Visitor rows leave tvNumber untouched and put dateFormat of update_time in the
        // contribution slot.
        if (!isVisitor) {
            holder.vb.tvNumber.text = "${holder.adapterPosition + startPosition}"
            holder.vb.tvContribution.text = "${item.total}贡献值"
        } else {
            holder.vb.tvContribution.text = dateFormat(item.update_time)
        }


        // The flag is fixed per adapter, so every row gets the same colouring. With the flag off,
        // the layout's own text colours stay in place.
        if(whiteTextColor){
            val color = ContextCompat.getColor(context,R.color.white)
            holder.vb.tvNumber.setTextColor(color)
            holder.vb.tvName.setTextColor(color)
            holder.vb.tvContribution.setTextColor(color)
        }

        holder.vb.apply {
            setWealthBg(tvUserWealth, item.wealth_level) // 财富等级背景色
            setCharmBg(tvUserCharm, item.charm_level)
            setSexAgeText(tvAge, item)
        }
    }

    /**
     * 性别年龄
     */
    private fun setSexAgeText(textView: TextView, item: VoiceUserInfo) {
        // A user_sex of 1 picks the male icon and background. Every other value, including 0 and
        // unknown codes, falls to the female pair.
        var sexIcon: Drawable? = null
        val backgroundDrawable: Drawable? = if (item.user_sex == 1) {
            sexIcon = ContextCompat.getDrawable(context, R.mipmap.ic_male)
            ContextCompat.getDrawable(context, R.drawable.bg_voice_user_male)
        } else {
            sexIcon = ContextCompat.getDrawable(context, R.mipmap.ic_female)
            ContextCompat.getDrawable(context, R.drawable.bg_voice_user_female)
        }
        // The icon sits at the start of the text at its intrinsic size, next to the age.
        textView.setCompoundDrawablesWithIntrinsicBounds(sexIcon, null, null, null)
        textView.background = backgroundDrawable
        textView.text = item.user_age.toString()
    }

    /**
     * 背景
     */
    private fun setWealthBg(textView: TextView, level: Int) {
        // Levels fall into bands of ten: 0–9, 10–19 and 20–29. Anything else, negatives included,
        // takes the fourth background, and level 15, for example, picks ic_wealth_level_2.
        when (level) {
            in 0..9 -> {
                textView.setBackgroundResource(R.drawable.ic_wealth_level_1)
            }
            in 10..19 -> {
                textView.setBackgroundResource(R.drawable.ic_wealth_level_2)
            }
            in 20..29 -> {
                textView.setBackgroundResource(R.drawable.ic_wealth_level_3)
            }
            else -> {
                textView.setBackgroundResource(R.drawable.ic_wealth_level_4)
            }
        }
    }

    /**
     * 魅力值背景
     */
    private fun setCharmBg(textView: TextView, level: Int) {
        // The banding matches setWealthBg but uses the charm drawables, so level 30 and above goes
        // to ic_charm_level_4.
        when (level) {
            in 0..9 -> {
                textView.setBackgroundResource(R.drawable.ic_charm_level_1)
            }
            in 10..19 -> {
                textView.setBackgroundResource(R.drawable.ic_charm_level_2)
            }
            in 20..29 -> {
                textView.setBackgroundResource(R.drawable.ic_charm_level_3)
            }
            else -> {
                textView.setBackgroundResource(R.drawable.ic_charm_level_4)
            }
        }
    }

}
