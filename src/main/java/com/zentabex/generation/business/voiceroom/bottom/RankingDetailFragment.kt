/*
 * Shows the ranking for one box type, selected by a position argument. newInstance stores the
 * position in the arguments, and initData reads it back. addLiveData then requests rankings and
 * observes the result. On success, the response entry at the same position supplies the rows.
 * Other statuses leave the list as it was.
 */
package com.zentabex.generation.business.voiceroom.bottom

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.zentabex.generation.base.BaseFragment
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.FragmentRankingDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.zentabex.generation.business.voiceroom.BaseFragment::class)
class RankingDetailFragment :
    Hilt_RankingDetailFragment<FragmentRankingDetailBinding>() {

    var position: Int = 0
    val viewModel: RankingDetailViewModel by viewModels()

    override fun initData() {
        // A fragment created without newInstance has null arguments, and !! then throws. If
        // initData has not run, position stays 0.
        position = arguments?.getInt("position")!!
    }

    override fun addLiveData() {
        // Box types are requested as position plus one, so position 0 asks for type 1.
        viewModel.getRankingList(position+1)
        viewModel.openRankingList.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    // The response list is indexed by the same position as the fragment, so entry
                    // 0 feeds the fragment at position 0.
                    mBinding.recyclerView.adapter = RankingDetailAdapter().also { it1 ->
                        it1.setList(it.data?.get(position)?.box_rank)
                    }
                }

                else -> {}
            }
        }
    }

    companion object {
        fun newInstance(position: Int): RankingDetailFragment {
            return RankingDetailFragment().also {
                it.arguments = Bundle().also { bundle -> bundle.putInt("position", position) }
            }
        }
    }
}
