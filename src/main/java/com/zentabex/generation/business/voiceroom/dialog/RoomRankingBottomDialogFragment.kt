/*
 * Hosts three ranking pages in a bottom sheet, with a ViewPager2 fed by RoomRankingPageAdapter and
 * tabs labelled from titles through TabLayoutMediator. The sheet closes whenever the
 * activity-scoped VoiceRoomViewModel emits dismissRankingDialog, so other code sharing that view
 * model can close it.
 */
package com.zentabex.generation.business.voiceroom.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.zentabex.generation.business.voiceroom.viewmodel.VoiceRoomViewModel
import com.zentabex.generation.databinding.DialogBottomRoomRankingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class RoomRankingBottomDialogFragment : Hilt_RoomRankingBottomDialogFragment() {

    /**
     * Ranking types equal the pager position plus one; for example, position 1 gives TYPE_CHARM
     * (2).
     */
    companion object {
        const val TYPE_CONTRIBUTION = 1
        const val TYPE_CHARM = 2
        const val TYPE_ROOM = 3
    }

    /**
     * Indexed by pager position, so the order must follow the TYPE constants, and the size must
     * match the adapter's count of 3.
     */
    private val titles = listOf("贡献榜", "魅力榜", "房间榜")
    private lateinit var binding: DialogBottomRoomRankingBinding
    private val viewModel: VoiceRoomViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBottomRoomRankingBinding.inflate(inflater, container, false)
        // Passing this fragment ties the pages' lifecycles to the sheet rather than to the
        // activity.
        binding.pager.adapter = RoomRankingPageAdapter(this)
        binding.tablayout.let { tab ->
            TabLayoutMediator(tab, binding.pager) { tab, position ->
                tab.text = titles[position]
            }.attach()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any emission dismisses the sheet, whatever its value.
        viewModel.dismissRankingDialog.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

}
