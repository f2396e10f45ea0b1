package com.zentabex.generation.utils

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/*
 * Forms of the View.kt / Tool.kt / ThrowableKt.kt helpers that take their target as the first
 * argument, plus the Float receiver forms of dp2px.
 */

fun <T : View> byID(holder: RecyclerView.ViewHolder, @IdRes resId: Int): T? =
    holder.itemView.findViewById(resId)

fun createItemView(parent: ViewGroup, @LayoutRes id: Int): View = parent.createItemView(id)

fun locationOnScreen(view: View): IntArray = view.locationOnScreen()

/**
 * dp 转 px，四舍五入为整数像素，同 dp2px(dpValue)：4f.dp2px()（圆角、阴影高度另有 Int 重载）
 */
fun Float.dp2px(): Int = dp2px(this)

/**
 * Same as dp2px(), as a property: 8f.dp2px
 */
val Float.dp2px: Int
    @JvmName("dp2pxValue")
    get() = dp2px()

fun msg(throwable: Throwable?): String = throwable.msg()

fun isFileExists(path: String?): Boolean = path?.isFileExists() ?: false

/**
 * 毫秒数转 时:分:秒，例如 90000 -> 00:01:30
 */
fun Int.timeTrans(): String = timeTrans(this.toLong())

/**
 * Takes value like T.debugTrans(target) takes its receiver, so it likewise always gives value.
 */
fun <T> debugTrans(value: T, target: T): T = value.debugTrans(target)

/**
 * corners with a px radius from dp2px (an Int).
 */
fun View.corners(radius: Int) = corners(radius.toFloat())

fun corners(view: View, radius: Number) = view.corners(radius.toFloat())
