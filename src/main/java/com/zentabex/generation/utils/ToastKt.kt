package com.zentabex.generation.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * 短提示。空消息不提示；可以在任意线程调用，由主线程弹出。
 */
fun Context.toast(msg: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
    if (msg.isNullOrEmpty()) return
    // The application context is used so the toast outlives a page that finishes right after.
    val app = applicationContext ?: this
    mainHandler.post { Toast.makeText(app, msg, duration).show() }
}

private val mainHandler = Handler(Looper.getMainLooper())

/**
 * A fragment that is no longer attached has no context, and then nothing is shown.
 */
fun Fragment.toast(msg: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
    context?.toast(msg, duration)
}

@JvmName("toastOn")
fun toast(context: Context, msg: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
    context.toast(msg, duration)
}
