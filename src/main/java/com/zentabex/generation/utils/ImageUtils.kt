package com.zentabex.generation.utils

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

/**
 * 语音房等列表里加载头像、礼物图标等网络图片（Glide）
 */
object ImageUtils {

    @JvmStatic
    fun loadImage(context: Context, imageView: ImageView, url: String?) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * The request follows the fragment's lifecycle, so it stops when the fragment's view goes away.
     */
    @JvmStatic
    fun loadImage(fragment: Fragment, imageView: ImageView, url: String?) {
        Glide.with(fragment).load(url).into(imageView)
    }
}
