package com.zentabex.generation.business.mainpage.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.zentabex.datafusion.business.ShareData
import com.zentabex.datafusion.business.UserConfig
import com.zentabex.generation.base.BaseActivity
import com.zentabex.generation.business.mainpage.view.adapter.MainViewPagerAdapter
import com.zentabex.generation.business.mainpage.viewmodel.MainDownloadViewModel
import com.zentabex.generation.business.mainpage.viewmodel.MainViewModel
import com.zentabex.generation.data.repository.RoomRepository
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.ActivityMainGenerationBinding
import com.zentabex.generation.entity.Anchor
import com.zentabex.generation.entity.PushShell
import com.zentabex.generation.entity.VideoShow
import com.zentabex.generation.ui.dialog.CommonHintDialog
import com.zentabex.generation.utils.mainThemeStyle
import com.zentabex.generation.utils.toast
import com.zentabex.generation.willpower.PushRedistribute
import com.zentabex.generation.willpower.injector.datapacker.ParcelableDataPacker
import com.zentabex.generation.willpower.injector.datapacker.SerializableDataPacker
import com.zentabex.generation.willpower.injector.helper.MainHelper
import com.zentabex.generation.willpower.injector.servicecontroller.ServiceController
import com.zentabex.generation.willpower.injector.servicecontroller.ServiceTag
import com.zentabex.generation.willpower.ensuredata.EnsureIMInfo
import com.zentabex.generation.willpower.rxsupport.observe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 主界面：首页 / 动态 / 派对 / 消息 / 我的
 *
 * Opened by PageRouter.navigate2Main (clearing the task) after splash, login and gender choice.
 * The packers and the push service controller are set by MainInjector while super.onCreate runs,
 * before anything here reads them.
 */
@AndroidEntryPoint(BaseActivity::class)
@Route(path = "/generation/MainActivity")
class MainActivity : Hilt_MainActivity(), MainHelper {

    override lateinit var liveListPacker: ParcelableDataPacker<Anchor>

    override lateinit var videoShowPacker: SerializableDataPacker<ArrayList<VideoShow>>

    override lateinit var controller: ServiceController

    /**
     * Set by MainActivity_MembersInjector, which assigns the field directly.
     */
    @Inject
    lateinit var roomRepository: RoomRepository

    private lateinit var binding: ActivityMainGenerationBinding

    /**
     * Shared with every tab through ViewModelProvider(requireActivity()).
     */
    private val mViewModel: MainViewModel by lazy {
        ViewModelProvider(this)[MainViewModel::class.java]
    }
    private val downloadViewModel: MainDownloadViewModel by viewModels()

    private val mPagerAdapter: MainViewPagerAdapter by lazy { MainViewPagerAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainThemeStyle()
        binding = ActivityMainGenerationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initPager()

        // Server pushes come through IM: stay signed in to it while signed in to the app.
        EnsureIMInfo.keepIM()
        // The push service runs while the main page lives.
        lifecycle.addObserver(controller)
        controller.start(this, ServiceTag.USER_PUSH_SERVICE_TAG)

        mViewModel.observeState().observe(this) {
            mPagerAdapter.refreshMsg(binding.mainBottomBar, it.unreadHint)
        }
        mViewModel.observeEvent().observe(this) { event ->
            event.toast?.let { toast(it) }
        }
        PushRedistribute.pushEvent.observe(this, ::onPushData)
        // The home lists show the banner once it arrives.
        mViewModel.getBanner()
        // Gift sounds are fetched once, so gifts play them without waiting.
        downloadViewModel.downloadGiftAudioFile()

        // PageRouter.navigate2UserBan opens the main page with this flag.
        if (intent.getBooleanExtra("user_bind_hint", false)) {
            CommonHintDialog().show(supportFragmentManager, "hint") {
                title("提示")
                message("您的账号因违规已被封禁，如有疑问请联系客服。")
                autoDismiss()
                positiveButton("确定")
            }
        } else {
            showFreeSayHi()
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back from a chat or the system messages may have read some messages.
        mViewModel.getUnreadCount()
    }

    override fun onDestroy() {
        controller.stop(this, ServiceTag.USER_PUSH_SERVICE_TAG)
        super.onDestroy()
    }

    private fun initPager() {
        binding.mainContent.adapter = mPagerAdapter
        // Pages change through the bottom bar only, and every tab stays alive.
        binding.mainContent.isUserInputEnabled = false
        binding.mainContent.offscreenPageLimit = MainViewPagerAdapter.PAGE_LIST.size
        binding.mainContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Each page decides whether it is drawn under a light or dark status bar.
                window.decorView.systemUiVisibility = mPagerAdapter.systemUiVisibility(position)
            }
        })
        // Added before attach(), so the tab the mediator selects already gets its selected look.
        binding.mainBottomBar.addOnTabSelectedListener(MainViewPagerAdapter.TabChange())
        TabLayoutMediator(binding.mainBottomBar, binding.mainContent, true, false) { tab, index ->
            tab.setCustomView(mPagerAdapter.tabItemRes(index))
            mPagerAdapter.tabItemView(index, tab.customView)
        }.attach()
    }

    private fun onPushData(event: PushShell<*>) {
        when (event.type) {
            PushRedistribute.PUSH_SEND_CHAT, PushRedistribute.PUSH_SYSTEM_MSG -> mViewModel.getUnreadCount()
        }
    }

    /**
     * 用户免费打招呼弹窗：普通用户进入主页时，可以免费向推荐的主播打招呼，直到勾选不再显示
     */
    private fun showFreeSayHi() {
        val user = UserConfig.user()
        if (user.isAnchor() || user.user_sex == "2" || !ShareData.getSpShowUserFreeDialog()) return
        lifecycleScope.launch {
            roomRepository.userSayHi().collect {
                val bean = it.data
                if (it.status == Status.SUCCESS && bean != null && bean.list.isNotEmpty()) {
                    FreeSayHiFragment.newInstance(bean).show(supportFragmentManager, "free_say_hi")
                }
            }
        }
    }
}
