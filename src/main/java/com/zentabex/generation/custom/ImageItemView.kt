/*
 * A single image tile for a post: it shows a picked media item with an optional delete button, or
 * an "add" placeholder. Callers attach the delete and preview click handlers separately.
 */
package com.zentabex.generation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.luck.picture.lib.entity.LocalMedia
import com.zentabex.generation.R
import com.zentabex.generation.business.voiceroom.bottom.loadWithGlide
import com.zentabex.generation.business.voiceroom.bottom.visible
import com.zentabex.generation.databinding.CustomPostItemBinding

class ImageItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    var mBinding = run {
        CustomPostItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun init(media: LocalMedia, showDelete: Boolean = true) {
        mBinding.imgDelete.visible(showDelete)
        // Prefers the compressed file whenever the media reports compression, otherwise loads the
        // original path.
        val compressPath: String = if (media.isCompressed) media.compressPath else media.path
        mBinding.imgRes.loadWithGlide(compressPath)
        // Clears the 50 px inset that showAdd applies, so a tile switched from placeholder to
        // image fills its frame.
        mBinding.imgRes.setPadding(0, 0, 0, 0)
    }

    // Turns the item into an "add image" placeholder
    fun showAdd() {
        mBinding.imgRes.loadWithGlide(R.drawable.btn_add)
        // Raw pixel values that shrink the add icon inside the tile.
        mBinding.imgRes.setPadding(50, 50, 50, 50)
        mBinding.imgDelete.visible(false)
    }

    fun setOnDeleteClick(listener: View.OnClickListener) {
        // The delete button stays hidden after showAdd or after init with showDelete false.
        mBinding.imgDelete.setOnClickListener(listener)
    }

    fun setOnPreviewClick(listener: View.OnClickListener) {
        mBinding.imgRes.setOnClickListener(listener)
    }

}
