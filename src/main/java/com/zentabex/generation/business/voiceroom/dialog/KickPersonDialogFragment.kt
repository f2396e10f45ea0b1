package com.zentabex.generation.business.voiceroom.dialog

import com.zentabex.generation.business.voiceroom.BaseDialogFragment
import com.zentabex.generation.databinding.DialogKickPersonBinding

/**
 * 类描述：踢人操作弹窗
 */
class KickPersonDialogFragment(val content: String) : BaseDialogFragment<DialogKickPersonBinding>() {

	override fun initView() {
		mBinding.tvContent.text = content
	}

	override fun initClick() {
		mBinding.tvCancel.setOnClickListener {
			dismiss()
		}
		// Confirm notifies the listener with null and then closes. Cancel closes without
		// notifying.
		mBinding.tvConfirm.setOnClickListener {
			listener?.invoke(null)
			dismiss()
		}
	}
}
