/*
 * Hosts voice chat category pages in a ViewPager2 with matching tabs, using category data from the
 * activity-scoped MainViewModel. TabLayoutMediator titles each tab through the adapter's
 * getTitleName. A non-null voiceChatCategoryNotifyItem event refreshes the whole adapter, and the
 * category list is requested again each time the view is created. The root layout gets top padding
 * equal to the status bar height.
 */
package com.zentabex.generation.business.mainpage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zentabex.generation.R
import com.zentabex.generation.business.mainpage.view.adapter.VoiceChatListAdapter
import com.zentabex.generation.business.mainpage.viewmodel.MainViewModel
import com.zentabex.generation.willpower.rxsupport.observe
import com.dormevik.armory.extend.statusBarHeight

class VoiceChatListGroupFragment : Fragment() {

    /**
     * The view model is obtained from the activity, so other fragments in the same activity see
     * the same categories and events.
     */
    private val mViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    /**
     * The adapter uses this fragment as its host and reads the shared voiceChatCategory list.
     */
    private val mAdapter: VoiceChatListAdapter by lazy {
        VoiceChatListAdapter(
            this,
            mViewModel.voiceChatCategory
        )
    }

    private lateinit var mTabView: TabLayout
    private lateinit var mTargetView: ViewPager2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_voice_chat_group, container, false)
        if (null != view) {
            initView(view)
        }
        return view
    }

    private fun initView(view: View) {
        mTabView = view.findViewById(R.id.fragment_voice_chat_tab)
        mTargetView = view.findViewById<ViewPager2>(R.id.fragment_voice_chat_target).apply {
            adapter = mAdapter
            // This keeps up to four pages on each side of the current one alive instead of
            // recreating them when the user swipes.
            offscreenPageLimit = 4
        }
        // attach is called after the adapter is set because TabLayoutMediator needs an adapter on
        // the pager when it attaches.
        TabLayoutMediator(mTabView, mTargetView,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    tab.text = mAdapter.getTitleName(position)
                }
            }
        ).attach()
        view.findViewById<LinearLayout>(R.id.fragment_voice_chat_layout)?.also {
            // The padding pushes the tabs below the status bar.
            it.setPadding(0, statusBarHeight(requireActivity()), 0, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mViewModel.observeEvent().observe(viewLifecycleOwner, ::onViewEvent)
        mViewModel.getVoiceChatCategory_2()
    }

    private fun onViewEvent(event: MainViewModel.ViewEvent) {
        // Any non-null value triggers a full refresh, and the attached mediator rebuilds the tab
        // titles when the adapter changes.
        if (null != event.voiceChatCategoryNotifyItem) {
            mAdapter.notifyDataSetChanged()
        }
    }

}
