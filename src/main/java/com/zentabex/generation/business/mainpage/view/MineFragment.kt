/*
 * Shows the user's profile screen as one grid-based list built from four adapters chained in a
 * ConcatAdapter: header, extra-info tiles, feature tiles and options. Each adapter reports taps
 * through its own clickEvent stream, and this fragment turns each tap into a navigation, dialog or
 * clipboard action. Every resume asks the shared MineViewModel to fetch user info, and its event
 * stream then tells the header, extra-info and option adapters to redraw. The feature adapter is
 * not refreshed on that event.
 */
package com.zentabex.generation.business.mainpage.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.datafusion.business.ShareData
import com.zentabex.datafusion.business.UserConfig
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseFragment
import com.zentabex.generation.business.auth.view.AnchorApplyCompleteActivity
import com.zentabex.generation.business.auth.view.AnchorApplySelectActivity
import com.zentabex.generation.business.mainpage.view.adapter.MineExInfoAdapter
import com.zentabex.generation.business.mainpage.view.adapter.MineFeatureAdapter
import com.zentabex.generation.business.mainpage.view.adapter.MineHeader
import com.zentabex.generation.business.mainpage.view.adapter.MineOptionAdapter
import com.zentabex.generation.business.mainpage.viewmodel.MineViewModel
import com.zentabex.generation.business.userinfo.UserCenterActivity
import com.zentabex.generation.business.visitor.VisitorActivity
import com.zentabex.generation.business.voiceroom.FriendListActivity
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.ui.dialog.FirstNightDialog
import com.zentabex.generation.utils.toast
import com.zentabex.generation.willpower.rxsupport.observe
import com.dormevik.armory.extend.statusBarHeight

class MineFragment : BaseFragment<MineViewModel>() {

