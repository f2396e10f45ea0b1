package com.dormevik.systemoverlay

import android.content.Context
import android.view.WindowManager

/**
 * Shows one overlay at a time over other apps (needs the "draw over other apps" permission on
 * API 23+). [init] once with any context before use.
 */
object OverlayManager {

    private var windowManager: WindowManager? = null

    private var showing: OverlayView? = null

    fun init(context: Context) {
        windowManager = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    /**
     * Shows [overlay] in place of the one shown now; nothing changes when it is already shown.
     */
    fun switch_(overlay: OverlayView) {
        val manager = windowManager ?: throw IllegalStateException("OverlayManager.init was not called")
        val current = showing
        if (current === overlay) return
        if (current != null) {
            manager.removeView(current)
        }
        manager.addView(overlay, overlay.windowParams)
        showing = overlay
    }

    /**
     * Applies a changed position of a shown overlay.
     */
    internal fun update(overlay: OverlayView) {
        val manager = windowManager ?: return
        if (overlay === showing) {
            manager.updateViewLayout(overlay, overlay.windowParams)
        }
    }
}
