/*
 * Shows the marginal matching dialog. MarginalViewModel supplies the offer (avatars, price, free
 * flag, duration) and the result of each match request. Tapping start first checks face-to-face
 * permissions, then asks the view model to match. A successful result disables the button and runs
 * a countdown of time seconds. When the countdown ends the button is restored and, if the fragment
 * is resumed, MarginalPairCancelDialogFragment offers a restart. Refusing or cancelling the dialog
 * cancels the match, and stopping the fragment dismisses it unless the user was sent to recharge.
 */
package com.zentabex.generation.business.marginal

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.DialogMarginalBinding
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.utils.backgroundTransparent
import com.zentabex.generation.utils.blockingClickListener
import com.zentabex.generation.utils.faceToFacePermission
import com.zentabex.generation.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class MarginalDialogFragment : Hilt_MarginalDialogFragment() {

    private val viewModel by viewModels<MarginalViewModel>()

    private lateinit var binding: DialogMarginalBinding

    private val adapter = MarginalCoverAdapter()

    /**
     * Match duration in seconds from the last successful offer. initTimer multiplies it by 1000,
     * so 30 becomes a 30000 ms countdown.
     */
    private var time = 0L

    /**
     * Built once on first use and then reused, so later matches keep the duration read the first
     * time. It is cancelled and cleared in onDestroy.
     */
    private var timer: CountDownTimer? = null

    private var isFree = false

    private var isResume = false

    /**
     * Set false on the recharge error, so onStop keeps this dialog open while the recharge page
     * covers it.
     */
    private var hasBalance = true

    override fun onStart() {
        super.onStart()
        backgroundTransparent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogMarginalBinding.inflate(inflater, container, false)
        binding.btnStartMatching.blockingClickListener(2000L) {
            // Taps are ignored until the offer has loaded.
            viewModel.marginalData.value?.data ?: return@blockingClickListener
            startMatch()
        }
        binding.tvRefuse.setOnClickListener {
            viewModel.cancelMatch()
            dismiss()
        }
        dialog?.setCanceledOnTouchOutside(true)
        // Back press or an outside tap cancels the dialog. tvRefuse uses dismiss, which does not
        // fire this listener, so it cancels the match itself.
        dialog?.setOnCancelListener {
            viewModel.cancelMatch()
        }
        binding.rv.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.marginalData.observe(viewLifecycleOwner) {
            val value = it.data ?: return@observe
            if (it.status == Status.SUCCESS) {
                adapter.setList(value.userAvatar)
                binding.tvPrice.isVisible = !value.isFree()
                binding.tvPrice.text = value.price
                isFree = value.isFree()
                binding.btnStartMatching.text = if (value.isFree()) "免费匹配" else "开始匹配"
                this.time = value.time.toLong()
            }
        }
        viewModel.matchResult.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                hasBalance = true
                binding.btnStartMatching.isEnabled = false
                initTimer()
            } else if (it.status == Status.ERROR && it.code == 10024) {
                // 10024: insufficient balance, send the user to recharge
                hasBalance = false
                PageRouter.navigate2Recharge()
            }
        }
    }

    private fun startMatch() {
        faceToFacePermission(
            activity = this,
            granted = {
                viewModel.startMatch(binding.rbShowFace.isChecked)
            },
            failed = {
                toast("请先同意相关权限")
            }
        )
    }

    override fun onResume() {
        super.onResume()
        isResume = true
    }

    override fun onPause() {
        super.onPause()
        isResume = false
    }

    override fun onStop() {
        super.onStop()
        if (hasBalance) {
            dialog?.dismiss()
        }
    }

    private fun initTimer() {
        if (timer == null) {
            timer = object : CountDownTimer(1000 * time, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    if (activity != null) {
                        // Shows whole seconds left, e.g. 12400 ms shows 12s.
                        binding.btnStartMatching.text = "正在匹配中" + millisUntilFinished / 1000 + "s"
                    }
                }

                override fun onFinish() {
                    if (activity == null) return
                    binding.btnStartMatching.isEnabled = true
                    binding.btnStartMatching.text = if (isFree) "免费匹配" else "开始匹配"
                    // The restart prompt is only shown while the fragment is resumed. Otherwise
                    // the only outcome is the reset button.
                    if (!isResume) {
                        return
                    }
                    val dialog = MarginalPairCancelDialogFragment()
                    // Restarting goes straight to the view model with the current face checkbox. A
                    // new success result calls initTimer, which starts the same timer again.
                    dialog.setOnRestartClickListener {
                        dialog.dismiss()
                        viewModel.startMatch(binding.rbShowFace.isChecked)
                    }
                    dialog.show(childFragmentManager, "")
                }
            }
        }
        timer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer = null
    }
}
