/*
 * Supplies three ranking pages to a ViewPager2, with pages built by the injected provider.
 */
package com.zentabex.generation.business.voicechat.view.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class RankSubAdapter(
    fragment: Fragment,
    private val fragmentProvider: (Int) -> Fragment
) : FragmentStateAdapter(fragment) {

    /**
     * Only indexes 0 to 2 have titles, matching getItemCount; any other index throws.
     */
    fun title(index: Int) = when (index) {
        0 -> "日榜"
        1 -> "周榜"
        2 -> "月榜"
        else -> throw IllegalStateException()
    }

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = fragmentProvider(position)

}
