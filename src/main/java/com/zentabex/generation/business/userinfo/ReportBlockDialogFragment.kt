/*
 * Shows a full-width sheet at the bottom of the screen with report, block or unblock, and cancel
 * actions. Tapping report or block sends "REPORT" or "BLOCK" to the inherited listener and then
 * dismisses. Cancel only dismisses. Create it through newInstance so the "type" argument exists;
 * true labels the block action as unblock.
 */
package com.zentabex.generation.business.userinfo

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.zentabex.generation.business.voiceroom.BaseDialogFragment
import com.zentabex.generation.databinding.DialogReportLaheiBinding

class ReportBlockDialogFragment: BaseDialogFragment<DialogReportLaheiBinding>() {



    override fun initView() {
        // requireArguments throws when no arguments bundle was set, so creating the fragment
        // without newInstance fails here.
        var type = requireArguments().getBoolean("type")
        mBinding.tvBlock.text = if (type) "解除拉黑" else "拉黑"
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.tvReport.setOnClickListener {
            listener?.invoke("REPORT")
            dismiss()
        }
        mBinding.tvBlock.setOnClickListener {
            // The same "BLOCK" key is sent whether the label reads block or unblock, so the
            // listener must know the current state itself.
            listener?.invoke("BLOCK")
            dismiss()
        }

    }

    override fun getWidthSpec(width: Int): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    /**
     * Gravity
     */
    override fun getGravity(gravity: Int): Int {
        return Gravity.BOTTOM
    }

    companion object {
        fun newInstance(type: Boolean): ReportBlockDialogFragment {
            return ReportBlockDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("type",type)
                }
            }
        }
    }
}
