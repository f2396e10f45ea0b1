/*
 * Turns raw touch events into either a click or a drag of the view within its parent. ACTION_DOWN
 * records where the finger and the view were. ACTION_MOVE moves the view by the finger's offset
 * once that offset passes the touch slop. ACTION_UP or ACTION_CANCEL ends a drag with moveToEdge's
 * animated slide.
 */
package com.zentabex.generation.custom.floatView

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * 可拖动、松手后吸附到左右屏幕边缘的悬浮 View
 *
 * A tap (a touch that moved less than the touch slop) is reported as [MagnetViewListener.onClick];
 * a drag moves the view inside its parent and, when released, the view slides to the nearer
 * side edge.
 */
open class FloatingMagnetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var magnetViewListener: MagnetViewListener? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val edgeMargin = (MARGIN_EDGE_DP * resources.displayMetrics.density).toInt()

    private var downRawX = 0f
    private var downRawY = 0f
    private var downX = 0f
    private var downY = 0f
    private var isDragging = false

    init {
        isClickable = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates are used because the view itself moves, which would shift
                // event.x and event.y under the finger.
                downRawX = event.rawX
                downRawY = event.rawY
                downX = x
                downY = y
                isDragging = false
                // Stops an edge slide in progress, so the new drag starts from where the view is
                // now.
                animate().cancel()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                // The offset is not reduced by the slop. For example, with a slop of 24px, a move
                // of 30px moves the view the full 30px.
                if (!isDragging && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                    isDragging = true
                }
                if (isDragging) {
                    moveTo(downX + dx, downY + dy)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (isDragging) {
                    moveToEdge()
                } else {
                    magnetViewListener?.onClick(this)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                if (isDragging) moveToEdge()
            }
        }
        // Returning true keeps the later events of the gesture coming to this view.
        return true
    }

    /**
     * Keeps the view inside its parent.
     */
    private fun moveTo(targetX: Float, targetY: Float) {
        val parentView = parent as? ViewGroup ?: return
        // With a 1080px parent and a 192px view, x stays within 0..888. coerceAtLeast(0) keeps the
        // range valid if the view is larger than its parent.
        x = targetX.coerceIn(0f, (parentView.width - width).coerceAtLeast(0).toFloat())
        y = targetY.coerceIn(0f, (parentView.height - height).coerceAtLeast(0).toFloat())
    }

    /**
     * Slides to the left or right edge, whichever the view's centre is closer to.
     */
    fun moveToEdge() {
        val parentView = parent as? ViewGroup ?: return
        // For example, x = 400 and width 192 give a centre of 496, which is below 540, so the view
        // goes left. Only x is animated; y stays where the drag left it.
        val toLeft = x + width / 2f < parentView.width / 2f
        val targetX = if (toLeft) edgeMargin.toFloat() else (parentView.width - width - edgeMargin).toFloat()
        animate().x(targetX).setDuration(MOVE_DURATION).start()
    }

    companion object {
        private const val MARGIN_EDGE_DP = 12
        private const val MOVE_DURATION = 250L
    }
}
