/*
 * Builds one SpannableString from a fixed "总计：" label followed by the given text, with only the
 * appended text recolored.
 */
package com.zentabex.generation.business.vip.view.adapter

import android.text.SpannableString
import com.dormevik.armory.span.SpannableBuilder

class SpanProvider {

    fun totalSpan(text: String): SpannableString {
        return SpannableBuilder()
                .append("总计：")
                .append(text) {
                    textColor(0xFFEF7B1D.toInt())
                }
                .build()
    }
}
