/*
 * Plays a looping raw audio clip for as long as an activity allows, with the activity's lifecycle
 * driving it. Construction registers the player as an observer, callers invoke start() themselves,
 * ON_STOP halts playback and ON_DESTROY releases the MediaPlayer, after which it must not be used
 * again.
 */
package com.zentabex.generation.business.live

import android.media.MediaPlayer
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zentabex.crutch.umeng.UMManager
import com.zentabex.generation.R

class RingPlayer(activity: AppCompatActivity) : LifecycleObserver {

    private val mediaPlayer = MediaPlayer.create(activity, R.raw.music_chat).apply {
        isLooping = true
        setOnErrorListener { _, what, extra ->
            UMManager.generateCustomLog(Throwable("what:$what  extra:$extra"), "RingPlayer")
            // Returning true marks the error as handled, so MediaPlayer does not go on to call a
            // completion listener; the error is only logged.
            true
        }
    }

    init {
        activity.lifecycle.addObserver(this)
    }

    fun start() {
        mediaPlayer.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        mediaPlayer.reset()
        mediaPlayer.release()
    }
}
