/*
 * Draws one or more filled waves along the bottom of the view and animates them by redrawing
 * itself. Each onDraw builds a path for every Wave from its current offset and fills it with one
 * shared translucent gradient paint. It then advances that wave by one frame step and posts the
 * next redraw. isPlay gates the loop: setting it to true restarts drawing, and onDraw turns it off
 * once the list is empty.
 */
package com.zentabex.generation.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import kotlin.math.roundToInt

class WaveView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val duration = 1f / 60f

    private val mPath = Path()
    /**
     * The paint is built lazily on the first draw, so the gradient spans the measured height at
     * that moment and is not rebuilt if the view is later resized.
     */
    private val mPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            shader = LinearGradient(
                    0f,
                    0f,
                    0f,
                    measuredHeight.toFloat(),
                    0x33FFFFFF,
                    0x11FFFFFF,
                    Shader.TileMode.CLAMP
            )
        }
    }

    /**
     * Waves are drawn in list order, with later ones painted over earlier ones. If onDraw has
     * already run with an empty list, isPlay is false, so set it to true again after adding waves.
     */
    val waveList = ArrayList<Wave>()

    var isPlay: Boolean = true
        set(value) {
            if (value != field) {
                if (value) {
                    // Only a change from false to true posts a redraw, which restarts the onDraw
                    // loop; setting false just stops the loop from posting further frames.
                    postInvalidateDelayed(0)
                }
                field = value
            }
        }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (waveList.isNotEmpty() && isPlay) {
            waveList.forEach { wave ->
                mPath.reset()
                mPath.moveTo(
                        wave.realOffset.toFloat(),
                        (measuredHeight - wave.waveHeight).toFloat()
                )
                // Each period is two quadratic curves: the first bends down toward the baseline
                // plus the amplitude at a quarter wavelength, since y grows downward, and the
                // second bends up toward the baseline minus the amplitude at three quarters.
                for (i in 0 until wave.waveCount(measuredWidth)) {
                    mPath.quadTo(
                            wave.realOffset + wave.waveLength * i + wave.waveLength / 4f,
                            (measuredHeight - wave.waveHeight + wave.waveAmplitude).toFloat(),
                            wave.realOffset + wave.waveLength * i + wave.waveLength / 2.toFloat(),
                            (measuredHeight - wave.waveHeight).toFloat()
                    )
                    mPath.quadTo(
                            wave.realOffset + wave.waveLength * i + wave.waveLength / 4f * 3,
                            (measuredHeight - wave.waveHeight - wave.waveAmplitude).toFloat(),
                            (wave.realOffset + wave.waveLength * (i + 1)).toFloat(),
                            (measuredHeight - wave.waveHeight).toFloat()
                    )
                }
                // Running along the bottom edge and closing the path turns the wave line into a
                // shape filled down to the bottom of the view.
                mPath.lineTo(measuredWidth.toFloat(), measuredHeight.toFloat())
                mPath.lineTo(0f, measuredHeight.toFloat())
                mPath.close()
                // The step is applied per drawn frame, not per elapsed time, so the real speed
                // follows how often onDraw runs.
                wave.moveWithFrame(60)
                canvas?.drawPath(mPath, mPaint)
            }
            if (isPlay) {
                postInvalidateDelayed(duration.toLong())
            }
        } else {
            isPlay = false
        }
    }

    /**
     * 波纹
     * @param waveLength 波长
     * @param waveHeight 波高
     * @param waveAmplitude 波动振幅
     * @param initialOffset 初始偏移
     * @param speed 速度,波长/每秒钟滑过多少波长
     */
    data class Wave(
            val waveLength: Int,
            val waveHeight: Int,
            val waveAmplitude: Int,
            val initialOffset: Int = 0,
            val speed: Float = 0.5f
    ) {
        var tranOffset: Int = 0
            set(value) {
                if (value != field) {
                    // Kotlin's % keeps the sign of the left operand, so the stored value stays
                    // strictly between -waveLength and waveLength.
                    field = if (waveLength == 0) 0 else value % waveLength
                }
            }

        val realOffset: Int
            get() = if (waveLength == 0) 0 else (tranOffset - initialOffset) % waveLength

        /**
         * Two extra periods cover a start shifted up to one wavelength left by realOffset, plus
         * the remainder of width / waveLength. A waveLength of 0 yields no curves.
         */
        fun waveCount(width: Int) = if (waveLength == 0) 0 else width / waveLength + 2

        fun moveWithFrame(frame: Int) {
            // Example: waveLength 200 and speed 0.5 at frame 60 give 200 * 0.5 / 60 ≈ 1.67, which
            // rounds to 2, so the wave shifts 2 pixels left per frame.
            tranOffset -= (waveLength * speed / frame).roundToInt()
        }
    }
}
