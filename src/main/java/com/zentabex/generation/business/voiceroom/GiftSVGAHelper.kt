/*
 * Plays gift animations one at a time for a voice room. Gift ids are queued, each is looked up in
 * the repository, and its SVGA animation is decoded from a URL. An optional sound file is reused
 * from disk or downloaded first, then both play on the attached view. Finishing playback, a decode
 * error, a null gift or a blank URL each start the next queued id. initView must run before
 * execute, because it sets the lateinit view, activity and audio player and registers for the
 * destroy event.
 */
package com.zentabex.generation.business.voiceroom

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.zentabex.generation.data.repository.GiftRepository
import com.zentabex.generation.entity.GiftItem
import com.zentabex.generation.willpower.ensuredata.EnsureGift
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class GiftSVGAHelper @Inject constructor(private val repository: GiftRepository) :
    LifecycleObserver {
    private val threadPool: ExecutorService = Executors.newCachedThreadPool()
    /**
     * Queued ids in first-in, first-out order; mActive holds the id being handled and is null when
     * idle.
     */
    val mTasks = ArrayDeque<Int>()
    var mActive: Int? = null
    lateinit var activity: AppCompatActivity
    lateinit var svgaImageView: SVGAImageView
    lateinit var audioPlayer: AnimationMusicPlayer

    fun initView(svgaImageView: SVGAImageView) {
        this.svgaImageView = svgaImageView
        activity = svgaImageView.context as AppCompatActivity
        audioPlayer = AnimationMusicPlayer(activity.lifecycle)
        activity.lifecycle.addObserver(this)
    }

    fun execute(giftId: Int) {
        mTasks.add(giftId)
        // A new chain starts only when idle; otherwise the running chain's finish or error path
        // pulls this id later.
        if (mActive == null) {
            scheduleNext()
        }
    }

    @Synchronized
    private fun scheduleNext() {
        // An empty queue sets mActive back to null, so the next execute starts a new chain.
        val giftId = mTasks.removeFirstOrNull()
        mActive = giftId
        if (giftId == null) {
            return
        }

        activity.lifecycleScope.launch {
            // Every emission of the flow is handled; a null gift skips straight to the next id.
            repository.queryGiftById(giftId).collect {
                if (it != null) handle(it)
                else scheduleNext()
            }
        }
    }

    private
    fun handle(data: GiftItem?) {
        if (data == null) return
        val url = getAnimationUrl(data)
        if (url.isBlank()) {
            scheduleNext()
            return
        }
        val u = URL(url)
        // If the activity is destroyed here or after decoding, the chain ends without calling
        // scheduleNext.
        if (activity.isDestroyed) return
        SVGAParser(activity).decodeFromURL(u, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if (activity.isDestroyed) return
                findAudioFile(videoItem, data)
            }

            override fun onError() {
                scheduleNext()
            }
        })
    }

    private
    fun findAudioFile(videoItem: SVGAVideoEntity, data: GiftItem) {
        val miuse = data.small_miuse.orEmpty()

        if (TextUtils.isEmpty(miuse)) {
            play(null, videoItem)
            return
        }

        val file = repository.findFileByUrl(miuse)

        if (!file.exists()) {  // 不存在则异步加载，加载完成后播放
            // The download callback ignores its file and success flag; play checks that the file
            // exists and plays without sound otherwise.
            threadPool.execute(
                EnsureGift.DownloadRunnable(
                    miuse, file.parent!!, file.name
                ) { _: File?, _: Boolean -> play(file, videoItem) }
            )
        } else {  // 存在就直接播放
            play(file, videoItem)
        }
    }

    private
    fun play(file: File?, videoItem: SVGAVideoEntity) {
        if (activity.isDestroyed) return
        if (file != null && file.exists()) {
            audioPlayer.start(file.absolutePath)
        }
        playSvga(videoItem)
    }

    private
    fun playSvga(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        svgaImageView.setImageDrawable(drawable)
        // Rewinds to the first frame and starts playing.
        svgaImageView.stepToFrame(0, true)
        svgaImageView.callback = object : SVGACallback {
            override fun onFinished() {
                scheduleNext()
                audioPlayer.stop()
                drawable.clear()
            }

            override fun onPause() {}

            override fun onRepeat() {}

            override fun onStep(frame: Int, percentage: Double) {}
        }
    }

    /**
     * small_svg is used when it has non-blank text; otherwise animation is used, and if that is
     * blank, handle skips the gift.
     */
    private  fun getAnimationUrl(data: GiftItem): String =
        if (!data.small_svg.isNullOrBlank()) data.small_svg!!
        else data.animation

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        threadPool.shutdown()
        mTasks.clear()
    }
}
