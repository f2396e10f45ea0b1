/*
 * Base screen for paged lists: a subclass supplies a view model and the adapter for its rows, and
 * the screen wires a pull-to-refresh layout and a recycler view to them. Refresh asks for data
 * with true and load-more with false. The view model answers with one-off events (toasts, item
 * notifications, the end of loading) and with state that toggles load-more and sets the empty
 * view.
 */
package com.zentabex.generation.common.listset

import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseActivity
import com.zentabex.generation.ui.commen.FullEmptyAdapter
import com.zentabex.generation.utils.generalStyle
import com.zentabex.generation.utils.toast
import com.zentabex.generation.willpower.rxsupport.observe
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

abstract class ListActivity<T> : BaseActivity(), OnRefreshLoadMoreListener {

    abstract val mViewModel: ListViewModel<T>
    abstract val mMainAdapter: RecyclerView.Adapter<*>

    private val mEmptyAdapter: FullEmptyAdapter by lazy { FullEmptyAdapter() }

    /**
     * The empty-state adapter comes first, so its rows sit above the subclass's rows in the same
     * list.
     */
    private val mAdapter: ConcatAdapter by lazy {
        ConcatAdapter(
            mEmptyAdapter,
            mMainAdapter
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_generation)
        generalStyle()

        // Events are observed before the first request below, so that request's events have a
        // listener.
        mViewModel.event.observe(this, ::onViewEvent)

        findViewById<RecyclerView>(R.id.list_target)?.run {
            layoutManager = LinearLayoutManager(this@ListActivity)
            adapter = mAdapter
        }
        findViewById<SmartRefreshLayout>(R.id.list_refresh)?.setOnRefreshLoadMoreListener(this)
        mViewModel.requestData(true)

        mViewModel.state.observe(this, ::onViewState)
    }

    //region 请求事件
    private fun onViewEvent(event: ListViewModel.ViewEvent): Unit = with(event) {
        toast?.let { toast(it) }
        // Item changes go to the subclass adapter, and ConcatAdapter passes them on to the
        // combined list.
        notifyItem?.dispatch(mMainAdapter)
        // Any non-null value ends both load-more and refresh, because either of them may be the
        // one running.
        finishLoadRefresh?.let {
            findViewById<SmartRefreshLayout>(R.id.list_refresh)?.finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.list_refresh)?.finishRefresh()
        }
    }
    //endregion

    //region 数据状态
    private fun onViewState(state: ListViewModel.ViewState) {
        findViewById<SmartRefreshLayout>(R.id.list_refresh)?.setEnableLoadMore(state.loadMoreEnable)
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
