/*
 * Plugs Glide into the picture picker, which calls this engine for plain images, folder covers,
 * grid thumbnails and full previews. Each call starts one Glide request bound to the given
 * context. A single instance is built lazily and shared through createGlideEngine. The preview
 * path loads a raw bitmap into a custom target and reports loading to the picker's callback. It
 * then shows the bitmap in either the subsampling view or the ordinary ImageView, depending on the
 * bitmap's shape.
 */
package com.zentabex.generation.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector 的图片加载引擎，用 Glide 加载相册、文件夹封面和预览大图。
 */
class GlideEngine private constructor() : ImageEngine {

    companion object {
        /**
         * Volatile makes a finished instance visible to other threads before they take the lock.
         */
        @Volatile
        private var instance: GlideEngine? = null

        /**
         * One engine is shared by every picker call.
         */
        @JvmStatic
        fun createGlideEngine(): GlideEngine =
            instance ?: synchronized(this) {
                // The second check inside the lock stops two threads that both saw null from
                // building two engines.
                instance ?: GlideEngine().also { instance = it }
            }
    }

    /**
     * 加载图片
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    /**
     * 加载预览大图。Long images go to the subsampling view so they can be scrolled at full
     * resolution; other images are shown in the plain ImageView. The callback shows a loading
     * state until the bitmap is decoded or fails.
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // asBitmap is needed because the decoded bitmap itself is handed to whichever view shows
        // it.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadStarted(placeholder: Drawable?) {
                    callback?.onShowLoading()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // On failure only the loading state ends, and neither view is changed.
                    callback?.onHideLoading()
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callback?.onHideLoading()
                    val isLongImage = MediaUtils.isLongImg(resource.width, resource.height)
                    // Without a long-image view, even a long picture is shown in the plain
                    // ImageView.
                    if (isLongImage && longImageView != null) {
                        longImageView.visibility = View.VISIBLE
                        imageView.visibility = View.GONE
                        longImageView.isQuickScaleEnabled = true
                        longImageView.isZoomEnabled = true
                        longImageView.setDoubleTapZoomDuration(100)
                        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                        // cachedBitmap marks the bitmap as shared, so the subsampling view does
                        // not recycle a bitmap that Glide's cache still holds.
                        longImageView.setImage(
                            ImageSource.cachedBitmap(resource),
                            ImageViewState(0f, PointF(0f, 0f), 0)
                        )
                    } else {
                        // Both visibilities are set on every result, so a view left visible by an
                        // earlier long image is hidden again.
                        longImageView?.visibility = View.GONE
                        imageView.visibility = View.VISIBLE
                        imageView.setImageBitmap(resource)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * 加载相册目录封面：180x180，圆角 8px
     */
    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Folder covers are decoded at 180x180. CenterCrop runs before RoundedCorners, so the
        // corners are rounded on the cropped square; in the other order, the crop would cut them
        // away.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(8)))
            .into(imageView)
    }

    /**
     * 加载图片列表中的缩略图：200x200 居中裁剪
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Decoding at 200x200 keeps grid cells from holding full-size bitmaps.
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .into(imageView)
    }
}
