/*
 * Binds GiftNumberItem rows, showing each count and label in the item's color and applying its
 * background when one is set.
 */
package com.zentabex.generation.business.voiceroom.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zentabex.generation.base.BaseBindingAdapter
import com.zentabex.generation.base.VBViewHolder
import com.zentabex.generation.databinding.ListItemGiftNumberBinding

/**
 * 类描述：礼物数量适配器
 */
internal class GiftNumberAdapter
	: BaseBindingAdapter<GiftNumberItem, ListItemGiftNumberBinding>() {

	override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ListItemGiftNumberBinding {
		return ListItemGiftNumberBinding.inflate(inflater, parent, false)
	}

	@SuppressLint("SetTextI18n")
	override fun convert(
		holder: VBViewHolder<ListItemGiftNumberBinding>,
		item: GiftNumberItem
	) {
		// Resolves the color resource id once so both text views share the same color.
		val color = ContextCompat.getColor(context, item.textColor)
		holder.vb.let {
			// The count is shown as plain digits, so 1314 becomes "1314".
			it.tvNumber.text = item.number.toString()
			it.tvName.text = item.name
			it.tvName.setTextColor(color)
			it.tvNumber.setTextColor(color)
			// A null bg leaves a recycled row's previous background in place, while a bg of 0
			// clears it.
			item.bg?.let { bgRes ->
				it.llRoot.setBackgroundResource(bgRes)
			}
		}
	}
}
