package com.zentabex.generation.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 页面只承载一个 Fragment：首次创建时放入容器；页面重建时系统已恢复原来的 Fragment，不再重复添加
 */
fun FragmentActivity.addSingleFragment(fragment: Fragment, @IdRes containerId: Int) {
    if (supportFragmentManager.findFragmentById(containerId) != null) return
    supportFragmentManager.beginTransaction()
        .add(containerId, fragment)
        .commit()
}

/**
 * 显示区域宽度(px)：当前窗口的宽度
 */
@Suppress("DEPRECATION")
val Activity.displayWidth: Int
    @JvmName("displayWidthOf")
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        windowManager.currentWindowMetrics.bounds.width()
    } else {
        DisplayMetrics().also { windowManager.defaultDisplay.getMetrics(it) }.widthPixels
    }

fun Activity.getDisplayWidth(): Int = displayWidth

/**
 * 收起软键盘(当前获得焦点的输入框)
 */
fun Activity.hideSoftInput() {
    val view = currentFocus ?: window.decorView
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
