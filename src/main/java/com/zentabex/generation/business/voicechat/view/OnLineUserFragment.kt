/*
 * Slides the online-user menu's bottom panel in and out over 150 ms, and tells the room view model
 * to close the menu once the slide-out completes. That view model comes from the parent fragment's
 * store, so dismissMenu reaches the same instance the parent uses. Both animators read
 * bottomPanel, so initView must run before either is built. Tapping the outside area starts the
 * disappearance through the base class's triggerDisappear.
 */
package com.zentabex.generation.business.voicechat.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.generation.R
import com.zentabex.generation.base.AnimateFragment
import com.zentabex.generation.business.voicechat.viewmodel.OnLineUserViewModel
import com.zentabex.generation.business.voicechat.viewmodel.VoiceChatRoomViewModel

class OnLineUserFragment : AnimateFragment(R.layout.fragment_voice_chat_online_user) {

    private var targetView: RecyclerView? = null

    private lateinit var bottomPanel: View

    /**
     * Uses the parent fragment's store, not this fragment's, so this menu and its parent share one
     * VoiceChatRoomViewModel; requireParentFragment throws if this fragment is not nested in
     * another.
     */
    private val mViewModel: VoiceChatRoomViewModel by lazy {
        ViewModelProvider(requireParentFragment() as ViewModelStoreOwner).get(VoiceChatRoomViewModel::class.java)
    }

    private val mSubViewModel: OnLineUserViewModel by lazy {
        ViewModelProvider(this).get(OnLineUserViewModel::class.java)
    }

    /**
     * Starts from the panel's current offset rather than a fixed value, so an interrupted slide
     * resumes from where the panel stopped; 0 is its laid-out resting position.
     */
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
                    // Removing the listener on end or cancel stops the animator from holding the
                    // listener object, which captures this fragment.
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

    /**
     * Moves the panel down by its own height: a 600 px panel ends at translationY 600. A panel
     * that has not been laid out has height 0 and does not move.
     */
    override fun disappearAnimator(): Animator {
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
                    // dismissMenu runs only when the slide finishes, not on cancel, so a cancelled
                    // exit leaves the menu open.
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
        // The outside area is optional in the layout; without it, tapping outside sets up no close
        // handler.
        view.findViewById<View>(R.id.out_view)?.setOnClickListener {
            triggerDisappear()
        }
        bottomPanel = view.findViewById(R.id.bottom_panel)
    }
}
