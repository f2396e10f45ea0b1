/*
 * Shows one page of visitor records as a refreshable, paged list. The tab position from the
 * arguments becomes a request type, and RefreshHelper asks VisitorViewModel for each page. The
 * visitorList observer then feeds the results into one of two adapters. Type 2 is shown as rooms,
 * so its VoiceUserInfo items are mapped to RoomRanking first, while the other types are shown as
 * users. Item clicks open a user page or a voice room.
 */
package com.zentabex.generation.business.visitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.hn.library.global.HnConstants
import com.zentabex.generation.business.userinfo.UserCenterActivity
import com.zentabex.generation.business.voiceroom.VoiceRoomActivity
import com.zentabex.generation.business.voiceroom.adapter.RankingUserAdapter
import com.zentabex.generation.business.voiceroom.adapter.RoomRankingAdapter
import com.zentabex.generation.databinding.EmptyVisitorBinding
import com.zentabex.generation.databinding.FragmentVisitorBinding
import com.zentabex.generation.entity.RoomRanking
import com.zentabex.generation.entity.VoiceUserInfo
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.utils.RefreshHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class VisitorFragment : Hilt_VisitorFragment() {
    companion object {
        /**
         * Stores the 0-based pager position under "type"; onViewCreated adds 1 before it makes
         * requests.
         */
        fun newInstance(type: Int): VisitorFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = VisitorFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentVisitorBinding
    /**
     * Set in onViewCreated, and it decides which adapter the observer fills.
     */
    var isTypeRoom = false
    private val viewModel by viewModels<VisitorViewModel>()
    val userAdapter = RankingUserAdapter(isVisitor = true)
    val roomAdapter = RoomRankingAdapter(true)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentVisitorBinding.inflate(inflater, container, false).apply {
            binding = this
            ivPerfect.setOnClickListener {
                PageRouter.navigate2EditInfo(Bundle().apply {
                    putSerializable(HnConstants.Intent.DATA, null)
                })
            }
            userAdapter.setOnItemClickListener { _, _, position ->
                val item = userAdapter.getItem(position)
                UserCenterActivity.start(requireContext(), item.to_user_id)
            }
            roomAdapter.setOnItemClickListener { _, _, position ->
                val item = roomAdapter.getItem(position)
                VoiceRoomActivity.start(requireActivity(), item.room_id)
            }
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tab position is 0-based, the requested visitor type is 1-based
        val type = requireArguments().getInt("type") + 1
        isTypeRoom = type == 2
        // Each refresh or load-more calls this with a page number; the result arrives later
        // through visitorList, not as a return value.
        val helper = RefreshHelper<VoiceUserInfo>(binding.refresh, true) { page ->
            viewModel.requestVisitorList(type, page)
        }
        // The empty-state text follows the type: 1, 2, or anything else, which means 3 here.
        val emptyBinding = EmptyVisitorBinding.inflate(layoutInflater).apply {
            emptyMessageText.text = when (type) {
                1 -> "你还没有看过别人哦"
                2 -> "快去房间看看吧"
                else -> "还没人看过你哦"
            }
        }
        if (isTypeRoom) {
            binding.rv.adapter = roomAdapter
            roomAdapter.setEmptyView(emptyBinding.root)
        } else {
            binding.rv.adapter = userAdapter
            userAdapter.setEmptyView(emptyBinding.root)
        }
        // Tying the observer to the view's lifecycle keeps updates away from a destroyed view's
        // binding and adapters.
        viewModel.visitorList.observe(viewLifecycleOwner) {
            // Page 1 replaces the whole list as a refresh, and later pages append; for example,
            // page 2 of type 2 is converted and added after the rooms already shown.
            helper.handleData(it) { page, data ->
                if (page == 1) {
                    if (isTypeRoom) roomAdapter.setList(data.convertInfoToRoom())
                    else userAdapter.setList(data)
                } else {
                    if (isTypeRoom) roomAdapter.addData(data.convertInfoToRoom())
                    else userAdapter.addData(data)
                }
            }
        }
    }

    /**
     * Builds each RoomRanking from the visitor record's room id, name, images and update time, and
     * passes empty strings for the first and fifth arguments.
     */
    fun List<VoiceUserInfo>.convertInfoToRoom() =
        this.map {
            RoomRanking("", it.room_id, it.name, it.images, "", it.update_time)
        }
}
