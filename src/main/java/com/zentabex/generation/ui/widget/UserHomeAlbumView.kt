/*
 * Lays out album children as squares within the width it is given. onMeasure picks a shape from
 * the child count and sizes each child from a square spec. onLayout then places the children in
 * the same order using their measured sizes and margins, so the two methods must be changed
 * together. With fewer than four children they sit in one row. Otherwise the first child is a
 * large square and the next four fill a two-by-two grid to its right.
 */
package com.zentabex.generation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

class UserHomeAlbumView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(this.context, attrs)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * 判断是否是要使用的布局
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean {
        // Any other params type fails this check, and ViewGroup then converts it through
        // generateLayoutParams(p) when the child is added, so laid-out children carry
        // MarginLayoutParams.
        return p is MarginLayoutParams
    }

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams {
        // Only width and height are copied from a plain LayoutParams, and the margins start at
        // zero.
        return if (p != null) MarginLayoutParams(p) else MarginLayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no children the view takes the default width for the spec and a height of zero.
        if (childCount <= 0) {
            //测量自己
            setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), 0)
            return
        }
        // Only the size of the width spec is used, whatever its mode; the height spec is ignored
        // and padding is not added to the result.
        val tempW = MeasureSpec.getSize(widthMeasureSpec)
        var tempH = 0
        if (childCount < 4) {// 一行的情况
            val w = tempW / 3
            for (i in 0 until childCount) {
                getChildAt(i)?.let {
                    // The square spec of w is passed as the parent spec, so the child's final size
                    // still follows its own layout params minus this view's padding and the
                    // child's margins; a MATCH_PARENT child with no margins or padding gets
                    // exactly w by w. Example: width 900 with two children gives w = 300 and a
                    // view height of 300.
                    measureChildWithMargins(
                        it,
                        MeasureSpec.makeMeasureSpec(
                            w,
                            MeasureSpec.EXACTLY
                        ), 0, MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), 0
                    )
                }
            }
            tempH = w
        } else {//两行
            val w = tempW / 2
            // Only indices 0 to 4 are visited, and getChildAt returns null past the last child;
            // four children leave the last small slot empty, and a sixth child or later is never
            // measured or laid out here.
            for (i in 0 until 5) {
                getChildAt(i)?.let {
                    if (i == 0) {
                        measureChildWithMargins(
                            it,
                            MeasureSpec.makeMeasureSpec(
                                w,
                                MeasureSpec.EXACTLY
                            ), 0, MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), 0
                        )
                    } else {
                        // Example: width 900 gives w = 450, a 450 square for the first child and
                        // 225 squares for the rest, so two small ones fit beside it in each row
                        // and the view is 450 high.
                        measureChildWithMargins(
                            it,
                            MeasureSpec.makeMeasureSpec(
                                w / 2,
                                MeasureSpec.EXACTLY
                            ), 0, MeasureSpec.makeMeasureSpec(w / 2, MeasureSpec.EXACTLY), 0
                        )
                    }
                }
            }
            tempH = w
        }
        setMeasuredDimension(tempW, tempH)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        if (childCount < 1) return

        // Positions start inside the padding and are relative to this view, so the l, t, r and b
        // bounds are not used.
        var x = paddingLeft
        var y = paddingTop
        if (childCount < 4) {// 一行的情况
            for (i in 0 until childCount) {
                getChildAt(i)?.let {
                    val lp = it.layoutParams as? MarginLayoutParams
                    val left = x + (lp?.leftMargin ?: 0)
                    val top = y + (lp?.topMargin ?: 0)
                    val right = x + it.measuredWidth + (lp?.leftMargin ?: 0)
                    val bottom = y + it.measuredHeight + (lp?.topMargin ?: 0)
                    it.layout(left, top, right, bottom)


                    // The next child starts after this child's width plus both of its horizontal
                    // margins.
                    x += it.measuredWidth + (lp?.leftMargin ?: 0) + (lp?.rightMargin ?: 0)
                }
            }
        } else {//两行
            // 第一张图右侧小图在当前行内的横向偏移
            var offsetX = 0
            for (i in 0 until 5) {
                getChildAt(i)?.let {
                    val lp = it.layoutParams as? MarginLayoutParams
                    if (i == 0) {
                        val left = x + (lp?.leftMargin ?: 0)
                        val top = y + (lp?.topMargin ?: 0)
                        val right = x + it.measuredWidth + (lp?.leftMargin ?: 0)
                        val bottom = y + it.measuredHeight + (lp?.topMargin ?: 0)
                        it.layout(left, top, right, bottom)
                        // From here on, x marks the left edge of the small-image column.
                        x += it.measuredWidth + (lp?.leftMargin ?: 0) + (lp?.rightMargin ?: 0)
                    } else {
                        val left = x + offsetX + (lp?.leftMargin ?: 0)
                        val top = y + (lp?.topMargin ?: 0)
                        val right = x + offsetX + it.measuredWidth + (lp?.leftMargin ?: 0)
                        val bottom = y + it.measuredHeight + (lp?.topMargin ?: 0)
                        it.layout(left, top, right, bottom)
                        offsetX += it.measuredWidth + (lp?.leftMargin ?: 0) + (lp?.rightMargin ?: 0)
                        // Children 2 and 4 end a small row. y drops by the child's width, which
                        // serves as its height because children are measured square, plus its
                        // vertical margins. Children 1 and 2 fill the top row and children 3 and 4
                        // fill the bottom row.
                        if (i % 2 == 0) {
                            y += it.measuredWidth + (lp?.topMargin ?: 0) + (lp?.bottomMargin ?: 0)
                            offsetX = 0
                        }
                    }
                }
            }
        }
    }
}
