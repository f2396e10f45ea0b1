/*
 * Recycler view that always reports zero strength for its bottom fading edge, so no fade is drawn
 * at the bottom while the top edge keeps the inherited behaviour.
 */
package com.zentabex.generation.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class FadingEdgeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun getBottomFadingEdgeStrength(): Float {
        return 0f
    }
}
