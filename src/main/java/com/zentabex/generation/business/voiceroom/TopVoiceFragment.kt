/*
 * Hosts the top bar of a voice room: room name and ID, online count, follow button, a
 * top-contributor list, a winner label and a gift banner. Room data comes from an activity-scoped
 * view model that other screens also use, so its updates and dialog requests reach this view. A
 * second, fragment-scoped view model only decides whether the room notice opens by itself. Buttons
 * open child dialogs through childFragmentManager, and observers refresh the views for as long as
 * the view lifecycle lasts.
 */
package com.zentabex.generation.business.voiceroom

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zentabex.generation.business.voiceroom.adapter.ConsumeRankAdapter
import com.zentabex.generation.business.voiceroom.bottom.loadWithGlide
import com.zentabex.generation.business.voiceroom.dialog.RoomGiftBottomDialogFragment
import com.zentabex.generation.business.voiceroom.dialog.RoomInfoBottomDialogFragment
import com.zentabex.generation.business.voiceroom.dialog.RoomNoticeDialog
import com.zentabex.generation.business.voiceroom.dialog.RoomOnlineUserDialogFragment
import com.zentabex.generation.business.voiceroom.dialog.RoomRankingBottomDialogFragment
import com.zentabex.generation.business.voiceroom.viewmodel.TopVoiceViewModel
import com.zentabex.generation.business.voiceroom.viewmodel.VoiceRoomViewModel
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.FragmentTopVoiceBinding
import com.zentabex.generation.utils.blockingClickListener
import com.zentabex.generation.utils.toast
import com.dormevik.armory.span.SpannableBuilder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment through the generated base class, which must come before the view
 * models are used.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class TopVoiceFragment : Hilt_TopVoiceFragment() {
    private lateinit var binding: FragmentTopVoiceBinding
    /**
     * Shared with the host activity, so a follow, gift or contributor update started elsewhere in
     * the room shows up here too.
     */
    internal val roomViewModel: VoiceRoomViewModel by activityViewModels()
    private val viewModel: TopVoiceViewModel by viewModels()
    private val adapter = ConsumeRankAdapter()

    /**
     * One lazily made Runnable is reused, so that removeCallbacks can cancel a hide that
     * postDelayed queued earlier; a new lambda each time could not be removed.
     */
    private val hideFloatScreenRunnable by lazy {
        Runnable { binding.llFloatingScreen.visibility = View.GONE }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTopVoiceBinding.inflate(inflater, container, false)
        roomViewModel.voiceRoom.observe(viewLifecycleOwner) {
            binding.tvRoomName.text = it.name
        }
        binding.tvRoomId.text = "ID:${roomViewModel.roomId}"
        binding.rvConsumeRank.adapter = adapter
        // The notice dialog gets true when it opens by itself and false when the notice button
        // opens it.
        if (viewModel.needNotify(roomViewModel.roomId)) {
            //开启房间公告弹窗
            RoomNoticeDialog(true).show(childFragmentManager, "notice")
        }
        binding.llRoomInfo.blockingClickListener {
            RoomInfoBottomDialogFragment().show(childFragmentManager, "notice")
        }
        binding.tvRoomNotice.blockingClickListener {
            RoomNoticeDialog(false).show(childFragmentManager, "")
        }


        binding.tvOnlineUserNumber.blockingClickListener {
            val fragment = RoomOnlineUserDialogFragment(roomViewModel.roomId)
            fragment.setOnUserChooseListener {
                roomViewModel.showGiftDialog(it)
            }
            fragment.show(childFragmentManager, "")
        }
        binding.tvRoomFollow.blockingClickListener {
            roomViewModel.followRoom(true)
            toast("关注成功")
        }
        binding.voiceChatRoomRank.blockingClickListener {
            RoomRankingBottomDialogFragment().show(childFragmentManager, "")
        }
        binding.ivClose.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Tapping a contributor opens the gift dialog for that user alone and passes false, while
        // the showGiftDialog observer uses the dialog's default.
        adapter.setOnItemClickListener { _, _, position ->
            RoomGiftBottomDialogFragment(listOf(adapter.getItem(position)), false)
                .show(childFragmentManager, "")
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        roomViewModel.isFollowResult.observe(viewLifecycleOwner) {
            binding.tvRoomFollow.visibility = if (!it) View.VISIBLE else View.GONE
        }
        roomViewModel.roomInfo.observe(viewLifecycleOwner) {
            // Loading, error and empty results are ignored, so the views keep their last good
            // values.
            if (it.status == Status.SUCCESS && it.data != null) {
                binding.tvOnlineUserNumber.text = it.data.online_users_total
                setRankTopView(it.data.charm_user?.user_nickname)
                adapter.setList(it.data.consume_users.consume_users)
                // Both this and the isFollowResult observer set the follow button, so whichever
                // emits last decides whether it shows.
                binding.tvRoomFollow.visibility = if (!it.data.isFollow()) View.VISIBLE else View.GONE
            }
        }
        // Contributor updates refresh only the count and the list, leaving the winner label and
        // the follow button as they are.
        roomViewModel.roomContributeUser.observe(viewLifecycleOwner) {
            binding.tvOnlineUserNumber.text = it.online_users_total
            adapter.setList(it.consume_users)
        }
        roomViewModel.giftFloatingScreen.observe(viewLifecycleOwner) {
            // Each new gift cancels the pending hide, so the banner stays up for 2500 ms after the
            // latest gift.
            binding.llFloatingScreen.removeCallbacks(hideFloatScreenRunnable)
            binding.llFloatingScreen.visibility = View.VISIBLE
            binding.llFloatingScreen.postDelayed(hideFloatScreenRunnable, 2500)
            binding.voiceChatRoomFloatScreen.text = SpannableBuilder()
                .append(nameProcess(it.user.user_nickname)) { textColor(0xFF57DDFF.toInt()) }
                .append("送给") { textColor(0xFFFFFFFF.toInt()) }
                .append(nameProcess(it.anchor.user_nickname)) { textColor(0xFF57DDFF.toInt()) }
                .append(it.liveGift.live_gift_name) { textColor(0xFFFEDD00.toInt()) }
                .build()
            binding.ivGiftFloatIcon.loadWithGlide(it.liveGift.live_gift_logo)
            binding.tvFloatNumber.text = "×${it.liveGift.live_gift_nunmer}"
        }
        roomViewModel.showGiftDialog.observe(viewLifecycleOwner) {
            RoomGiftBottomDialogFragment(listOf(it))
                .show(childFragmentManager, "")
        }
    }

    private fun setRankTopView(name: String?) {
        // TextUtils.isEmpty treats null and "" alike, so with no winner the label is hidden but
        // still holds the prefix with no name.
        binding.tvRankTop.visibility = if (!TextUtils.isEmpty(name)) View.VISIBLE else View.GONE
        binding.tvRankTop.text = "第一名:${name ?: ""}"
    }

    /**
     * Shortens long names for the banner, for example "abcdefghij" becomes "abcdef...", while
     * names of six characters or fewer stay as they are; the length is counted in UTF-16 units.
     */
    private fun nameProcess(target: String): String {
        return if (target.length <= 6) {
            target
        } else {
            target.substring(0, 6) + "..."
        }
    }
}
