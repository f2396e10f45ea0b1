package com.zentabex.generation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 正方形布局：高度等于宽度，子 View 按 FrameLayout 的方式摆放。
 */
class SquareLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is used for both sides, so children are measured against a square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
