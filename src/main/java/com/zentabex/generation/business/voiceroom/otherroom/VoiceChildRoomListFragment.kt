package com.zentabex.generation.business.voiceroom.otherroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentabex.generation.R
import com.zentabex.generation.business.voiceroom.VoiceRoomActivity
import com.zentabex.generation.business.voiceroom.viewmodel.VoiceRoomViewModel
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.FragmentVoiceChildRoomListBinding
import com.zentabex.generation.entity.VoiceRoom
import dagger.hilt.android.AndroidEntryPoint

/**
 * 语音房侧边栏：其他房间列表
 *
 * Sits in the room screen's drawer. Tapping another room leaves the current one and opens the
 * tapped room in its place.
 */
@AndroidEntryPoint(Fragment::class)
class VoiceChildRoomListFragment : Hilt_VoiceChildRoomListFragment() {

    private lateinit var binding: FragmentVoiceChildRoomListBinding
    private val viewModel by viewModels<VoiceChildRoomViewModel>()

    /**
     * Shared with the room screen, for the current room id and for leaving the room.
     */
    private val roomViewModel by activityViewModels<VoiceRoomViewModel>()
    private val adapter = OtherRoomAdapter(mutableListOf())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVoiceChildRoomListBinding.inflate(inflater, container, false)
        binding.rvRoomList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRoomList.adapter = adapter
        // The list has one page only, so there is no load-more.
        binding.mRefreshLayout.setEnableLoadMore(false)
        binding.mRefreshLayout.setOnRefreshListener {
            viewModel.getOtherRoomList()
        }
        adapter.setOnItemClick(::enterRoom)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.otherRoomBean.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.mRefreshLayout.finishRefresh()
                    val rooms = it.data?.data ?: emptyList()
                    adapter.addData(rooms, true)
                    binding.tvHint.visibility = if (rooms.isEmpty()) View.VISIBLE else View.GONE
                }
                Status.ERROR -> {
                    binding.mRefreshLayout.finishRefresh(false)
                    binding.tvHint.visibility =
                        if (adapter.mData.isEmpty()) View.VISIBLE else View.GONE
                }
                else -> {
                }
            }
        }
        viewModel.getOtherRoomList()
    }

    /**
     * The current room only closes the drawer. Any other room is entered through the same start
     * path as the room lists, after this room's socket, channel, group and seat are left.
     */
    private fun enterRoom(room: OtherSingleRoom) {
        requireActivity().findViewById<DrawerLayout>(R.id.drawer)?.closeDrawers()
        if (room.room_id.toString() == roomViewModel.roomId) return
        roomViewModel.onDestroy()
        VoiceRoomActivity.start(
            requireActivity(),
            VoiceRoom(
                images = room.images,
                name = room.name,
                room_id = room.room_id.toString(),
                tag = room.tag,
                hot = room.hot,
                imGroup = room.groupId,
                agoraToken = room.roomToken,
                bg_id = room.bg_id,
                count = room.count
            )
        )
        requireActivity().finish()
    }
}
