package com.dormevik.armory.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * The style of one piece of text added by [SpannableBuilder.append].
 */
class StylefulText internal constructor() {

    internal val spans = mutableListOf<Any>()

    fun textColor(@ColorInt color: Int) {
        spans.add(ForegroundColorSpan(color))
    }

    /**
     * Text size relative to the view's, e.g. 0.8f for 80%.
     */
    fun relativeSize(proportion: Float) {
        spans.add(RelativeSizeSpan(proportion))
    }

    /**
     * Makes the text clickable; the TextView needs a LinkMovementMethod. The text keeps its own
     * colour ([textColor]) and gets no underline.
     */
    fun click(action: () -> Unit) {
        spans.add(object : ClickableSpan() {
            override fun onClick(widget: View) {
                action()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        })
    }
}
