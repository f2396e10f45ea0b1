/*
 * Loads ranking data for one type and period and shows it as a header plus a scrolling list.
 * onViewCreated reads type and dayType and wires RefreshHelper to request consume rankings when
 * type is 0 and income rankings for any other value. Each result from roomUserRanking goes back
 * through RefreshHelper: page 1 fills both the header and the adapter, and later pages only
 * append. Tapping a row or a header entry opens UserInfoDialogFragment for that user.
 */
package com.zentabex.generation.business.voiceroom.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.zentabex.generation.business.voiceroom.adapter.RankingUserAdapter
import com.zentabex.generation.business.voiceroom.dialog.UserInfoDialogFragment
import com.zentabex.generation.business.voiceroom.viewmodel.RoomRankingViewModel
import com.zentabex.generation.databinding.FragmentBattleItemBinding
import com.zentabex.generation.utils.RefreshHelper

import dagger.hilt.android.AndroidEntryPoint
import com.zentabex.generation.entity.VoiceUserInfo

@AndroidEntryPoint(Fragment::class)
class BattleItemFragment : Hilt_BattleItemFragment() {
    private lateinit var binding: FragmentBattleItemBinding
    /**
     * viewModels() scopes the ViewModel to this fragment, so each pager page keeps its own ranking
     * data.
     */
    private val viewModel: RoomRankingViewModel by viewModels()
    val adapter = RankingUserAdapter(3)

    lateinit var headerView: RankingUserHeader

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBattleItemBinding.inflate(inflater, container, false)


        headerView = RankingUserHeader(requireContext())
        // The adapter is a property that outlives the view, so clearing it first stops a recreated
        // view from stacking a second header.
        adapter.removeAllHeaderView()
        adapter.addHeaderView(headerView)
        adapter.setOnItemClickListener { _, _, position ->
            val d = UserInfoDialogFragment(adapter.getItem(position).user_id, true)
            d.show(childFragmentManager, null)
        }

        headerView.setOnItemClickListener { _, item ->
            val d = UserInfoDialogFragment(item.user_id, true)
            d.show(childFragmentManager, null)
        }
        binding.rv.adapter = adapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = requireArguments().getInt("type")
        val dayType = requireArguments().getInt("dayType")

        // The lambda is called with the page number to request, and the result arrives later
        // through roomUserRanking.
        val refresh = RefreshHelper<VoiceUserInfo>(binding.refresh) { page ->
            if (type == 0) viewModel.requestConsumeRanking("", page, dayType)
            else viewModel.requestIncomeRanking("", page, dayType)
        }

        viewModel.roomUserRanking.observe(viewLifecycleOwner) {
            refresh.handleData(it) { page, list ->
                if (page == 1) {
                    headerView.setValue(type, list)
                    adapter.setList(list.slice(3 until list.size))
                } else {
                    // Later pages are appended whole, since the header only covers the first page.
                    adapter.addData(list)
                }
            }
        }
    }

    companion object {
        fun newInstance(type: Int, dayType: Int): BattleItemFragment {
            return BattleItemFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putInt("dayType", dayType)
                }
            }
        }
    }

}
