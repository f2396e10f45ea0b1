/*
 * Builds a settings-style row from XML attributes: an optional icon, a styled title, a subtitle
 * hidden when empty, a value text, and an arrow and divider shown unless disabled. Attributes are
 * applied once at construction, and afterwards only the value changes, through setValue.
 */
package com.zentabex.generation.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.zentabex.generation.R
import com.zentabex.generation.databinding.ListItemTileBinding

class ListItemTile @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {


    /**
     * Declared before init so the views exist when the attributes are applied; attachToRoot true
     * adds them straight into this layout.
     */
    private val binding = ListItemTileBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        // 解析自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ListItemTile, defStyleAttr, 0)

        val icon = typedArray.getDrawable(R.styleable.ListItemTile_tile_icon)
        val title = typedArray.getString(R.styleable.ListItemTile_tile_title)
        val subTitle = typedArray.getString(R.styleable.ListItemTile_tile_sub_title)
        val value = typedArray.getString(R.styleable.ListItemTile_tile_value)
        // The default 0 passed to Typeface.defaultFromStyle gives the normal typeface.
        val textStyle = typedArray.getInt(R.styleable.ListItemTile_l_titleTextStyle,0)
        val showArrow = typedArray.getBoolean(R.styleable.ListItemTile_tile_showArrow, true)
        val showDivider = typedArray.getBoolean(R.styleable.ListItemTile_tile_showDivider, true)

        // 设置入参
        if (icon != null) {
            binding.ivIcon.setImageDrawable(icon)
        } else {
            // GONE rather than INVISIBLE, so a missing icon takes up no space.
            binding.ivIcon.visibility = View.GONE
        }
        binding.tvTitle.text = title
        binding.tvTitle.typeface = Typeface.defaultFromStyle(textStyle)
        binding.tvSubTitle.isVisible = !TextUtils.isEmpty(subTitle)
        binding.tvSubTitle.text = subTitle
        binding.tvValue.text = value
        binding.ivArrow.isVisible = showArrow
        binding.divider.isVisible = showDivider


        // 回收TypedArray
        typedArray.recycle()
    }

    /**
     * Only the value text changes here; every other part keeps the state it was given at
     * construction.
     */
    fun setValue(value: String) {
        binding.tvValue.text = value

    }

}
