/*
 * Shows live search results from the activity-scoped SearchTargetViewModel in a two-column grid.
 * As in the anchor list, an empty-state adapter sits before the result adapter in a ConcatAdapter.
 * Unlike the anchor list, this fragment starts no search of its own and only listens. Events
 * refresh rows of the result adapter, and state sets the empty state. Item clicks are subscribed
 * to, but nothing happens on a click.
 */
package com.zentabex.generation.business.search.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseFragment
import com.zentabex.generation.business.search.view.adapter.SearchLiveAdapter
import com.zentabex.generation.business.search.viewmodel.SearchTargetViewModel
import com.zentabex.generation.entity.LiveSearch
import com.zentabex.generation.ui.commen.FullEmptyAdapter

class SearchLiveFragment : BaseFragment<SearchTargetViewModel>() {

    override val viewModel: SearchTargetViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchTargetViewModel::class.java)
    }

    private val mMainAdapter by lazy {
        SearchLiveAdapter(viewModel.liveList)
    }

    private val mEmptyAdapter by lazy {
        FullEmptyAdapter()
    }

    private val mAdapter by lazy {
        ConcatAdapter(mEmptyAdapter, mMainAdapter)
    }

    // The empty-state item spans the full row of the two-column grid
    private val mSpanSize = object : GridLayoutManager.SpanSizeLookup() {
        // When results exist, each position takes 1 of the 2 spans, giving two items per row. When
        // mMainAdapter is empty, every position, including the empty-state row, takes both spans
        // and fills the row.
        override fun getSpanSize(position: Int): Int {
            return if (mMainAdapter.isEmpty()) 2 else 1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        `catch`(viewModel.event.subscribe(::onViewEvent))
        `catch`(mMainAdapter.clickEvent.subscribe(::onItemClick))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.view!!.findViewById<RecyclerView>(R.id.search_target_result)?.apply {
            // The span count of 2 here must match the 2 returned by mSpanSize, or the empty-state
            // row will not fill the grid's width.
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = mSpanSize
            }
            adapter = mAdapter
        }
        `catch`(viewModel.state.subscribe(::onViewState))
    }

    private fun onViewEvent(event: SearchTargetViewModel.ViewEvent) {
        event.liveNotifyItem?.dispatch(mMainAdapter)
    }

    private fun onViewState(state: SearchTargetViewModel.ViewState) {
        // The live empty state is kept separate from the anchor empty state in the shared view
        // state, so each tab shows its own.
        mEmptyAdapter.emptyState = state.liveEmptyState
    }

    private fun onItemClick(data: LiveSearch) {
    }

    override val layout: Int = R.layout.fragment_search_target
}
