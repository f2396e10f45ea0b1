/*
 * Shows the blocked-user list in pages, with pull-to-refresh, load-more, unblocking and a tap on
 * the avatar to open that user's profile. getData collects the repository flow for the current
 * page, puts a successful page into blackUser and then increments page, and the observer set up in
 * addLiveData hands the rows to the adapter. Unblocking collects a second flow and, on success,
 * drops the matching row locally without fetching again.
 */
package com.zentabex.generation.business.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseVMBVActivity
import com.zentabex.generation.business.userinfo.UserCenterActivity
import com.zentabex.generation.data.repository.RoomRepository
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.ActivityBlackListBinding
import com.zentabex.generation.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseVMBVActivity::class)
class BlackListActivity : Hilt_BlackListActivity<ActivityBlackListBinding>() {

    @Inject
    lateinit var roomRepository: RoomRepository
    private val blackUser = MutableLiveData<BlackUser>()

    val mAdapter = BlackUserAdapter()
    var page = 1
    override fun initView() {
        mBinding.recyclerView.adapter = mAdapter
        getData()
    }

    override fun initClick() {
        mBinding.mRefreshLayout.setOnRefreshListener {
            // Refresh starts again from the first page, while load-more keeps the page number
            // already advanced by the last successful fetch.
            page = 1
            getData()
        }
        mBinding.mRefreshLayout.setOnLoadMoreListener {

            getData()
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data.getOrNull(position) ?: return@setOnItemClickListener

            // The adapter reports both the unblock button and the avatar through the one item
            // listener, so the clicked view's id picks the action.
            when (view.id) {
                R.id.tv_move -> {
                    removeBlack(
                        bean.user_id.toString(),position
                    )
                }
                R.id.img_header -> {
                    UserCenterActivity.start(this@BlackListActivity,bean.user_id.toString())
                }
            }
        }
    }

    /**
     * When the unblock succeeds, the row removed is the one currently holding that user id.
     */
    private fun removeBlack(userId: String,position: Int) {
        lifecycleScope.launch() {
            roomRepository.block(userId,"2").collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        toast("移除成功")
                        val index = mAdapter.data.indexOfFirst { bean -> bean.user_id.toString() == userId }
                        if (index >= 0) {
                            mAdapter.data.removeAt(index)
                            mAdapter.notifyDataSetChanged()
                        }

                    }

                    else -> {}
                }
            }
        }
    }

    override fun addLiveData() {
        blackUser.observe(this) {
            // setValue notifies active observers synchronously, so this runs before page++ and
            // page still holds the number just fetched; the flag is true only for the first page.
            mAdapter.addPendData(it.data.toMutableList(), page == 1)
        }
    }


    fun getData() {
        lifecycleScope.launch() {
            roomRepository.getBlackList(page).collect {
                // Any final status, success or not, stops both spinners, because the same fetch
                // serves refresh and load-more and a failed request must not leave the layout
                // loading.
                if (it.status != Status.LOADING) {
                    finishLoading()
                }
                when (it.status) {
                    Status.SUCCESS -> {
                        blackUser.value = it.data!!
                        // Advanced only after a success and after the LiveData update, so a failed
                        // fetch asks for the same page again next time.
                        page++
                    }
                    else -> {}
                }
            }
        }
    }

    private fun finishLoading() {
        mBinding.mRefreshLayout.finishRefresh()
        mBinding.mRefreshLayout.finishLoadMore()
    }
}
