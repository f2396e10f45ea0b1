/*
 * Confirmation dialog that shows a given text and reports the user's choice to the inherited
 * listener, true for confirm and false for cancel. It reuses the kick-person layout binding.
 */
package com.zentabex.generation.business.voiceroom.dialog

import androidx.core.os.bundleOf
import com.zentabex.generation.business.voiceroom.BaseDialogFragment
import com.zentabex.generation.databinding.DialogKickPersonBinding

class VipApplyDialogFragment() :
    BaseDialogFragment<DialogKickPersonBinding>() {

    /**
     * The text is stored in the arguments bundle, so it survives when the fragment is recreated
     * through the no-argument constructor.
     */
    constructor(content: CharSequence) : this() {
        arguments = bundleOf("content" to content)
    }

    /**
     * requireArguments throws if the dialog was built with no arguments.
     */
    val content get() = requireArguments().getCharSequence("content")
    override fun initView() {
        mBinding.apply {
            tvContent.text = content
        }
    }

    override fun initClick() {
        // Cancel closes the dialog before it notifies the listener, while confirm notifies first.
        mBinding.tvCancel.setOnClickListener {
            dismiss()
            listener?.invoke(false)
        }
        mBinding.tvConfirm.setOnClickListener {
            listener?.invoke(true)
            dismiss()
        }
    }


}
