package com.zentabex.generation.business.mainpage.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import kotlin.math.min

/**
 * 九宫格图片布局
 *
 * Cells are square and laid out in rows of three, except four images, which form a 2 × 2 grid.
 * A single image is shown larger: a square of two thirds of the width until [setSingleImage]
 * gives its real size, then with the image's aspect ratio, its longer side at most two thirds of
 * the width.
 */
class NineImageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val spacing = (SPACING_DP * resources.displayMetrics.density).toInt()

    private var mAdapter: NineImageAdapter? = null

    /**
     * The real size of the single image, 0 until [setSingleImage] is called.
     */
    private var singleWidth = 0
    private var singleHeight = 0

    /**
     * Size of a cell from the last measure; for one image, the image's shown size.
     */
    private var cellWidth = 0
    private var cellHeight = 0
    private var columns = 3

    fun setAdapter(adapter: NineImageAdapter) {
        mAdapter = adapter
        singleWidth = 0
        singleHeight = 0
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        val count = min(adapter.getItemCount(), MAX_COUNT)
        visibility = if (count == 0) View.GONE else View.VISIBLE
        for (position in 0 until count) {
            val child = adapter.createView(inflater, this, position)
            addView(child, generateDefaultLayoutParams())
            child.setOnClickListener { v ->
                // The index is taken at tap time, so it matches the cell even after rebinding.
                mAdapter?.OnItemClick(indexOfChild(v), v)
            }
            adapter.bindView(child, position)
        }
        requestLayout()
    }

    /**
     * Gives the real size of the only image, so it is shown with its own aspect ratio.
     */
    fun setSingleImage(width: Int, height: Int, imageView: ImageView) {
        if (width <= 0 || height <= 0) return
        singleWidth = width
        singleHeight = height
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        requestLayout()
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = childCount
        val available = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.UNSPECIFIED -> resources.displayMetrics.widthPixels
            else -> MeasureSpec.getSize(widthMeasureSpec)
        } - paddingLeft - paddingRight
        if (count == 0 || available <= 0) {
            setMeasuredDimension(paddingLeft + paddingRight, paddingTop + paddingBottom)
            return
        }
        val rows: Int
        if (count == 1) {
            columns = 1
            rows = 1
            val maxSide = available * 2 / 3
            if (singleWidth > 0 && singleHeight > 0) {
                // The longer side takes maxSide and the other keeps the ratio, e.g. a 1000 × 500
                // image in 600 px of room shows as 400 × 200.
                if (singleWidth >= singleHeight) {
                    cellWidth = maxSide
                    cellHeight = (maxSide.toLong() * singleHeight / singleWidth).toInt()
                } else {
                    cellHeight = maxSide
                    cellWidth = (maxSide.toLong() * singleWidth / singleHeight).toInt()
                }
            } else {
                cellWidth = maxSide
                cellHeight = maxSide
            }
        } else {
            columns = if (count == 4) 2 else 3
            rows = (count + columns - 1) / columns
            // The cell size is always that of a three-column row, so a 2 × 2 grid keeps the same
            // cells as the other layouts.
            cellWidth = (available - spacing * 2) / 3
            cellHeight = cellWidth
        }
        val childWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY)
        val childHeightSpec = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY)
        for (i in 0 until count) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec)
        }
        val usedColumns = min(count, columns)
        val width = usedColumns * cellWidth + (usedColumns - 1) * spacing + paddingLeft + paddingRight
        val height = rows * cellHeight + (rows - 1) * spacing + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val row = i / columns
            val column = i % columns
            val left = paddingLeft + column * (cellWidth + spacing)
            val top = paddingTop + row * (cellHeight + spacing)
            getChildAt(i).layout(left, top, left + cellWidth, top + cellHeight)
        }
    }

    companion object {
        private const val MAX_COUNT = 9
        private const val SPACING_DP = 4
    }
}
