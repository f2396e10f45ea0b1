/*
 * Lists box-opening records page by page. initClick attaches the adapter and sends load-more
 * events to addLiveData. addLiveData collects getOpenBoxList for the current page on a main-thread
 * scope, stops the refresh indicators once a non-loading status arrives, and on success passes the
 * page to the adapter and advances page. onDestroyView cancels the scope's children so collection
 * stops along with the view.
 */
package com.zentabex.generation.business.voiceroom.bottom

import com.zentabex.generation.data.repository.RoomRepository
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.FragmentOpenBoxRecordBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 *开盒记录
 */
@AndroidEntryPoint(com.zentabex.generation.business.voiceroom.BaseFragment::class)
class OpenBoxRecordFragment : Hilt_OpenBoxRecordFragment<FragmentOpenBoxRecordBinding>() {

    @Inject
    lateinit var roomRepository: RoomRepository

    /**
     * Dispatchers.Main lets collectors touch mBinding directly. cancelChildren, unlike cancel,
     * leaves the scope usable for later launches.
     */
    val scope = CoroutineScope(Job() + Dispatchers.Main)

    override fun onDestroyView() {
        scope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    val mAdapter = OpenBoxRecordAdapter()
    /**
     * Starts at 1 so the first successful load clears the adapter. It goes up by one after each
     * success.
     */
    var page = 1

    override fun initClick() {
        mBinding.recyclerView.adapter = mAdapter
        mBinding.mRefreshLayout.apply {
            setOnLoadMoreListener { addLiveData() }
        }
    }

    override fun addLiveData() {
        scope.launch {
            roomRepository.getOpenBoxList(page.toString()).collect {
                // Both indicators stop on success or any other final status, but not while
                // loading.
                if (it.status != Status.LOADING) {
                    mBinding.mRefreshLayout.finishRefresh()
                    mBinding.mRefreshLayout.finishLoadMore()
                }
                if (it.status == Status.SUCCESS) {
                    mAdapter.addThisData(page, it.data?.data!!)
                    //是否有下一页
                    mBinding.mRefreshLayout.setNoMoreData(it.data.data!!.isEmpty() == true)
                    page++
                }
            }
        }
    }
}
