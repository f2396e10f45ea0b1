package com.zentabex.generation.business.live.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.zentabex.generation.business.live.viewmodel.LiveRoomViewModel
import com.zentabex.generation.databinding.FragmentLiveRoomBinding
import com.zentabex.generation.utils.toast
import com.zentabex.generation.willpower.rxsupport.observe
import com.zentabex.livelibrary.widget.SimpleVideoHelper

/**
 * 直播间一页：拉流观看一个主播
 *
 * Created by RoomViewPagerAdapter, which passes the anchor id in the arguments under "ANCHOR_ID".
 */
class LiveRoomFragment : Fragment() {

    /**
     * Scoped to this page, so every anchor in the pager keeps its own room.
     */
    private val viewModel: LiveRoomViewModel by lazy {
        ViewModelProvider(this)[LiveRoomViewModel::class.java]
    }

    private lateinit var binding: FragmentLiveRoomBinding

    /**
     * Wraps the player of the current view; set in onCreateView and tied to the view's lifecycle.
     */
    private lateinit var player: SimpleVideoHelper

    /**
     * Set when the room answered without a stream, so the hint stays up after loading ends.
     */
    private var noStream = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every request reads the anchor id, so it is taken before anything is asked for.
        viewModel.initData(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLiveRoomBinding.inflate(inflater, container, false)
        player = SimpleVideoHelper(binding.livePlayView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(player)
        viewModel.getState().observe(viewLifecycleOwner, ::onViewState)
        viewModel.getEvent().observe(viewLifecycleOwner, ::onViewEvent)
        viewModel.roomInfo()
        viewModel.anchorInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.leaveRoom()
    }

    private fun onViewState(state: LiveRoomViewModel.ViewState) {
        // The loading panel stays until both the room and the anchor have answered.
        val loading = !viewModel.getInitRequestOver()
        binding.liveLoadLayout.isVisible = loading || noStream
        binding.liveLoading.isVisible = loading && !noStream
        binding.liveLoadHint.text = if (noStream) NO_STREAM_HINT else state.loadingMsg ?: ""
        state.anchorInfo?.let {
            // The anchor's avatar covers the player until the stream shows.
            if (binding.liveThumb.isVisible) binding.liveThumb.load(it.user_avatar)
        }
    }

    private fun onViewEvent(event: LiveRoomViewModel.ViewEvent) {
        event.tryPull?.let {
            noStream = it.isEmpty()
            if (noStream) {
                // The room answered without a stream: the anchor is not live.
                binding.liveThumb.isVisible = true
                binding.liveLoadLayout.isVisible = true
                binding.liveLoading.isVisible = false
                binding.liveLoadHint.text = NO_STREAM_HINT
            } else {
                player.startPlay(it)
                binding.liveThumb.isVisible = false
            }
        }
        event.msg?.let { toast(it) }
    }

    companion object {
        private const val NO_STREAM_HINT = "主播暂未开播"
    }
}
