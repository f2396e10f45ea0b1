/*
 * Shows a small popup of controls for one room member: the c2c and kick entries are hidden, and
 * only the leave and mute entries get click handlers. A click reports an Event carrying the
 * target's userID through the action callback and then closes the popup. The mute entry's selected
 * state and label are set once, from target.isMute, when the popup is built.
 */
package com.zentabex.generation.business.voicechat.view.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.view.isVisible

import com.zentabex.generation.R
import com.zentabex.generation.business.voicechat.model.RoomCharacter
import com.zentabex.generation.utils.dp2px

class ControlPopupWindow(
    context: Context,
    private val target: RoomCharacter,
    private val action: (Event) -> Unit
) : PopupWindow(context) {
    /**
     * Every event carries the target's userID so the receiver knows which member the action
     * applies to.
     */
    sealed class Event(val id: String) {
        class Leave(id: String) : Event(id)
        /**
         * currentState is the mute flag read at click time, not the requested state, so the
         * receiver decides which way to toggle.
         */
        class Mute(id: String, val currentState: Boolean) : Event(id)
    }

    private val c2cView: TextView
    private val leaveView: TextView
    private val muteView: TextView
    private val kickView: TextView

    init {
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(0x00000000))
        width = dp2px(100f)
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.popup_voice_chat_room_controller, null, false)
        c2cView = contentView.findViewById<TextView>(R.id.chat_room_controller_c2c).apply {
            isVisible = false
        }
        leaveView = contentView.findViewById<TextView>(R.id.chat_room_controller_leave).apply {
            setOnClickListener {
                action(Event.Leave(target.userID))
                dismiss()
            }
        }
        muteView = contentView.findViewById<TextView>(R.id.chat_room_controller_mute).apply {
            // These values are not refreshed while the popup is open, even if the target's mute
            // state changes.
            isSelected = target.isMute
            text = if (target.isMute) "开麦" else "闭麦"
            setOnClickListener {
                action(Event.Mute(target.userID, target.isMute))
                dismiss()
            }
        }
        kickView = contentView.findViewById<TextView>(R.id.chat_room_controller_kick).apply {
            isVisible = false
        }
        this.contentView = contentView
    }
}
