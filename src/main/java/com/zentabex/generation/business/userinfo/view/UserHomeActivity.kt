/*
 * Shows one user's home screen: a profile header above three tabbed ViewPager2 pages, all wrapped
 * in a SmartRefreshLayout. Loading and state are held by UserHomeViewModel; onCreate subscribes
 * onViewState to its event stream and wires the views before calling obtainIntentData(intent). The
 * refresh and load-more gestures go to the view model branch chosen by currentPosition, which only
 * the page-change callback updates. Each ViewState that comes back updates the header, ends the
 * refresh indicators, shows a dialog or starts navigation. Several actions go through open hooks
 * that have empty bodies here, so subclasses supply them.
 */
package com.zentabex.generation.business.userinfo.view

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import coil.load
import com.google.android.material.tabs.TabLayoutMediator
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.hn.library.utils.HnToastUtils
import com.hn.library.view.CommDialog
import com.zentabex.datafusion.business.UserConfig
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseActivity
import com.zentabex.generation.business.userinfo.view.adapter.UserHomeViewPagerAdapter
import com.zentabex.generation.business.userinfo.viewmodel.UserHomeViewModel
import com.zentabex.generation.entity.VideoShow
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.utils.baseCheck
import com.zentabex.generation.utils.blockingClickListener
import com.zentabex.generation.utils.theme
import com.zentabex.generation.utils.toast
import com.zentabex.generation.utils.transparentStatusBar
import com.zentabex.generation.willpower.biz.setAnchorLevel
import com.zentabex.generation.willpower.biz.setUserLevel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.widget.ImageView
import android.widget.TextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Implements OnRefreshLoadMoreListener so that eventListener can register the activity itself as
 * the refresh layout's listener.
 */
open class UserHomeActivity : BaseActivity(), OnRefreshLoadMoreListener {

    // The views of activity_user_home_generation this screen uses, looked up by id each time (as
    // the kotlinx.android.synthetic properties were).
    private val user_home_refresh: SmartRefreshLayout get() = findViewById(R.id.user_home_refresh)
    /**
     * Each getter calls findViewById on every access and does not cache the view.
     */
    private val user_home_view_pager: ViewPager2 get() = findViewById(R.id.user_home_view_pager)
    private val user_home_back: ImageView get() = findViewById(R.id.user_home_back)
    private val user_home_more: ImageView get() = findViewById(R.id.user_home_more)
    private val user_home_avatar: ImageView get() = findViewById(R.id.user_home_avatar)
    private val user_home_name: TextView get() = findViewById(R.id.user_home_name)
    private val user_home_id: TextView get() = findViewById(R.id.user_home_id)
    private val user_home_vip: ImageView get() = findViewById(R.id.user_home_vip)
    private val user_home_lv: TextView get() = findViewById(R.id.user_home_lv)
    private val user_home_anchor_lv: TextView get() = findViewById(R.id.user_home_anchor_lv)
    private val user_home_attention: TextView get() = findViewById(R.id.user_home_attention)
    private val user_home_chat: TextView get() = findViewById(R.id.user_home_chat)
    private val user_home_live_chat: TextView get() = findViewById(R.id.user_home_live_chat)

