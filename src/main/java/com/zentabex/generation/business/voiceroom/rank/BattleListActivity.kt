/*
 * Top-level screen with two tabs, each a BattleFragment supplied by BattlePageAdapter. The pager
 * position also serves as the ranking type, so titles and the TYPE constants follow the same 0/1
 * order. A page-change callback swaps the root background to match the selected tab.
 */
package com.zentabex.generation.business.voiceroom.rank

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.zentabex.generation.R
import com.zentabex.generation.databinding.ActivityBattleListBinding
import com.zentabex.generation.utils.transparentStatusBar

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class BattleListActivity : Hilt_BattleListActivity() {

    private val titles = arrayOf("贡献战力榜", "魅力战力榜")
    private lateinit var binding: ActivityBattleListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transparentStatusBar(this)
        binding = ActivityBattleListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.pager.adapter = BattlePageAdapter(this)
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager,
            { tab, position -> tab.text = titles[position] }).attach()

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Position 0 (TYPE_CONSUME_RANKING) gets the consume background; any other
                // position, here only 1, gets the charm background.
                binding.llRoot.setBackgroundResource(
                    if (position == 0) R.drawable.bg_consume_ranking
                    else R.drawable.bg_charm_ranking
                )
            }
        })
    }

    companion object {
        /**
         * These values equal the pager positions and the type passed to BattleFragment.
         * BattleItemFragment treats 0 as consume and any other value as income.
         */
        const val TYPE_CONSUME_RANKING = 0
        const val TYPE_CHARM_RANKING = 1
    }
}
