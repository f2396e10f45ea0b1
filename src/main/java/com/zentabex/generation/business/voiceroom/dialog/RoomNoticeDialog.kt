package com.zentabex.generation.business.voiceroom.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zentabex.generation.R
import com.zentabex.generation.business.voiceroom.bottom.hideKeyboard
import com.zentabex.generation.business.voiceroom.bottom.showKeyboard
import com.zentabex.generation.business.voiceroom.bottom.toast
import com.zentabex.generation.business.voiceroom.bottom.visible
import com.zentabex.generation.business.voiceroom.viewmodel.TopVoiceViewModel
import com.zentabex.generation.business.voiceroom.viewmodel.VoiceRoomViewModel
import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.data.repository.RoomRepository
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.DialogVoiceChatNoticeBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 房间公告弹窗
 *
 * @param isAuto true when the room screen pops the notice by itself on entering; only then is the
 * "不再提醒" box offered. The host of the room can edit the notice in place.
 */
@AndroidEntryPoint(DialogFragment::class)
class RoomNoticeDialog(private val isAuto: Boolean = false) : Hilt_RoomNoticeDialog() {

    /**
     * Set by RoomNoticeDialog_MembersInjector, which assigns the field directly, so it must not be
     * private.
     */
    @Inject
    lateinit var roomRepository: RoomRepository

    private lateinit var binding: DialogVoiceChatNoticeBinding
    private val roomViewModel: VoiceRoomViewModel by activityViewModels()

    /**
     * The remind flags belong to the top bar that shows this dialog, so its view model is shared.
     */
    private val topViewModel: TopVoiceViewModel by viewModels({ requireParentFragment() })

    private var isEditing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.hint)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The root covers the screen, so a tap beside the panel reaches it and closes the
            // dialog.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogVoiceChatNoticeBinding.inflate(inflater, container, false)
        binding.root.setOnClickListener { dismiss() }
        // Taps on the panel itself must not fall through to the root.
        binding.bottomPanel.setOnClickListener { }
        setEditing(false)
        binding.tvEdit.visible(roomViewModel.isHost)
        binding.tvEdit.setOnClickListener {
            if (isEditing) submit() else setEditing(true)
        }
        binding.checkbox.visible(isAuto)
        binding.checkbox.isChecked = !topViewModel.needNotify(roomViewModel.roomId)
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            // Checked keeps the notice from popping up again today in this room.
            if (isChecked) {
                topViewModel.putRemindNotice(roomViewModel.roomId)
            } else {
                topViewModel.removeRemindNotice(roomViewModel.roomId)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        roomViewModel.roomInfo.observe(viewLifecycleOwner) {
            // An edit in progress keeps what the host is typing.
            if (!isEditing && it.status == Status.SUCCESS && it.data != null) {
                binding.tvNoticeContent.setText(it.data.content)
            }
        }
    }

    private fun setEditing(editing: Boolean) {
        isEditing = editing
        binding.tvNoticeContent.isFocusable = editing
        binding.tvNoticeContent.isFocusableInTouchMode = editing
        binding.tvNoticeContent.isCursorVisible = editing
        binding.tvEdit.text = if (editing) "保存" else "编辑"
        if (editing) {
            binding.tvNoticeContent.requestFocus()
            binding.tvNoticeContent.setSelection(binding.tvNoticeContent.text.length)
            binding.tvNoticeContent.showKeyboard()
        } else {
            binding.tvNoticeContent.clearFocus()
            binding.tvNoticeContent.hideKeyboard()
        }
    }

    private fun submit() {
        val content = binding.tvNoticeContent.text.toString().trim()
        if (content.isEmpty()) {
            toast("请输入公告内容")
            return
        }
        lifecycleScope.launch {
            roomRepository.editRoomNotice(roomViewModel.roomId, content).collect {
                // Failures are toasted by the repository; the text stays for another try.
                if (it.status == Status.SUCCESS) {
                    toast("公告已更新")
                    setEditing(false)
                    // The room info keeps the new notice, so the notice shows it when reopened.
                    roomViewModel.roomInfo.value?.data?.let { room ->
                        roomViewModel.roomInfo.value = Resource.success(room.copy(content = content))
                    }
                }
            }
        }
    }

    override fun dismiss() {
        if (isAdded) super.dismiss()
    }
}
