package com.zentabex.generation.ui.dialog

import android.view.WindowManager

/*
 * 描述: 全屏页面（通话、语音房）使用的提示框
 *
 * 与 CommonHintDialog 相同的参数与按钮，弹出时窗口沿用宿主页面的全屏与状态栏设置，
 * 不会把沉浸式页面的状态栏、导航栏带出来。
 */
class FullScreenHintDialog : CommonHintDialog() {

    override fun onStart() {
        super.onStart()
        val hostWindow = activity?.window ?: return
        dialog?.window?.apply {
            // The dialog window takes the host's flags and system UI flags, so an immersive page
            // stays immersive while the hint is up.
            if (hostWindow.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0) {
                addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            decorView.systemUiVisibility = hostWindow.decorView.systemUiVisibility
        }
    }
}
