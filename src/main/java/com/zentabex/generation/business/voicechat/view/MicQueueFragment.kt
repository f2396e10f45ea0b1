/*
 * Shows the voice chat room's mic request queue in a bottom panel that slides in and out, backed
 * by the parent fragment's VoiceChatRoomViewModel. Pull-to-refresh and load-more ask the view
 * model for request pages. The view model answers through its event stream, which ends the loading
 * indicators and forwards item changes to the list adapter, and through its state stream, which
 * drives the request button, hint and empty view. Item clicks flow from MicQueueAdapter back to
 * the view model as agree or refuse decisions, and scrolling the list slides the request button
 * away or back.
 */
package com.zentabex.generation.business.voicechat.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.generation.R
import com.zentabex.generation.base.AnimateFragment
import com.zentabex.generation.business.voicechat.model.RoomViewState
import com.zentabex.generation.business.voicechat.model.ViewEvent
import com.zentabex.generation.business.voicechat.view.adapter.MicQueueAdapter
import com.zentabex.generation.business.voicechat.view.adapter.MicQueueEmptyAdapter
import com.zentabex.generation.business.voicechat.viewmodel.VoiceChatRoomViewModel
import com.zentabex.generation.utils.dp2px
import com.zentabex.generation.willpower.rxsupport.observe
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MicQueueFragment : AnimateFragment(R.layout.fragment_voice_chat_mic_queue),
    OnRefreshLoadMoreListener {

    /**
     * Scoped to the parent fragment, so this fragment gets the same view model instance as the
     * parent and anything else resolving it there; requireParentFragment throws if there is no
     * parent.
     */
    private val mViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(VoiceChatRoomViewModel::class.java)
    }

    private lateinit var refreshLayout: RefreshLayout
    private lateinit var bottomPanel: View
    private lateinit var requestHintView: TextView
    private lateinit var requestBtn: TextView
    private lateinit var targetList: RecyclerView

    /**
     * Built on the view model's micData; item changes reach it through micRequestNotifyItem in
     * onViewEvent.
     */
    private val mMainAdapter: MicQueueAdapter by lazy {
        MicQueueAdapter(mViewModel.micData)
    }
    private val mEmptyAdapter: MicQueueEmptyAdapter by lazy {
        MicQueueEmptyAdapter()
    }
    /**
     * Empty-state rows come before the request rows, so the empty view sits at the top of the same
     * list.
     */
    private val mAdapter: ConcatAdapter by lazy {
        ConcatAdapter(mEmptyAdapter, mMainAdapter)
    }

    /**
     * Lazy because it needs a context; its first read is in the scroll listener, after the view
     * exists.
     */
    private val mFabSlop by lazy {
        ViewConfiguration.get(requireContext()).scaledTouchSlop
    }

    /**
     * True once the request button has been slid down by a downward scroll, false after it has
     * been brought back.
     */
    private var isButtonShow = false

    /**
     * Kept so a new slide can cancel one still running instead of two animators driving
     * translationY at once.
     */
    private var lastButtonAnimator: Animator? = null

    /**
     * Slides the panel from wherever it currently is back to its resting position in 150 ms.
     */
    override fun appearAnimator(): Animator =
        ObjectAnimator.ofFloat(bottomPanel, View.TRANSLATION_Y, bottomPanel.translationY, 0f)
            .setDuration(150L)
            .also {
                it.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) = Unit
                    // Listeners are removed on end or cancel so this one-shot animator keeps
                    // nothing attached afterwards.
                    override fun onAnimationEnd(animation: Animator) {
                        animation.removeAllListeners()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        animation.removeAllListeners()
                    }

                    override fun onAnimationRepeat(animation: Animator?) = Unit
                })
            }

    /**
     * Slides the panel down by its own height from its current offset, moving it fully out of its
     * resting position.
     */
    override fun disappearAnimator(): Animator =
        ObjectAnimator.ofFloat(
            bottomPanel,
            View.TRANSLATION_Y,
            bottomPanel.translationY,
            bottomPanel.height.toFloat()
        )
            .setDuration(150L)
            .also {
                it.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) = Unit
                    override fun onAnimationEnd(animation: Animator) {
                        animation.removeAllListeners()
                        // The menu is dismissed only on a normal end; a cancelled slide leaves it
                        // open.
                        mViewModel.dismissMenu()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        animation.removeAllListeners()
                    }

                    override fun onAnimationRepeat(animation: Animator?) = Unit
                })
            }

    override fun initView(view: View) {
        // Tapping the area outside the panel starts the disappear animation.
        view.findViewById<View>(R.id.out_view)?.run {
            setOnClickListener { triggerDisappear() }
        }
        bottomPanel = view.findViewById(R.id.bottom_panel)
        // This fragment receives both the refresh and the load-more callbacks.
        refreshLayout = view.findViewById<SmartRefreshLayout>(R.id.voice_chat_mic_queue_refresh)
            .also { it.setOnRefreshLoadMoreListener(this) }
        requestHintView = view.findViewById(R.id.voice_chat_mic_queue_hint)
        requestBtn = view.findViewById<TextView>(R.id.voice_chat_mic_queue_request).also {
            it.setOnClickListener {
                mViewModel.requestMic()
            }
        }
        targetList = view.findViewById<RecyclerView>(R.id.voice_chat_mic_queue_target)
            .apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = mAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        when {
                            // An upward scroll of at least half the touch slop brings the button
                            // back, and a downward scroll of the full slop slides it away. With a
                            // slop of 16 px, a dy of -8 or less restores it and a dy of 16 or more
                            // hides it, while anything in between changes nothing. The flag checks
                            // keep every scroll frame from restarting the animation.
                            dy <= -mFabSlop / 2 -> {
                                if (isButtonShow) {
                                    transButton(true)
                                    isButtonShow = false
                                }
                            }
                            dy >= mFabSlop -> {
                                if (!isButtonShow) {
                                    transButton(false)
                                    isButtonShow = true
                                }
                            }
                        }
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) =
                        Unit
                })
            }
    }

    /**
     * refreshLayout must already be assigned by initView at this point, or the lateinit access
     * throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mViewModel.event.observe(viewLifecycleOwner, ::onViewEvent)
        mViewModel.state.observe(viewLifecycleOwner, ::onViewState)
        mMainAdapter.clickEvent.observe(viewLifecycleOwner, ::onItemClick)
        // Fires onRefresh through the listener set in initView, so the first page loads as soon as
        // the view appears.
        refreshLayout.autoRefresh()
    }

    private fun onViewEvent(event: ViewEvent) {
        // One finished event ends both the refresh and load-more indicators, whichever of them
        // started the request.
        event.finishMicRequestLoading?.run {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
        event.micRequestNotifyItem?.dispatch(mMainAdapter)
    }

    private fun onViewState(state: RoomViewState) {
        // Load-more availability is toggled straight from state on every update.
        refreshLayout.setEnableLoadMore(state.isMicQueueLoadMoreEnable)
        mEmptyAdapter.setEmptyState(state.micQueueEmptyState)
        // The button is hidden once isCatchMic is set; while isMicRequestChu holds it shows as
        // selected with the cancel label, otherwise with the apply label.
        requestBtn.visibility = if (!state.isCatchMic) View.VISIBLE else View.GONE
        requestBtn.isSelected = state.isMicRequestChu
        requestBtn.text = if (state.isMicRequestChu) "取消上麦" else "申请上麦"
        mMainAdapter.controllable = state.micRequestListControllable
        requestHintView.text = state.micRequestHint
    }

    // Slides the request button back to its place or 56dp down, only while it is visible.
    private fun transButton(isExpend: Boolean) {
        // A hidden button is left alone, so its translation only changes while it can be seen.
        if(requestBtn.visibility == View.VISIBLE) {
            lastButtonAnimator?.cancel()
            // Starting from the current translationY lets an interrupted slide carry on from where
            // it stopped.
            val animator =
                ObjectAnimator.ofFloat(
                    requestBtn,
                    View.TRANSLATION_Y,
                    requestBtn.translationY,
                    if (isExpend) 0f else dp2px(56f).toFloat()
                ).setDuration(200L).also {
                    it.start()
                }
            lastButtonAnimator = animator
        }
    }

    private fun onItemClick(event: MicQueueAdapter.Event) {
        when (event) {
            is MicQueueAdapter.Event.Agree -> {
                // The user id is passed as a string; true agrees to the request and false refuses
                // it.
                mViewModel.handleMicRequest(event.data.user_id.toString(), true)
            }
            is MicQueueAdapter.Event.Refuse -> {
                mViewModel.handleMicRequest(event.data.user_id.toString(), false)
            }
            is MicQueueAdapter.Event.Follow -> {

            }
            is MicQueueAdapter.Event.Gift -> {

            }
        }
    }

    /**
     * Passes true for pull-to-refresh and false for load-more; the view model reports completion
     * through finishMicRequestLoading, handled in onViewEvent.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getRequestList(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.getRequestList(false)
    }
}
