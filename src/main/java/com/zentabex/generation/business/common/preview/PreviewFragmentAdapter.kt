/*
 * Supplies the preview pager with one PhotoPreviewFragment per URL in mData, in list order.
 */
package com.zentabex.generation.business.common.preview

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class PreviewFragmentAdapter(
    activity: FragmentActivity,
    val mData: ArrayList<String>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = mData.size

    /**
     * Each call builds a new fragment and passes its URL as an argument under "IMAGE_URL", the key
     * PhotoPreviewFragment reads in initView.
     */
    override fun createFragment(position: Int): Fragment {
        val result = PhotoPreviewFragment()
        result.arguments = Bundle().apply {
            val url = mData[position]
            putString("IMAGE_URL", url)
        }
        return result
    }

}
