/*
 * Shows anchor search results from the activity-scoped SearchTargetViewModel in a vertical list,
 * with an empty-state adapter placed ahead of the result adapter in one ConcatAdapter. onCreate
 * subscribes to view-model events and to the result adapter's clicks, then starts the first anchor
 * search. onViewCreated attaches the list and subscribes to view state. Events update rows of the
 * result adapter, and state sets the empty state. Follow clicks go to the view model directly or,
 * for users already followed, through a confirmation dialog.
 */
package com.zentabex.generation.business.search.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseFragment
import com.zentabex.generation.business.search.view.adapter.SearchAnchorAdapter
import com.zentabex.generation.business.search.viewmodel.SearchTargetViewModel
import com.zentabex.generation.business.userinfo.UserCenterActivity
import com.zentabex.generation.ui.commen.FullEmptyAdapter

class SearchAnchorFragment : BaseFragment<SearchTargetViewModel>() {

    /**
     * Scoping to requireActivity() makes this fragment share one view model, and its anchorList,
     * with any other fragment of the same activity that does the same, such as the live search
     * list.
     */
    override val viewModel: SearchTargetViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchTargetViewModel::class.java)
    }

    private val mMainAdapter by lazy {
        SearchAnchorAdapter(viewModel.anchorList)
    }

    private val mEmptyAdapter by lazy {
        FullEmptyAdapter()
    }

    private val mAdapter by lazy {
        // The empty adapter comes first, so whatever it shows sits above the result rows.
        ConcatAdapter(mEmptyAdapter, mMainAdapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        `catch`(viewModel.event.subscribe(::onViewEvent))
        // The search starts in onCreate rather than onViewCreated, so rebuilding only the view
        // does not start another search.
        viewModel.anchorSearch(true)
        `catch`(mMainAdapter.clickEvent.subscribe(::onItemClick))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.view!!.findViewById<RecyclerView>(R.id.search_target_result)?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        `catch`(viewModel.state.subscribe(::onViewState))
    }

    private fun onViewEvent(event: SearchTargetViewModel.ViewEvent) {
        // The view model decides which rows changed, and this fragment only applies that change to
        // the result adapter.
        event.anchorNotifyItem?.dispatch(mMainAdapter)
    }

    private fun onViewState(state: SearchTargetViewModel.ViewState) {
        mEmptyAdapter.emptyState = state.anchorEmptyState
    }

    private fun onItemClick(event: SearchAnchorAdapter.ClickEvent) {
        if (event is SearchAnchorAdapter.ClickEvent.FollowClick) {
            // An already followed user needs a confirmation before unfollowing, while a user not
            // yet followed is followed at once.
            if (event.data.isFollow) {
                showCancelFollowDialog(event.data.user_id)
            } else viewModel.follow(event.data.user_id)
        } else if (event is SearchAnchorAdapter.ClickEvent.ItemClick) {
            UserCenterActivity.start(requireActivity(), event.data.user_id)
        }
    }

    private fun showCancelFollowDialog(uid: String) {
        MaterialDialog(requireContext()).show {
            title(text = "取消关注")
            message(text = "取消关注,将收不到Ta开播的信息,是否取消?")
            positiveButton(text = "确定") { viewModel.unFollow(uid) }
            negativeButton(text = "取消")
            // This binds the dialog to the fragment's lifecycle, so the dialog is dismissed when
            // the fragment is destroyed.
            lifecycleOwner(this@SearchAnchorFragment)
        }
    }

    override val layout: Int = R.layout.fragment_search_target
}
