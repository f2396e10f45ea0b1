/*
 * Adapts the EasyPhotos ImageEngine to Coil: every load method enqueues an asynchronous request
 * into the Coil ImageLoader of the ImageView's context, targeting that view, while the
 * cached-bitmap lookup yields nothing.
 */
package com.zentabex.generation.willpower

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.huantansheng.easyphotos.engine.ImageEngine

object CoilEngine : ImageEngine {
    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {

        // The passed context is ignored; enqueue returns at once and the view is filled later.
        imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context)
            .data(uri)
            .target(imageView)
            .build())

    }

    override fun loadGifAsBitmap(
        context: Context,
        gifUri: Uri,
        imageView: ImageView
    ) {

        // Same request as loadPhoto; no static-frame option is set.
        imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context)
            .data(gifUri)
            .target(imageView)
            .build())

    }

    override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
        imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context)
            .data(gifUri)
            .target(imageView)
            .build())
    }

    override fun getCacheBitmap(
        context: Context,
        uri: Uri,
        width: Int,
        height: Int
    ): Bitmap? {
        // Callers always receive null here.
        return null
    }

}
