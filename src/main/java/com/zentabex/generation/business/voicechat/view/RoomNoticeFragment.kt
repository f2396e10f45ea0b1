/*
 * Shows the voice chat room's notice text in a panel that slides horizontally into place and
 * slides out past its start edge. The view model comes from the parent fragment, so the notice
 * text and the dismiss request go through state shared with that parent. A tap on the surrounding
 * layout calls triggerDisappear, and only a completed exit animation calls dismissMenu. Both
 * animators and the state observer use views that initView assigns, so it must run before them.
 */
package com.zentabex.generation.business.voicechat.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.MarginLayoutParamsCompat
import androidx.lifecycle.ViewModelProvider

import com.zentabex.generation.R
import com.zentabex.generation.base.AnimateFragment
import com.zentabex.generation.business.voicechat.viewmodel.VoiceChatRoomViewModel
import com.zentabex.generation.willpower.rxsupport.observe

class RoomNoticeFragment : AnimateFragment(R.layout.fragment_voice_chat_notice) {

    /**
     * requireParentFragment throws if this fragment is not nested, and scoping to the parent gives
     * it the parent's view model instance.
     */
    private val mViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(VoiceChatRoomViewModel::class.java)
    }

    private lateinit var bottomPanel: View
    private lateinit var contentView: TextView

    /**
     * Animates from the panel's current offset back to 0, so it works from wherever the panel
     * currently sits.
     */
    override fun appearAnimator(): Animator {
        return ObjectAnimator.ofFloat(
            bottomPanel, "translationX", bottomPanel.translationX, 0f
        ).apply {
            duration = 150L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    // Clears the listeners once a run ends or is cancelled, so this listener never
                    // fires for a later start of the same animator.
                    animator.removeAllListeners()
                }

                override fun onAnimationCancel(animator: Animator) {
                    animator.removeAllListeners()
                }

                override fun onAnimationStart(animator: Animator) {
                }
            })
        }
    }

    override fun disappearAnimator(): Animator {
        // The target is -(width + start margin), so a 300 px panel with a 16 px start margin ends
        // at -316, fully past the start edge.
        return ObjectAnimator.ofFloat(
            bottomPanel, "translationX", bottomPanel.translationX, -bottomPanel.width.toFloat() -
                    (bottomPanel.layoutParams.let {
                        if (it is ViewGroup.MarginLayoutParams) {
                            MarginLayoutParamsCompat.getMarginStart(it)
                        } else {
                            // Layout params without margins add nothing to the distance.
                            0
                        }
                    })
        ).apply {
            duration = 150L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    animator.removeAllListeners()
                    // This is called only on a normal end, so a cancelled exit leaves the menu in
                    // place.
                    mViewModel.dismissMenu()
                }

                override fun onAnimationCancel(animator: Animator) {
                    animator.removeAllListeners()
                }

                override fun onAnimationStart(animator: Animator) {
                }
            })
        }
    }

    override fun initView(view: View) {
        // The outer layout covers the area around the panel, so tapping there starts the exit.
        view.findViewById<FrameLayout>(R.id.voice_chat_notice_layout).setOnClickListener {
            triggerDisappear()
        }

        view.findViewById<View>(R.id.bottom_panel).run {
            // Only swallows clicks so they don't reach the outer layout
            setOnClickListener {}
            bottomPanel = this
        }

        contentView = view.findViewById(R.id.voice_chat_notice_content)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each emitted state replaces the shown text with its notice.
        mViewModel.state.observe(viewLifecycleOwner) {
            contentView.text = it.notice
        }
    }
}
