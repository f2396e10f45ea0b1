/*
 * Returns a blurred, downscaled copy of the loaded image as a Glide bitmap transformation.
 * transform draws the source into a pooled bitmap reduced by sampling and copies its pixels into
 * one IntArray. It then runs the horizontal and vertical box passes over that array in place,
 * three times, and writes the result back. The cache key, equals and hashCode depend only on
 * radius and sampling, so Glide treats instances with the same settings as the same
 * transformation.
 */
package com.zentabex.generation.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide 高斯模糊变换
 *
 * The image is first shrunk by [sampling] (which also widens the blur), then blurred with three
 * box-blur passes of [radius] pixels, which together approximate a Gaussian blur. The context
 * is taken for the callers' convenience; the blur itself runs on the bitmap's pixels.
 */
class GlideBlurTransformation @JvmOverloads constructor(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val radius: Int = 25,
    private val sampling: Int = 4
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Integer division reaches 0 for images smaller than sampling, so each side is held at one
        // pixel at least. For example, a 1000x600 source with sampling 4 gives 250x150.
        val width = (toTransform.width / sampling).coerceAtLeast(1)
        val height = (toTransform.height / sampling).coerceAtLeast(1)
        val scaled = pool.get(width, height, Bitmap.Config.ARGB_8888)
        Canvas(scaled).apply {
            // The canvas scale shrinks the full-size draw to fit the smaller bitmap, and the
            // filter flag smooths the reduction.
            scale(1f / sampling, 1f / sampling)
            drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        }
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        repeat(3) {
            boxBlurHorizontal(pixels, width, height, radius)
            boxBlurVertical(pixels, width, height, radius)
        }
        scaled.setPixels(pixels, 0, width, 0, 0, width, height)
        return scaled
    }

    private fun boxBlurHorizontal(pixels: IntArray, width: Int, height: Int, r: Int) {
        val row = IntArray(width)
        for (y in 0 until height) {
            val offset = y * width
            // The row is copied first because pixels is overwritten while the window still needs
            // that row's old values.
            System.arraycopy(pixels, offset, row, 0, width)
            var a = 0
            var red = 0
            var green = 0
            var blue = 0
            // The window is clamped at the edges, so border pixels repeat outward.
            for (i in -r..r) {
                val c = row[i.coerceIn(0, width - 1)]
                a += c ushr 24; red += (c shr 16) and 0xFF; green += (c shr 8) and 0xFF; blue += c and 0xFF
            }
            // The window holds 2r+1 pixels, 51 for the default radius 25. With r = 25, the first
            // window at x = 0 counts row[0] 26 times plus row[1..25], and each channel sum is
            // divided by 51 with truncation.
            val size = 2 * r + 1
            for (x in 0 until width) {
                pixels[offset + x] = ((a / size) shl 24) or ((red / size) shl 16) or ((green / size) shl 8) or (blue / size)
                // The window slides by subtracting the pixel that leaves on the left and adding
                // the one that enters on the right, so each row costs one pass however large r is.
                val out = row[(x - r).coerceIn(0, width - 1)]
                val into = row[(x + r + 1).coerceIn(0, width - 1)]
                a += (into ushr 24) - (out ushr 24)
                red += ((into shr 16) and 0xFF) - ((out shr 16) and 0xFF)
                green += ((into shr 8) and 0xFF) - ((out shr 8) and 0xFF)
                blue += (into and 0xFF) - (out and 0xFF)
            }
        }
    }

    private fun boxBlurVertical(pixels: IntArray, width: Int, height: Int, r: Int) {
        val column = IntArray(height)
        for (x in 0 until width) {
            // Columns are not contiguous in the array, so each one is gathered element by element
            // before it is overwritten.
            for (y in 0 until height) column[y] = pixels[y * width + x]
            var a = 0
            var red = 0
            var green = 0
            var blue = 0
            for (i in -r..r) {
                val c = column[i.coerceIn(0, height - 1)]
                a += c ushr 24; red += (c shr 16) and 0xFF; green += (c shr 8) and 0xFF; blue += c and 0xFF
            }
            val size = 2 * r + 1
            for (y in 0 until height) {
                pixels[y * width + x] = ((a / size) shl 24) or ((red / size) shl 16) or ((green / size) shl 8) or (blue / size)
                val out = column[(y - r).coerceIn(0, height - 1)]
                val into = column[(y + r + 1).coerceIn(0, height - 1)]
                a += (into ushr 24) - (out ushr 24)
                red += ((into shr 16) and 0xFF) - ((out shr 16) and 0xFF)
                green += ((into shr 8) and 0xFF) - ((out shr 8) and 0xFF)
                blue += (into and 0xFF) - (out and 0xFF)
            }
        }
    }

    /**
     * The key is built from ID, radius and sampling, so the disk cache entry changes whenever
     * either setting changes.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius$sampling".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is GlideBlurTransformation && other.radius == radius && other.sampling == sampling

    /**
     * Equal instances always share radius and sampling, so they always get the same hash.
     */
    override fun hashCode(): Int = ID.hashCode() + radius * 1000 + sampling * 10

    override fun toString(): String = "GlideBlurTransformation(radius=$radius, sampling=$sampling)"

    companion object {
        private const val ID = "com.zentabex.generation.custom.GlideBlurTransformation"
    }
}
