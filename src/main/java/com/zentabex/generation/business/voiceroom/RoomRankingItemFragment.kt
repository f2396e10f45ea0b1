/*
 * Shows one page of a voice room ranking. Types 1 and 2 list users of the current room by
 * consumption or income, with the first page split between a header and a paged list. Type 3 and
 * any other value list rooms in a single list. Type and dayType come from the arguments set by
 * newInstance, and onCreateView picks the adapter from the type. onViewCreated then builds a
 * RefreshHelper whose load callback asks RoomRankingViewModel for a page. It also observes that
 * view model's LiveData and feeds each result back through handleData. The room id comes from the
 * activity-scoped VoiceRoomViewModel.
 */
package com.zentabex.generation.business.voiceroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zentabex.generation.business.userinfo.UserCenterActivity
import com.zentabex.generation.business.voiceroom.adapter.RankingUserAdapter
import com.zentabex.generation.business.voiceroom.adapter.RoomRankingAdapter
import com.zentabex.generation.business.voiceroom.viewmodel.RoomRankingViewModel
import com.zentabex.generation.business.voiceroom.viewmodel.VoiceRoomViewModel
import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.FragmentRoomRankingItemBinding
import com.zentabex.generation.entity.ListBean
import com.zentabex.generation.ui.widget.RoomRankingUserHeader
import com.zentabex.generation.utils.RefreshHelper
import dagger.hilt.android.AndroidEntryPoint
import com.zentabex.generation.entity.VoiceUserInfo
import com.zentabex.generation.entity.RoomRanking

/**
 * 房间榜单item
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class RoomRankingItemFragment : Hilt_RoomRankingItemFragment() {

    private lateinit var binding: FragmentRoomRankingItemBinding
    private var type: Int = 0
    private val roomViewModel by activityViewModels<VoiceRoomViewModel>()
    private val viewModel by viewModels<RoomRankingViewModel>()

    val adapter = RankingUserAdapter(3)
    val roomAdapter = RoomRankingAdapter()

    /**
     * Only assigned when type is not 3; it is read only from the type 1/2 observer, so it is
     * always initialized before use.
     */
    private lateinit var headerViewRoom: RoomRankingUserHeader
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRoomRankingItemBinding.inflate(inflater, container, false)

        // Without arguments the type falls back to 1, so the user list path is taken.
        type = arguments?.getInt("type") ?: 1
        if (type == 3) {
            binding.list.adapter = roomAdapter
        } else {
            binding.list.adapter = adapter
            headerViewRoom = RoomRankingUserHeader(requireContext())
            // The adapter is a field that outlives the view, so onCreateView can run again on the
            // same instance; clearing first keeps a single header.
            adapter.removeAllHeaderView()
            adapter.addHeaderView(headerViewRoom)
            headerViewRoom.setOnItemClickListener { _, item ->
                UserCenterActivity.start(requireContext(), item.user_id.toString())
            }
        }

        // Registered for every type, but only attached to the list when type is not 3.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            UserCenterActivity.start(requireContext(), item.user_id.toString())
        }



        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val roomId = roomViewModel.roomId
        val dayType = arguments?.getInt("dayType") ?: 0

        // Any type other than 1 or 2 falls through to the unpaged room ranking below.
        if (type == 1 || type == 2) {
            val helper = RefreshHelper<VoiceUserInfo>(binding.refresh) { pageNo ->
                when (type) {
                    1 -> viewModel.requestConsumeRanking(roomId, pageNo, dayType)
                    2 -> viewModel.requestIncomeRanking(roomId, pageNo, dayType)
                }
            }
            viewModel.roomUserRanking.observe(viewLifecycleOwner) { data ->
                helper.handleData(data) { pageNo, list ->
                    if (pageNo == 1) {
                        // the first three users are shown in the header
                        headerViewRoom.setValue(type, list)
                        // The header receives the whole list and the adapter only the rest; with
                        // 10 users, rows 3..9 (7 items) go to the list, and with fewer than 3 the
                        // range is empty so the list is cleared.
                        adapter.setList(list.slice(3 until list.size))
                    } else {
                        // Later pages are appended whole, since only page 1 feeds the header.
                        adapter.addData(list)
                    }
                }
            }
        } else {
            // The page number is ignored; every refresh reloads the full ranking for dayType.
            val helper = RefreshHelper<RoomRanking>(binding.refresh, false) { _ ->
                viewModel.requestRoomRanking(dayType)
            }
            viewModel.roomRanking.observe(viewLifecycleOwner) { data ->
                val result = if (data.status == Status.SUCCESS && data.data != null) Resource.success(
                    ListBean(data = data.data)
                ) else {
                    // Failures, loading states and successes with null data take this branch
                    // instead of being wrapped.
                    data.copyNothing()
                }
                helper.handleData(result) { _, list ->
                    roomAdapter.setList(list)
                }

            }
        }
    }

    companion object {

        /**
         * The keys written here must match the ones read in onCreateView and onViewCreated.
         */
        fun newInstance(type: Int, dayType: Int): RoomRankingItemFragment {
            val args = Bundle().apply {
                putInt("type", type)
                putInt("dayType", dayType)
            }
            return RoomRankingItemFragment().apply { arguments = args }
        }
    }

}
