/*
 * Frame layout whose touch handling is controlled by interceptMark. While the flag is false, it
 * never intercepts events meant for its children and never consumes an event itself. While it is
 * true, both calls fall through to the normal FrameLayout behaviour.
 */
package com.zentabex.generation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class InterceptChangeFragmentLayout @JvmOverloads constructor(
    context:Context,
    attrs:AttributeSet? = null,
    defStyle:Int = 0
): FrameLayout(context,attrs,defStyle) {

    var interceptMark = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (interceptMark) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (interceptMark) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }

}
