/*
 * A custom LinearLayout header that shows the top three users of a ranking, each with an avatar, a
 * nickname and a contribution text. setValue is the entry point. It hides the slots the list
 * cannot fill, switches the border and background drawables between two styles, fills the slots in
 * order, and wires taps on the three borders to the listener given to setOnItemClickListener. The
 * listener is read only when a tap happens, so it can be set before or after setValue.
 */
package com.zentabex.generation.business.voiceroom.rank

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zentabex.generation.R
import com.zentabex.generation.databinding.ListHeaderUserRankingBinding
import com.zentabex.generation.entity.VoiceUserInfo
import com.zentabex.generation.utils.ImageUtils
import com.zentabex.generation.utils.blockingClickListener

class RankingUserHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the 0-based slot index and that slot's user; while null, taps do nothing.
     */
    private var itemClickListener: ((index: Int, bean: VoiceUserInfo) -> Unit)? = null

    private lateinit var binding: ListHeaderUserRankingBinding

    init {
        // Inflating with attachToParent true makes the layout's views children of this header
        // itself.
        binding =
            ListHeaderUserRankingBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * 监听item点击
     */
    fun setOnItemClickListener(listener: (index: Int, bean: VoiceUserInfo) -> Unit) {
        itemClickListener = listener
    }

    /**
     * 设置数据
     * @param type 0消费1魅力
     * @param list
     */
    fun setValue(type: Int, list: List<VoiceUserInfo>) {
        // Visibility is set first, so slots without data are hidden before their drawables and
        // text change.
        setViewVisible(list)
        // Any type other than 0 falls to the charm style, not only 1.
        if (type == 0) {
            binding.ivBorder1.setBackgroundResource(R.drawable.ic_consume_ranking_avatar_first)
            binding.ivBorder2.setBackgroundResource(R.drawable.ic_consume_ranking_avatar_second)
            binding.ivBorder3.setBackgroundResource(R.drawable.ic_consume_ranking_avatar_third)
            binding.ivFirstBg.setImageResource(R.drawable.ic_consume_ranking_bg)
            binding.ivSecondBg.setImageResource(R.drawable.ic_consume_ranking_bg)
            binding.ivThirdBg.setImageResource(R.drawable.ic_consume_ranking_bg)
        } else {
            binding.ivBorder1.setBackgroundResource(R.drawable.ic_charm_ranking_first)
            binding.ivBorder2.setBackgroundResource(R.drawable.ic_charm_ranking_second)
            binding.ivBorder3.setBackgroundResource(R.drawable.ic_charm_ranking_third)
            binding.ivFirstBg.setImageResource(R.drawable.ic_charm_ranking_bg)
            binding.ivSecondBg.setImageResource(R.drawable.ic_charm_ranking_bg)
            binding.ivThirdBg.setImageResource(R.drawable.ic_charm_ranking_bg)
        }
        setView(list)

        // Each handler captures this call's list, so a later setValue replaces both the data and
        // the handlers.
        binding.ivBorder1.blockingClickListener {
            itemClickListener?.invoke(0, list[0])
        }
        binding.ivBorder2.blockingClickListener {
            itemClickListener?.invoke(1, list[1])
        }
        binding.ivBorder3.blockingClickListener {
            itemClickListener?.invoke(2, list[2])
        }

    }

    /**
     * 设置View的可见性
     * @param list 数据
     * 第一名View设置可见
     * 第二名View设置可见
     * 第三名View设置可见
     */
    private fun setViewVisible(list: List<VoiceUserInfo>) {
        // For example, a list of 2 shows groups 1 and 2 and leaves group 3 INVISIBLE, which still
        // keeps its space, so the podium layout does not shift.
        binding.group1.visibility = if (list.isNotEmpty()) VISIBLE else INVISIBLE
        binding.group2.visibility = if (list.size >= 2) VISIBLE else INVISIBLE
        binding.group3.visibility = if (list.size < 3) INVISIBLE else VISIBLE
    }

    /**
     * 设置数据
     * @param list 数据
     */
    private fun setView(list: List<VoiceUserInfo>) {
        // take(3) caps the loop at three entries, so the else branch is never reached. With fewer
        // users, the unfilled slots keep whatever avatar and text they held before.
        list.take(3).forEachIndexed { index, bean ->
            when (index) {
                0 -> setItemView(
                    bean,
                    binding.ivAvatar1,
                    binding.tvName1,
                    binding.tvContribution1
                )//第一名
                1 -> setItemView(
                    bean,
                    binding.ivAvatar2,
                    binding.tvName2,
                    binding.tvContribution2
                )//第二名
                2 -> setItemView(
                    bean,
                    binding.ivAvatar3,
                    binding.tvName3,
                    binding.tvContribution3
                )//第三名
                else -> {}
            }
        }

    }

    private fun setItemView(
        item: VoiceUserInfo,
        imageView: ImageView,
        tvName: TextView,
        tvContribution: TextView
    ) {
        val context = context
        ImageUtils.loadImage(context, imageView, item.user_avatar)
        tvName.text = item.user_nickname
        // For example, a total of 120 displays as "120贡献值".
        tvContribution.text = "${item.total}贡献值"
    }
}
