/*
 * Shows a bottom sheet with a voice room's name, id and description, plus a button that follows or
 * unfollows the room. It shares VoiceRoomViewModel with the host activity, so it reads room data
 * the activity already holds. A click only asks the view model to change the follow state. The
 * button's selected flag and label change only when isFollowResult emits.
 */
package com.zentabex.generation.business.voiceroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zentabex.generation.R
import com.zentabex.generation.business.voiceroom.viewmodel.VoiceRoomViewModel
import com.zentabex.generation.databinding.DialogRoomInfoBinding
import com.zentabex.generation.utils.blockingClickListener
import com.zentabex.generation.utils.toast

class RoomInfoBottomDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: DialogRoomInfoBinding
    private val viewModel by activityViewModels<VoiceRoomViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must run before super.onCreateDialog, because the base class reads the theme
        // while it builds the dialog.
        setStyle(STYLE_NO_TITLE, R.style.CustomBottomSheetDialogTheme)
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRoomInfoBinding.inflate(inflater, container, false)
        binding.tvFollow.blockingClickListener {
            binding.tvFollow.apply {
                // isSelected mirrors the last isFollowResult value, so a selected button means the
                // room is followed and a click unfollows it.
                if (isSelected) {
                    viewModel.followRoom(false)
                } else {
                    toast("关注成功")
                    viewModel.followRoom(true)
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.voiceRoom.observe(viewLifecycleOwner) {
            binding.tvRoomName.text = it.name
        }
        // roomId is read once here rather than observed.
        binding.tvRoomId.text = "Id：${viewModel.roomId}"
        viewModel.isFollowResult.observe(viewLifecycleOwner) { isFollow ->
            binding.tvFollow.apply {
                isSelected = isFollow
                text = if (isFollow) "取消关注" else "关注房间"
            }
        }

        viewModel.roomInfo.observe(viewLifecycleOwner) { result ->
            result.data?.let {
                binding.tvContent.text = it.content
            }
        }
    }


}
