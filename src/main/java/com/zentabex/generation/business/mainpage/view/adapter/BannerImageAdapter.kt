/*
 * Binds a list of Banner entries to the carousel library's BannerAdapter and shows each entry as a
 * bare image view that fills its page. The picture comes from the entry's carousel_url.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.generation.business.voiceroom.bottom.loadWithCorner
import com.zentabex.generation.entity.Banner
import com.youth.banner.adapter.BannerAdapter

class BannerImageAdapter(mData: List<Banner>) : BannerAdapter<Banner, BannerImageAdapter.BannerViewHolder>(mData) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // FIT_XY stretches the picture to fill the view exactly and ignores its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder, data: Banner, position: Int, size: Int) {
        // Only the image is set here, from carousel_url with 4f handed to loadWithCorner; position
        // and size go unused.
        holder.imageView.loadWithCorner(data.carousel_url, 4f)
    }

    class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView) {

    }

}
