/*
 * Lays out children in a row from right to left, with each child shifted left by half the width of
 * the child placed before it, so neighbours overlap by half. Measuring sizes each child to a share
 * of the width and sums or maxes the child sizes for any dimension that is not exact. onLayout
 * repeats the same half-width offsets, so measuring and layout agree on the row's span. Margins
 * are read through the margin layout params that this class supplies to every child it creates
 * params for.
 */
package com.zentabex.generation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import kotlin.math.max

class HalfOverlapLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Children inflated from XML get margin params, so their layout margin attributes feed the
     * width and height helpers below.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Params of any other type fail this check, so the framework converts them through
     * generateLayoutParams(p) when such a child is added.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean {
        return p is MarginLayoutParams
    }

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams {
        return if (p != null) MarginLayoutParams(p) else MarginLayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The default measure sets a provisional size; each path below replaces it through
        // setMeasuredDimension.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width = 0
        var height = 0

        // Measure specs
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // With exact width and height, each child gets a width of widthSize / (childCount + 1) *
        // 2. For example, 300 px and two children give 200 each, and the second one's 100 px shift
        // makes the pair span exactly 300 px.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            // Child measurement
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                measureChildWithMargins(
                    child,
                    MeasureSpec.makeMeasureSpec(widthSize / (childCount + 1) * 2, widthMode),
                    0,
                    heightMeasureSpec,
                    0
                )
            }
            setMeasuredDimension(widthSize, heightSize)
            return
        }
        // When either side is not exact, the same child specs are used, and padding is added
        // afterwards only to a dimension that was not exact.
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            measureChildWithMargins(
                child,
                MeasureSpec.makeMeasureSpec(widthSize / (childCount + 1) * 2, widthMode),
                0,
                heightMeasureSpec,
                0
            )

            // for exactly width
            if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
                height = max(height, measureHeightWithMargin(child))
                width = widthSize
            } else if (widthMode != MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
                // The first child counts fully and each later one adds half its width with
                // margins; three 80 px children give 80 + 40 + 40 = 160.
                width += if (width == 0) measureWidthWithMargin(child) else measureWidthWithMargin(
                    child
                ) / 2
                height = heightSize
            } else if (widthMode != MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
                width += if (width == 0) measureWidthWithMargin(child) else measureWidthWithMargin(
                    child
                ) / 2
                height = max(height, measureHeightWithMargin(child))
            }
        }

        //setMeasuredDimension
        setMeasuredDimension(
            if (widthMode == MeasureSpec.EXACTLY) width else width + paddingLeft + paddingRight,
            if (heightMode == MeasureSpec.EXACTLY) height else height + paddingTop + paddingBottom
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        // With no children there is nothing to place.
        if (childCount < 1) return

        // Placement starts at the content's right edge, and offset grows with each child, so child
        // 0 sits rightmost.
        val contentRight = measuredWidth - paddingEnd
        val paddingTop = paddingTop

        // each child is shifted left by half of the previous children's widths
        var offset = 0
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)

            // right position
            val right = contentRight - offset

            val marginEnd = if (child.layoutParams is MarginLayoutParams) {
                MarginLayoutParamsCompat.getMarginEnd(child.layoutParams as MarginLayoutParams)
            } else {
                0
            }
            // The end margin is kept between the child's right edge and the running right
            // position.
            val left = right - marginEnd - child.measuredWidth
            // Children are top-aligned at paddingTop plus the top margin; the bottom margin only
            // counts when measuring.
            val top = (child.layoutParams as? MarginLayoutParams)?.topMargin ?: 0

            //layout
            child.layout(
                left,
                top + paddingTop,
                right - marginEnd,
                top + paddingTop + child.measuredHeight
            )
            // Uses the same half-width-with-margins step as onMeasure; a 100 px first child with
            // no margins puts the second child's right edge 50 px to the left.
            offset += measureWidthWithMargin(child) / 2
        }
    }

    /**
     * Start and end margins are resolved through the compat helper, matching the end margin that
     * onLayout applies.
     */
    private fun measureWidthWithMargin(child: View): Int {
        var width = child.measuredWidth
        val marginStart = if (child.layoutParams is MarginLayoutParams) {
            MarginLayoutParamsCompat.getMarginStart(child.layoutParams as MarginLayoutParams)
        } else {
            0
        }

        val marginEnd = if (child.layoutParams is MarginLayoutParams) {
            MarginLayoutParamsCompat.getMarginEnd(child.layoutParams as MarginLayoutParams)
        } else {
            0
        }
        width += marginStart + marginEnd
        return width
    }

    private fun measureHeightWithMargin(child: View): Int {
        var height = child.measuredHeight
        val marginTop = (child.layoutParams as? MarginLayoutParams)?.topMargin ?: 0
        val marginBottom = (child.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
        height += marginTop + marginBottom
        return height
    }
}
