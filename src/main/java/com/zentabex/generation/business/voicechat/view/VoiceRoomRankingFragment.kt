/*
 * Shows the rankings of one ranking type as tabs over swipeable pages, with a TabLayout tied to a
 * ViewPager2 whose pages come from RankSubAdapter. Each page is a child fragment built from the
 * type and its page index. All view setup runs inside onCreateView, right after the layout named
 * in the Fragment constructor is inflated.
 */
package com.zentabex.generation.business.voicechat.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zentabex.generation.R
import com.zentabex.generation.business.voicechat.model.Ranking
import com.zentabex.generation.business.voicechat.view.adapter.RankSubAdapter

/**
 * The type is kept in the arguments and passed on to every child page.
 */
class VoiceRoomRankingFragment() : Fragment(R.layout.fragment_voice_chat_ranking) {

    /**
     * Storing the type in the arguments lets the framework rebuild the fragment through the
     * no-argument constructor and still find it.
     */
    constructor(type: Ranking.Type) : this() {
        arguments = bundleOf("type" to type)
    }

    /**
     * Throws if the fragment was created without arguments.
     */
    val type get() = requireArguments().getSerializable("type") as Ranking.Type

    private lateinit var tabView: TabLayout

    private lateinit var targetView: ViewPager2

    private val mAdapter by lazy {
        // Page positions start at 0, so the first page gets index 1.
        RankSubAdapter(this) { position ->
            VoiceRoomRankingChildFragment(
                type, position + 1
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The base class inflates the layout resource passed to the Fragment constructor.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.also {
            initView(it)
        }
        return view
    }

    fun initView(view: View) {
        tabView = view.findViewById(R.id.voice_chat_rank_sub_tab)
        targetView = view.findViewById<ViewPager2>(R.id.voice_chat_rank_sub_target).also {
            // Keeps up to three pages on each side of the current one alive.
            it.offscreenPageLimit = 3
            it.adapter = mAdapter
        }
        // Each tab takes its text from the adapter's title for the same position.
        TabLayoutMediator(tabView, targetView) { tab, position ->
            tab.text = mAdapter.title(position)
        }.attach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

}
