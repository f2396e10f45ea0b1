/*
 * Blurs a downscaled copy of the bitmap with a stack blur. A horizontal pass writes averaged
 * channels into the r, g and b arrays, and a vertical pass over those arrays writes the final
 * colours back into pix. Both passes slide a window of div = 2·radius+1 pixels through a circular
 * stack and update weighted sums step by step instead of recomputing each window. Edge pixels
 * repeat to fill windows past the borders, and only the vertical pass keeps the original alpha.
 */
package com.zentabex.generation.utils

import android.graphics.Bitmap
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Java Fast Blur
 * [params]
 * [scale] 压缩系数 0~1 越趋向于0压缩的越厉害。
 * [radius] 模糊半径 越大越模糊，小于1时返回 null
 */
fun Bitmap.fastBlur(scale: Float, radius: Int): Bitmap? {

    val width = ((this.width * scale).roundToInt())
    val height = ((this.height * scale).roundToInt())
    // Resamples by nearest neighbour (filter false), then copies as mutable so that setPixels at
    // the end can write into it.
    val inputBitmap = Bitmap.createScaledBitmap(this, width, height, false)
        .copy(this.config, true)

    if (radius < 1) {
        return null
    }

        var w = width
        var h = height
        val pix = IntArray(w * h)
        inputBitmap.getPixels(pix, 0, w, 0, 0, w, h)

        val wm = w - 1
        val hm = h - 1
        val wh = w * h
        // Kernel weights are radius+1-|offset|, a triangle; radius 2 gives div 5 with weights
        // 1,2,3,2,1.
        val div = radius + radius + 1

        val r = IntArray(wh)
        val g = IntArray(wh)
        val b = IntArray(wh)
        var rsum: Int
        var gsum: Int
        var bsum: Int
        var x: Int
        var y: Int
        var i: Int
        var p: Int
        var p1: Int
        var p2: Int
        var yp: Int
        var yi: Int
        var yw: Int
        // Holds the clamped index of the pixel entering the window. It is sized for the larger
        // side because the horizontal pass fills it per column and the vertical pass later
        // overwrites it per row.
        val vMin = IntArray(Math.max(w, h))

        // divSum equals radius+1, and divSumSq is the sum of all weights; for radius 2 these are 3
        // and 9.
        val divSum = (div + 1) shr 1
        val divSumSq = divSum * divSum
        val dv = IntArray(256 * divSumSq)


        i = 0
        // Lookup table used instead of division: dv[s] = s / divSumSq. A weighted sum is at most
        // 255·divSumSq, for example 2295 for radius 2, which fits in the table's 2304 entries.
        while (i < 256 * divSumSq) {
            dv[i] = i / divSumSq
            i++
        }
        yw = 0
        yi = 0

        // Circular buffer of the div RGB samples currently in the window; stackPointer marks the
        // centre sample.
        val stack = Array(div) { IntArray(3) }
        var stackPointer: Int



        var rInSum: Int
        var gInSum: Int
        var bInSum: Int
        var rOutSum: Int
        var gOutSum: Int
        var bOutSum: Int
        val radiusPlus = radius + 1
        var stackStart: Int
        var stackI: IntArray
        var used: Int

        y = 0
        while (y < h) {
            rInSum = 0
            gInSum = 0
            bInSum = 0
            rOutSum = 0
            gOutSum = 0
            bOutSum = 0
            rsum = 0
            gsum = 0
            bsum = 0
            i = -radius
            // Primes the window for the row's first pixel, clamping offsets to 0..wm so the left
            // edge pixel repeats. The outgoing sums hold the left half plus the centre, and the
            // incoming sums hold the right half.
            while (i <= radius) {
                p = pix[yi + kotlin.math.min(wm, kotlin.math.max(i, 0))]
                stackI = stack[i + radius]
                stackI[0] = (p and 0xff0000) shr 16
                stackI[1] = (p and 0x00ff00) shr 8
                stackI[2] = p and 0x0000ff
                used = radiusPlus - abs(i)
                rsum += stackI[0] * used
                gsum += stackI[1] * used
                bsum += stackI[2] * used
                if (i > 0) {
                    rInSum += stackI[0]
                    gInSum += stackI[1]
                    bInSum += stackI[2]
                } else {
                    rOutSum += stackI[0]
                    gOutSum += stackI[1]
                    bOutSum += stackI[2]
                }
                i += 1
            }
            stackPointer = radius

            x = 0
            while (x < w) {

                r[yi] = dv[rsum]
                g[yi] = dv[gsum]
                b[yi] = dv[bsum]

                rsum -= rOutSum
                gsum -= gOutSum
                bsum -= bOutSum

                // Adding div before the modulo keeps the index non-negative. This slot holds the
                // leftmost sample, which leaves the window, and the slot is reused for the
                // entering one.
                stackStart = stackPointer - radius + div
                stackI = stack[stackStart % div]

                rOutSum -= stackI[0]
                gOutSum -= stackI[1]
                bOutSum -= stackI[2]

                // The entering column depends only on x, so it is computed on the first row and
                // reused. It clamps at wm so the right edge repeats.
                if (y == 0) {
                    vMin[x] = kotlin.math.min(x + radius + 1, wm)
                }
                p = pix[yw + vMin[x]]

                stackI[0] = (p and 0xff0000) shr 16
                stackI[1] = (p and 0x00ff00) shr 8
                stackI[2] = p and 0x0000ff

                rInSum += stackI[0]
                gInSum += stackI[1]
                bInSum += stackI[2]

                rsum += rInSum
                gsum += gInSum
                bsum += bInSum

                // After the pointer advances, the new centre moves from the incoming half to the
                // outgoing half.
                stackPointer = (stackPointer + 1) % div
                stackI = stack[stackPointer % div]

                rOutSum += stackI[0]
                gOutSum += stackI[1]
                bOutSum += stackI[2]

                rInSum -= stackI[0]
                gInSum -= stackI[1]
                bInSum -= stackI[2]

                yi++
                x++
            }
            yw += w
            y++
        }
        x = 0
        while (x < w) {
            rInSum = 0
            var gInSum = 0
            var bInSum = 0
            var rOutSum = 0
            var gOutSum = 0
            var bOutSum = 0
            yp = -radius * w
            var rsum = 0
            var gsum = 0
            var bsum = 0
            i = -radius
            // Primes column x the same way. yp starts radius rows above, max(0, yp) repeats the
            // top row, and yp advances only while i < hm, so the sampled row never passes hm.
            while (i <= radius) {
                yi = kotlin.math.max(0, yp) + x

                stackI = stack[i + radius]

                stackI[0] = r[yi]
                stackI[1] = g[yi]
                stackI[2] = b[yi]

                used = radiusPlus - abs(i)

                rsum += r[yi] * used
                gsum += g[yi] * used
                bsum += b[yi] * used

                if (i > 0) {
                    rInSum += stackI[0]
                    gInSum += stackI[1]
                    bInSum += stackI[2]
                } else {
                    rOutSum += stackI[0]
                    gOutSum += stackI[1]
                    bOutSum += stackI[2]
                }

                if (i < hm) {
                    yp += w
                }
                i += 1
            }
            var yi = x
            var stackPointer = radius
            y = 0
            while (y < h) {
                // Keeps the original alpha byte of pix and replaces RGB with the averaged
                // channels.
                pix[yi] = (-0x1000000 and pix[yi]) or (dv[rsum] shl 16) or (dv[gsum] shl 8) or dv[bsum]

                rsum -= rOutSum
                gsum -= gOutSum
                bsum -= bOutSum

                stackStart = stackPointer - radius + div
                stackI = stack[stackStart % div]

                rOutSum -= stackI[0]
                gOutSum -= stackI[1]
                bOutSum -= stackI[2]

                if (x == 0) {
                    // Stored as a row offset (row times w), clamped at the last row, and reused by
                    // every later column.
                    vMin[y] = kotlin.math.min(y + radiusPlus, hm) * w
                }
                p = x + vMin[y]

                stackI[0] = r[p]
                stackI[1] = g[p]
                stackI[2] = b[p]

                rInSum += stackI[0]
                gInSum += stackI[1]
                bInSum += stackI[2]

                rsum += rInSum
                gsum += gInSum
                bsum += bInSum

                stackPointer = (stackPointer + 1) % div
                stackI = stack[stackPointer]

                rOutSum += stackI[0]
                gOutSum += stackI[1]
                bOutSum += stackI[2]

                rInSum -= stackI[0]
                gInSum -= stackI[1]
                bInSum -= stackI[2]

                yi += w
                y++
            }
            x++
        }
        inputBitmap.setPixels(pix, 0, w, 0, 0, w, h)

    return inputBitmap
}
