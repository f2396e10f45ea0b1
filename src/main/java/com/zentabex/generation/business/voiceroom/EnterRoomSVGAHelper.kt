/*
 * Plays an entrance banner animation for each user joining the voice room, one at a time, in a
 * single SVGAImageView. execute adds an entry to a queue and starts it only when nothing is
 * active. handle decodes an asset, fills in the user's name and circular avatar, and plays it.
 * Finishing, or any load error, calls scheduleNext to move on to the next entry.
 */
package com.zentabex.generation.business.voiceroom

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import com.app.hubert.guide.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zentabex.generation.entity.VoiceChatEnter
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGAImageView

class EnterRoomSVGAHelper(
    private val activity: Activity,
    private val svgaImageView: SVGAImageView,
) {

    /**
     * Pending entries in arrival order. mActive is the entry being shown, and null means the
     * player is idle. For example, execute(A) starts A, execute(B) during A only queues B, and A's
     * onFinished then takes B.
     */
    val mTasks = ArrayDeque<VoiceChatEnter>()
    var mActive: VoiceChatEnter? = null

    fun execute(model: VoiceChatEnter) {
        mTasks.add(model)
        if (mActive == null) {
            scheduleNext()
        }
    }

    @Synchronized
    private fun scheduleNext() {
        // When the queue is empty this sets mActive to null, so the next execute starts at once.
        mActive = mTasks.removeFirstOrNull()
        mActive?.let {
            handle(it)
        }
    }

    private fun handle(data: VoiceChatEnter) {
        // Sex "1" selects the male asset; any other value selects the female asset.
        val fileName = if (data.sex == "1") {
            "floating_screen_male.svga"
        } else {
            "floating_screen_female.svga"
        }
        SVGAParser(activity).decodeFromAssets(fileName, object :
            SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // Returns before reaching Glide.with, which rejects a destroyed activity, so
                // nothing is drawn.
                if (activity.isDestroyed) {
                    return
                }
                val dynamicEntity = SVGADynamicEntity()
                setSvgaText(dynamicEntity, data)

                Glide.with(activity).asBitmap()
                    .load(data.avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The circle-cropped avatar replaces the animation's image under this
                            // key. The drawable is built only after the bitmap arrives, so the
                            // banner never plays without it.
                            dynamicEntity.setDynamicImage(resource, "06")
                            val drawable = SVGADrawable(videoItem, dynamicEntity)
                            svgaImageView.setImageDrawable(drawable)
                            // Starts playback from frame 0. The callback's onFinished moves the
                            // queue forward when the animation ends.
                            svgaImageView.stepToFrame(0, true)
                            svgaImageView.setCallback(object : SVGACallback {
                                override fun onFinished() {
                                    scheduleNext()
                                }

                                override fun onRepeat() {

                                }

                                override fun onStep(frame: Int, percentage: Double) {

                                }

                                override fun onPause() {

                                }
                            })
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // Without an avatar this banner is skipped so the queue keeps moving.
                            scheduleNext()
                        }
                    })
            }

            override fun onError() {
                scheduleNext()
            }
        })
    }

    private fun setSvgaText(dynamicEntity: SVGADynamicEntity, data: VoiceChatEnter) {
        val spannableStringBuilder =
            SpannableStringBuilder("   ${data.userName} 来了")
        val textPaint = TextPaint()
        textPaint.setColor(Color.WHITE)
        textPaint.setTextSize(
            ScreenUtils.dp2px(activity, 18).toFloat()
        )
        // 通过静态布局类，我们可以创建一个带样式的字符串
        val builder = StaticLayout(
            spannableStringBuilder, 0
            , spannableStringBuilder.length,
            textPaint, 0, Layout.Alignment.ALIGN_NORMAL, 2f, 0f, false
        )
        // The laid-out text replaces the animation's text under this key.
        dynamicEntity.setDynamicText(builder, "07")
    }
}
