// Stand-in for KLuban (com.forjrking.lubankt, not served): Luban-style image compression with
// Android's Bitmap API. A source at or under ignoreBy KB is handed back as it is (a Uri source is
// copied to a file first); a larger one is decoded with Luban's sample size, turned upright by its
// EXIF orientation and written as JPEG at the given quality to the cache. Runs on a worker thread;
// the observer hears the result on the main thread.
package com.forjrking.lubankt

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class Luban private constructor(private val context: Context) {

    fun load(uri: Uri): Builder<Uri> = Builder(context, uri)

    fun load(path: String): Builder<String> = Builder(context, path)

    /**
     * with() takes no argument in this stub and finds the running application by reflection;
     * KLuban's with takes the caller's context or lifecycle owner.
     */
    companion object {
        /** Uses the application context of the running app. */
        @JvmStatic
        fun with(): Luban = Luban(currentApplication())

        private fun currentApplication(): Context {
            val app = Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null) as Application?
            return app ?: throw IllegalStateException("Luban.with() needs a running application")
        }
    }

    /** What the caller hears: the compressed file, or the error with the source it came from. */
    class CompressResult<T, R> {
        var onSuccess: (R) -> Unit = {}
        var onError: (Throwable, T?) -> Unit = { _, _ -> }
    }

    class Builder<T> internal constructor(private val context: Context, private val source: T) {
        private var ignoreSizeKb = 100
        private var quality = 80
        private val result = CompressResult<T, File>()

        fun ignoreBy(sizeKb: Int): Builder<T> = apply { ignoreSizeKb = sizeKb }

        fun quality(quality: Int): Builder<T> = apply { this.quality = quality }

        /**
         * Only onSuccess and onError can be set on this stub's observer, while KLuban's observer
         * also has onStart and onCompletion.
         */
        fun compressObserver(block: CompressResult<T, File>.() -> Unit): Builder<T> = apply { result.block() }

        fun launch() {
            val main = Handler(Looper.getMainLooper())
            Thread({
                try {
                    val file = compress()
                    main.post { result.onSuccess(file) }
                } catch (e: Exception) {
                    main.post { result.onError(e, source) }
                }
            }, "Luban").apply { isDaemon = true }.start()
        }

        private fun open(): InputStream = when (source) {
            is Uri -> context.contentResolver.openInputStream(source)
                ?: throw IOException("cannot open $source")
            else -> File(source.toString()).inputStream()
        }

        private fun sourceSize(): Long = when (source) {
            is Uri -> open().use { input ->
                var total = 0L
                val buf = ByteArray(8192)
                while (true) {
                    val n = input.read(buf)
                    if (n < 0) break
                    total += n
                }
                total
            }
            else -> File(source.toString()).length()
        }

        private fun outputFile(suffix: String): File {
            val dir = File(context.cacheDir, "luban_disk_cache").apply { mkdirs() }
            return File(dir, "${System.currentTimeMillis()}_${UUID.randomUUID()}$suffix")
        }

        private fun compress(): File {
            if (sourceSize() <= ignoreSizeKb * 1024L) {
                if (source !is Uri) return File(source.toString())
                val copy = outputFile(".jpg")
                open().use { input -> FileOutputStream(copy).use { input.copyTo(it) } }
                return copy
            }
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            open().use { BitmapFactory.decodeStream(it, null, bounds) }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IOException("not an image: $source")
            val options = BitmapFactory.Options().apply {
                inSampleSize = computeSize(bounds.outWidth, bounds.outHeight)
            }
            var bitmap = open().use { BitmapFactory.decodeStream(it, null, options) }
                ?: throw IOException("cannot decode $source")
            val degrees = open().use { ExifInterface(it).rotationDegrees }
            if (degrees != 0) {
                val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
                val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                if (rotated !== bitmap) bitmap.recycle()
                bitmap = rotated
            }
            val out = outputFile(".jpg")
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            bitmap.recycle()
            return out
        }

        /** Luban's sample size for a picture of that size. */
        private fun computeSize(width: Int, height: Int): Int {
            val srcWidth = if (width % 2 == 1) width + 1 else width
            val srcHeight = if (height % 2 == 1) height + 1 else height
            val longSide = max(srcWidth, srcHeight)
            val shortSide = min(srcWidth, srcHeight)
            val scale = shortSide.toFloat() / longSide
            return if (scale <= 1 && scale > 0.5625) {
                when {
                    longSide < 1664 -> 1
                    longSide < 4990 -> 2
                    longSide in 4991..10239 -> 4
                    else -> max(1, longSide / 1280)
                }
            } else if (scale <= 0.5625 && scale > 0.5) {
                max(1, longSide / 1280)
            } else {
                max(1, ceil(longSide / (1280.0 / scale)).toInt())
            }
        }
    }
}
