/*
 * Shows a bottom sheet with three ways to share the current voice room. The friend option closes
 * the sheet and opens the friend list for the room id. The two other options call
 * UMManager.shareWebsite with the launcher icon and a target flag, and they leave the sheet open.
 * The room id comes from a VoiceRoomViewModel scoped to the host activity, so the sheet and that
 * activity read the same room.
 */
package com.zentabex.generation.business.voiceroom.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import com.zentabex.crutch.umeng.UMManager
import com.zentabex.generation.R
import com.zentabex.generation.business.voiceroom.FriendListActivity
import com.zentabex.generation.business.voiceroom.viewmodel.VoiceRoomViewModel
import com.zentabex.generation.databinding.DialogRoomShareBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ShareRoomDialog : Hilt_ShareRoomDialog() {
    /**
     * Scoped to the activity, so this is the host's instance and not a fresh one; it can only be
     * read while the fragment is attached to that activity.
     */
    private val roomViewModel: VoiceRoomViewModel by activityViewModels()
    private lateinit var binding: DialogRoomShareBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is not attached here (false) because the dialog adds the returned root itself.
        binding = DialogRoomShareBinding.inflate(inflater, container, false)
        binding.apply {
            tvFriend.setOnClickListener {
                // The sheet is dismissed first, and then the friend list opens with the room id
                // read from the shared view model.
                dismiss()
                FriendListActivity.start(requireContext(), roomViewModel.roomId)
            }
            // Last argument selects the share target: 0 for WeChat chat, 1 for WeChat moments
            tvWechat.setOnClickListener {
                UMManager.shareWebsite(requireActivity(), R.mipmap.ic_launcher, 0)
            }
            tvCircle.setOnClickListener {
                UMManager.shareWebsite(
                    requireActivity(),
                    R.mipmap.ic_launcher,
                    1
                )
            }
        }
        return binding.root
    }

}
