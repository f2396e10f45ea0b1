/*
 * Shows a pull-to-refresh list of hot-chat items beneath an empty-state adapter, and hands the
 * video URL of the item nearest the lower screen edge to one shared player. Data and events come
 * from a HomeViewModel scoped to the host activity. Events and item clicks are subscribed in
 * onCreate, and state is subscribed once the view exists. Loading starts on creation and again on
 * each refresh. The player is moved between item windows whenever scrolling stops, and it follows
 * the fragment's hide, pause, resume and destroy callbacks.
 */
package com.zentabex.generation.business.mainpage.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseFragment
import com.zentabex.generation.business.mainpage.HomeHotChatVideoPlayer
import com.zentabex.generation.business.mainpage.view.adapter.HomeHotChatAdapter
import com.zentabex.generation.business.mainpage.viewmodel.HomeViewModel
import com.zentabex.generation.business.userinfo.UserCenterActivity
import com.zentabex.generation.entity.HomeFastChat
import com.zentabex.generation.ui.commen.FullEmptyAdapter
import com.zentabex.generation.utils.locationOnScreen
import com.scwang.smart.refresh.layout.SmartRefreshLayout

open class HomeHotChatFragment : BaseFragment<HomeViewModel>() {
    override val layout: Int get() {
        return R.layout.fragment_home_hot_chat
    }

    /**
     * Scoped to requireActivity(), so fragments of the same activity share one instance and its
     * hot-chat data; the fragment must be attached before this is first read.
     */
    override val viewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity())[HomeViewModel::class.java]
    }

    private val mEmptyAdapter:FullEmptyAdapter by lazy {
        FullEmptyAdapter()
    }

    private val mMainAdapter: HomeHotChatAdapter by lazy {
        // Built over the view model's hotChatData; change notifications reach it through
        // notifyHotChat in onViewEvent rather than through new lists.
        HomeHotChatAdapter(viewModel.hotChatData)
    }

    private val mAdapter: ConcatAdapter by lazy {
        // The empty-state adapter comes first, so its view sits above the hot-chat rows.
        ConcatAdapter(mEmptyAdapter, mMainAdapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Events may arrive before the view is created, which is why onViewEvent reaches the
        // refresh layout through view?.
        `catch`(viewModel.event.subscribe(this::onViewEvent))
        `catch`(mMainAdapter.observeEvent().subscribe(this::onItemClick))
        viewModel.getHotChatData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        `catch`(viewModel.state.subscribe(this::onViewState))
        layoutManager.let {
            requireView().findViewById<RecyclerView>(R.id.hot_chat_list).layoutManager = it
        }
        mAdapter.let {
            requireView().findViewById<RecyclerView>(R.id.hot_chat_list).adapter = it
        }
        requireView().findViewById<RecyclerView>(R.id.hot_chat_list).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // A new item is picked only once scrolling settles, not on every scrolled frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    findViewToPlay()
                }
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.main_home_refresh).setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.main_home_refresh).setOnRefreshListener {
            viewModel.getHotChatData()
        }
    }

    private fun onViewEvent(event: HomeViewModel.ViewEvent) {
        event.finishLoad?.let {
            view?.findViewById<SmartRefreshLayout>(R.id.main_home_refresh)?.finishRefresh()
        }
        event.notifyHotChat?.dispatch(mMainAdapter)
    }

    private fun onViewState(state: HomeViewModel.ViewState) {
        mEmptyAdapter.setEmptyState(state.hotChatEmptyState)
    }

    fun onItemClick(item: HomeFastChat) {
        // A click on an item whose anchor_chat_status is "1" does nothing; any other value,
        // including null, opens that user's center page.
        if (item.anchor_chat_status != "1") {
            UserCenterActivity.start(requireActivity(), item.user_id)
        }
    }

    private val layoutManager:LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext())
    }

    private val player: HomeHotChatVideoPlayer by lazy {
        HomeHotChatVideoPlayer(requireContext())
    }

    private fun findViewToPlay() {
        // The last visible item plays only if its top is above 70% of the screen height, else the one before it
        val activeVisibleIndex = layoutManager.findLastVisibleItemPosition().let { lastVisible ->
            val lastVisibleView = layoutManager.findViewByPosition(lastVisible)
            // When the list is empty, the last position is RecyclerView.NO_POSITION, no view is
            // found and nothing plays.
            if (lastVisibleView != null) {
                // Example: with heightPixels 2000 the cut-off is 1400, so a last item whose top is
                // at y=1200 plays, while one at y=1500 yields to the item above it.
                if (locationOnScreen(lastVisibleView)[1] < obtainScreenHeight() * 0.7) {
                    lastVisible
                } else {
                    lastVisible - 1
                }
            } else null
        }
        activeVisibleIndex?.let {
            // If the chosen position has no laid-out view or no play window, the player is left
            // where it was.
            layoutManager.findViewByPosition(activeVisibleIndex)?.let { itemView ->
                itemView.findViewById<CardView>(R.id.home_hot_chat_play_window)?.let { window ->
                    // Find item need play
                    val videoUrl = mMainAdapter.getVideoUrlByPosition(activeVisibleIndex)
                    player.emerge(window as ViewGroup, videoUrl)
                }
            }
        }
    }

    private fun obtainScreenHeight(): Int {
        return requireContext().resources.displayMetrics.heightPixels
    }

    /**
     * Covers show and hide transactions, which do not trigger onPause or onResume.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            player.pause()
        } else {
            player.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        player.pause()
    }

    override fun onResume() {
        super.onResume()
        player.resume()
    }

    override fun onDestroy() {
        // The player is released before the base class tears the fragment down.
        player.destroy()
        super.onDestroy()
    }
}
