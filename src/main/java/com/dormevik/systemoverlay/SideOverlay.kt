package com.dormevik.systemoverlay

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.WindowManager
import kotlin.math.abs

/**
 * A floating button at the side of the screen: it can be dragged, and on release it moves to the
 * nearer side. A tap is a click of the whole overlay ([setOnClickListener]).
 */
open class SideOverlay(context: Context) : OverlayView(context) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var downRawX = 0f
    private var downRawY = 0f
    private var downX = 0
    private var downY = 0
    private var dragging = false

    override fun onWindowParams(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.TOP or Gravity.START
        params.x = 0
        params.y = resources.displayMetrics.heightPixels / 3
    }

    /**
     * The overlay takes every touch itself, so its content never keeps a tap or a drag.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                downX = windowParams.x
                downY = windowParams.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                if (!dragging && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                    dragging = true
                }
                if (dragging) {
                    windowParams.x = downX + dx.toInt()
                    windowParams.y = downY + dy.toInt()
                    OverlayManager.update(this)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    val screenWidth = resources.displayMetrics.widthPixels
                    val center = windowParams.x + width / 2
                    windowParams.x = if (center < screenWidth / 2) 0 else screenWidth - width
                    OverlayManager.update(this)
                } else {
                    performClick()
                }
                dragging = false
            }
            MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
