/*
 * Shows a user's profile page: it reads the target user id from the launch intent, asks
 * UserCenterViewModel for the profile, and redraws the header, tabs and action buttons each time
 * userDetailInfo publishes a result. Two tabs, a profile fragment and a posts fragment, sit in a
 * ViewPager linked to the tab layout, and the profile fragment is refreshed from that same result.
 * Follow state, report results and the post count arrive through separate observers, while click
 * handlers send follow, block, report, chat, call and navigation requests. When the shown id
 * equals the logged-in id, the social actions are hidden and edit buttons are shown instead.
 */
package com.zentabex.generation.business.userinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.hn.library.global.HnConstants
import com.hn.library.utils.HnUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zentabex.datafusion.business.ShareData
import com.zentabex.datafusion.business.entity.User
import com.zentabex.generation.R
import com.zentabex.generation.business.mainpage.view.PostFragment
import com.zentabex.generation.business.mainpage.view.adapter.UserCenterImageAdapter
import com.zentabex.generation.business.photoalbum.view.PhotoAlbumActivity
import com.zentabex.generation.business.voiceroom.VoiceRoomActivity
import com.zentabex.generation.business.voiceroom.bottom.CommonFragmentAdapter2
import com.zentabex.generation.business.voiceroom.bottom.ReportDialogFragment
import com.zentabex.generation.business.voiceroom.bottom.drawableLeft
import com.zentabex.generation.business.voiceroom.bottom.gone
import com.zentabex.generation.business.voiceroom.bottom.loadWithCover
import com.zentabex.generation.business.voiceroom.bottom.setBoldWidth
import com.zentabex.generation.business.voiceroom.bottom.visible
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.ActivityUserCenterBinding
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.zentabex.generation.business.mainpage.view.BaseActivity::class)
class UserCenterActivity : Hilt_UserCenterActivity<ActivityUserCenterBinding>() {
    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: CommonFragmentAdapter2

    val mViewModel: UserCenterViewModel by viewModels()
    /**
     * Index 0 labels the profile tab and index 1 the posts tab; index 1 is also the base text that
     * gets the post count appended.
     */
    val itemNameList = listOf("资料", "动态")
    /**
     * Filled in initView, and position 0 must hold a UserCenterFragment because the profile
     * observer casts it directly.
     */
    val fragmentList = mutableListOf<Fragment>()

