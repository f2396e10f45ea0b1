/*
 * Shows a bottom sheet listing a room's online users and loads them page by page through
 * RefreshHelper. The helper's load lambda asks OnlineUserViewModel for a page. The onlineUserList
 * LiveData hands each result back to the helper, whose callback then fills the adapter. Tapping a
 * user passes it to onUserChoose and closes the sheet. The room id must be supplied through the
 * secondary constructor.
 */
package com.zentabex.generation.business.voiceroom.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zentabex.generation.business.voiceroom.adapter.RankingUserAdapter
import com.zentabex.generation.business.voiceroom.viewmodel.OnlineUserViewModel
import com.zentabex.generation.business.voiceroom.viewmodel.VoiceRoomViewModel
import com.zentabex.generation.databinding.DialogRoomOnlineUserListBinding
import com.zentabex.generation.entity.VoiceUserInfo
import com.zentabex.generation.utils.RefreshHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class RoomOnlineUserDialogFragment() : Hilt_RoomOnlineUserDialogFragment() {

    /**
     * The id goes into arguments rather than a field so it survives the framework recreating the
     * fragment through the no-argument constructor.
     */
    constructor(roomId: String) : this() {
        arguments = bundleOf("roomId" to roomId)
    }

    /**
     * Read on each access; it throws if the fragment has no arguments or no roomId entry.
     */
    private val roomId get() = requireArguments().getString("roomId")!!

    /**
     * Assigned in onCreateView, and onViewCreated relies on that having happened first.
     */
    private lateinit var binding: DialogRoomOnlineUserListBinding

    private val viewModel: OnlineUserViewModel by viewModels()
    private val roomViewModel: VoiceRoomViewModel by activityViewModels()
    /**
     * Held only in memory, so a recreated instance starts with null, and a tap then only
     * dismisses.
     */
    var onUserChoose: ((VoiceUserInfo) -> Unit)? = null
    private val adapter = RankingUserAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRoomOnlineUserListBinding.inflate(inflater, container, false)
        binding.list.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda receives the page number to load, and the helper calls it for both refresh
        // and load-more.
        val helper = RefreshHelper<VoiceUserInfo>(
            binding.refresh
        ) { viewModel.requestOnlineUserList(roomId, it) }
        viewModel.onlineUserList.observe(viewLifecycleOwner) {
            helper.handleData(it) { page, new ->
                // page 1 replaces the list and refreshes the online count
                if (page == 1) {
                    adapter.setList(new)
                    // The header uses the response's total rather than the adapter size, so it
                    // does not shrink to the number of rows loaded so far.
                    binding.tvOnlineUserNumber.text = "在线用户(${it.data!!.total})"
                } else {
                    adapter.addData(new)
                }
            }
        }
        // The position indexes the adapter's whole list, including pages appended by addData.
        adapter.setOnItemClickListener { _, _, position ->
            val user = adapter.getItem(position)
            onUserChoose?.invoke(user)
            dismiss()
        }
    }

    fun setOnUserChooseListener(userChoose: ((VoiceUserInfo) -> Unit)) {
        onUserChoose = userChoose
    }

}
