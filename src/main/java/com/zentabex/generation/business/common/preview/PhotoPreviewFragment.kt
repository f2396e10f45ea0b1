/*
 * Shows one gallery page by loading the URL from its "IMAGE_URL" argument into the image view with
 * a progress bar. Tapping the image closes the whole host activity.
 */
package com.zentabex.generation.business.common.preview

import com.zentabex.generation.business.voiceroom.BaseFragment
import com.zentabex.generation.business.voiceroom.bottom.loadWithProgress
import com.zentabex.generation.databinding.FragmentPhotoPreviewBinding

class PhotoPreviewFragment : BaseFragment<FragmentPhotoPreviewBinding>() {

    override fun initView() {
        val imageUrl = arguments?.getString("IMAGE_URL")
        mBinding.imageView.loadWithProgress(imageUrl, mBinding.progressBar)
    }

    override fun initClick() {
        mBinding.imageView.setOnClickListener {
            val activity = requireActivity()
            activity.finish()
        }
    }

}
