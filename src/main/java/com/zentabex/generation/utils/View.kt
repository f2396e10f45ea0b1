/*
 * Android view helpers for holder lookups, screen geometry, inflation, click handling, outline
 * clipping, toolbar setup and dialog window styling. Each is a standalone extension or function
 * with no shared state. Both click helpers replace any click listener already set on the view.
 * throttleClick returns a Disposable that the caller keeps in order to stop the action.
 */
package com.zentabex.generation.utils

import android.content.res.Resources
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.zentabex.generation.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

fun <T : View> RecyclerView.ViewHolder.byID(@IdRes resId: Int): T = itemView.findViewById(resId)

fun View.locationOnScreen(): IntArray {
    // Index 0 receives x and index 1 receives y, in pixels relative to the whole screen.
    val array = IntArray(2)
    getLocationOnScreen(array)
    return array
}

fun dp2px(dpValue: Float): Int {
    // Uses the system density and rounds by adding 0.5, so 10 dp at density 2.75 gives 27.5 + 0.5
    // = 28 px.
    return (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

fun TextView?.directText(default: String = ""): String {
    // A null view or null text yields the default.
    return this?.text?.toString() ?: default
}

fun ViewGroup.createItemView(@LayoutRes id: Int): View {
    // Passing the parent with attachToRoot false gives the root layout params from this group
    // without adding the view to it.
    return LayoutInflater.from(context).inflate(id, this, false)
}

fun View.throttleClick(
    duration: Long = 1000,
    unit: TimeUnit = TimeUnit.MILLISECONDS,
    action: (v: View) -> Unit,
): Disposable {
    // Every click is emitted, and throttleFirst passes only the first one in each window, so with
    // 1000 ms a second tap 400 ms later is dropped.
    return Observable.create<View> { emitter -> setOnClickListener { emitter.onNext(it) } }
        .throttleFirst(duration, unit)
        .subscribe(action)
}

fun View.oval() {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            view ?: return
            // Width and height are read each time the outline is requested, so the oval follows
            // the view's current size.
            outline?.setOval(0, 0, view.width, view.height)
        }
    }
    // Without clipToOutline, the outline shapes only the shadow and not the drawn content.
    clipToOutline = true
}

fun View.corners(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            outline?.setRoundRect(0, 0, this@corners.width, this@corners.height, radius)
        }
    }
    clipToOutline = true
}

/**
 * 防快速点击
 */
fun View.blockingClickListener(debounceTime: Long = 1200L, action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Each listener keeps its own last time, and the initial value of 0 lets the first click
        // through.
        private var lastClickTime: Long = 0
        override fun onClick(v: View) {
            if ((SystemClock.elapsedRealtime() - lastClickTime) < debounceTime) return  //间隔不足debounceTime时拦截事件
            action.invoke()
            // The time is recorded after the action, so the blocking window counts from when the
            // action returns.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

fun AppCompatActivity.initToolbar(view: View?, @StringRes titleResId: Int, setMargin: Boolean = true) {
    this.initToolbar(view, getString(titleResId), setMargin)
}

fun AppCompatActivity.initToolbar(view: View?, title: String, setMargin: Boolean = true) {
    view ?: return
    // If there is no toolbar, the title and navigation setup are skipped, but the ImmersionBar
    // step still runs.
    var toolbar: Toolbar?= view.findViewById(R.id.toolbar)
    toolbar?.let {
        // Clearing the built-in title leaves tv_title as the only place the text is shown.
        it.title = ""
        val titleView = it.findViewById<View>(R.id.tv_title) as TextView
        titleView.text = title
        setSupportActionBar(it)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        it.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@initToolbar.finish()
            }
        })
    }
    if (setMargin) {
        // titleBar pads the toolbar below the status bar, and statusBarDarkFont makes the status
        // icons dark.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(toolbar)
            .init()
    }
}

fun DialogFragment.backgroundTransparent() {
    // Must be called after the dialog exists, because dialog!! throws on null.
    val window = dialog!!.window
    // A ColorDrawable with no colour is transparent, which removes the default dialog background.
    window?.setBackgroundDrawable(ColorDrawable())
    val windowParams = window!!.attributes
    windowParams.gravity = Gravity.CENTER
    windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT
    window.setWindowAnimations(R.style.DialogAnimation)//进出动画
    // Assigning the attributes back applies the changed gravity and width to the window.
    window.attributes = windowParams
}
