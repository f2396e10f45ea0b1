/*
 * Shows the user-home video tab as a two-column grid of videos from the activity-scoped
 * UserHomeViewModel, with a loading layout for the empty case. onCreate subscribes to view model
 * events, turns adapter item events into videoDetail calls with the video id, owner id and pay
 * flag, and requests the video data. Every event carrying isVideoEmpty refreshes the grid and
 * switches the loading layout's status.
 */
package com.zentabex.generation.business.userinfo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.loadstate.HnLoadingLayout
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseFragment
import com.zentabex.generation.business.userinfo.view.adapter.UserHomeVideoAdapter
import com.zentabex.generation.business.userinfo.viewmodel.UserHomeViewModel

/**
 * 描述：用户首页视频
 */
class UserHomeVideoFragment : BaseFragment<UserHomeViewModel>() {

    override val viewModel: UserHomeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(UserHomeViewModel::class.java)
    }

    override val layout: Int =
        R.layout.fragment_user_home

    /**
     * Built over viewModel.videoList; the fragment never passes a new list and only calls
     * notifyDataSetChanged when events arrive.
     */
    val mAdapter by lazy { UserHomeVideoAdapter(viewModel.videoList, ShareData.spConfigCoin) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        catch_(viewModel.observeEvent().subscribe(this::onViewState))
        catch_(mAdapter.observeEvent().subscribe { og ->
            og?.let { viewModel.videoDetail(og.id, og.user_id, og.isNeedPay) }
        })
        viewModel.videoData(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(layout, container, false).also { it.id = R.id.user_home_video }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.user_home_list).apply {
            // Two spans, so the videos are laid out two to a row.
            layoutManager = GridLayoutManager(requireActivity(), 2)
            adapter = mAdapter
            setHasFixedSize(true)
        }
        requireView().findViewById<HnLoadingLayout>(R.id.user_home_loading)
            .setEmptyImage(R.drawable.empty_com).setEmptyText("暂无视频")
        // Handles a list that is still empty when the view is built: status 1 is set at once,
        // before any event comes.
        if (viewModel.videoList.size <= 0) {
            requireView().findViewById<HnLoadingLayout>(R.id.user_home_loading)
                .setStatus(1)
        }
    }

    private fun onViewState(event: UserHomeViewModel.ViewState) {
        event.isVideoEmpty?.let {
            mAdapter.notifyDataSetChanged()
            // Status 1 when the list is empty, 0 otherwise; view? skips this when no view exists
            // at the time of the event.
            if (it) view?.findViewById<HnLoadingLayout>(R.id.user_home_loading)
                ?.setStatus(1)
            else view?.findViewById<HnLoadingLayout>(R.id.user_home_loading)
                ?.setStatus(0)
        }
    }

}
