package com.zentabex.generation.business.mainpage.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.zentabex.generation.R
import com.zentabex.generation.business.voiceroom.bottom.toast
import com.zentabex.generation.data.repository.RoomRepository
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.DialogKickPersonBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 一键打招呼
 *
 * Offered to anchors by ShowToAnchorFragment once the cooldown has passed. Confirming sends the
 * greeting to every user the server counted; the server picks the users and the text.
 *
 * @param count how many users the greeting will reach, as reported by the say-hi status.
 */
@AndroidEntryPoint(DialogFragment::class)
class SayHiSendDialogFragment(private val count: Int = 0) : Hilt_SayHiSendDialogFragment() {

    /**
     * Set by SayHiSendDialogFragment_MembersInjector, which assigns the field directly.
     */
    @Inject
    lateinit var roomRepository: RoomRepository

    private lateinit var binding: DialogKickPersonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.hint)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 80% of the screen width, height as the content needs.
            setLayout(
                (resources.displayMetrics.widthPixels * 0.8f).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogKickPersonBinding.inflate(inflater, container, false)
        binding.tvContent.text = "当前有${count}位用户可以打招呼，是否一键向他们打招呼？"
        binding.tvCancel.text = "取消"
        binding.tvConfirm.text = "打招呼"
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener { send() }
        return binding.root
    }

    private fun send() {
        // Blocks a second tap while the request runs.
        binding.tvConfirm.isEnabled = false
        lifecycleScope.launch {
            roomRepository.anchorSayHiSend().collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        toast("打招呼成功")
                        dismiss()
                    }
                    // Failures are toasted by the repository; the dialog stays for another try.
                    Status.ERROR -> binding.tvConfirm.isEnabled = true
                    else -> {
                    }
                }
            }
        }
    }

    override fun dismiss() {
        if (isAdded) super.dismiss()
    }
}
