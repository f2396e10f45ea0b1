/*
 * Converts between dp and pixels using the system display density, and reads screen geometry from
 * an Activity. Bar heights are looked up by name among the platform's dimen resources and fall
 * back to 0 when absent. Each Activity property branches on API level: Android 11 and later use
 * the display or the current window metrics, and older versions use the deprecated default
 * display. The screen sizes come from real metrics, which include the system bars, while the
 * display sizes give the area available to the window.
 */
package com.dormevik.armory.extend

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics

fun dp2px(dpValue: Float): Float {
    val scale = Resources.getSystem().displayMetrics.density
    // The 0.5f rounds when the caller truncates to Int: at density 2.75, 10dp gives 27.5 + 0.5 =
    // 28.0.
    return dpValue * scale + 0.5f
}

fun px2dp(pxValue: Float): Float {
    val scale = Resources.getSystem().displayMetrics.density
    // No rounding offset is added here, so converting a value to pixels and back can differ from
    // the original by up to 0.5 / density.
    return pxValue / scale
}

fun Context.statusBarHeight(): Int {
    var statusHeight = 0
    // getIdentifier returns 0 when no such resource exists, so the height stays 0.
    val resourcesId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourcesId > 0) {
        statusHeight = resources.getDimensionPixelSize(resourcesId)
    }
    return statusHeight
}

fun Context.navigationBarHeight(): Int {
    var navHeight = 0
    val resourcesId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    if (resourcesId > 0) {
        navHeight = resources.getDimensionPixelSize(resourcesId)
    }
    return navHeight
}

/**
 * 获取屏幕旋转角度
 * 0:竖屏 1:右横屏  2:反竖屏 3:左横屏
 */
val Activity.rotation: Int
    get() {
        val rotation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Throws an exception when the activity returns no display.
            display!!.rotation
        } else {
            // Android 11 之前使用 废弃方法
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.rotation
        }
        return rotation
    }

/**
 * 获取屏幕宽度
 * 包含虚拟按键栏
 */
@Suppress("DEPRECATION")
val Activity.screenWidth: Int
    get() {
        val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = DisplayMetrics()
            // When display is null, the metrics keep their zero defaults and the width is 0.
            display?.getRealMetrics(windowMetrics)
            windowMetrics.widthPixels
        } else {
            // Android 11 之前使用 废弃方法
            val windowMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getRealMetrics(windowMetrics)
            windowMetrics.widthPixels
        }
        return width
    }

/**
 * 获取屏幕高度
 * 包含虚拟按键栏
 */
@Suppress("DEPRECATION")
val Activity.screenHeight: Int
    get() {
        val height = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = DisplayMetrics()
            display?.getRealMetrics(windowMetrics)
            windowMetrics.heightPixels
        } else {
            // Android 11 之前使用 废弃方法
            val windowMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getRealMetrics(windowMetrics)
            windowMetrics.heightPixels
        }
        return height
    }

/*
* 获取显示区域宽度
*/
@Suppress("DEPRECATION")
val Activity.displayWidth: Int
    get() {
        val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // These are the bounds of the current window, which can be smaller than the screen,
            // for example in multi-window mode.
            windowManager.currentWindowMetrics.bounds.width()
        } else {
            // Android 11 之前使用 废弃方法
            val windowMetrics = DisplayMetrics()
            // Unlike getRealMetrics, getMetrics leaves out system decoration areas such as the
            // navigation bar.
            windowManager.defaultDisplay.getMetrics(windowMetrics)
            windowMetrics.widthPixels
        }
        return width
    }

/**
 * 获取显示区域高度
 */
@Suppress("DEPRECATION")
val Activity.displayHeight: Int
    get() {
        val height = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds.height()
        } else {
            // Android 11 之前使用 废弃方法
            val windowMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(windowMetrics)
            windowMetrics.heightPixels
        }
        return height
    }
