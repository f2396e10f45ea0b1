/*
 * A report dialog: the close icon dismisses it, and the report button passes the typed text to the
 * inherited listener, then dismisses.
 */
package com.zentabex.generation.business.voiceroom.bottom

import com.zentabex.generation.business.voiceroom.BaseDialogFragment
import com.zentabex.generation.databinding.DialogReportBinding

class ReportDialogFragment() : BaseDialogFragment<DialogReportBinding>() {
    override fun initClick() {
        mBinding.imgClose.setOnClickListener {
            dismiss()
        }

        mBinding.tvReport.setOnClickListener {
            // Empty input keeps the dialog open and never calls the listener.
            if (mBinding.etInput.text.isNullOrEmpty()) return@setOnClickListener
            listener?.invoke(mBinding.etInput.text.toString())
            dismiss()
        }
    }
}
