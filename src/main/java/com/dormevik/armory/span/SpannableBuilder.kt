package com.dormevik.armory.span

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Builds styled text piece by piece:
 * `SpannableBuilder().append("a").append("b") { textColor(c) }.build()`.
 */
class SpannableBuilder {

    private val builder = SpannableStringBuilder()

    /**
     * Adds [text], styled by [style] when given; spans already in [text] are kept.
     */
    fun append(text: CharSequence, style: (StylefulText.() -> Unit)? = null): SpannableBuilder {
        val start = builder.length
        builder.append(text)
        if (style != null) {
            val end = builder.length
            StylefulText().apply(style).spans.forEach {
                builder.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return this
    }

    fun build(): SpannableString = SpannableString(builder)
}
