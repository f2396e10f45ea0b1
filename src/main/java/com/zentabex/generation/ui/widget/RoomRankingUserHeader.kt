/*
 * Shows the top three entries of a ranking list, each as a slot with an avatar, nickname,
 * contribution value and border frame. setValue drives everything: it sets slot visibility from
 * the list size, picks one of two border drawable sets by type, fills the slots, and then binds
 * each border's click to the matching list entry. Clicks go to the listener stored by
 * setOnItemClickListener, which may be set before or after setValue.
 */
package com.zentabex.generation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zentabex.generation.R
import com.zentabex.generation.databinding.ListHeaderRoomRankingBinding
import com.zentabex.generation.entity.VoiceUserInfo
import com.zentabex.generation.utils.ImageUtils
import com.zentabex.generation.utils.blockingClickListener

class RoomRankingUserHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ListHeaderRoomRankingBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until setOnItemClickListener is called; until then border clicks do nothing.
     */
    private var itemClickListener: ((position: Int, data: VoiceUserInfo) -> Unit)? = null

    fun setOnItemClickListener(listener: (position: Int, data: VoiceUserInfo) -> Unit) {
        itemClickListener = listener
    }

    /**
     * 设置数据
     * @param type Int
     * @param list List<VoiceUserInfo>
     */
    fun setValue(type: Int, list: List<VoiceUserInfo>) {
        // Visibility goes first, so slots with no list entry are hidden even though setView leaves
        // their earlier contents in place.
        setViewVisible(list)
        //设置头像框
        if (type == 1) {
            // Type 1 uses the consume border set; any other value, including 0 or negative, falls
            // to the charm set below.
            binding.ivBorder1.setBackgroundResource(R.drawable.ic_room_consume_user_first)
            binding.ivBorder2.setBackgroundResource(R.drawable.ic_room_consume_user_second)
            binding.ivBorder3.setBackgroundResource(R.drawable.ic_room_consume_user_third)
        } else {
            binding.ivBorder1.setBackgroundResource(R.drawable.ic_room_charm_first)
            binding.ivBorder2.setBackgroundResource(R.drawable.ic_room_charm_second)
            binding.ivBorder3.setBackgroundResource(R.drawable.ic_room_charm_third)
        }

        setView(list)

        // Each lambda reads the list passed to this call, so a later setValue rebinds all three
        // clicks to the new list.
        binding.ivBorder1.blockingClickListener { itemClickListener?.invoke(0, list[0]) }
        binding.ivBorder2.blockingClickListener { itemClickListener?.invoke(1, list[1]) }
        binding.ivBorder3.blockingClickListener { itemClickListener?.invoke(2, list[2]) }
    }

    private fun setViewVisible(list: List<VoiceUserInfo>) {
        // INVISIBLE rather than GONE keeps the empty slot's space, so the slots hold their
        // positions; a list of 2 shows slots one and two and blanks slot three.
        binding.group1.visibility = if (list.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        binding.group2.visibility = if (list.size >= 2) View.VISIBLE else View.INVISIBLE
        binding.group3.visibility = if (list.size >= 3) View.VISIBLE else View.INVISIBLE
    }

    private fun setView(list: List<VoiceUserInfo>) {
        // Only the first three entries are used; a list of 5 fills all slots and ignores the rest,
        // and an empty list changes nothing.
        list.take(3).forEachIndexed { index,item ->
            when(index) {
                0-> setItemView(item, binding.ivAvatar1, binding.tvName1, binding.tvContribution1)
                1-> setItemView(item, binding.ivAvatar2, binding.tvName2, binding.tvContribution2)
                2-> setItemView(item, binding.ivAvatar3, binding.tvName3, binding.tvContribution3)
            }
        }
    }

    private fun setItemView(item: VoiceUserInfo, imageView: ImageView, tvName: TextView, tvValue: TextView) {
        ImageUtils.loadImage(context, imageView, item.user_avatar)
        tvName.text = item.user_nickname
        // The contribution is the raw total plus a fixed suffix, so a total of 120 shows as
        // "120贡献值".
        tvValue.text = "${item.total}贡献值"
    }

}
