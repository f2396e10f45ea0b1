/*
 * Styles a TextView as a level badge. setUserLevel and setAnchorLevel show the level text, then
 * pick a background shape and a leading icon by the band the parsed number falls in. User levels
 * have nine bands ending at 81..100, and anchor levels have six ending at 51..100. Text that does
 * not parse as an integer counts as level 0.
 */
package com.zentabex.generation.willpower.biz

import android.widget.TextView
import com.zentabex.generation.R

/**
 * Accepts null; a null level shows no text and gets the 0..10 styling.
 */
fun TextView.setUserLevel(level: String?) {
    setText(level)
    // toIntOrNull does not trim. "7" gives the stars band, while "abc", null and " 15" with a
    // leading space all become 0 and also land in the stars band.
    when (level?.toIntOrNull() ?: 0) {
        in 0..10 -> {
            setBackgroundResource(R.drawable.tv_level_shape_1)
            // The arguments are left, top, right and bottom; only the left slot gets an icon, and
            // each 0 removes the drawable in that slot.
            setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.stars,
                0,
                0,
                0
            )
        }
        in 11..20 -> {
            // For example, "15" lands here and gets shape 2 with the moon icon.
            setBackgroundResource(R.drawable.tv_level_shape_2)
            setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.moon,
                0,
                0,
                0
            )
        }
        in 21..30 -> {
            setBackgroundResource(R.drawable.tv_level_shape_3)
            setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.sun,
                0,
                0,
                0
            )
        }
        in 31..40 -> {
            setBackgroundResource(R.drawable.tv_level_shape_4)
            setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.red_diamond,
                0,
                0,
                0
            )
        }
        in 41..50 -> {
            setBackgroundResource(R.drawable.tv_level_shape_5)
            setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.blue_diamond,
                0,
                0,
                0
            )
        }
        in 51..60 -> {
            setBackgroundResource(R.drawable.tv_level_shape_6)
            setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.yellow_diamond,
                0,
                0,
                0
            )
        }
        in 61..70 -> {
            setBackgroundResource(R.drawable.tv_level_shape_7)
            setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.copper_crown,
                0,
                0,
                0
            )
        }
        in 71..80 -> {
            setBackgroundResource(R.drawable.tv_level_shape_8)
            setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.silver_crown,
                0,
                0,
                0
            )
        }
        in 81..100 -> {
            // This band is twenty levels wide, unlike the ten-wide bands before it. Values outside
            // 0..100, such as "101" or "-1", match no band and keep whatever background and icon
            // the view already had.
            setBackgroundResource(R.drawable.tv_level_shape_9)
            setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.yellow_crown,
                0,
                0,
                0
            )
        }
        else -> {
        }
    }
}

/**
 * Unlike setUserLevel, the level parameter is non-null, so a Java caller passing null fails
 * Kotlin's parameter check.
 */
fun TextView.setAnchorLevel(level: String) {
    setText(level)
    // Parses the same way as setUserLevel: "45" picks the fifth band with the sun icon, and "-3"
    // matches no band.
    when (level.toIntOrNull() ?: 0) {
        in 0..10 -> {
            setBackgroundResource(R.drawable.tv_level_anchor_shape_1)
            setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.anch_stars,
                0,
                0,
                0
            )
        }
        in 11..20 -> {
            setBackgroundResource(R.drawable.tv_level_anchor_shape_2)
            setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.anch_moon,
                0,
                0,
                0
            )
        }
        in 21..30 -> {
            setBackgroundResource(R.drawable.tv_level_anchor_shape_3)
            setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.anch_red_diamond,
                0,
                0,
                0
            )
        }
        in 31..40 -> {
            setBackgroundResource(R.drawable.tv_level_anchor_shape_4)
            setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.anch_highest,
                0,
                0,
                0
            )
        }
        in 41..50 -> {
            setBackgroundResource(R.drawable.tv_level_anchor_shape_5)
            setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.anch_sun,
                0,
                0,
                0
            )
        }
        in 51..100 -> {
            // One band covers 51..100, so "55" and "99" look identical.
            setBackgroundResource(R.drawable.tv_level_anchor_shape_6)
            setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.anch_silver_crown,
                0,
                0,
                0
            )
        }
        else -> {
        }
    }
}

fun TextView.decorateUserLevel(level: String) {
}
