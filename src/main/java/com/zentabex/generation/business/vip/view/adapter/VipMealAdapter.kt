/*
 * Shows VIP combos as a single-choice list. A tap reads the row's ViewHolder back from the view's
 * tag, and checkItem moves the checked flag from the old row to the new one. It then redraws both
 * rows and reports the new combo through onItemCheckEvent. The selection is kept twice: in
 * selectedIndex, and in each item's isChecked flag, which onBindViewHolder reads. Both must change
 * together, or highlights and getSelectedItem will disagree.
 */
package com.zentabex.generation.business.vip.view.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.utils.HnUtils
import com.zentabex.generation.R
import com.zentabex.generation.entity.VipCombo
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.createItemView
import com.dormevik.armory.span.SpannableBuilder

/**
 * 会员套餐
 */
class VipMealAdapter(val mData: List<VipCombo>, private val priceTypeFace: Typeface) : RecyclerView.Adapter<VipMealAdapter.ViewHolder>() {

    /**
     * -1 means nothing is selected, which getSelectedItem turns into null.
     */
    private var selectedIndex = -1

    // 点击事件
    private val mItemClick: (View) -> Unit = { v ->
        val holder = v.tag as VipMealAdapter.ViewHolder
        val adapterPosition = holder.bindingAdapterPosition
        checkItem(adapterPosition)
    }

    fun getSelectedItem() = if (selectedIndex < 0) null else mData[selectedIndex]

    override fun getItemCount() = mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipMealAdapter.ViewHolder {
        val holder = VipMealAdapter.ViewHolder(parent, priceTypeFace)
        // The tag lets the one shared click lambda find the holder of whichever row was tapped.
        holder.itemView.tag = holder
        holder.itemView.setOnClickListener(mItemClick)
        return holder
    }

    override fun onBindViewHolder(holder: VipMealAdapter.ViewHolder, position: Int) {
        val item = mData[position]
        holder.mealLayout?.isSelected = item.isChecked
        holder.priceView?.let { priceView ->
            priceView.isSelected = item.isChecked
            // The currency sign is drawn at 0.4 of the normal text size, followed by the fee as
            // formatted by HnUtils.setTwoPoint.
            priceView.text = (SpannableBuilder()
                    .append("￥") {
                        relativeSize(0.4f)
                    }
                    .append(HnUtils.setTwoPoint(item.combo_fee)))
                    .build()
        }
        holder.limitView?.let { limitView ->
            limitView.isSelected = item.isChecked
            // Number and unit are stacked on separate lines; for example, combo_num 3 with type
            // "month" shows three lines: 3, 个, 月. Any other type leaves the label empty.
            limitView.text = when (item.combo_type) {
                "week" -> "${item.combo_num}\n周"
                "month" -> "${item.combo_num}\n个\n月"
                "year" -> "${item.combo_num}\n年"
                else -> ""
            }
        }
    }

    /**
     * bindingAdapterPosition gives NO_POSITION (-1) while the row is not bound, so a negative
     * position clears the selection and reports null to the listener.
     */
    private fun checkItem(position: Int) {
        // 检查是否重复
        if (position == selectedIndex) return

        // 取消选择
        if (selectedIndex >= 0) {
            mData[selectedIndex].isChecked = false
            notifyItemChanged(selectedIndex)
        }

        // 选择
        if (position >= 0) {
            mData[position].isChecked = true
            notifyItemChanged(position)
            onItemCheckEvent?.invoke(mData[position])
        } else {
            onItemCheckEvent?.invoke(null)
        }

        // 更新
        selectedIndex = position
    }

    // 选择事件
    var onItemCheckEvent: ((VipCombo?) -> Unit)? = null

    /**
     * The holder looks up every child view with byID as nullable, so onBindViewHolder skips any
     * view that is missing.
     */
    class ViewHolder(parent: ViewGroup, priceTypeFace: Typeface) : RecyclerView.ViewHolder(parent.createItemView(R.layout.item_vip_meal)) {
        val mealLayout: View? = byID(R.id.vip_meal_layout)
        val priceView: TextView? = byID<TextView>(R.id.vip_meal_price)?.apply { typeface = priceTypeFace }
        val limitView: TextView? = byID(R.id.vip_meal_limit)
    }
}
