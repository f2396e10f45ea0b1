/*
 * Hosts a live room viewer in a ViewPager2 whose adapter is built from a fixed list of room
 * entries. Pressing back does not leave directly: it opens a confirmation dialog, and only its
 * positive button finishes the activity.
 */
package com.zentabex.generation.business.live.view.activity

import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseActivity
import com.zentabex.generation.business.live.view.adapter.RoomViewPagerAdapter
import com.zentabex.generation.utils.baseCheck
import com.zentabex.generation.utils.dp2px
import com.zentabex.generation.utils.theme
import com.zentabex.generation.utils.transparentStatusBar
import android.os.Bundle

class ListenerActivity : BaseActivity() {
    /**
     * Built on first access from a single hard-coded entry.
     */
    private val mListenerAdapter: RoomViewPagerAdapter by lazy {
        RoomViewPagerAdapter(this, arrayListOf("8900262"))
    }

    /**
     * The status bar is made transparent before the layout is set; theme and baseCheck run after
     * it, and the pager is wired last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transparentStatusBar(this)
        setContentView(R.layout.activity_listener)
        theme(this)
        baseCheck(this, savedInstanceState)
        initView()
    }

    private fun initView() {
        findViewById<ViewPager2>(R.id.listener_view_pager)?.adapter = mListenerAdapter
    }

    /**
     * Replaces the default finish, so leaving is possible only through the dialog.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    private fun showExitDialog() {
        MaterialDialog(this).apply {
            title(text = "退出房间")
            message(text = "确认退出观看直播？")
            positiveButton(text = "确定") {
                finish()
            }
            // No handler is set, so cancelling just closes the dialog and keeps the room open.
            negativeButton(text = "取消")
            cornerRadius(dp2px(4f).toFloat())
        }.show()
    }
}
