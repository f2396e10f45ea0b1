/*
 * Shows a pull-to-refresh list of nearby chats, backed by a HomeViewModel shared with the host
 * activity. One RecyclerView stacks an empty-state adapter above a chat adapter that renders
 * viewModel.nearChatData directly. The viewModel's events push list changes into that adapter and
 * stop the spinners. Its state sets the empty placeholder and whether load-more is allowed. Item
 * clicks flow from the adapter into onItemClick.
 */
package com.zentabex.generation.business.mainpage.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseFragment
import com.zentabex.generation.business.mainpage.view.adapter.HomeNearChatAdapter
import com.zentabex.generation.business.mainpage.view.adapter.NearChatEmptyAdapter
import com.zentabex.generation.business.mainpage.viewmodel.HomeViewModel
import com.zentabex.generation.business.userinfo.UserCenterActivity
import com.zentabex.generation.entity.NearAnchorChat
import com.zentabex.generation.utils.locationPermission
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 *  附近聊天
 */

class HomeNearChatFragment : BaseFragment<HomeViewModel>() {

    private val layoutId = R.layout.fragment_home_near_chat
    /**
     * Scoped to requireActivity(), so every fragment of the same activity gets this same instance
     * and its nearChatData.
     */
    override val viewModel by lazy { ViewModelProvider(requireActivity()).get(HomeViewModel::class.java) }
    override val layout: Int
        get() = layoutId

    private val mEmptyAdapter by lazy { NearChatEmptyAdapter() }
    private val mMainAdapter by lazy { HomeNearChatAdapter(viewModel.nearChatData) }
    /**
     * The empty adapter comes first, so its placeholder sits above the chat rows.
     */
    private val mAdapter by lazy { ConcatAdapter(mEmptyAdapter, mMainAdapter) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These subscriptions start before onViewCreated, so events can arrive while view is null;
        // onViewEvent therefore reaches the view through null checks.
        catch_(viewModel.event.subscribe(::onViewEvent))
        catch_(mMainAdapter.observeEvent().subscribe(::onItemClick))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        catch_(viewModel.state.subscribe(::onViewState))

        this.view!!.findViewById<RecyclerView>(R.id.home_near_chat_list)?.let { list ->
            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = mAdapter
        }

        this.view!!.findViewById<SmartRefreshLayout>(R.id.home_near_chat_refresh)?.let { refresh ->
            refresh.setOnRefreshListener {
                getNearChatData()
            }
        }

        this.view!!.findViewById<SmartRefreshLayout>(R.id.home_near_chat_refresh)?.let { refresh ->
            refresh.setOnLoadMoreListener {
                viewModel.getNearChatData(false)
            }
        }

        // autoRefresh fires the refresh listener, so the first load also passes through the
        // location permission check.
        this.view!!.findViewById<SmartRefreshLayout>(R.id.home_near_chat_refresh)?.autoRefresh()
    }

    private fun onViewEvent(event: HomeViewModel.ViewEvent) {
        event.notifyNearChat?.dispatch(mMainAdapter)
        // Any non-null finishLoad ends both the refresh and load-more animations.
        if (event.finishLoad != null) {
            view?.findViewById<SmartRefreshLayout>(R.id.home_near_chat_refresh)?.finishRefresh()
            view?.findViewById<SmartRefreshLayout>(R.id.home_near_chat_refresh)?.finishLoadMore()
        }
    }

    private fun onViewState(state: HomeViewModel.ViewState) {
        mEmptyAdapter.setEmptyState(state.nearChatEmptyState)
        view?.findViewById<SmartRefreshLayout>(R.id.home_near_chat_refresh)?.setEnableLoadMore(state.nearChatLoadMoreEnable)
    }

    private fun onItemClick(item: NearAnchorChat) {
        // Only a status of 1 blocks opening the user page; any other value, including 0, opens it.
        if (1 != item.anchor_chat_status) {
            UserCenterActivity.start(requireActivity(), item.user_id)
        }
    }

    private fun getNearChatData() {
        // Refresh passes true here, while load-more passes false. If permission is refused, no
        // request is made and the viewModel gets an error message instead.
        locationPermission(this@HomeNearChatFragment, { viewModel.getNearChatData(true) }) {
            viewModel.locationPermissionError("您还没有开启定位权限")
        }
    }

}
