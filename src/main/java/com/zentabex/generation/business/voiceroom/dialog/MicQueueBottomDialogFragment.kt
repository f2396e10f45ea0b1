/*
 * Shows a room's mic queue as a paged bottom sheet, where the user can request or cancel a mic
 * slot and listed requests can be agreed or refused. The room id and host flag live in the
 * fragment arguments, so the empty constructor still finds them. Loads go through
 * MicQueueViewModel.requestMicQueue. Its micQueue result updates the counter and request button,
 * then RefreshHelper decides whether the page replaces or extends the adapter list. The
 * activity-scoped VoiceRoomViewModel supplies room info and a signal to reload from page 1, and
 * anchorHandleResult removes a handled row.
 */
package com.zentabex.generation.business.voiceroom.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zentabex.generation.R
import com.zentabex.generation.business.voiceroom.adapter.MicQueueAdapter
import com.zentabex.generation.business.voiceroom.viewmodel.MicQueueViewModel
import com.zentabex.generation.business.voiceroom.viewmodel.VoiceRoomViewModel
import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.DialogMicQueueBinding
import com.zentabex.generation.entity.MicQueue
import com.zentabex.generation.utils.RefreshHelper
import com.zentabex.generation.utils.blockingClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Describe:排麦
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class MicQueueBottomDialogFragment() : Hilt_MicQueueBottomDialogFragment() {

    /**
     * Keeps the values in arguments rather than fields, so they survive the framework recreating
     * the fragment through the empty constructor.
     */
    constructor(roomId: String, isHost: Boolean) : this() {
        arguments = bundleOf("roomId" to roomId, "isHost" to isHost)
    }

    /**
     * Read on every access. It throws if the arguments or the id are missing.
     */
    private val roomId get() = requireArguments().getString("roomId")!!
    private val viewModel: MicQueueViewModel by viewModels()

    private val roomViewModel: VoiceRoomViewModel by activityViewModels()

    /**
     * Lazy because the arguments must be set first. The host flag is fixed for the adapter's
     * lifetime.
     */
    private val adapter: MicQueueAdapter by lazy { MicQueueAdapter(requireArguments().getBoolean("isHost")) }
    private lateinit var binding: DialogMicQueueBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMicQueueBinding.inflate(inflater, container, false)
        binding.list.adapter = adapter
        adapter.setEmptyView(R.layout.empty_mic_queue)
        binding.tvMicQueueRequest.blockingClickListener {
            // The selected state follows status 3 as set in setRequestView, so a selected button
            // cancels and an unselected one requests.
            val selected = binding.tvMicQueueRequest.isSelected
            if (selected) {
                viewModel.cancelRequestMic(roomId)
            } else {
                viewModel.requestMic(roomId)
            }
        }
        adapter.run {
            addChildClickViewIds(R.id.tv_refuse, R.id.tv_agree)
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                // The position goes along with the call, and true means agree while false means
                // refuse.
                viewModel.agreeOrRefuseMic(position, roomId, item.userId.toString(), view.id == R.id.tv_agree)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rh = RefreshHelper<MicQueue.MicQueueData>(binding.refresh) { page ->
            viewModel.requestMicQueue(roomId, page)
        }
        // Resets the helper's page counter so that it matches the fresh page-1 load.
        roomViewModel.refreshMicQueueList.observe(viewLifecycleOwner) {
            rh.setPage(1)
            viewModel.requestMicQueue(roomId, 1)
        }

        viewModel.micQueue.observe(viewLifecycleOwner) {
            val data = it.data
            if (it.status == Status.SUCCESS && data != null) {
                binding.tvMicQueueNumber.text = "当前${data.list.total}人等待中"
                setRequestView(data)
            }
            // Failed or empty results are passed on through copyNothing, so the helper still sees
            // their status. Page 1 replaces the list, and any other page appends to it.
            rh.handleData(if (it.status == Status.SUCCESS && data != null) {
                Resource.success(data.list)
            } else {
                it.copyNothing()
            }) { page: Int, list: List<MicQueue.MicQueueData> ->
                if (page == 1) {
                    adapter.setList(list)
                } else {
                    adapter.addData(list)
                }
            }
        }

        viewModel.anchorHandleResult.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                // Treats data as the adapter index to remove.
                adapter.removeAt(it.data!!)
            }
        }
    }

    private fun setRequestView(data: MicQueue) {
        // The button shows only when typeId is 0. If room info has not loaded yet, the comparison
        // is false and the button hides.
        val anchor = roomViewModel.roomInfo.value?.data?.typeId == 0
        binding.tvMicQueueRequest.visibility = if (anchor) View.VISIBLE else View.GONE
        binding.tvMicQueueRequest.isSelected = data.status == 3
        binding.tvMicQueueRequest.text = if (data.status == 3) {
            "取消上麦"
        } else {
            "申请上麦"
        }

    }

    /**
     * Peeks at 45% of screen height, so a 2000 px screen gives 900 px.
     */
    override fun getPeekHeight(): Int {
        return (resources.displayMetrics.heightPixels * 0.45).toInt()
    }
}
