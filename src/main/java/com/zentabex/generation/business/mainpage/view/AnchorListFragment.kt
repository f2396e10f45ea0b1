/*
 * Shows anchors in a two-column grid with pull-to-refresh and load-more, below a banner header and
 * an empty-state slot, all joined in one ConcatAdapter. The fragment-scoped HomeAnchorViewModel
 * supplies the data. onCreate starts the first load and subscribes to one-off events: toasts, item
 * change dispatches and the end of the spinner. onViewCreated wires up the list and subscribes to
 * state: the load-more switch and the empty state. Banner data and its show/refresh signal come
 * from the activity-scoped MainViewModel. Taps on items and banners lead to the user center, a web
 * page or a dialog.
 */
package com.zentabex.generation.business.mainpage.view

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.crutch.Logger
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseFragment
import com.zentabex.generation.business.mainpage.view.adapter.AnchorListAdapter
import com.zentabex.generation.business.mainpage.view.adapter.NoticeHeader
import com.zentabex.generation.business.mainpage.viewmodel.HomeAnchorViewModel
import com.zentabex.generation.business.mainpage.viewmodel.HomeAnchorViewModel.ViewEvent
import com.zentabex.generation.business.mainpage.viewmodel.HomeAnchorViewModel.ViewState
import com.zentabex.generation.business.mainpage.viewmodel.MainViewModel
import com.zentabex.generation.business.userinfo.UserCenterActivity
import com.zentabex.generation.entity.Banner
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.ui.commen.FullEmptyAdapter
import com.zentabex.generation.ui.dialog.FirstNightDialog
import com.zentabex.generation.utils.toast
import com.zentabex.generation.willpower.rxsupport.observe
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class AnchorListFragment : BaseFragment<HomeAnchorViewModel>(), OnRefreshLoadMoreListener {

    /**
     * Scoped to this fragment, so each instance keeps its own anchor list and paging state.
     */
    override val viewModel by lazy {
        ViewModelProvider(this).get(HomeAnchorViewModel::class.java)
    }
    /**
     * Scoped to the host activity, so the banner list and bannerEvent are shared with that
     * activity.
     */
    private val mMainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    @LayoutRes
    override val layout: Int = R.layout.fragment_just_list

    private val mHeader by lazy {
        NoticeHeader(mMainViewModel.mBanner)
    }

    private val mMainAdapter by lazy {
        AnchorListAdapter(viewModel.anchorList)
    }

    private val mEmptyAdapter by lazy {
        FullEmptyAdapter()
    }

    /**
     * The order sets the positions: header items first, then the empty-state item, then the
     * anchors. mSpanSize relies on this order.
     */
    private val mAdapter by lazy {
        ConcatAdapter(mHeader, mEmptyAdapter, mMainAdapter)
    }

    private val mFirstDialog by lazy {
        FirstNightDialog().also {
            it.lifecycleOwner(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are passed in before the first getAnchor call, which runs at the end of
        // onCreate.
        viewModel.initData(arguments)
        viewModel.getEvent().subscribe(::onViewEvent)
            .let(::catch_)

        mMainAdapter.clickEvent.subscribe(::onItemClickEvent)
            .let(::catch_)

        mHeader.getClickEvent().subscribe(::onBannerClickEvent)
            .let(::catch_)

        // The first load uses the same true flag as pull-to-refresh. Its events can arrive before
        // the view exists, so onViewEvent looks up the layout through the nullable view.
        viewModel.getAnchor(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<SmartRefreshLayout>(R.id.fragment_list_refresh)
            ?.apply {
                setEnableRefresh(true)
                setOnRefreshLoadMoreListener(this@AnchorListFragment)
            }
        requireView().findViewById<RecyclerView>(R.id.fragment_list_target)
            ?.apply {
                layoutManager = GridLayoutManager(requireContext(), 2)
                    .also { it.spanSizeLookup = mSpanSize }
                adapter = mAdapter
            }
        viewModel.getState().subscribe(::onViewState)
            .let(::catch_)

        // If the header is already shown, a true value refreshes its item at position 0. Otherwise
        // the value becomes isEnable: true shows the header and false hides it.
        mMainViewModel.bannerEvent.observe(this) {
            if (mHeader.isEnable && it) {
                mHeader.notifyItemChanged(0)
            } else {
                mHeader.isEnable = it
            }
        }
    }

    private val mSpanSize = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return when (position) {
                // Header enabled and emptyState.isEmpty() true gives spans 2, 2 for positions 0
                // and 1. Header enabled with isEmpty() false gives 2, 1. Header disabled with
                // isEmpty() true gives 2, 1. Both false gives 1, 1. Every later position takes one
                // of the two columns.
                0 -> if (mHeader.isEnable or mEmptyAdapter.emptyState.isEmpty()) 2 else 1
                1 -> if (mHeader.isEnable and mEmptyAdapter.emptyState.isEmpty()) 2 else 1
                else -> 1
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.getAnchor(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.getAnchor(false)
    }

    private fun onViewEvent(event: ViewEvent) {
        event.toast?.let { toast(it) }
        event.notifyItem?.dispatch(mMainAdapter)
        // A single flag ends both the load-more and the refresh animation, because the event does
        // not say which one started the request.
        event.finishLoadRefresh?.let {
            view?.findViewById<SmartRefreshLayout>(R.id.fragment_list_refresh)?.finishLoadMore()
            view?.findViewById<SmartRefreshLayout>(R.id.fragment_list_refresh)?.finishRefresh()
        }
    }

    private fun onViewState(state: ViewState) {
        // state.loadMoreEnable turns the pull-up gesture on or off, and emptyState decides what
        // the empty slot shows.
        view?.findViewById<SmartRefreshLayout>(R.id.fragment_list_refresh)?.setEnableLoadMore(state.loadMoreEnable)
        mEmptyAdapter.setEmptyState(state.emptyState)
    }

    private fun onItemClickEvent(event: AnchorListAdapter.Event) {
        when (event) {
            is AnchorListAdapter.Event.Info -> UserCenterActivity.start(
                requireActivity(),
                event.data.user_id.toString()
            )
            is AnchorListAdapter.Event.Call -> {
            }
            else -> Unit
        }
    }

    private fun onBannerClickEvent(banner: Banner) {
        // The type is logged first. Types other than "url" and "sc" do nothing beyond this log.
        Logger.log(banner.type.toString())
        when (banner.type) {
            "url" -> PageRouter.navigate2Web(banner.carousel_href)
            "sc" -> mFirstDialog.show(parentFragmentManager, "sc")
        }

    }
}
