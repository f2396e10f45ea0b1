/*
 * Shows a tabbed ranking panel that slides up from the bottom and slides back down by its own
 * height to close. Pages come from UserRankingAdapter, and TabLayoutMediator builds one tab per
 * page, titled by the adapter's title(position). A tap on the optional out_view calls
 * triggerDisappear, and only a completed exit animation calls dismissMenu on the view model shared
 * with the parent fragment. initView must assign the panel before either animator runs.
 */
package com.zentabex.generation.business.voicechat.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zentabex.generation.R
import com.zentabex.generation.base.AnimateFragment
import com.zentabex.generation.business.voicechat.view.adapter.UserRankingAdapter
import com.zentabex.generation.business.voicechat.viewmodel.VoiceChatRoomViewModel

class UserRankingFragment : AnimateFragment(R.layout.fragment_voice_chat_ranking_panel) {

    private val mViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(VoiceChatRoomViewModel::class.java)
    }

    /**
     * The adapter is created once, on first use, with this fragment as its host.
     */
    private val mAdapter by lazy {
        UserRankingAdapter(this)
    }

    private lateinit var bottomPanel: View
    private lateinit var tabView: TabLayout
    private lateinit var targetView: ViewPager2

    /**
     * Moves the panel from its current vertical offset up to its laid-out position.
     */
    override fun appearAnimator(): Animator {
        return ObjectAnimator.ofFloat(
            bottomPanel, "translationY", bottomPanel.translationY, 0f
        ).apply {
            duration = 150L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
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
        return ObjectAnimator.ofFloat(
            bottomPanel, "translationY", bottomPanel.translationY, bottomPanel.height.toFloat()
        ).apply {
            duration = 150L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    animator.removeAllListeners()
                    // Only a normal end dismisses the menu, and a cancelled exit leaves it open.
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
        // The safe call allows a layout without out_view, in which case tapping outside does
        // nothing.
        view.findViewById<View>(R.id.out_view)?.setOnClickListener {
            triggerDisappear()
        }
        view.findViewById<View>(R.id.bottom_panel).run {
            bottomPanel = this
        }
        view.findViewById<TabLayout>(R.id.voice_chat_rank_tab).run {
            tabView = this
        }
        view.findViewById<ViewPager2>(R.id.voice_chat_rank_target).run {
            // Keeps two pages on each side of the current one alive, so nearby tabs don't rebuild
            // when switched to.
            offscreenPageLimit = 2
            adapter = mAdapter
            targetView = this
        }
        // This runs after the adapter is set, because attach needs the ViewPager2 to have an
        // adapter in order to create the tabs.
        TabLayoutMediator(tabView, targetView) { tab: TabLayout.Tab, position: Int ->
            tab.text = mAdapter.title(position)
        }.attach()
    }

}
