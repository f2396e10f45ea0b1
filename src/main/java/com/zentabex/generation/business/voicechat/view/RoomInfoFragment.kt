/*
 * Shows the room's name, ID and follow state in a bottom panel that slides in and out. All of this
 * data comes from the VoiceChatRoomViewModel shared with the parent fragment. State observed in
 * onViewCreated drives the view. The follow button sends the inverse of its selected flag back to
 * the view model, and a follow-success event opens a dialog. The state observer writes to views
 * bound in initView, so those views must be assigned before the first state arrives. Starting the
 * exit also closes the success dialog, and the menu is dismissed only after the slide-out
 * completes.
 */
package com.zentabex.generation.business.voicechat.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.zentabex.generation.R
import com.zentabex.generation.base.AnimateFragment
import com.zentabex.generation.business.voicechat.model.RoomViewState
import com.zentabex.generation.business.voicechat.model.ViewEvent
import com.zentabex.generation.business.voicechat.view.dialog.FollowRoomSuccessDialog
import com.zentabex.generation.business.voicechat.viewmodel.VoiceChatRoomViewModel
import com.zentabex.generation.willpower.rxsupport.observe

class RoomInfoFragment : AnimateFragment(R.layout.fragment_voice_chat_info) {

    private lateinit var followBtn: TextView

    private lateinit var nameView: TextView

    private lateinit var idView: TextView

    private lateinit var bottomPanel: View

    private val mViewModel: VoiceChatRoomViewModel by lazy {
        ViewModelProvider(requireParentFragment() as ViewModelStoreOwner).get(VoiceChatRoomViewModel::class.java)
    }

    /**
     * Created lazily on first use, and the same dialog instance is reused for every show and
     * dismiss.
     */
    private val successDialog: FollowRoomSuccessDialog by lazy {
        FollowRoomSuccessDialog()
    }

    override fun appearAnimator(): Animator {
        return ObjectAnimator.ofFloat(
            bottomPanel,
            "translationY",
            bottomPanel.translationY,
            0f
        ).apply {
            duration = 150L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {

                }

                override fun onAnimationEnd(animation: Animator?) {
                    animation?.removeAllListeners()
                }

                override fun onAnimationCancel(animation: Animator?) {
                    animation?.removeAllListeners()
                }

                override fun onAnimationStart(animation: Animator?) {

                }
            })
        }
    }

    override fun disappearAnimator(): Animator {
        // Closes the dialog as soon as the exit starts, rather than after the 150 ms slide.
        successDialog.dismiss()
        return ObjectAnimator.ofFloat(
            bottomPanel,
            "translationY",
            bottomPanel.translationY,
            bottomPanel.height.toFloat()
        ).apply {
            duration = 150L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {

                }

                override fun onAnimationEnd(animation: Animator?) {
                    animation?.removeAllListeners()
                    // Only a completed slide dismisses the menu; a cancelled one keeps it open.
                    mViewModel.dismissMenu()
                }

                override fun onAnimationCancel(animation: Animator?) {
                    animation?.removeAllListeners()
                }

                override fun onAnimationStart(animation: Animator?) {

                }
            })
        }
    }

    override fun initView(view: View) {
        view.findViewById<View>(R.id.out_view)?.setOnClickListener {
            triggerDisappear()
        }
        bottomPanel = view.findViewById(R.id.bottom_panel)
        followBtn = view.findViewById<TextView>(R.id.voice_chat_room_info_follow).apply {
            setOnClickListener {
                // Sends the toggled value: a selected button (already following) sends false, and
                // an unselected one sends true. The button changes only when onViewState applies
                // new state, not on the click itself.
                mViewModel.followRoom(!followBtn.isSelected)
            }
        }
        nameView = view.findViewById(R.id.voice_chat_room_info_name)
        idView = view.findViewById(R.id.voice_chat_room_info_id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passes viewLifecycleOwner rather than the fragment itself, tying the subscription to the
        // view that holds the bound widgets.
        mViewModel.state.observe(viewLifecycleOwner, ::onViewState)
        // Only events with a non-null followRoomSuccess show the dialog; this fragment ignores all
        // other events.
        mViewModel.event.observe(viewLifecycleOwner) { event ->
            event.followRoomSuccess?.run {
                showSuccessToast()
            }
        }
    }

    private fun onViewState(state: RoomViewState) {
        // isSelected mirrors isFollow, and the click handler reads it back, so it is the
        // fragment's only copy of the follow state. The label switches between two fixed strings.
        followBtn.isSelected = state.isFollow
        followBtn.text = if (state.isFollow) "取消关注" else "关注房间"
        nameView.text = state.name
        // For example, an id of 1024 displays as "ID:1024".
        idView.text = "ID:${state.id}"
    }

    private fun showSuccessToast() {
        // Uses the parent fragment manager with a fixed tag.
        successDialog.show(parentFragmentManager, "follow success")
    }

}
