/*
 * Plays SVGA animations one after another in a single SVGAImageView, from URLs or local file paths
 * posted to the queue. Each source taken on the main thread is decoded by SVGAParser, and a
 * successful parse starts the animation. When the animation finishes, the parse fails or the file
 * is missing, next() is called so the worker takes the following source. Sources are played in
 * string order, not in the order they were posted.
 */
package com.zentabex.generation.willpower.biz

import android.content.Context
import com.zentabex.crutch.Logger
import com.zentabex.generation.willpower.behavior.BehaviorQueue
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.net.URL

class SVGAPlayQueue(context: Context, targetView: SVGAImageView) : BehaviorQueue<String>() {

    private val parser by lazy {
        SVGAParser(context)
    }

    init {
        // Parks the worker on the still-empty queue, so the first post starts playback with no
        // further trigger.
        next()
        targetView.callback = object : SVGACallback {
            override fun onFinished() {
                Logger.log("GiftAnimate : onFinished and next")
                next()
            }

            override fun onPause() {}

            override fun onRepeat() {}

            override fun onStep(frame: Int, percentage: Double) {}
        }
    }


    /**
     * Shared by URL and stream decoding. onComplete does not call next(); the view's onFinished
     * callback advances the queue instead.
     */
    private val parseCompletion = object : SVGAParser.ParseCompletion {

        override fun onComplete(videoItem: SVGAVideoEntity) {
            Logger.log("GiftAnimate : onComplete")
            targetView.setImageDrawable(SVGADrawable(videoItem))
            targetView.startAnimation() //正式播放
        }

        override fun onError() {
            Logger.log("GiftAnimate : onError and next")
            next()
        }
    }


    override fun take(data: String) {
        Logger.log("GiftAnimate : take $data")
        // Any string starting with "http", including "https", is treated as a URL; everything else
        // is treated as a file path.
        if (data.startsWith("http")) {
            parser.decodeFromURL(URL(data), parseCompletion)
        } else { //本地
            val file = File(data)
            // The path string itself serves as the cache key. A missing file is skipped and the
            // worker moves on to the next source.
            val stream = try {
                FileInputStream(file)
            } catch (e: FileNotFoundException) {
                Logger.log("GiftAnimate : missing file $data")
                next()
                return
            }
            // The true argument asks the parser to close the stream after decoding.
            parser.decodeFromInputStream(
                stream,
                SVGACache.buildCacheKey(data),
                parseCompletion,
                true
            )
        }
    }


}
