/*
 * Prompts the user after a match countdown ends, letting them restart or just close. The
 * background is made transparent in onStart. The host supplies the restart action through
 * setOnRestartClickListener, and it must be set before the button is tapped.
 */
package com.zentabex.generation.business.marginal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zentabex.generation.databinding.DialogMarginalPairCancelBinding
import com.zentabex.generation.utils.backgroundTransparent

class MarginalPairCancelDialogFragment : DialogFragment() {

    private lateinit var binding: DialogMarginalPairCancelBinding

    /**
     * Held only in memory, so after the fragment is recreated it is null and the restart tap does
     * nothing.
     */
    private var restartClickListener: (() -> Unit)? = null

    fun setOnRestartClickListener(listener: () -> Unit) {
        restartClickListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogMarginalPairCancelBinding.inflate(inflater, container, false)
        binding.btnRestartMatch.setOnClickListener {
            restartClickListener?.invoke()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        backgroundTransparent()
    }
}
