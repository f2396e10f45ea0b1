/*
 * ImageView extensions that load a user avatar through Coil with a default fallback image, and
 * that reset the view.
 */
package com.zentabex.generation.willpower.biz

import android.widget.ImageView
import coil.Coil
import coil.util.CoilUtils
import coil.request.ImageRequest
import com.zentabex.generation.R

fun ImageView.loadAvatar(avatar: String?) {
    // A null or empty avatar skips the request and shows the bundled default at once.
    if (avatar.isNullOrEmpty()) {
        setImageDrawable(null)
        setImageResource(R.mipmap.ic_default_avatar_b_2)
    } else {
        val loader = Coil.imageLoader(context)
        val builder = ImageRequest.Builder(context)
            .data(avatar)
            .target(this)
        builder.placeholder(R.mipmap.ic_default_avatar_b_2)
        loader.enqueue(builder.build())
    }
}

fun ImageView.clearAvatar() {
    // Cancels any pending Coil request for this view so a late result cannot repaint it; resource
    // 0 then leaves the view without an image.
    CoilUtils.clear(this)
    setImageDrawable(null)
    setImageResource(0)
}
