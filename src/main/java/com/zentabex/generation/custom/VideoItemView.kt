/*
 * A media thumbnail with an optional delete button. Either init overload loads an image path with
 * loadWithGlide into the image view and makes this view visible; delete handling is supplied by
 * the caller through setOnDeleteClick.
 */
package com.zentabex.generation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.luck.picture.lib.entity.LocalMedia
import com.zentabex.generation.business.voiceroom.bottom.loadWithGlide
import com.zentabex.generation.business.voiceroom.bottom.visible
import com.zentabex.generation.databinding.ViewVideoItemBinding

class VideoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var mBinding: ViewVideoItemBinding = ViewVideoItemBinding.inflate(LayoutInflater.from(context),this, true)

    fun init(media: LocalMedia,showDelete: Boolean = true) {
        mBinding.imgDelete.visible(showDelete)
        // A compressed media item shows its compressed file; otherwise its original path is used.
        val path: String = if (media.isCompressed) {
            media.compressPath
        } else {
            media.path
        }
        mBinding.imgRes.loadWithGlide(path)
        // Visibility is set only at the end, so the view stays in its prior state until a path has
        // been assigned.
        this.visible()
    }

    fun init(path: String,showDelete: Boolean = true) {
        mBinding.imgDelete.visible(showDelete)
        mBinding.imgRes.loadWithGlide(path)
        this.visible()
    }

    /**
     * This only attaches the listener; removing the item is the caller's job.
     */
    fun setOnDeleteClick(listener: OnClickListener) {
        mBinding.imgDelete.setOnClickListener(listener)
    }
}
