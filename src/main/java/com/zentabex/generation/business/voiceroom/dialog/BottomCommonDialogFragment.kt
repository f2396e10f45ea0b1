/*
 * Full-width dialog pinned to the bottom edge that shows its text on the confirm button; cancel
 * only closes it, while confirm notifies the base class listener with null before closing.
 */
package com.zentabex.generation.business.voiceroom.dialog

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.os.bundleOf
import com.zentabex.generation.business.voiceroom.BaseDialogFragment
import com.zentabex.generation.databinding.DialogBottomCommonBinding

/**
 * 类描述：底部通用确认对话框
 */
class BottomCommonDialogFragment() : BaseDialogFragment<DialogBottomCommonBinding>() {

	constructor(content: String) : this() {
		// The text is kept in the arguments so it survives the system recreating the fragment
		// through the no-arg constructor.
		arguments = bundleOf("content" to content)
	}

	val content get() = requireArguments().getString("content")

	override fun getWidthSpec(width: Int) = MATCH_PARENT

	override fun getGravity(gravity: Int) = Gravity.BOTTOM

	override fun initView() {
		mBinding.tvConfirm.text = content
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
