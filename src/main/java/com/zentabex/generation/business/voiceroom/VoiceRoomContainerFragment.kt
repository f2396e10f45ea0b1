/*
 * Runs the seating area of a voice room: a host seat, a single VIP seat and six guest seats in a
 * list. Room info from the activity-shared view model fills the seats. A tap on a seat either
 * opens the gift panel for its occupant or, once permission is granted, applies for the seat or
 * opens the mic queue. Leave and mute choices from the option popups go to the fragment-scoped
 * view model, and each successful result calls enterRoom(false), which reloads room info and
 * redraws the seats through the roomInfo observer. Lists of speaking users drive the ripple
 * animations on every seat.
 */
package com.zentabex.generation.business.voiceroom

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zentabex.generation.R
import com.zentabex.generation.business.voiceroom.adapter.VoiceRoomSeatAdapter
import com.zentabex.generation.business.voiceroom.dialog.MicQueueBottomDialogFragment
import com.zentabex.generation.business.voiceroom.dialog.RoomGiftBottomDialogFragment
import com.zentabex.generation.business.voiceroom.dialog.VipApplyDialogFragment
import com.zentabex.generation.business.voiceroom.viewmodel.RoomContainerViewModel
import com.zentabex.generation.business.voiceroom.viewmodel.VoiceRoomViewModel
import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.FragmentVoiceRoomContainerBinding
import com.zentabex.generation.entity.RoomAnchor
import com.zentabex.generation.ui.dialog.FullScreenHintDialog
import com.zentabex.generation.ui.widget.RoomSeatView
import com.zentabex.generation.utils.ImageUtils
import com.zentabex.generation.utils.blockingClickListener
import com.zentabex.generation.utils.faceToFacePermission
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class VoiceRoomContainerFragment : Hilt_VoiceRoomContainerFragment() {

    private lateinit var binding: FragmentVoiceRoomContainerBinding
    /**
     * Shared with the host activity, so roomId, userId, room info and speaking events are the same
     * objects the rest of the room screen uses.
     */
    private val roomViewModel: VoiceRoomViewModel by activityViewModels()
    /**
     * Scoped to this fragment; it handles seat applications, closing mics, muting and answers to
     * VIP requests.
     */
    private val viewModel: RoomContainerViewModel by viewModels()
    private lateinit var adapter: VoiceRoomSeatAdapter
    /**
     * Stays false until the first successful room info arrives; it is also passed to the mic queue
     * dialog.
     */
    private var isHost = false
    /**
     * Holds the occupant of seat index 0, or null when that seat is empty; only setVipView assigns
     * it.
     */
    private var vipItem: RoomAnchor? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVoiceRoomContainerBinding.inflate(inflater, container, false)
        initAdapter()
        binding.ivVipAvatar.blockingClickListener {
            // An empty VIP seat applies with seat type 4, and an occupied one opens the gift panel
            // instead.
            clickSeat(vipItem) {
                viewModel.applyWheat(roomViewModel.roomId, 4)
            }
        }
        binding.ivVipOption.blockingClickListener {
            // 金座位
            vipItem?.run {
                val popupWindow = ControlOptionsPopupWindow(requireContext(), this, ::handleOptionEvent)
                popupWindow.showAsDropDown(binding.ivVipOption)
            }
        }
        binding.seatHost.blockingClickListener {
            clickSeat(binding.seatHost.data) {
                // 主持位
                viewModel.applyWheat(roomViewModel.roomId, 3)
            }
        }
        binding.seatHost.setOptionsClickListener(::handleOptionEvent)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        roomViewModel.roomInfo.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS && it.data != null) {
                binding.seatHost.setValue(it.data.compere)
                // True only when a compere exists and its userID matches the current user's.
                isHost = it.data.compere != null && roomViewModel.userId == it.data.compere.userID
                binding.seatHost.setOptionsVisible(isHost)
                handleUserList(isHost, it.data.user_list)
            }
        }

        viewModel.applyResult.observe(viewLifecycleOwner) {
        }
        roomViewModel.soundEventUsers.observe(viewLifecycleOwner) {
            binding.seatHost.startRippleAnimation(it)
            setVipRippleAnimation(it)
            // Covers the six guest positions; a position with no bound view gives null and is
            // skipped by the safe cast.
            repeat(6) { position ->
                (adapter.getViewByPosition(position, R.id.seat_view) as? RoomSeatView)?.startRippleAnimation(it)
            }
        }
        roomViewModel.vipApply.observe(viewLifecycleOwner) {
            val spannableString = SpannableString("用户${it.user_nickname}申请入座金主位")
            // The span starts at 2 to skip the two-character prefix, so a nickname "Ann" is
            // coloured over indices 2 to 5.
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)), 2, it.user_nickname.length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val dialog = VipApplyDialogFragment(spannableString)
            dialog.setOnDialogConfirmClick { agree ->
                viewModel.agreeVipApply(roomViewModel.roomId, it.user_id, agree as Boolean)
            }
            dialog.show(childFragmentManager, "")
        }
        viewModel.closeMicResult.observe(viewLifecycleOwner) {
            refreshUI(it)
        }
        roomViewModel.muteResult.observe(viewLifecycleOwner) {
            refreshUI(it)
        }
        viewModel.muteResult.observe(viewLifecycleOwner) {
            refreshUI(it)
        }
    }

    /**
     * Only a SUCCESS re-enters the room to fetch fresh seat data; failures leave the UI unchanged.
     */
    private fun refreshUI(result: Resource<String>) {
        if (result.status == Status.SUCCESS) {
            roomViewModel.enterRoom(false)
        }
    }

    private fun handleUserList(isHost: Boolean, userList: List<RoomAnchor>) {
        // Keyed by seatIndex, so two users with the same index leave only the later one. Type 3 is
        // skipped because the host has its own seat view.
        val map = SparseArray<RoomAnchor>()
        userList.forEach {
            if (it.type_id != 3) {
                map.put(it.seatIndex, it)
            }
        }
        adapter.setHostData(isHost, map)
        // Index 0 is the VIP seat, kept outside the adapter's six guest cells.
        setVipView(isHost, map[0])
    }

    private fun setVipView(isHost: Boolean, vipItem: RoomAnchor?) {
        this.vipItem = vipItem
        if (vipItem == null) {
            binding.ivVipAvatar.setImageResource(R.drawable.ic_guests_seat_party)
            binding.tvName.text = "金主位"
            binding.ivVipOption.visibility = if (isHost) View.VISIBLE else View.GONE
            binding.ivVipMuteStatus.visibility = View.GONE
            return
        }
        // The occupant can manage their own seat, and the host can manage any seat.
        binding.ivVipOption.visibility = if (roomViewModel.userId == vipItem.userID || isHost) View.VISIBLE else View.GONE
        binding.ivVipMuteStatus.visibility = if (vipItem.isMute) View.VISIBLE else View.GONE
        ImageUtils.loadImage(this, binding.ivVipAvatar, vipItem.user_avatar)
        binding.tvName.text = vipItem.userName
    }

    /**
     * One lazy instance lets removeCallbacks cancel the exact Runnable posted earlier.
     */
    private val stopRippleAnimation: Runnable by lazy {
        Runnable {
            binding.rippleVipAvatar.stopRippleAnimation()
        }
    }
    /**
     * Each new speaking event that includes the VIP pushes the stop back 1500 ms. The ripple keeps
     * running while events arrive less than 1.5 s apart and stops 1.5 s after the last one.
     */
    private fun setVipRippleAnimation(users: List<Int>) {
        if (vipItem == null) return
        if (users.contains(vipItem!!.user_id)) {
            binding.rippleVipAvatar.removeCallbacks(stopRippleAnimation)
            if (!binding.rippleVipAvatar.isRippleAnimationRunning()) {
                binding.rippleVipAvatar.startRippleAnimation()
            }
            binding.rippleVipAvatar.postDelayed(stopRippleAnimation, 1500)
        }
    }

    private fun initAdapter() {
        adapter = VoiceRoomSeatAdapter(roomViewModel.userId)
        binding.rv.adapter = adapter
        // Six null placeholders draw empty guest seats before any room info arrives.
        adapter.setList(mutableListOf<RoomAnchor?>().apply { repeat(6) { add(null) } })
        adapter.addChildClickViewIds(R.id.iv_avatar)
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.map[position + 1]
            clickSeat(item) {
                // 排麦
                val dialog = MicQueueBottomDialogFragment(roomViewModel.roomId, isHost)
                dialog.show(childFragmentManager, "")
            }
        }
        adapter.setOptionsClickListener(::handleOptionEvent)
    }


    private fun handleOptionEvent(event: ControlOptionsPopupWindow.Event) {
        val roomId = roomViewModel.roomId
        when (event) {
            is ControlOptionsPopupWindow.Event.Leave -> {
                viewModel.closeMic(roomId, event.id)
            }
            is ControlOptionsPopupWindow.Event.Mute -> {
                viewModel.muteUser(roomId, event.id, !event.currentState)
            }
        }
    }

    /**
     * Whoever taps, an occupied seat opens the gift panel for that user. An empty seat runs the
     * given action only after the permission check.
     */
    private fun clickSeat(user: RoomAnchor?, event: () -> Unit) {
        if (user != null) {
            // 礼物栏
            val dialog = RoomGiftBottomDialogFragment(listOf(user), false)
            dialog.show(childFragmentManager, "")
        } else {
            applyWheat {
                event()
            }
        }
    }

    private fun applyWheat(event: () -> Unit) {
        // The action runs only when permission is granted; otherwise a hint dialog opens on the
        // parent fragment manager.
        faceToFacePermission(this, {
            event()
        }, {
            FullScreenHintDialog().show(parentFragmentManager, "hint") {
                title("提示")
                message("缺少相应权限")
                autoDismiss()
                positiveButton("确定")
            }
        })
    }

}
