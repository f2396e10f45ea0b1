/*
 * Plays one audio file at a time at low volume and ties its lifetime to an Android Lifecycle. The
 * constructor registers the object as an observer, so stop runs on ON_STOP and the player is
 * released on ON_DESTROY.
 */
package com.zentabex.generation.business.voiceroom

import android.media.MediaPlayer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AnimationMusicPlayer(lifecycle: Lifecycle) : LifecycleObserver {

    private var mediaPlayer = MediaPlayer()

    init {
        lifecycle.addObserver(this)
    }

    fun start(path: String) {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        // Reset lets each call replace the previous clip. Playback then begins in the prepared
        // listener once async preparation completes.
        mediaPlayer.reset()
        mediaPlayer.setDataSource(path)
        mediaPlayer.prepareAsync()
        mediaPlayer.setVolume(0.09f, 0.09f)
        mediaPlayer.setOnPreparedListener {
            mediaPlayer.start()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        try {
            mediaPlayer.stop()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        try {
            mediaPlayer.stop()
            mediaPlayer.release()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}
