package com.zentabex.generation.business.voicechat.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.zentabex.generation.R
import com.zentabex.generation.databinding.ToastFollowRoomSuccessBinding

/*
 * 关注房间成功提示
 *
 * Shown like a toast: it closes itself after a short time, and taps go to the room beneath.
 */
class FollowRoomSuccessDialog : DialogFragment() {

    private val autoDismiss = Runnable { dismiss() }

    private var binding: ToastFollowRoomSuccessBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.hint)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ToastFollowRoomSuccessBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0f)
            addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
        // Restarted on every start, so each show stays up for the full time.
        binding?.root?.removeCallbacks(autoDismiss)
        binding?.root?.postDelayed(autoDismiss, SHOW_TIME)
    }

    override fun onStop() {
        binding?.root?.removeCallbacks(autoDismiss)
        super.onStop()
    }

    override fun onDestroyView() {
        binding?.root?.removeCallbacks(autoDismiss)
        binding = null
        super.onDestroyView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The same instance is reused for every follow; a second show while up does nothing.
        if (isAdded) return
        super.show(manager, tag)
    }

    override fun dismiss() {
        // The room panel closes this on every disappear, shown or not.
        if (isAdded) super.dismiss()
    }

    companion object {
        private const val SHOW_TIME = 1500L
    }
}
