/*
 * Object that forwards a TextView and a level string to the decorateUserLevel extension.
 */
package com.zentabex.generation.willpower.biz

import android.widget.TextView

object LevelUtils {
    fun decorateUserLevel(targetView: TextView, level: String) {
        targetView.decorateUserLevel(level)
    }
}
