/*
 * Shows a bottom sheet with the GameRankingFragment, GameRulesFragment and OpenBoxRecordFragment
 * pages in a ViewPager2 that changes page only through its tabs. onCreateView inflates the
 * binding. onViewCreated then builds the pages and adapter before wiring the close button.
 * onStart, once the dialog exists, clears the sheet background and expands it.
 */
package com.zentabex.generation.business.voiceroom.bottom

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.zentabex.generation.R
import com.zentabex.generation.databinding.FragmentGameMoreBinding

class GameMoreFragment : BottomSheetDialogFragment() {
    /**
     * Tab labels are matched to pages by index, so their order must follow the add order in
     * initView.
     */
    val itemNameList = listOf("排行榜", "玩法说明", "拆盒记录")
    lateinit var mBinding: FragmentGameMoreBinding
    /**
     * Pages for the adapter; initView appends to this list, so it has three entries once the view
     * exists.
     */
    var fragmentList = mutableListOf<Fragment>()
    lateinit var mAdapter: CommonFragmentAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentGameMoreBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initClick()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initClick() {
        mBinding.imgClose.setOnClickListener {
            dismiss()
        }
    }

    private fun initView(){
        fragmentList.add(GameRankingFragment())
        fragmentList.add(GameRulesFragment())
        fragmentList.add(OpenBoxRecordFragment())
        mAdapter = CommonFragmentAdapter(childFragmentManager, lifecycle, fragmentList)
        mBinding.viewPager2.adapter = mAdapter
        // Swiping is off, so the tabs are the only way to change page.
        mBinding.viewPager2.isUserInputEnabled = false
        // With three pages, a limit of 3 keeps every page alive once it is created instead of
        // recreating it when scrolled away.
        mBinding.viewPager2.offscreenPageLimit = 3
        mBinding.viewPager2.currentItem = 0
        // The two flags refresh the tabs when the adapter's data changes and jump straight to a
        // tapped tab without smooth scrolling.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2, true, false) { tab, index ->
            tab.text = itemNameList[index]
        }.attach()
    }

    override fun onStart() {
        super.onStart()

        // Transparent sheet background, opened fully expanded
        val dialog = dialog as BottomSheetDialog
        dialog.window?.findViewById<View>(R.id.design_bottom_sheet)?.background = ColorDrawable(
            Color.TRANSPARENT
        )
        val bottomSheet = dialog.delegate.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let{
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
         }
    }

    private fun updateIndex(position: Int) {
    }

}
