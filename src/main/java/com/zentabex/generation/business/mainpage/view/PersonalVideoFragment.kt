/*
 * Shows two PostFragment pages, built with "1" and "2", in a ViewPager2 kept in step with a
 * two-tab TabLayout whose tabs are custom TextViews. Swiping selects the matching tab, and tapping
 * a tab moves the pager. Selecting or unselecting a tab animates its text size and stroke width
 * between the styles createItem sets. initView reads fragmentList, so it has to run after initData
 * fills it.
 */
package com.zentabex.generation.business.mainpage.view

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zentabex.generation.business.voiceroom.BaseFragment
import com.zentabex.generation.business.voiceroom.bottom.CommonFragmentAdapter
import com.zentabex.generation.databinding.FragmentPersonalVideoBinding

class PersonalVideoFragment : BaseFragment<FragmentPersonalVideoBinding>() {

    val fragmentList: MutableList<Fragment> = ArrayList()

    override fun initData() {
        fragmentList.add(PostFragment.newInstance("1",null))
        fragmentList.add(PostFragment.newInstance("2",null))
    }
    override fun initView() {
        mBinding.viewPager2.apply {
            adapter = CommonFragmentAdapter(requireActivity(), fragmentList)
            // Equals the page count (2), so both pages are kept alive off screen.
            offscreenPageLimit = this@PersonalVideoFragment.fragmentList.size
            currentItem = 0
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Pager-to-tab sync; the tab listener in initClick does the reverse.
                    mBinding.tabLayout.getTabAt(position)?.select()
                }
            })
        }
        mBinding.tabLayout.apply {
            addTab(newTab().setCustomView(createItem("推荐",0)))
            addTab(newTab().setCustomView(createItem("关注",1)))
        }

    }

    /**
     * Position 0 starts in the selected style (19f, stroke 1.5) and others in the plain one (16f,
     * stroke 0), matching the animation endpoints; FILL_AND_STROKE lets the stroke thicken the
     * glyphs.
     */
    fun createItem (title: String,position: Int):View{
        val tv = TextView(context)
        tv.text = title
        tv.setTextColor(Color.parseColor("#333333"))
        tv.paint.style = Paint.Style.FILL_AND_STROKE
        if (position == 0){
            tv.textSize = 19f
            tv.paint.strokeWidth = 1.5f
        }else{
            tv.textSize = 16f
            tv.paint.strokeWidth = 0f
        }
        return tv
    }
    override fun initClick() {
        mBinding.imgToPost.setOnClickListener {
            startActivity(Intent(requireActivity(),PostActivity::class.java))
        }
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val textView = tab?.customView as TextView
                // ObjectAnimator calls setTextSize and the paint's setStrokeWidth, going from 16f
                // to 19f and 0 to 1.5 over 200 ms.
                ObjectAnimator.ofFloat(textView, "textSize", 16f,19f).setDuration(200).start()
                ObjectAnimator.ofFloat(textView.paint,"strokeWidth",0f,1.5f).setDuration(200).start()
                mBinding.viewPager2.currentItem = tab!!.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val textView = tab?.customView as TextView
                // Reverses the selected-state animation.
                ObjectAnimator.ofFloat(textView, "textSize", 19f,16f).setDuration(200).start()
                ObjectAnimator.ofFloat(textView.paint,"strokeWidth",1.5f,0f).setDuration(200).start()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }
}
