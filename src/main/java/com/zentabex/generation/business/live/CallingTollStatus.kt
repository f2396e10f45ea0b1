/*
 * Switches the toll-call screen between its call-in, call-out and linked layouts. Assigning
 * tollState looks each view up by id and sets its visibility from the new state. It then runs the
 * MotionLayout to its end when Linked or to its start otherwise. Construction clips the waiting
 * avatar to a circle and hides the face-beauty control if it is present.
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
import androidx.core.view.isVisible
import com.faceunity.nama.ui.FaceUnityView
import com.zentabex.generation.R
import com.zentabex.generation.business.live.view.activity.CallingForTollActivity

class CallingTollStatus(val activity: CallingForTollActivity) {

    /**
     * 通话状态切换
     */
    var tollState: CallingState? = null
        set(value) {
            // Assignments of the current state are skipped. Assigning null hides every
            // state-specific view and rewinds the motion.
            if (field != value) {
                activity.findViewById<LinearLayout>(R.id.calling_waiting_info_layout)?.isVisible =
                    true
                activity.findViewById<FrameLayout>(R.id.calling_waiting_call_in_layout)?.isVisible =
                    value == CallingState.CallIn
                activity.findViewById<FrameLayout>(R.id.calling_waiting_call_out_layout)?.isVisible =
                    value == CallingState.CallOut

                // The target mask and the five in-call controls below it are shown only while
                // Linked.
                activity.findViewById<ImageView>(R.id.calling_toll_target_mask)?.isVisible =
                    value == CallingState.Linked
                activity.findViewById<TextView>(R.id.calling_toll_linked_send_message)?.isVisible =
                    value == CallingState.Linked
                activity.findViewById<TextView>(R.id.calling_toll_linked_hang_up)?.isVisible =
                    value == CallingState.Linked
                activity.findViewById<ImageView>(R.id.calling_toll_linked_camera_switch)?.isVisible =
                    value == CallingState.Linked
                activity.findViewById<ImageView>(R.id.calling_toll_microphone)?.isVisible =
                    value == CallingState.Linked
                activity.findViewById<ImageView>(R.id.calling_toll_linked_beauty)?.isVisible =
                    value == CallingState.Linked

                // 接通
                if (value == CallingState.Linked) {
                    // Unlike the paid screen, no layout params change here; only the motion
                    // transition differs by state.
                    activity.findViewById<MotionLayout>(R.id.calling_toll_motion)
                        ?.transitionToEnd()
                } else {
                    activity.findViewById<MotionLayout>(R.id.calling_toll_motion)
                        ?.transitionToStart()
                }

                // The state is recorded after the views change, so later guards compare with the
                // applied state.
                field = value
            }
        }


    init {
        // avatar 剪裁成圆形
        activity.findViewById<ImageView>(R.id.calling_waiting_avatar)
            ?.apply {
                outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View?, outline: Outline?) {
                        // Clipping uses the view's size at each outline request; until the view is
                        // measured, width and height are 0 and the oval is empty.
                        if (view != null && outline != null) {
                            outline.setOval(0, 0, view.width, view.height)
                        }
                    }
                }
                clipToOutline = true
            }

        val faceUnityMangerView = activity.findViewById<FaceUnityView>(R.id.calling_toll_face_unity_control)
        // The safe call skips hiding when the layout has no such view.
        faceUnityMangerView?.isVisible = false
    }


}
