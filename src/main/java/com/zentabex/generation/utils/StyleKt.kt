/*
 * Sets system bar appearance for different screens by combining View system UI flags, writing them
 * to the decor view in one assignment, and colouring the status and navigation bars. Each function
 * builds its flags from scratch, so a call replaces whatever an earlier call set instead of adding
 * to it. Light-bar flags are added only behind API level checks, and pageStyle offers the same
 * choices as parameters.
 */
package com.zentabex.generation.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt

/**
 * 开屏页(启动屏, 欢迎页)样式
 */
fun Activity.splashThemeStyle() {
    window.let {
        //内容全屏，并隐藏导航栏
        val flags = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        // IMMERSIVE_STICKY with HIDE_NAVIGATION keeps the navigation bar hidden, shown only
        // briefly after a swipe, while the LAYOUT_ flags let content draw behind both bars.
        it.decorView.systemUiVisibility = flags

        //全透明状态栏
        it.statusBarColor = Color.TRANSPARENT
        //全透明导航栏
        it.navigationBarColor = Color.TRANSPARENT
    }
}

/**
 * 白色状态栏/导航(底部)栏
 */
fun Activity.whiteStatusBarStyle() {
    // Starting at 0 means that below API M the assignment at the end clears all earlier flags and
    // neither bar colour changes.
    var flags = 0

    window.let {
        // The white colour is set only where dark status icons exist (M and up), since default
        // light icons on a white bar would be unreadable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            //白色状态栏
            it.statusBarColor = Color.WHITE
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            //白色导航栏
            it.navigationBarColor = Color.WHITE
        }

        it.decorView.systemUiVisibility = flags
    }
}

/**
 * 登录引导页样式
 */
fun Activity.loginGuideStyle() {
    // Content is drawn under the status bar, which is made transparent below, while the navigation
    // bar stays visible and content is not laid out behind it.
    var flags = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

    window.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            //白色导航栏
            it.navigationBarColor = Color.WHITE
        }
        it.decorView.systemUiVisibility = flags
        //透明状态栏
        it.statusBarColor = Color.TRANSPARENT
    }
}


/**
 * 通话样式
 */
fun Activity.callStyle() {
    // Same flag set as splashThemeStyle, but the navigation bar colour is left unchanged.
    var flags = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

    window.let {
        //透明状态栏
        it.statusBarColor = Color.TRANSPARENT
        it.decorView.systemUiVisibility = flags
    }
}

/**
 * 主题样式
 */
fun Activity.mainThemeStyle() {
    var flags = 0

    window.let {
        it.statusBarColor = Color.TRANSPARENT

        flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Dark status icons are gated at O here rather than M as in the other styles, so on M and
        // N the status bar keeps light icons over a transparent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //白色 状态栏文字为深色
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            it.navigationBarColor = Color.WHITE
        }
        it.decorView.systemUiVisibility = flags

        // SHORT_EDGES lets the window extend into a display cutout; the changed attributes are
        // assigned back so the window applies them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = it.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            it.attributes = lp
        }
    }
}

/**
 * 推介样式
 */
fun Activity.promoteStyle() {
    var flags = 0
    window.let {
        // Below M the light status flag is dropped, so default light icons sit over the content
        // under the transparent bar.
        flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            it.navigationBarColor = Color.WHITE
        }

        it.decorView.systemUiVisibility = flags
        it.statusBarColor = Color.TRANSPARENT
    }
}

/**
 * 常规页面样式，白色状态栏以及导航栏
 */
fun Activity.generalStyle() {
    // Same as whiteStatusBarStyle except LAYOUT_STABLE is always set, even below M.
    var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE

    window.let {
        /* 状态栏 */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //白色背景，状态栏文字为深色
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            //白色状态栏
            it.statusBarColor = Color.WHITE
        }

        /* 导航栏 */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //白色背景，导航栏文字为深色
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            //修改导航栏颜色
            it.navigationBarColor = Color.WHITE
        }

        it.decorView.systemUiVisibility = flags
    }
}

/**
 * 语音房间，内容全屏，设置透明状态栏
 */
fun Activity.voiceChatRoomStyle() {
    // Builds the same flags as callStyle step by step, with the same transparent status bar.
    var flags: Int = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    flags = flags or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

    window.let {
        //透明状态栏
        it.statusBarColor = Color.TRANSPARENT
        it.decorView.systemUiVisibility = flags
    }
}

/**
 * Fit lays content under the bar and makes it transparent, Hide also hides the bar, Color sets it
 * unless -1, and Light turns icons dark where the API allows. Example: topFit = true, topLight =
 * true on API 23 gives IMMERSIVE_STICKY, LAYOUT_STABLE, LAYOUT_FULLSCREEN and LIGHT_STATUS_BAR
 * with a transparent status bar. Since Color.WHITE is also -1 as an Int, passing white leaves the
 * colour unchanged.
 */
fun Activity.pageStyle(
    topFit: Boolean = false, topHide: Boolean = false, @ColorInt topColor: Int = -1, topLight: Boolean = false,
    bottomFit: Boolean = false, bottomHide: Boolean = false, @ColorInt bottomColor: Int = -1, bottomLight: Boolean = false
) {
    window.let {
        var flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (topFit) {
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            it.statusBarColor = Color.TRANSPARENT
        }
        if (topHide) flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN
        // -1 表示不修改颜色
        if (topColor != -1) it.statusBarColor = topColor
        if (topLight && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        if (bottomFit) {
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            it.navigationBarColor = Color.TRANSPARENT
        }
        if (bottomHide) flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // Likewise overrides the transparent colour set by bottomFit.
        if (bottomColor != -1) it.navigationBarColor = bottomColor
        if (bottomLight && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR

        it.decorView.systemUiVisibility = flags
    }
}
