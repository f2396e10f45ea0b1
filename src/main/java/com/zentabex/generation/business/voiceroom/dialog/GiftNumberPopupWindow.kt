/*
 * Lets the user pick a gift count from six fixed presets: the lazily created content view gets a
 * RecyclerView of GiftNumberAdapter rows, and tapping a row passes its number to the registered
 * callback and dismisses the popup.
 */
package com.zentabex.generation.business.voiceroom.dialog

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.generation.R
import razerdp.basepopup.BaseLazyPopupWindow

class GiftNumberPopupWindow(
	fragment: Fragment
) : BaseLazyPopupWindow(fragment) {

	private var onValueChanged: ((Int) -> Unit)? = null

	override fun onCreateContentView(): View {
		return createPopupById(R.layout.popup_gift_number)
	}

	override fun onViewCreated(contentView: View) {
		super.onViewCreated(contentView)
		findViewById<RecyclerView>(R.id.rv).let {
			val adapter = GiftNumberAdapter()
			it.adapter = adapter
			// Presets run from largest to smallest; the first three carry their own color and
			// background, and the rest use GiftNumberItem's defaults.
			adapter.setList(
				listOf(
					GiftNumberItem("生生世世", 3344, R.color.gift_number_3344, R.drawable.bg_gift_number_3344),
					GiftNumberItem("一生一世", 1314, R.color.gift_number_1314, R.drawable.bg_gift_number_1314),
					GiftNumberItem("我爱你", 520, R.color.gift_number_520, R.drawable.bg_gift_number_520),
					GiftNumberItem("女神节", 66),
					GiftNumberItem("长长久久", 10),
					GiftNumberItem("一心一意", 1),
				)
			)
			adapter.setOnItemClickListener { _, _, i ->
				onValueChanged?.invoke(adapter.getItem(i).number)
				dismiss(true)
			}
		}
	}

	fun setOnValueChanged(onValueChanged: (Int) -> Unit) {
		this.onValueChanged = onValueChanged
	}
}
