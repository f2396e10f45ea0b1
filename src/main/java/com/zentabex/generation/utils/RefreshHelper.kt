/*
 * Drives paging for a SmartRefreshLayout: construction requests page 1, pull-to-refresh resets to
 * page 1, load-more asks for the next page, and the caller feeds each Resource result back through
 * handleData. The page counter is shared by the listeners and handleData, so each result is
 * treated as belonging to the page last requested.
 */
package com.zentabex.generation.utils

import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.entity.ListBean
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class RefreshHelper<T>(private val refreshLayout: SmartRefreshLayout, private val needLoadMore: Boolean = true, private val request: (Int) -> Unit) {
    private var page = 1

    init {
        // 初始化加载样式
        refreshLayout.run {
            setRefreshHeader(ClassicsHeader(context))
            setRefreshFooter(ClassicsFooter(context))
            autoRefresh()
            request(page)

            // 刷新监听器
            setEnableLoadMore(needLoadMore)
            setOnRefreshListener {
                // Load more stays off during a refresh; handleData turns it back on once a
                // non-loading result arrives.
                setEnableLoadMore(false)
                page = 1
                request(page)
            }

            // 加载更多监听器
            setEnableAutoLoadMore(true)
            setEnableLoadMoreWhenContentNotFull(false)  // 设置内容没有满屏时时候可以继续加载
            setOnLoadMoreListener {
                setEnableLoadMore(true)
                // The page advances before the request; handleData steps it back on failure so a
                // retry asks for the same page again.
                request(++page)
            }
        }
    }

    fun handleData(data: Resource<ListBean<T>>, load: (page: Int, data: List<T>) -> Unit) {
        if (data.status != Status.LOADING) refreshLayout.finishRefresh(data.status == Status.SUCCESS)
        refreshLayout.setEnableLoadMore(data.status != Status.LOADING && needLoadMore)
        if (data.status == Status.SUCCESS && data.data != null) {
            val item = data.data.data
            load(page, item)
            // A short page means the list has ended: perPage 20 with 7 items on page 3 shows the
            // no-more-data footer, while a short first page makes no footer call.
            if (item.size < data.data.perPage) {
                if (page != 1) refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                refreshLayout.finishLoadMore()
            }
        } else if (data.status != Status.LOADING) {
            refreshLayout.finishLoadMore(false)
            // Undoes the ++page from the load-more listener; page 1 is never decremented.
            if (page > 1) page--
        }
    }

    fun setPage(page: Int) {
        this.page = page
    }
}
