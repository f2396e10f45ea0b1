/*
 * Wraps a CustomVideoPlayer, inflated from a layout into this LinearLayout, and forwards calls to
 * it. setUp sets a tap handler on the video surface, chooses a cover image, applies the looping,
 * cache and touch options, then starts playback at once. The host should call onPause, onResume
 * and onDestroy from its own lifecycle.
 */
package com.zentabex.livelibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zentabex.livelibrary.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

class SimpleVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private var videoPlayer: CustomVideoPlayer

    init {
        LayoutInflater.from(context).inflate(R.layout.live_layout_simple_player, this, true)

        // The lookup works only after the inflate, which attaches the layout to this view.
        videoPlayer = findViewById(R.id.video_player)
    }

    /**
     * @param url            原视频地址
     * @param coverUrl       封面图地址
     * @param title          标题
     * @param isLoop         是否循环播放
     * @param cache          是否边缓存边播放
     * @param isTouchWiget   是否可以拖动显示区域
     */
    fun setUp(
        url: String,
        coverUrl: String = "",
        title: String = "",
        isLoop: Boolean = true,
        cache: Boolean = true,
        isTouchWiget: Boolean = false
    ) {
        // Each tap on the surface switches the start button between VISIBLE and GONE.
        videoPlayer.setTouchSurfaceUp {
            val startButtonIsShow = videoPlayer.startButton.visibility == View.VISIBLE
            videoPlayer.startButton.visibility = if (startButtonIsShow) View.GONE else View.VISIBLE
        }

        if (coverUrl.isNotEmpty()) {
            videoPlayer.loadCoverImage(coverUrl)
        } else {
            // With an empty coverUrl, the video url itself is given to loadCoverImage.
            videoPlayer.loadCoverImage(url)
        }

        videoPlayer.isLooping = isLoop
        videoPlayer.setUp(url, cache, title)
        videoPlayer.setIsTouchWiget(isTouchWiget)
        // Playback starts last, after the url, cache, title and looping are set.
        videoPlayer.startPlayLogic()

    }


    fun isPlaying(): Boolean {
        // Only the playing state counts, so paused or other states return false.
        return videoPlayer.currentState == GSYVideoView.CURRENT_STATE_PLAYING
    }

    fun setControllerVisible(visible: Boolean) {
        videoPlayer.setControllerVisible(visible)
    }

    fun dismissProgress() {
        videoPlayer.hideControllerView()
    }

    fun onPause() {
        videoPlayer.onVideoPause()
    }

    fun onResume() {
        videoPlayer.onVideoResume()
    }

    fun onDestroy() {
        // The call goes through the shared GSYVideoManager, not just this view's player.
        GSYVideoManager.releaseAllVideos()
    }
}