    /**
     * The lazy block creates nothing until first use in onCreate. ViewModelProvider(this) hands
     * back the same view model while this activity's ViewModelStore lives.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(UserHomeViewModel::class.java)
    }

    private val viewPagerAdapter by lazy { UserHomeViewPagerAdapter(this) }

    /**
     * Index of the selected page: 0 reloads userDetail, 1 pages replayData and 2 pages videoData.
     * It is written only by onPageSelected and read by onRefresh, onLoadMore and checkLoadMore.
     */
    private var currentPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transparentStatusBar(this)
        setContentView(R.layout.activity_user_home_generation)
        theme(this)
        baseCheck(this, savedInstanceState)
        // The subscription is handed to catch_. It runs before obtainIntentData, so the handler is
        // already attached when the view model is first driven.
        catch_(viewModel.observeEvent().subscribe(::onViewState))
        initView()
        eventListener()
        viewModel.obtainIntentData(intent)
    }

    /**
     * replayData and videoData get true on a pull-to-refresh and false in onLoadMore. A position
     * outside 0..2 starts no request, so nothing calls finishRefresh.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (currentPosition) {
            0 -> {
                viewModel.userDetail()
            }
            1 -> {
                viewModel.replayData(true)
            }
            2 -> {
                viewModel.videoData(true)
            }
        }
    }

    /**
     * Page 0 has no load-more branch, and checkLoadMore also disables load-more while it is
     * selected.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (currentPosition) {
            1 -> {
                viewModel.replayData(false)
            }
            2 -> {
                viewModel.videoData(false)
            }
        }
    }

    private fun initView() {
        user_home_view_pager?.adapter = viewPagerAdapter
        // TabLayoutMediator.attach needs the ViewPager2 adapter to be set already, so the adapter
        // is assigned on the line above. Tab titles come from the adapter's getPageTitle.
        TabLayoutMediator(findViewById(R.id.user_home_tab), user_home_view_pager) { tab, position ->
            tab.text = viewPagerAdapter.getPageTitle(position)
        }.attach()
    }

    private fun eventListener() {
        user_home_refresh.setOnRefreshLoadMoreListener(this)
        user_home_back.setOnClickListener {
            finish()
        }
        // Acts only once viewModel.userInfo is non-null. Inside the report lambda, it is the
        // lambda's own String argument, not the user info.
        user_home_more.setOnClickListener {
            viewModel.userInfo?.let {
                showMoreDialog(
                    isBan = it.is_black,
                    userId = it.user_id,
                    black = { viewModel.add2Blacklist() },
                    report = {
                        viewModel.report(it)
                    }
                )
            }
        }
        // The label is not changed here; setFollowStatus runs when an isFollowed state arrives.
        user_home_attention.setOnClickListener {
            viewModel.follow()
        }
        user_home_chat.setOnClickListener {
            viewModel.userInfo?.let {
                PageRouter.navigate2TextChat(
                    it.user_id,
                    it.user_nickname,
                    it.user_avatar,
                    it.chat_room_id
                )
            }
        }
        // Hands the user id, avatar and online flag to startInviteChatBeforeActivity, which makes
        // the self and offline checks.
        user_home_live_chat.blockingClickListener {
            viewModel.userInfo?.let {
                startInviteChatBeforeActivity(it.user_id, it.user_avatar, it.is_online)
            }
        }
        // Updates the position first, so checkLoadMore reads the new page's can-load-more flag.
        user_home_view_pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                checkLoadMore()
            }
        })
    }

    /**
     * Every field of the state is nullable, and one state may set several of them. Each non-null
     * field is handled in the order written.
     */
    private fun onViewState(viewState: UserHomeViewModel.ViewState) {
        viewState.userInfoLoadFinishStatus?.let {
            showUserInfo(it, viewModel.obtainHeaderState())
            finishRefresh()
        }
        // type 0 leads from the dialog to recharge, 1 leads from the dialog to playback with type
        // 1, 2 opens playback with type 2 at once, and 3 leads from the dialog to the VIP page.
        // Any other type is ignored.
        viewState.payFreeState?.let {
            when (it.type) {
                0 -> {
                    showPlayDialog(it.dialogTitle, it.dialogRightText, it.dialogContent) {
                        PageRouter.navigate2Recharge()
                    }
                }
                1 -> {
                    showPlayDialog(it.dialogTitle, it.dialogRightText, it.dialogContent) {
                        startPlayBackVideoActivity(it.id, it.idOrUrl, 1, it.avatar)
                    }
                }
                2 -> {
                    startPlayBackVideoActivity(it.id, it.idOrUrl, 2, it.avatar)
                }
                3 -> {
                    showPlayDialog(it.dialogTitle, it.dialogRightText, it.dialogContent) {
                        startVipMemberActivity()
                    }
                }
            }
        }
        // type 0 opens the detail page with the view model's whole videoList and the tapped id.
        // type 1 shows a dialog that leads to the VIP page.
        viewState.videoShowState?.let {
            when (it.type) {
                0 -> {
                    startVideoDetailActivity(
                        true, viewModel.videoList,
                        it.currentId
                    )
                }
                1 -> {
                    showPlayDialog(it.dialogTitle, it.dialogRightText, it.dialogContent) {
                        startVipMemberActivity()
                    }
                }
            }
        }
        viewState.isFollowed?.let {
            setFollowStatus(it)
        }
        // Only nullness is checked, so true and false both end the refresh and recompute
        // load-more.
        viewState.isVideoEmpty?.let {
            finishRefresh()
        }
        viewState.isReplayEmpty?.let {
            finishRefresh()
        }
        viewState.toastMsg?.let {
            HnToastUtils.showToastShort(it)
        }
        // The startAlbum value is passed as the id, and the view model's album list is copied into
        // an array.
        viewState.startAlbum?.let {
            startUserPhotoAlbumActivity(it, viewModel.obtainUserAlbum().toTypedArray())
        }
    }

    /**
     * On failure, the action buttons and badges are hidden while the name, avatar and id keep
     * whatever they showed before. On success with a null headerState, nothing changes.
     */
    private fun showUserInfo(success: Boolean, headerState: UserHomeViewModel.HeaderState?) {
        if (!success) {
            user_home_more.isVisible = false
            user_home_attention.isVisible = false
            user_home_chat.isVisible = false
            user_home_live_chat.isVisible = false
            user_home_lv.isVisible = false
            user_home_anchor_lv.isVisible = false
            user_home_vip.isVisible = false
            return
        }
        headerState?.let {
            user_home_attention.isVisible = it.isUserMutualShow
            user_home_chat.isVisible = it.isUserMutualShow
            user_home_live_chat.isVisible = it.isUserMutualShow
            user_home_more.isVisible = it.isUserMutualShow
            user_home_lv.isVisible = true
            user_home_lv?.setUserLevel(it.userLevel)
            user_home_vip.isVisible = it.isVipShow
            // The anchor level badge is set and shown only when liveLevel is non-null. Otherwise
            // it is hidden.
            user_home_anchor_lv.isVisible = if (it.liveLevel != null) {
                user_home_anchor_lv?.setAnchorLevel(it.liveLevel!!)
                true
            } else false
            user_home_avatar?.load(it.avatarUrl)
            user_home_name.text = it.name
            // For example, a userId of 1024 is shown as "ID:1024".
            user_home_id.text = "ID:${it.userId}"
            setFollowStatus(it.isCared)
        }

    }

    /**
     * Swaps both the start drawable and the label between the followed and not-followed looks. It
     * is called from the header and from isFollowed states.
     */
    private fun setFollowStatus(isFollowed: Boolean) {
        if (isFollowed) {
            user_home_attention.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.zbinfo_gz_y, 0, 0, 0)
            user_home_attention.text = "已关注"
        } else {
            user_home_attention.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.zbinfo_gz_w, 0, 0, 0)
            user_home_attention.text = "关注"
        }
    }

    private fun showPlayDialog(
        title: String?,
        rightText: String?,
        content: String?,
        block: () -> Unit
    ) {
        // leftClick is empty, so block runs only from the right button.
        CommDialog.newInstance(this).setClickListen(object : CommDialog.TwoSelDialog {
            override fun leftClick() {
            }

            override fun rightClick() {
                block()
            }
        })
            .setRightText(rightText)
            .setTitle(title)
            .setContent(content)
            .show()
    }

    /**
     * Both indicators are finished because this code does not know which gesture started the
     * request. Load-more is then recomputed, since the view model's has-more flags may have
     * changed.
     */
    private fun finishRefresh() {
        user_home_refresh.finishLoadMore()
        user_home_refresh.finishRefresh()
        checkLoadMore()
    }

    /**
     * Load-more is never enabled on page 0. On pages 1 and 2 it follows the view model's flag, and
     * any other position leaves the setting as it was.
     */
    private fun checkLoadMore() {
        when (currentPosition) {
            0 -> {
                user_home_refresh.setEnableLoadMore(false)
            }
            1 -> {
                user_home_refresh.setEnableLoadMore(viewModel.isReplayCanLoadMore)
            }
            2 -> {
                user_home_refresh.setEnableLoadMore(viewModel.isVideoCanLoadMore)
            }
        }
    }

    /**
     * Open, so a subclass can send the VIP action somewhere else.
     */
    open fun startVipMemberActivity() {
        PageRouter.navigate2VipMember()
    }

    fun startInviteChatBeforeActivity(anchorId: String, avatar: String, isOnline: Int) {
        // Stops a user from starting a quick chat with their own id.
        if (UserConfig.user().user_id == anchorId) {
            toast("不能与自己快聊哦~")
            return
        }
        // An offline anchor does not accept video chats
        if (isOnline.toString() == "0") {
            // lifecycleOwner(this) ties the dialog to this activity's lifecycle.
            val dialog = MaterialDialog(this)
            dialog.title(res = R.string.app_name)
            dialog.message(text = "主播当前不接受视频聊天噢~")
            dialog.positiveButton(text = "我知道了")
            dialog.lifecycleOwner(this)
            dialog.show()
            return
        }
        // Reached only for another user who is not offline.
        PageRouter.navigate2CallBefore(anchorId, avatar)
    }

    /**
     * These hooks have empty bodies here, so the more menu, playback, album and video detail
     * actions do nothing unless a subclass overrides them.
     */
    open fun showMoreDialog(isBan: Boolean, userId: String, black: () -> Unit, report: (String) -> Unit) {
    }

    open fun showShareDialog(nickName: String, shareUrl: String, avatar: String) {
    }

    open fun startPlayBackVideoActivity(uid: String, idOrUrl: String, type: Int, avatar: String) {
    }

    open fun startUserPhotoAlbumActivity(id: String, images: Array<String>) {
    }

    open fun startVideoDetailActivity(isPrivateShow: Boolean, data: ArrayList<VideoShow>, currentId: String) {
    }

}
