/*
 * An image view that is always square, with both sides set to the larger measured side.
 */
package com.zentabex.generation.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SquareImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)  {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A measured size of 100×60 becomes 100×100, so the view can grow past the height its
        // parent offered.
        val maxSize = measuredHeight.coerceAtLeast(measuredWidth)
        setMeasuredDimension(maxSize, maxSize)
    }
}
