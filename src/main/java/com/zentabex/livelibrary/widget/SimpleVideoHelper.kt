/*
 * Wraps a SimpleVideoPlayer with the play state the user asked for, so that, once registered as a
 * lifecycle observer, it pauses on ON_PAUSE, resumes only wanted playback on ON_RESUME and
 * releases the player on ON_DESTROY.
 */
package com.zentabex.livelibrary.widget

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class SimpleVideoHelper(private val videoView: SimpleVideoPlayer): LifecycleObserver {

    private var playUrl: String? = null

    /**
     * Intended state, kept apart from videoView.isPlaying(); pause() leaves it set so that
     * resume() can restart playback.
     */
    var isPlaying = false
    var isEnd = false

    fun startPlay(url: String, restart: Boolean = false) {
        // 正在播放
        if (playUrl == url && !restart) return

        videoView.setUp(url)
        playUrl = url
        isPlaying = true

        isEnd = false
    }

    fun startPlay(url: String, coverUrl: String) {
        videoView.setUp(url, coverUrl)
        playUrl = url
        isPlaying = true
        isEnd = false
    }

    fun startPlayWithNoUi(url: String, coverUrl: String) {
        videoView.setUp(url, coverUrl)
        playUrl = url
        isPlaying = true
        isEnd = false
        videoView.dismissProgress()
    }

    fun stop() {
        if (videoView.isPlaying()) {
            videoView.onPause()
        }
        isPlaying = false
    }

    fun switch() {
        if (videoView.isPlaying()) {
            videoView.onPause()
            isPlaying = false
        } else {
            videoView.onResume()
            isPlaying = true
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        if (!videoView.isPlaying() && isPlaying) {
            videoView.onResume()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        videoView.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        if(videoView.isPlaying()) {
            videoView.onPause()
        }
        videoView.onDestroy()
    }
}
