/*
 * Shows one chat category as a six-column grid, backed by a MainChatViewModel read from the
 * fragment arguments. A ConcatAdapter stacks a recommendation header, recommended anchors, an
 * empty-state view and the main anchor list. Refresh and load-more on the SmartRefreshLayout call
 * getAnchor. The view model pushes back one-off events (toasts, adapter notifications, end of
 * loading) and state (load-more switch, empty state). The recommendation rows are enabled only for
 * the "all" category, and the span lookup depends on that flag.
 */
package com.zentabex.generation.business.mainpage.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseFragment
import com.zentabex.generation.business.mainpage.view.adapter.ChatAdapter
import com.zentabex.generation.business.mainpage.view.adapter.ChatRecommendAdapter
import com.zentabex.generation.business.mainpage.view.adapter.ChatRecommendHeadAdapter
import com.zentabex.generation.business.mainpage.viewmodel.MainChatViewModel
import com.zentabex.generation.business.userinfo.UserCenterActivity
import com.zentabex.generation.entity.Anchor
import com.zentabex.generation.ui.commen.FullEmptyAdapter
import com.zentabex.generation.utils.toast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ChatItemFragment :
    BaseFragment<MainChatViewModel>(),
    OnRefreshLoadMoreListener {

    companion object {
        const val CHAT_TAG = "CHAT_TAG"
        /**
         * Tag value that marks the "all" category; ChatGroupFragment uses it as the id of its
         * first tab.
         */
        const val ALL = "THIS TAG IS FOR ALL CATE TYPE"
    }

    override val viewModel by lazy {
        ViewModelProvider(this).get(MainChatViewModel::class.java)
    }
    override val layout: Int
        get() = layoutRes
    private val layoutRes = R.layout.fragment_chat_item
    private val mChatOsuHeadAdapter by lazy { ChatRecommendHeadAdapter() }
    private val mChatOsuAdapter by lazy { ChatRecommendAdapter(viewModel.recommendAnchorList) }
    private val mEmptyAdapter by lazy { FullEmptyAdapter() }
    private val mMainAdapter by lazy { ChatAdapter(viewModel.anchorList) }
    /**
     * Order matters: mSpanSizeLookup computes positions assuming head, recommendations, empty
     * view, then main list.
     */
    private val mAdapter by lazy {
        ConcatAdapter(
            mChatOsuHeadAdapter,
            mChatOsuAdapter,
            mEmptyAdapter,
            mMainAdapter
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the enable flags below, which read chatTag.
        viewModel.obtainData(arguments)
        // The subscriptions are set up before the first getAnchor/getRandomAnchor calls, so
        // handlers are in place when those requests report back.
        catch_(viewModel.observeEvent().subscribe(::onViewEvent))
        catch_(mChatOsuAdapter.observeEvent().subscribe(::onOsuEvent))
        catch_(mMainAdapter.observeEvent().subscribe(::onItemEvent))
        // Any head event simply asks for a new random set of recommendations.
        catch_(mChatOsuHeadAdapter.observeEvent().subscribe { viewModel.getRandomAnchor() })
        mChatOsuAdapter.enable = viewModel.chatTag == ALL
        mChatOsuHeadAdapter.enable = viewModel.chatTag == ALL
        // true requests a fresh first page, as in onRefresh; false in onLoadMore requests the next
        // page.
        viewModel.getAnchor(true)
        viewModel.getRandomAnchor()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.view!!.findViewById<RecyclerView>(R.id.main_chat_item_list)?.apply {
            // Six spans let rows hold one (6), two (3) or three (2) items.
            layoutManager = GridLayoutManager(requireContext(), 6).apply {
                spanSizeLookup = mSpanSizeLookup
            }
            adapter = mAdapter
        }
        this.view!!
            .findViewById<SmartRefreshLayout>(R.id.main_chat_item_refresh)
            ?.apply {
                setOnRefreshLoadMoreListener(this@ChatItemFragment)
            }
        // Subscribed here rather than in onCreate because the handler touches views.
        catch_(viewModel.observeState().subscribe(::onViewState))

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        //刷新应该是重新获取的
        viewModel.getAnchor(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.getAnchor(false)
    }

    private fun onViewEvent(event: MainChatViewModel.ViewEvent) {
        event.toast?.let { toast(it) }
        event.anchorNotify?.dispatch(mMainAdapter)
        event.randomAnchorNotify?.dispatch(mChatOsuAdapter)
        // Only whether finishLoad is non-null matters; both load-more and refresh indicators are
        // stopped, whichever was running.
        event.finishLoad?.let {
            view?.findViewById<SmartRefreshLayout>(R.id.main_chat_item_refresh)?.finishLoadMore()
            view?.findViewById<SmartRefreshLayout>(R.id.main_chat_item_refresh)?.finishRefresh()
        }
    }

    private fun onViewState(event: MainChatViewModel.ViewState) {
        view?.findViewById<SmartRefreshLayout>(R.id.main_chat_item_refresh)
            ?.setEnableLoadMore(event.loadMoreEnable)
        // Feeds the empty view and the span lookup, which checks emptyState.isEmpty().
        mEmptyAdapter.emptyState = event.emptyState
    }

    private fun onOsuEvent(item: Anchor) {
        UserCenterActivity.start(requireActivity(), item.user_id.toString())
    }

    private fun onItemEvent(data: Anchor) {}

    /**
     * Worked case with the head enabled and 3 recommendations: position 0 gives 6, positions 1–3
     * give 2, position 4 gives 6 when emptyState is empty, and later positions give 3. With the
     * head disabled, only position 0 with an empty emptyState gives 6, and everything else gives
     * 3.
     */
    private val mSpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            if (mChatOsuHeadAdapter.enable) {
                if (position == 0) {
                    //head
                    return 6
                } else if (position - 1 < mChatOsuAdapter.itemCount) {
                    return 2
                } else if (
                    mEmptyAdapter.emptyState.isEmpty() &&
                    position == mChatOsuAdapter.itemCount + 1
                ) {
                    //有内容-empty
                    return 6
                }
            }
            // With the head disabled, position 0 is the first item after the recommendation
            // sections.
            if (mEmptyAdapter.emptyState.isEmpty() && position == 0) {
                return 6
            }
            return 3
        }
    }
}
