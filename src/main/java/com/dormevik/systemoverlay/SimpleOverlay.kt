package com.dormevik.systemoverlay

import android.content.Context
import android.view.Gravity
import android.view.WindowManager

/**
 * An overlay that sits in the middle of the screen, e.g. a panel.
 */
open class SimpleOverlay(context: Context) : OverlayView(context) {

    override fun onWindowParams(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.CENTER
    }
}
