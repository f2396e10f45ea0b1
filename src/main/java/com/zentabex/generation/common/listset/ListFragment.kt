/*
 * Fragment form of the list screen. A subclass supplies the view model and row adapter, and the
 * view gets a recycler view that shows an empty-state adapter followed by those rows. A
 * pull-to-refresh layout requests with true on refresh and false on load-more. Events and state
 * from the view model show toasts, notify rows, end loading, toggle load-more and set the empty
 * view.
 */
package com.zentabex.generation.common.listset

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.generation.R
import com.zentabex.generation.ui.commen.FullEmptyAdapter
import com.zentabex.generation.utils.toast
import com.zentabex.generation.willpower.rxsupport.observe
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

abstract class ListFragment<T> : Fragment(R.layout.fragment_just_list), OnRefreshLoadMoreListener {

    abstract val mViewModel: ListViewModel<T>
    abstract val mMainAdapter: RecyclerView.Adapter<*>

    private val mEmptyAdapter: FullEmptyAdapter by lazy { FullEmptyAdapter() }

    private val mAdapter: ConcatAdapter by lazy {
        ConcatAdapter(
            mEmptyAdapter,
            mMainAdapter
        )
    }

    /**
     * Runs after onViewCreated, so the list and the refresh listener are in place before the first
     * request.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel.event.observe(this, ::onViewEvent)
        mViewModel.requestData(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.fragment_list_target)?.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.fragment_list_refresh)?.setOnRefreshLoadMoreListener(this)
        // State is observed once the view exists, since its handler looks up views through
        // requireView.
        mViewModel.state.observe(this, ::onViewState)
    }

    //region 请求事件
    private fun onViewEvent(event: ListViewModel.ViewEvent): Unit = with(event) {
        toast?.let { toast(it) }
        notifyItem?.dispatch(mMainAdapter)
        // Any non-null value ends both load-more and refresh, whichever of them was running.
        finishLoadRefresh?.let {
            requireView().findViewById<SmartRefreshLayout>(R.id.fragment_list_refresh)?.finishLoadMore()
            requireView().findViewById<SmartRefreshLayout>(R.id.fragment_list_refresh)?.finishRefresh()
        }
    }
    //endregion

    //region 数据状态
    private fun onViewState(state: ListViewModel.ViewState) {
        requireView().findViewById<SmartRefreshLayout>(R.id.fragment_list_refresh)?.setEnableLoadMore(state.loadMoreEnable)
        mEmptyAdapter.setEmptyState(state.emptyState)
    }
    //endregion

    //region 刷新回调
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.requestData(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.requestData(true)
    }
    //endregion
}
