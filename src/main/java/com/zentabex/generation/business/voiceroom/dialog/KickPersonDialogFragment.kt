/*
 * Confirmation dialog that shows the text passed at construction; cancel only closes it, and
 * confirm notifies the base class listener with null before closing.
 */
package com.zentabex.generation.business.voiceroom.dialog

import androidx.core.os.bundleOf
import com.zentabex.generation.business.voiceroom.BaseDialogFragment
import com.zentabex.generation.databinding.DialogKickPersonBinding

/**
 * 类描述：踢人操作弹窗
 */
class KickPersonDialogFragment() : BaseDialogFragment<DialogKickPersonBinding>() {

	constructor(content: String) : this() {
		arguments = bundleOf("content" to content)
	}

	/**
	 * If the fragment was built with the no-arg constructor and no arguments, requireArguments
	 * throws here.
	 */
	val content get() = requireArguments().getString("content")

	override fun initView() {
		mBinding.tvContent.text = content
	}

	override fun initClick() {
		mBinding.tvCancel.setOnClickListener {
			dismiss()
		}
		mBinding.tvConfirm.setOnClickListener {
			listener?.invoke(null)
			dismiss()
		}
	}
}
