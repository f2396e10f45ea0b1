/*
 * Null counts as not running; otherwise the animation must have started and not yet ended.
 */
package com.dormevik.armory.extend

import android.view.animation.Animation

fun Animation?.isAnimationRunning(): Boolean {
    if (this == null) return false
    return hasStarted() && !hasEnded()
}
