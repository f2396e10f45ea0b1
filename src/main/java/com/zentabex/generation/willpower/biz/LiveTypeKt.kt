/*
 * Sets an ImageView's badge icon from a live-stream type code.
 */
package com.zentabex.generation.willpower.biz

import android.widget.ImageView
import com.zentabex.generation.R

/**
 * Matching uses exact string equality, so "01" or " 1" gets the free icon.
 */
fun ImageView.setLiveType(type: String) {
    //直播类型：1-vip  2、3-收费  其他-免费
    when (type) {
        "1" -> setImageResource(R.mipmap.icon_vip)
        "2" -> setImageResource(R.mipmap.icon_pay)
        "3" -> setImageResource(R.mipmap.icon_pay)
        else -> setImageResource(R.mipmap.icon_free)

    }
}
