package com.zentabex.generation.videocompress

import android.os.Handler
import android.os.Looper
import com.zentabex.crutch.Logger
import java.io.File
import java.util.concurrent.Executors

/**
 * 视频压缩：重新编码为 H.264，分辨率减半、码率降低，音轨原样保留。
 * Work runs on one background thread (one video at a time); every listener call is made on the
 * main thread: onStart first, then onProgress (0..100), then onSuccess or onFail. On failure the
 * partly written output file is deleted.
 */
object VideoCompress {

    interface CompressListener {
        fun onStart()
        fun onSuccess()
        fun onFail()
        fun onProgress(percent: Float)
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val worker = Executors.newSingleThreadExecutor()

    /**
     * 低质量压缩：宽高各减半（取 16 的倍数），码率约为 宽×高×3 bit/s
     */
    @JvmStatic
    fun compressVideoLow(srcPath: String, destPath: String, listener: CompressListener) {
        mainHandler.post { listener.onStart() }
        worker.execute {
            val success = try {
                VideoTranscoder(srcPath, destPath, scale = 0.5f, bitsPerPixel = 3) { percent ->
                    mainHandler.post { listener.onProgress(percent) }
                }.transcode()
                true
            } catch (e: Exception) {
                Logger.log("VideoCompress failed: $e")
                File(destPath).delete()
                false
            }
            mainHandler.post { if (success) listener.onSuccess() else listener.onFail() }
        }
    }
}
