/*
 * Shows a list of users that can be refreshed and paged, with a banner header and an empty-state
 * row above it. In onCreate, the fragment subscribes to view-model events, row clicks, banner
 * clicks and banner toggles, then loads the first page. onViewCreated attaches the refresh
 * listener and the concatenated adapter, and observes list state on the view lifecycle.
 * Pull-to-refresh and load-more feed back into the same getUser call, and the resulting events
 * stop the refresh animations.
 */
package com.zentabex.generation.business.mainpage.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.datafusion.business.UserConfig
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseFragment
import com.zentabex.generation.business.mainpage.view.adapter.NoticeHeader
import com.zentabex.generation.business.mainpage.view.adapter.UserListAdapter
import com.zentabex.generation.business.mainpage.viewmodel.HomeUserViewModel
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

class UserListFragment : BaseFragment<HomeUserViewModel>(), OnRefreshLoadMoreListener {

    private val layoutId = R.layout.fragment_just_list

    override val viewModel: HomeUserViewModel by lazy {
        ViewModelProvider(this).get(HomeUserViewModel::class.java)
    }

    private val mMainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    private val mHeader by lazy {
        NoticeHeader(mMainViewModel.mBanner)
    }

    private val mMainAdapter by lazy {
        UserListAdapter(viewModel.anchorList)
    }

    private val mEmptyAdapter by lazy { FullEmptyAdapter() }

    /**
     * Adapters are shown in this order: banner header, then the empty-state row, then the user
     * rows.
     */
    private val mAdapter by lazy { ConcatAdapter(mHeader, mEmptyAdapter, mMainAdapter) }

    /**
     * Created on first banner click and reused for later clicks.
     */
    private val mFirstDialog by lazy { FirstNightDialog().apply { lifecycleOwner(this@UserListFragment) } }

    override val layout: Int get() {
        return layoutId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These observers use the fragment as owner rather than the view lifecycle, so events can
        // arrive when no view exists. That is why onViewEvent reaches the refresh layout through
        // view?.
        viewModel.event.observe(this) { onViewEvent(it) }
        mMainAdapter.clickEvent.observe(this) { onItemClickEvent(it) }
        mHeader.getClickEvent().observe(this) { onBannerClickEvent(it) }
        mMainViewModel.bannerEvent.observe(this) {
            // If the header is off, or the new value is false, the value is just assigned. When it
            // is already on and true arrives again, row 0 is redrawn instead. For example:
            // off→true enables it, on→false disables it, on→true refreshes it.
            if (!mHeader.isEnable || !it) {
                mHeader.isEnable = it
            } else {
                mHeader.notifyItemChanged(0)
            }
        }
        viewModel.getUser(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The refresh listener, the layout manager and the adapter must be set here, after the
        // view exists, so the callbacks below can reach them.
        requireView().findViewById<SmartRefreshLayout>(R.id.fragment_list_refresh)?.let {
            it.setEnableRefresh(true)
            it.setOnRefreshLoadMoreListener(this)
        }
        requireView().findViewById<RecyclerView>(R.id.fragment_list_target)?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        viewModel.state.observe(viewLifecycleOwner) { onViewState(it) }
    }

    private fun onViewEvent(event: HomeUserViewModel.ViewEvent) {
        if (event.toast != null) {
            toast(event.toast)
        }
        event.notifyItem?.dispatch(mMainAdapter)

        // A single signal stops both the load-more and refresh animations, whichever one was
        // running.
        if (event.finishLoadRefresh != null) {
            view?.findViewById<SmartRefreshLayout>(R.id.fragment_list_refresh)
                ?.finishLoadMore()
            view?.findViewById<SmartRefreshLayout>(R.id.fragment_list_refresh)
                ?.finishRefresh()
        }
    }

    private fun onViewState(state: HomeUserViewModel.ViewState) {
        // The state decides whether paging is offered, for example turning it off after the last
        // page.
        requireView().findViewById<SmartRefreshLayout>(R.id.fragment_list_refresh)?.setEnableLoadMore(
            state.loadMoreEnable
        )
        mEmptyAdapter.setEmptyState(state.emptyState)
    }

    private fun onItemClickEvent(event: UserListAdapter.Event) {
        when (event) {
            is UserListAdapter.Event.Chat -> {
                // The signed-in user's id is a string, so the row id is converted before the
                // comparison. Chatting with yourself is refused with a toast.
                if (UserConfig.user().user_id == event.data.user_id.toString()) {
                    toast("不能与自己聊天哦~")
                    return
                }
                val data = event.data
                PageRouter.navigate2TextChat(
                    data.user_id.toString(),
                    data.user_nickname,
                    data.user_avatar,
                    data.chat_room_id
                )
            }
            is UserListAdapter.Event.Call -> {
                // The same self-check as for chat, applied before a call.
                if (UserConfig.user().user_id == event.data.user_id.toString()) {
                    toast("不能与自己快聊哦~")
                    return
                }
                val data = event.data
                PageRouter.navigate2CallBefore(data.user_id.toString(), data.user_avatar)
            }
            is UserListAdapter.Event.Info -> {
                UserCenterActivity.start(requireActivity(), event.data.user_id.toString())
            }
        }
    }


    private fun onBannerClickEvent(banner: Banner) {
        // Only the types "sc" and "url" are handled. Banners of any other type do nothing when
        // clicked.
        when (banner.type) {
            "sc" -> mFirstDialog.show(parentFragmentManager, "sc")
            "url" -> {
                PageRouter.navigate2Web(banner.carousel_href)
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // false asks for the next page, while refresh and first load pass true.
        viewModel.getUser(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.getUser(true)
    }

}
