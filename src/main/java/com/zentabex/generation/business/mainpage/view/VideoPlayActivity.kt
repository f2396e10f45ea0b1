/*
 * Plays a video full screen with no controls, and closes on the first touch. start passes the
 * video and cover addresses as extras, which initView reads once the player helper is bound to the
 * activity lifecycle.
 */
package com.zentabex.generation.business.mainpage.view

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.WindowManager
import com.zentabex.generation.databinding.ActivityViewPlayBinding
import com.zentabex.livelibrary.widget.SimpleVideoHelper

/**
 * 视频播放页面
 */
class VideoPlayActivity :
    BaseActivity<ActivityViewPlayBinding>() {

    companion object {
        /**
         * initView reads both extras with !!, so both must be present.
         */
        fun start(context: Context, videoUrl: String?, coverUrl: String) {
            val intent = Intent(context, VideoPlayActivity::class.java)
            intent.putExtra("videoUrl", videoUrl)
            intent.putExtra("coverUrl", coverUrl)
            context.startActivity(intent)
        }
    }

    val helper: SimpleVideoHelper by lazy { SimpleVideoHelper(mBinding.videoView) }

    override fun initConfig() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun initView() {
        // Registering the helper as a lifecycle observer lets it follow the activity's lifecycle.
        lifecycle.addObserver(helper)
        helper.startPlayWithNoUi(
            intent.getStringExtra("videoUrl")!!,
            intent.getStringExtra("coverUrl")!!
        )
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Any touch closes the screen. Returning true without calling super keeps the event from
        // reaching child views.
        finish()
        return true
    }

}
