/*
 * Wraps an optional top bar, found by fixed view IDs in an activity or a view, and offers setters
 * for the title, colours, elevation, left button and right-hand text. Each lookup may miss, so
 * each call does nothing when its view is absent. The status bar height is read once at
 * construction and is used only by careStatusBar to push the bar down.
 */
package com.zentabex.generation.willpower

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.zentabex.generation.R
import com.dormevik.armory.extend.statusBarHeight

class TopBarHelper {
    /**
     * These are nullable because findViewById returns null when the layout lacks that ID.
     */
    private val topBarLayout: FrameLayout?
    private val titleView: TextView?
    private val leftBtn: ImageView?
    private val rightText: TextView?

    private var mStatusBarHeight: Int = 0

    constructor(activity: Activity) {
        topBarLayout = activity.findViewById(R.id.top_bar_layout)
        titleView = activity.findViewById(R.id.top_bar_title)
        leftBtn = activity.findViewById(R.id.top_bar_left_btn)
        rightText = activity.findViewById(R.id.top_bar_right_text)
        mStatusBarHeight = activity.statusBarHeight()
    }

    constructor(view: View) {
        topBarLayout = view.findViewById(R.id.top_bar_layout)
        titleView = view.findViewById(R.id.top_bar_title)
        leftBtn = view.findViewById(R.id.top_bar_left_btn)
        rightText = view.findViewById(R.id.top_bar_right_text)
        mStatusBarHeight = view.context.statusBarHeight()
    }

    /**
     * Returns the title view so callers can style it further, or null when there is none.
     */
    fun title(text: String): TextView? {
        titleView?.text = text
        return titleView
    }

    fun titleColor(color: Int) {
        titleView?.setTextColor(color)
    }

    fun backgroundColor(color: Int) {
        topBarLayout?.setBackgroundColor(color)
    }

    fun elevation(px: Float) {
        topBarLayout?.elevation = px
    }

    fun elevation(px: Int) = elevation(px.toFloat())

    fun leftBtnVisible(isVisible: Boolean) {
        leftBtn?.isVisible = isVisible
    }

    /**
     * Runs the block with the right text view as receiver, only when that view exists.
     */
    fun rightText(action: TextView.() -> Unit) {
        rightText?.let(action)
    }

    fun leftClick(action: () -> Unit) {
        leftBtn?.setOnClickListener { action() }
    }

    fun careStatusBar(){
        // Nothing happens unless the bar's layout params carry margins.
        val lp = topBarLayout?.layoutParams as? ViewGroup.MarginLayoutParams
        if(lp != null){
            val currentTopMargin = lp.topMargin
            // This adds to the current margin rather than setting it, so each call moves the bar
            // down by another status bar height.
            lp.topMargin  = currentTopMargin + mStatusBarHeight
            topBarLayout?.layoutParams = lp
        }
    }

}