    /**
     * The view model is scoped to the host activity, not this fragment, so other fragments in the
     * same activity get the same instance. Lazy creation defers requireActivity() until first use,
     * after the fragment is attached.
     */
    override val viewModel: MineViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MineViewModel::class.java)
    }

    override val layout: Int = R.layout.fragment_mine

    private val mHeader by lazy { MineHeader() }

    private val mExInfo by lazy { MineExInfoAdapter() }

    private val mFeature by lazy { MineFeatureAdapter() }

    private val mOptions by lazy { MineOptionAdapter() }

    /**
     * The order of the adapters here fixes the order of sections on screen and the offsets that
     * mSpanSize subtracts, so the two must change together.
     */
    private val mAdapter: ConcatAdapter by lazy {
        ConcatAdapter(mHeader, mExInfo, mFeature, mOptions)
    }

    // Header and options fill the whole 12-column row; ex-info and feature items take a quarter each
    private val mSpanSize = object : GridLayoutManager.SpanSizeLookup() {

        // Finds which section a flat position falls in by subtracting each section's item count in
        // turn. For example, with one header item and four extra-info items, position 0 gets 12
        // spans, positions 1 to 4 get 3 spans each and fill exactly one row, and position 5 moves
        // on to the feature section. Any position after the header, extra-info and feature
        // sections gets 12.
        override fun getSpanSize(position: Int): Int {
            if (position < mHeader.itemCount) return 12
            val i2 = position - mHeader.itemCount
            if (i2 < mExInfo.itemCount) return 3
            val i3 = i2 - mExInfo.itemCount
            if (i3 < mFeature.itemCount) return 3
            val i4 = i3 - mFeature.itemCount
            if (i4 < mOptions.itemCount) return 12
            return 12
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adapter taps are observed with the fragment as owner, and only in onCreate. The lazily
        // created adapters outlive view recreation, so subscribing here adds no duplicate
        // observers when the view is rebuilt.
        mHeader.clickEvent.observe(this) { onHeaderEvent(it) }
        mFeature.clickEvent.observe(this) { onFeatureEvent(it) }
        mOptions.clickEvent.observe(this) { onOptionEvent(it) }
        mExInfo.clickEvent.observe(this) { onExInfoEvent(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // View-model events are tied to the view lifecycle, so they stop once the view is
        // destroyed and subscribe again with each new view.
        viewModel.event.observe(viewLifecycleOwner) { onViewEvent(it) }
        requireView().findViewById<FrameLayout>(R.id.mine_layout)?.apply {
            // Top padding equal to the status bar height keeps the content below the status bar.
            // If the view is not found, the safe call skips the step.
            setPadding(0, statusBarHeight(requireActivity()), 0, 0)
        }
        requireView().findViewById<RecyclerView>(R.id.mine_target)?.apply {
            // The grid has 12 columns so that a quarter-width tile is exactly 3 spans.
            layoutManager = GridLayoutManager(requireContext(), 12).also {
                it.spanSizeLookup = mSpanSize
            }
            adapter = mAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the data is fetched again after returning from any page opened
        // from here. The result reaches onViewEvent through viewModel.event.
        viewModel.getUserInfo()
    }

    private fun onViewEvent(event: MineViewModel.ViewEvent) {
        if (event.tryRefreshUserInfoInView != null) {
            mHeader.updateInfo()
            mExInfo.updateInfo()
            mOptions.updateInfo()
        }
    }

    private fun onHeaderEvent(event: MineHeader.Event) {
        when (event) {
            MineHeader.Event.COPY -> {
                // The is-check below skips the copy, with no toast, if the service is not a
                // ClipboardManager.
                val clipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE)
                if (clipboardManager is ClipboardManager) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", ShareData.spUserID))
                    toast("已复制ID至剪切板")
                }
            }
            MineHeader.Event.EDIT -> {
                UserCenterActivity.start(requireActivity(), ShareData.spUserID)
            }
            else -> {}
        }
    }

    /**
     * The index is the tapped tile's position in the extra-info section. Only 0 to 3 are handled
     * and any other value does nothing.
     */
    private fun onExInfoEvent(index: Int) {
        when (index) {
            0 -> FriendListActivity.start(requireContext(), "")
            1 -> PageRouter.navigate2MyFollow()
            2 -> PageRouter.navigate2MyFans()
            3 -> startActivity(Intent(requireContext(),VisitorActivity::class.java))
            else -> {}
        }
    }

    private fun onFeatureEvent(feature: MineFeatureAdapter.Feature) {
        when (feature) {
            MineFeatureAdapter.Feature.WELFARE -> {
                // The dialog is bound to this fragment's lifecycle and shown through the parent
                // fragment manager under the tag "sc".
                FirstNightDialog().apply {
                    lifecycleOwner(this@MineFragment)
                }.show(parentFragmentManager, "sc")
            }
            MineFeatureAdapter.Feature.RECHARGE -> PageRouter.navigate2Recharge()
            MineFeatureAdapter.Feature.INCOME -> PageRouter.navigateInviteBonus(UserConfig.user().isAnchor())
            MineFeatureAdapter.Feature.WALLET -> PageRouter.navigate2MyAccount()
            else -> {}
        }
    }

    private fun onOptionEvent(option: MineOptionAdapter.Option) {
        when (option) {
            MineOptionAdapter.Option.MY_BLOG -> MyPostActivity.start(requireActivity())
            // Routing depends on the stored authentication code: 0 or 5 opens the selection page,
            // 1 opens the status page with that code, 2 or 3 opens the complete page with true
            // only for 2, and any other code does nothing.
            MineOptionAdapter.Option.MY_FRIENDS -> when (UserConfig.user().authentication) {
                0, 5 -> startAuthPage()
                1 -> PageRouter.navigate2AnchorAuthStatus(UserConfig.user().authentication)
                2, 3 -> AnchorApplyCompleteActivity.start(
                    requireContext(),
                    UserConfig.user().authentication == 2
                )
                else -> {}
            }
            MineOptionAdapter.Option.INVITE_MEMBERS -> PageRouter.navigate2Promote()
            MineOptionAdapter.Option.MY_MEMBER -> PageRouter.navigate2VipMember()
            MineOptionAdapter.Option.SETTING -> PageRouter.navigate2Setting()
            MineOptionAdapter.Option.ONLINE_SERVICE -> PageRouter.navigate2TextChat(
                "118049",
                "在线客服",
                "",
                ""
            )
            MineOptionAdapter.Option.FEEDBACK -> PageRouter.navigate2FeedBack()
            else -> {}
        }
    }

    private fun startAuthPage() {
        startActivity(
            Intent(
                requireContext(),
                AnchorApplySelectActivity::class.java
            )
        )
    }

}
