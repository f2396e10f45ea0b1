/*
 * A voice-room seat that shows either an empty placeholder or its occupant's avatar, name, host
 * title and mute icon. setValue stores the occupant in data, and the other methods read it.
 * startRippleAnimation runs a ripple for occupants whose id is in the given list and stops it 1.5
 * seconds after the last match. The options button opens a control popup only when the seat has an
 * occupant.
 */
package com.zentabex.generation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentabex.generation.R
import com.zentabex.generation.business.voiceroom.ControlOptionsPopupWindow
import com.zentabex.generation.databinding.LayoutRoomSeatBinding
import com.zentabex.generation.entity.RoomAnchor
import com.zentabex.generation.utils.ImageUtils
import com.zentabex.generation.utils.blockingClickListener

/**
 * 房间座位组件
 */
class RoomSeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    internal val binding = LayoutRoomSeatBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Kept as one Runnable instance so removeCallbacks can cancel a stop that is still pending.
     */
    private val stopRippleAnimation by lazy {
        Runnable { binding.rippleAvatar.stopRippleAnimation() }
    }

    /**
     * 是否为主持人
     */
    var isHost = false

    var data: RoomAnchor? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.RoomSeatView).apply {
            // Read from the seat_host layout attribute, defaulting to false; it can also be set in
            // code after inflation.
            isHost = getBoolean(R.styleable.RoomSeatView_seat_host, false)
            recycle()
        }
    }

    fun setValue(data: RoomAnchor?, position: Int = -1) {
        this.data = data
        if (data == null) {
            binding.ivAvatar.setImageResource(R.mipmap.ic_seat_party)
            // With the default position of -1, a non-host empty seat is labeled "-1号位".
            binding.tvName.text = if (isHost) "主持人" else "${position}号位"
            binding.tvHostTitle.visibility = GONE
            binding.ivMuteStatus.visibility = GONE
            binding.rippleAvatar.stopRippleAnimation()
        } else {
            // This branch does not touch the ripple, so an animation already running carries on
            // until its scheduled stop.
            ImageUtils.loadImage(context, binding.ivAvatar, data.user_avatar)
            binding.tvName.text = data.userName
            binding.tvHostTitle.visibility = if (isHost) VISIBLE else GONE
            binding.ivMuteStatus.visibility = if (data.isMute) VISIBLE else GONE
        }
    }

    /**
     * 设置选项按钮是否可见
     */
    fun setOptionsVisible(isVisible: Boolean) {
        binding.ivOptions.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * 开始水波纹动画
     */
    fun startRippleAnimation(list: List<Int>) {
        if (data == null) {
            binding.rippleAvatar.stopRippleAnimation()
        } else if (list.contains(data!!.user_id)) {
            // Cancelling the pending stop before posting a new one means repeated matches within
            // 1500 ms keep one ripple running, and it stops 1500 ms after the last match.
            binding.rippleAvatar.removeCallbacks(stopRippleAnimation)
            if (!binding.rippleAvatar.isRippleAnimationRunning) {
                binding.rippleAvatar.startRippleAnimation()
            }
            binding.rippleAvatar.postDelayed(stopRippleAnimation, 1500)
        }
    }

    fun setOptionsClickListener(click: (ControlOptionsPopupWindow.Event) -> Unit) {
        binding.ivOptions.blockingClickListener {
            if (data != null) {
                // The popup is built on click with the current data, so it reflects the latest
                // setValue.
                ControlOptionsPopupWindow(context, data!!, click).showAsDropDown(binding.ivOptions)
            }
        }
    }

}
