/*
 * Stateless styler singleton: invoking it calls relativeSize(0.5f) on the given StylefulText.
 */
package com.zentabex.generation.business.live.view.activity

import com.dormevik.armory.span.StylefulText

internal object HalfSizeSpan : (StylefulText) -> Unit {
    override fun invoke(it: StylefulText) {
        it.relativeSize(0.5f)
    }
}
