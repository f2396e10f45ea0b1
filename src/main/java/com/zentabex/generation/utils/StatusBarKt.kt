package com.zentabex.generation.utils

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar

/**
 * 透明状态栏，内容延伸到状态栏下方（需要时用 paddingStatusBarHeight 让出状态栏高度）
 */
fun Activity.transparentStatusBar() {
    ImmersionBar.with(this)
        .transparentStatusBar()
        .init()
}

@JvmName("transparentStatusBarOf")
fun transparentStatusBar(activity: Activity) = activity.transparentStatusBar()

/**
 * 页面主题：浅色页面，状态栏文字与导航栏图标为深色，导航栏为白色。
 * ImmersionBar keeps one bar per activity, so this adds to what transparentStatusBar set.
 */
fun Activity.theme() {
    ImmersionBar.with(this)
        .statusBarDarkFont(true)
        .navigationBarColorInt(Color.WHITE)
        .navigationBarDarkIcon(true)
        .init()
}

@JvmName("themeOf")
fun theme(activity: Activity) = activity.theme()

/**
 * 内容延伸到状态栏后，给页面内容区顶部加上状态栏高度的内边距
 */
fun Activity.paddingStatusBarHeight() {
    val content = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) ?: return
    content.setPadding(
        content.paddingLeft,
        content.paddingTop + ImmersionBar.getStatusBarHeight(this),
        content.paddingRight,
        content.paddingBottom
    )
}

fun generalStyle(activity: Activity) = activity.generalStyle()

fun whiteStatusBarStyle(activity: Activity) = activity.whiteStatusBarStyle()

fun voiceChatRoomStyle(activity: Activity) = activity.voiceChatRoomStyle()

fun callStyle(activity: Activity) = activity.callStyle()
