/*
 * Small UI helpers for Context and Fragment: showing a toast, with the Fragment form forwarding to
 * the Context form, and reading a color from the current theme.
 */
package com.dormevik.armory.extend

import android.content.Context
import android.graphics.Color
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment

fun Context.toast(value: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, value, duration).show()
}

/**
 * Returns null and shows nothing when the fragment has no context.
 */
fun Fragment.toast(value: String, duration: Int = Toast.LENGTH_SHORT): Unit? =
    context?.toast(value, duration)

@ColorInt
fun Context.themeColor(@AttrRes themeAttrId: Int): Int {
    return obtainStyledAttributes(
        intArrayOf(themeAttrId)
    ).run {
        val colorOut = getColor(0, Color.MAGENTA)
        // The color is read before recycle because the TypedArray must not be used after it is
        // recycled; magenta marks an attribute that did not resolve.
        recycle()
        colorOut
    }
}
