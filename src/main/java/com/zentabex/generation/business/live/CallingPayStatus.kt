/*
 * Switches the paid-call screen between its call-in, call-out and linked layouts. Each new
 * payState value looks its views up by id and sets their visibility. It also runs the MotionLayout
 * to its end or start and re-anchors the self preview layout. Nothing is cached, so the activity's
 * views must exist before the first assignment. Construction clips the waiting avatar to a circle
 * and hides the face-beauty control.
 */
package com.zentabex.generation.business.live

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.faceunity.nama.ui.FaceUnityView
import com.zentabex.generation.R
import com.zentabex.generation.business.live.view.activity.CallingForPayActivity
import com.zentabex.generation.utils.dp2px
import com.dormevik.armory.extend.statusBarHeight

class CallingPayStatus(val activity: CallingForPayActivity) {

    /**
     * 付费电话的状态切换
     */
    var payState: CallingState? = null
        set(value) {
            // Assigning the current state again does nothing, so transitions and layout changes
            // are not replayed. Assigning null takes the non-linked path and hides every
            // state-specific view.
            if (field != value) {
                // The info layout is made visible in every state, Linked included.
                activity.findViewById<LinearLayout>(R.id.calling_waiting_info_layout)?.isVisible =
                    true
                activity.findViewById<FrameLayout>(R.id.calling_waiting_call_in_layout)?.isVisible =
                    value == CallingState.CallIn
                activity.findViewById<FrameLayout>(R.id.calling_waiting_call_out_layout)?.isVisible =
                    value == CallingState.CallOut

                // These six in-call controls share one condition and are shown only while Linked.
                activity.findViewById<TextView>(R.id.calling_pay_linked_send_message)?.isVisible =
                    value == CallingState.Linked
                activity.findViewById<TextView>(R.id.calling_pay_linked_gift)?.isVisible =
                    value == CallingState.Linked
                activity.findViewById<TextView>(R.id.calling_pay_linked_hang_up)?.isVisible =
                    value == CallingState.Linked
                activity.findViewById<TextView>(R.id.calling_pay_linked_renew)?.isVisible =
                    value == CallingState.Linked
                activity.findViewById<ImageView>(R.id.calling_pay_linked_beauty)?.isVisible =
                    value == CallingState.Linked
                activity.findViewById<ImageView>(R.id.iv_mic_mute)?.isVisible =
                    value == CallingState.Linked

                // 接通
                if (value == CallingState.Linked) {
                    activity.findViewById<MotionLayout>(R.id.calling_pay_motion)
                        ?.transitionToEnd()
                    activity.findViewById<LinearLayout>(R.id.calling_pay_fuzzy_self_layout)?.apply {
                        // The cast needs the layout's parent to be a ConstraintLayout and throws
                        // otherwise.
                        val p = layoutParams as ConstraintLayout.LayoutParams
                        p.rightToRight = R.id.calling_pay_fixed
                        // Clearing the left constraint leaves only the right anchor. The layout
                        // moves to the right edge with a 24dp right margin and status-bar top
                        // padding.
                        p.leftToLeft = ConstraintLayout.LayoutParams.UNSET
                        p.bottomToBottom = R.id.calling_pay_linked_time
                        layoutParams = p
                        p.setMargins(dp2px(0f), dp2px(0f), dp2px(24f), dp2px(0f))
                        setPadding(0, (activity).statusBarHeight(), 0, 0)
                    }
                } else {
                    activity.findViewById<MotionLayout>(R.id.calling_pay_motion)
                        ?.transitionToStart()

                    activity.findViewById<LinearLayout>(R.id.calling_pay_fuzzy_self_layout)?.apply {
                        val p = layoutParams as ConstraintLayout.LayoutParams
                        // Reverses the linked move: left and bottom are anchored to
                        // calling_pay_fixed with 32dp left and 64dp bottom margins. The status-bar
                        // padding added while linked is dropped.
                        p.rightToRight = ConstraintLayout.LayoutParams.UNSET
                        p.leftToLeft = R.id.calling_pay_fixed
                        p.bottomToBottom = R.id.calling_pay_fixed
                        layoutParams = p
                        p.setMargins(dp2px(32f), dp2px(0f), dp2px(0f), dp2px(64f))
                        setPadding(0, 0, 0, 0)
                    }
                }

                // The state is stored only after the views are updated, so the guard above
                // compares against the last applied state.
                field = value
            }
        }


    init {
        // avatar 剪裁成圆形
        activity.findViewById<ImageView>(R.id.calling_waiting_avatar)
            ?.apply {
                outlineProvider = object : ViewOutlineProvider() {
                    // The oval comes from the view's current size on each outline request, so it
                    // follows later resizes.
                    override fun getOutline(view: View?, outline: Outline?) {
                        if (view != null && outline != null) {
                            outline.setOval(0, 0, view.width, view.height)
                        }
                    }
                }
                clipToOutline = true
            }
        val faceUnityMangerView = activity.findViewById<FaceUnityView>(R.id.calling_pay_face_unity_control)
        faceUnityMangerView.visibility = View.GONE;
    }


}
