/*
 * Shows a small popup of actions for one room anchor and reports the chosen action through the
 * callback as an Event carrying the anchor's user ID. The popup inflates its layout, hides the
 * private-chat and kick entries, and wires up leave and mute. It dismisses itself after either
 * click.
 */
package com.zentabex.generation.business.voiceroom

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.core.view.isVisible
import com.zentabex.generation.databinding.PopupVoiceChatRoomControllerBinding
import com.zentabex.generation.entity.RoomAnchor
import com.zentabex.generation.utils.dp2px

class ControlOptionsPopupWindow(
    context: Context,
    private val target: RoomAnchor,
    private val action: (ControlOptionsPopupWindow.Event) -> Unit,
) : PopupWindow(context) {

    /**
     * Mute carries the anchor's mute state as it was read when the popup was built, not the
     * toggled value, so the receiver decides the new state.
     */
    sealed class Event(val id: String) {
        class Mute(id: String, val currentState: Boolean) : Event(id)
        class Leave(id: String) : Event(id)
    }

    init {
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        width = dp2px(100f)

        val binding = PopupVoiceChatRoomControllerBinding.inflate(LayoutInflater.from(context))
        contentView = binding.root


        binding.chatRoomControllerC2c.isVisible = false
        binding.chatRoomControllerKick.isVisible = false

        binding.chatRoomControllerLeave.setOnClickListener {
            action.invoke(Event.Leave(this.target.userID))
            dismiss()
        }

        binding.chatRoomControllerMute.run {
            // The selected state and the label both follow isMute. For example, a muted anchor
            // shows a selected button with the first label, and a click sends Mute(id, true).
            isSelected = this@ControlOptionsPopupWindow.target.isMute
            text = if (this@ControlOptionsPopupWindow.target.isMute) "开麦" else "闭麦"
            setOnClickListener {
                action.invoke(
                    Event.Mute(
                        this@ControlOptionsPopupWindow.target.userID,
                        this@ControlOptionsPopupWindow.target.isMute
                    )
                )
                dismiss()
            }
        }
    }

}
