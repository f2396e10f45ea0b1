/*
 * Shows three visitor lists as swipeable tabs: onCreate stores the view binding first, then
 * initTab uses it to attach a VisitorPagerAdapter and has TabLayoutMediator label each tab by
 * position.
 */
package com.zentabex.generation.business.visitor

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.zentabex.generation.databinding.ActivityVisitorBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class VisitorActivity : Hilt_VisitorActivity() {

    /**
     * The order must match pager positions 0 to 2, which VisitorFragment turns into request types
     * 1 to 3.
     */
    private val titles = arrayListOf("我看过谁", "房间足迹", "谁看过我")
    private lateinit var binding: ActivityVisitorBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityVisitorBinding.inflate(layoutInflater).apply {
            binding = this
            setContentView(this.root)
        }
        initTab()
    }

    private fun initTab() {
        binding.pager.adapter = VisitorPagerAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }
}
