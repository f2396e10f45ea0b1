/*
 * Shows a paginated list of posts for a type and optional target user, loaded through
 * PersonalVideoViewModel and shown by PostAdapter inside a refresh layout. initData reads the
 * arguments, then addLiveData sends the first request and observes the results. Each success hands
 * the data to the adapter and advances the view model's page. Refresh and new-post events reset
 * page to 1 before requesting. clickPosition is shared state: item clicks set it, and later like
 * results and refresh or delete bus events act on that row.
 */
package com.zentabex.generation.business.mainpage.view

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zentabex.generation.R
import com.zentabex.generation.business.mainpage.view.adapter.PostAdapter
import com.zentabex.generation.business.mainpage.view.adapter.PostDetailBean
import com.zentabex.generation.business.mainpage.viewmodel.PersonalVideoViewModel
import com.zentabex.generation.business.userinfo.UserCenterActivity
import com.zentabex.generation.business.voiceroom.VoiceRoomActivity
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.FragmentPostBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * @classNmae PostFragment
 * @description 动态
 */
@AndroidEntryPoint(BaseVmFragment::class)
class PostFragment : Hilt_PostFragment<FragmentPostBinding>() {
    companion object {
        /**
         * Stores "type" and "toUserId" in the arguments; initData reads them back, and type must
         * not be null there.
         */
        fun newInstance(type: String, toUseId: String?): PostFragment {
            val args = Bundle()
            args.putString("type", type)
            args.putString("toUserId", toUseId)
            val fragment = PostFragment()
            fragment.arguments = args
            return fragment
        }
    }

    val mViewModel: PersonalVideoViewModel by viewModels()

    val mAdapter = PostAdapter()

    /**
     * Stays -1 until an item is clicked; later handlers use whichever position was clicked last.
     */
    var clickPosition = -1

    var type: String = ""

    var toUserId:String? = null


    override fun initData() {
        // The !! throws if the fragment was created without a "type" argument.
        type = requireArguments().getString("type")!!
        toUserId = requireArguments().getString("toUserId")
    }

    override fun initView() {
        mBinding.recyclerView.adapter = mAdapter
    }

    override fun addLiveData() {
        mViewModel.getPostList(type,toUserId)
        mViewModel.postBean.observe(viewLifecycleOwner, { resource ->
            if (resource.status != Status.LOADING)
                // Any status other than loading, errors included, stops both the refresh and the
                // load-more spinner.
                finishLoading()
            when (resource.status) {
                Status.SUCCESS -> {
                    // current_page == 1 is passed as the adapter's second flag, so the first page
                    // is handled apart from later pages; the !! throws when the list is null.
                    mAdapter.addPendData(resource.data?.data!!.toMutableList(), resource.data?.current_page == 1)
                    // After page 1 loads, page becomes 2, so the next load-more asks for page 2.
                    mViewModel.page++
                    //发送列表总数
                    if (type == "3")
                        LiveEventBus.get<Any>("event_post_count").post(resource.data?.total)
                }
                else -> {}
            }
        })
        mViewModel.isLikeResult.observe(viewLifecycleOwner, { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    // Toggles the row at clickPosition, so another click before this result
                    // arrives moves the change to that row.
                    mAdapter.changeLikeStatus(clickPosition)
                }
                else -> {}
            }
        })

        //帖子刷新回调
        LiveEventBus.get<Any>("event_post_refresh").observe(viewLifecycleOwner, {
            // The cast throws if the event carries anything other than a PostDetailBean.
            mAdapter.refreshWithPosition(clickPosition, it as PostDetailBean)
        })

        //帖子删除回调
        LiveEventBus.get<Any>("event_post_delete").observe(viewLifecycleOwner, {
            mAdapter.deleteWithPosition(clickPosition, it as PostDetailBean)
        })

        //帖子发布成功回调
        LiveEventBus.get<Any>("event_post_success").observe(viewLifecycleOwner, {
            // Resetting to 1 makes the request fetch the first page again.
            mViewModel.page = 1
            mViewModel.getPostList(type,toUserId)
        })
    }

    private fun finishLoading() {
        mBinding.mRefreshLayout.finishLoadMore()
        mBinding.mRefreshLayout.finishRefresh()
    }

    override fun initClick() {
        mBinding.mRefreshLayout.setOnLoadMoreListener {
            mViewModel.getPostList(type,toUserId)
        }
        mBinding.mRefreshLayout.setOnRefreshListener {
            mViewModel.page = 1
            mViewModel.getPostList(type,toUserId)
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            clickPosition = position
            val postDetail = mAdapter.data[position] as PostDetailBean
            when (view.id) {
                -1 -> {
                    PostDetailActivity.launch(requireContext(), postDetail)
                }
                R.id.img_header -> {
                    if (postDetail.roomId.isEmpty()) {
                        // Skips opening a user center when the host activity is already one.
                        if (requireActivity() !is UserCenterActivity)
                            UserCenterActivity.start(requireActivity(), postDetail.user_id.toString())
                    } else {
                        VoiceRoomActivity.start(requireActivity(), postDetail.roomId)
                    }
                }
                R.id.tv_name -> {
                    UserCenterActivity.start(requireActivity(),postDetail.user_id.toString())
                }
                R.id.ll_like -> {
                    // Sends the opposite of the current like state as a string.
                    mViewModel.doPostLike(postDetail.id.toString(), if (postDetail.isLike) "false" else "true")
                }
            }
        }
    }
}
