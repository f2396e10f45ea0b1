/*
 * Shows a two-column grid of voice rooms, with a full-width banner at adapter position 4, and
 * pull-to-refresh and load-more gestures that are handed to VoiceChatListViewModel. The fragment
 * reads the view model's results through two streams: events (toast, stop loaders, item
 * notifications, banner update) and state (whether load-more is allowed). The order of calls
 * matters: initData runs in onCreate with the arguments, the views are built in onCreateView,
 * observers are attached and the banner is requested in onViewCreated, and the room list reloads
 * from the first page on every resume.
 */
package com.zentabex.generation.business.mainpage.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.generation.R
import com.zentabex.generation.business.mainpage.view.adapter.VoiceChatAdapter
import com.zentabex.generation.business.mainpage.viewmodel.VoiceChatListViewModel
import com.zentabex.generation.business.voiceroom.VoiceRoomActivity
import com.zentabex.generation.business.voiceroom.rank.BattleListActivity
import com.zentabex.generation.business.voiceroom.rank.GuildRecruitmentActivity
import com.zentabex.generation.utils.toast
import com.zentabex.generation.willpower.rxsupport.observe
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class VoiceChatListFragment : Fragment(), OnRefreshLoadMoreListener {

    /**
     * The view model is scoped to this fragment, so each instance keeps its own room and banner
     * data.
     */
    private val mViewModel: VoiceChatListViewModel by viewModels()

    /**
     * The adapter is built lazily on first use in initView and is handed the view model's roomData
     * and bannerData.
     */
    private val mAdapter: VoiceChatAdapter by lazy {
        VoiceChatAdapter(
            mViewModel.roomData,
            mViewModel.bannerData
        )
    }
    private lateinit var mRefreshView: RefreshLayout
    private lateinit var mTargetView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments may be null and are passed unchanged to initData before any request
        // starts.
        mViewModel.initData(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_voice_chat, container, false)
        view?.also { initView(it) }
        return view
    }

    private fun initView(view: View) {
        mRefreshView = view.findViewById<SmartRefreshLayout>(R.id.voice_chat_refresh).apply {
            setOnRefreshLoadMoreListener(this@VoiceChatListFragment)
        }
        mTargetView = view.findViewById<RecyclerView>(R.id.voice_chat_target).apply {
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                // The item at position 4 (the banner) spans both columns
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // For example, positions 0 to 3 fill two rows of two, position 4 takes a whole
                    // row, and pairs resume from position 5.
                    override fun getSpanSize(position: Int): Int {
                        return if (position == 4) {
                            2
                        } else {
                            1
                        }
                    }
                }
            }
            adapter = mAdapter
            // The subscription is tied to viewLifecycleOwner, so it ends when the view is
            // destroyed and not when the fragment is.
            mAdapter.clickEvent.observe(viewLifecycleOwner, ::onItemClick)
            // With no item animator, change notifications redraw items without the default change
            // animation.
            itemAnimator = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mViewModel.getEvent().observe(viewLifecycleOwner, ::onViewEvent)
        mViewModel.getState().observe(viewLifecycleOwner, ::onViewState)
        // Only the banner is requested here, because onResume already loads the room list.
        mViewModel.getVoiceRoomBanner()
    }

    override fun onResume() {
        super.onResume()
        // This load also serves as the first load after the view is created.
        mViewModel.getRoomList(isRefresh = true)
    }

    private fun onViewEvent(event: VoiceChatListViewModel.ViewEvent) {
        event.toast?.also { toast(it) }
        // Both indicators are stopped because the event does not say which request finished.
        event.finishLoader?.also {
            mRefreshView.finishLoadMore()
            mRefreshView.finishRefresh()
        }
        event.notifyItem?.dispatch(mAdapter)
        event.updateBanner?.also {
            // This position must match the span lookup above, so changing one means changing the
            // other.
            mAdapter.notifyItemChanged(4)
        }
    }

    private fun onViewState(state: VoiceChatListViewModel.ViewState) {
        mRefreshView.setEnableLoadMore(state.isLoadMoreEnable)
    }

    private fun onItemClick(event: VoiceChatAdapter.Event) {
        if (event is VoiceChatAdapter.Event.Item) {
            VoiceRoomActivity.start(requireActivity(), event.data.room_id)
        } else if (event is VoiceChatAdapter.Event.Banner) {

            // Banner carousel_id 36 opens the battle list, and every other banner opens guild
            // recruitment.
            if (event.data.carousel_id == 36) {
                startActivity(Intent(requireContext(),BattleListActivity::class.java))
            } else {
                startActivity(Intent(requireContext(),GuildRecruitmentActivity::class.java))
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getRoomList(isRefresh = true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passing false asks the view model for the next page instead of restarting from the
        // first.
        mViewModel.getRoomList(isRefresh = false)
    }
}
