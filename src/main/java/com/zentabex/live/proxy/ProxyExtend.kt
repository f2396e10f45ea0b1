/*
 * Restarts the app from its splash screen when a recreated activity finds that the permission
 * count differs from the one last saved.
 */
package com.zentabex.live.proxy

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.hn.library.utils.HnPrefUtils
import com.hn.library.utils.PermissionHelper

/**
 * 这个主要检测权限问题
 */
fun Activity.baseCheck(savedInstanceState: Bundle?) {
    savedInstanceState?.let {
        val size = HnPrefUtils.getInt(
            "PERMISSION_SIZE",
            7
        )
        // The stored count defaults to 7 when never saved; for example, stored 7 and current 6
        // clears the task and launches the splash activity looked up by class name.
        if (size != PermissionHelper.getPerSize(this)) {
            try {
                val intent = Intent(
                    this,
                    Class.forName("com.hotniao.live.activity.HnSplashActivity")
                ).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            HnPrefUtils.setInt(
                "PERMISSION_SIZE",
                PermissionHelper.getPerSize(this)
            )
        }
    }
}