    override fun initConfig() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
    }

    override fun initData() {
        // Stays null if the activity was not started through start(), and every later request and
        // navigation uses this id.
        mViewModel.userId = intent.getStringExtra("userId")
    }

    override fun addLiveData() {
        // The request goes out before observing, which is harmless because LiveData hands the
        // latest value to a new active observer.
        mViewModel.getUserInfo()

        mViewModel.userDetailInfo.observe(this) {
            // The pull-to-refresh spinner stops on success and on error alike; only the loading
            // state keeps it running.
            if (it.status != Status.LOADING)
                mBinding.mRefreshLayout.finishRefresh()

            if (it.status == Status.SUCCESS) {
                mViewModel.isFollow.value = it.data?.is_follow
                // Kept so the report/block dialog opened from the top menu knows the current block
                // state.
                mViewModel.isBlock = it.data?.is_black!!


                mBinding.apply {
                    imgCover.loadWithCover(it.data?.user_img_cover)
                    tvName.text = it.data?.user_nickname
                    tvNameTop.text = it.data?.user_nickname
                    tvName.setBoldWidth(1.2f)
                    tvNameTop.setBoldWidth(1.2f)
                    tvSex.setGenderAndAge(it.data!!.user_sex, it.data!!.user_birth)
                    tvFanFocus.text =
                        "关注 ${it.data!!.user_follow_total}       粉丝 ${it.data!!.user_fans_total}"
                }

                (fragmentList[0] as UserCenterFragment).refreshUI(it.data)

                // A fresh adapter is built on every successful load, so a refresh replaces the
                // whole gallery list.
                mBinding.recyclerView.adapter =
                    UserCenterImageAdapter().apply { setList(it.data?.user_video_cover) }
                if (it.data!!.user_video_cover.isNotEmpty())
                    mBinding.rlGalley.visible()

                // An empty stored login record is parsed as an empty JSON object, so Gson returns
                // a User instance rather than null.
                val loginInfo = HnUtils.gson.fromJson(ShareData.getAllUserInfo().ifEmpty { "{}" }, User::class.java)
                // Video chat is offered only when exactly one side has authentication 2: profile 2
                // with login 0 shows it, both 2 hides it, and profile 3 with login 2 also hides
                // it.
                if (it.data!!.authentication < 2 && loginInfo.authentication == 2 || (it.data!!.authentication == 2 && loginInfo.authentication < 2)) {
                    mBinding.tvVideoChat.visible()
                } else {
                    mBinding.tvVideoChat.gone()
                }

                // Viewing your own profile hides follow, chat and the more menus, and shows edit
                // buttons.
                if (mViewModel.userId == ShareData.spUserID) {
                    mBinding.apply {
                        rlOperation.gone()
                        imgMore.gone()
                        imgMoreTop.gone()

                        tvEdit.visible()
                        tvEditTop.visible()
                        tvStatus.gone()
                    }
                } else {
                    mBinding.apply {
                        rlOperation.visible()
                        imgMore.visible()
                        imgMoreTop.visible()

                        tvEdit.gone()
                        tvEditTop.gone()
                        // Authentication 2 while online shows a busy label when anchor_chat_status
                        // is 1 or 2, or an online label otherwise; authentication 3 shows a party
                        // label only when roomId is non-empty.
                        when (it.data!!.authentication) {
                            2 -> {
                                if (it.data!!.is_online == 1) {
                                    if (it.data!!.anchor_chat_status == 1 || it.data!!.anchor_chat_status == 2) {
                                        tvStatus.visible()
                                        tvStatus.text = "忙碌"
                                        tvStatus.drawableLeft(R.drawable.ic_icon_live)
                                    } else {
                                        tvStatus.visible()
                                        tvStatus.text = "在线"
                                        tvStatus.drawableLeft(R.drawable.ic_icon_online)
                                    }
                                }
                            }
                            3 -> {
                                if (it.data!!.roomId?.isNotEmpty() == true) {
                                    tvStatus.visible()
                                    tvStatus.text = "派对"
                                    tvStatus.drawableLeft(R.drawable.ic_icon_live)
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }

        // Only the exact value "N" means not followed; any other value, null included, shows the
        // followed label without an icon.
        mViewModel.isFollow.observe(
            this
        ) { t ->
            if (t == "N") {
                mBinding.apply {
                    tvFocus.text = "关注"
                    tvFocus.drawableLeft(R.drawable.ic_baseline_add_24)
                }
            } else {
                mBinding.apply {
                    tvFocus.text = "已关注"
                    tvFocus.drawableLeft(0)
                }
            }
        }

        // A count of zero leaves the tab label untouched; a count of 5 turns the second label into
        // its text followed by "(5)".
        LiveEventBus.get<Any>("event_post_count").observe(this){ count ->
            (count as Int).let {
                if (count > 0) {
                    mBinding.tabLayout.getTabAt(1)?.text = itemNameList[1]+"($count)"
                }
            }
        }

        // Only success produces feedback; failed reports are not shown.
        mViewModel.reportUserResult.observe(this){
            if(it.status == Status.SUCCESS){
                toast("举报成功" )
            }
        }
    }

    override fun initView() {
        fragmentList.add(UserCenterFragment())
        // Receives mViewModel.userId, so initData must have run first or the posts tab gets a null
        // id.
        fragmentList.add(PostFragment.newInstance("3",mViewModel.userId))
        mAdapter = CommonFragmentAdapter2(supportFragmentManager, fragmentList)
        mBinding.viewPager.apply {
            adapter = mAdapter
            // A limit of 2 keeps both tabs alive, so the profile fragment exists when refreshUI is
            // called.
            offscreenPageLimit = 2
            currentItem = 0
        }
        // setupWithViewPager rebuilds the tabs from the adapter, so the labels are assigned after
        // this call to take effect.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        mBinding.tabLayout.getTabAt(0)?.text = itemNameList[0]
        mBinding.tabLayout.getTabAt(1)?.text = itemNameList[1]
    }

    override fun initClick() {
        mBinding.imgFinishTop.setOnClickListener {
            finish()
        }

        mBinding.mRefreshLayout.setOnRefreshListener {
            mViewModel.getUserInfo()
        }

        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Switching tabs collapses the header so the selected list gets the full height.
                mBinding.appBarLayout.setExpanded(false)
            }
        })

        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val offerScale = Math.abs(verticalOffset * 1.0f) - 400
            if (offerScale < 0) {
                mBinding.rlTitleTop.alpha = 0f
            } else {
                var realOffset = offerScale
                realOffset = Math.abs(realOffset)
                val realAlpha = realOffset / (appBarLayout.totalScrollRange - 400f)
                //透明度
                mBinding.rlTitleTop.alpha = realAlpha
            }
        })

        mBinding.imgMoreTop.setOnClickListener {
            // The dialog answers "REPORT" to open the reason picker, whose chosen String goes to
            // report; any other answer triggers block.
            val fragment = ReportBlockDialogFragment.newInstance(mViewModel.isBlock)
            fragment.show(supportFragmentManager, "")
            fragment.setOnDialogConfirmClick {
                if(it == "REPORT"){
                    val instance = ReportDialogFragment()
                    instance.show(supportFragmentManager,"")
                    instance.setOnDialogConfirmClick {
                         mViewModel.report(it as String)
                    }
                }else{
                    mViewModel.block()

                }
            }

        }

        mBinding.tvFocus.setOnClickListener {
            // Clicks are ignored until the first profile result arrives; after that, "Y" unfollows
            // and anything else follows.
            if (mViewModel.userDetailInfo.value == null) {
                return@setOnClickListener
            }
            if (mViewModel.isFollow.value == "Y") {
                mViewModel.cancelFollowUser()
            } else {
                mViewModel.followUser()
            }
        }

        mBinding.tvChat.setOnClickListener {
            mViewModel.userDetailInfo.value?.let {
                PageRouter.navigate2TextChat(
                    mViewModel.userId!!,
                    it.data!!.user_nickname,
                    it.data!!.user_avatar,
                    it.data!!.chat_room_id
                )
            }
        }

        mBinding.tvVideoChat.setOnClickListener {
            mViewModel.userDetailInfo.value?.let {
                PageRouter.navigate2CallBefore(mViewModel.userId!!,it.data!!.user_avatar)
            }
        }

        mBinding.tvGallery.setOnClickListener {
            // Your own gallery opens the editable album with a copied ArrayList; other users'
            // galleries go through the router together with their id.
            if (mViewModel.userId == ShareData.spUserID){
                PhotoAlbumActivity.start(this,ArrayList(mViewModel.userDetailInfo.value!!.data!!.user_video_cover))
            }else{
                PageRouter.launchUserAlbum(mViewModel.userDetailInfo.value!!.data!!.user_video_cover,mViewModel.userId!!)

            }
        }

        mBinding.tvEditTop.setOnClickListener {
            PageRouter.navigate2EditInfo(Bundle().apply {
                // The edit page is opened with the DATA key explicitly set to null.
                putSerializable(HnConstants.Intent.DATA, null)
            })
        }

        mBinding.tvStatus.setOnClickListener {
            mViewModel.userDetailInfo.value?.let {
                // Only a non-empty roomId opens the voice room, which matches the case where the
                // party label is shown.
                if (it.data?.roomId?.isNotEmpty() == true) {
                    VoiceRoomActivity.start(this, mViewModel.userDetailInfo.value?.data?.roomId!!)
                }
            }
        }
    }

    // Nothing is saved, so the pager fragments are not restored with stale state
    override fun onSaveInstanceState(outState: Bundle) {
    }

    companion object{
        /**
         * This puts in the "userId" extra that initData reads, so callers must go through here or
         * supply the same key.
         */
        fun start(context: Context,userId:String){
            context.startActivity(Intent(context, UserCenterActivity::class.java).putExtra("userId",userId))
        }
    }
}
