package com.zentabex.generation.business.live.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import coil.load
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.zentabex.datafusion.business.UserConfig
import com.zentabex.generation.base.BaseActivity
import com.zentabex.generation.business.live.CallInfo
import com.zentabex.generation.business.live.viewmodel.BeforeCallViewModel
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.ActivityBeforeCallBinding
import com.zentabex.generation.entity.CallBeforeAnchor
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.ui.dialog.LoadingDialog
import com.zentabex.generation.utils.callStyle
import com.zentabex.generation.utils.faceToFacePermission
import com.zentabex.generation.utils.toast
import com.zentabex.generation.willpower.ContextHelper
import com.zentabex.generation.willpower.rxsupport.observe
import com.zentabex.generation.willpower.throwable.ResponseCode
import com.zentabex.livelibrary.widget.SimpleVideoHelper
import com.dormevik.armory.span.SpannableBuilder
import dagger.hilt.android.AndroidEntryPoint

/**
 * 拨打前页面：主播名片、介绍视频、价格，发起视频通话
 *
 * Opened by PageRouter.navigate2CallBefore with the anchor's id ("ANCHOR_ID") and avatar
 * ("ANCHOR_AVATAR"). A started call goes on to the calling page through SubscribeDataObserver,
 * which also tells the anchor over IM.
 */
@AndroidEntryPoint(BaseActivity::class)
@Route(path = "/generation/BeforeCallActivity")
class BeforeCallActivity : Hilt_BeforeCallActivity() {

    private val viewModel: BeforeCallViewModel by viewModels()

    /**
     * Shown and dismissed by SubscribeDataObserver as well, so it is not private.
     */
    internal val mLoadingDialog: LoadingDialog by lazy { LoadingDialog(this, this) }

    private lateinit var binding: ActivityBeforeCallBinding

    /**
     * Wraps the player of the layout, so it is first touched after setContentView.
     */
    private val player: SimpleVideoHelper by lazy { SimpleVideoHelper(binding.videoView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callStyle()
        binding = ActivityBeforeCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both extras are required; the view model throws without them.
        viewModel.initData(intent)
        lifecycle.addObserver(player)

        binding.beforeCallAvatar.load(viewModel.targetAvatar)
        binding.beforeCallThumb.load(viewModel.targetAvatar)
        binding.beforeCallPlayBtn.isVisible = false
        binding.beforeCallClose.setOnClickListener { finish() }
        // Follow needs the anchor card, which triggerFollow reads.
        binding.beforeCallFollow.isEnabled = false
        binding.beforeCallFollow.setOnClickListener { viewModel.triggerFollow() }
        binding.beforeCallCallBtn.isEnabled = false
        binding.beforeCallCallBtn.setOnClickListener { startCall() }
        binding.videoView.setOnClickListener { switchPlay() }
        binding.beforeCallPlayBtn.setOnClickListener { switchPlay() }

        viewModel.event.observe(this, ::onViewEvent)
        // Failures are toasted by the repository; the call button stays off without a card.
        viewModel.anchorInfo.observe(this) {
            if (it.status == Status.SUCCESS) it.data?.let(::showAnchor)
        }
        // Loading, navigation and the IM notice of a started call.
        viewModel.inviteResult.observe(this, SubscribeDataObserver<CallInfo>(this, UserConfig.user()))
        // Refusals the server gives for a call: no membership, or not enough balance.
        viewModel.inviteResult.observe(this) {
            if (it.status == Status.ERROR) {
                when (it.code) {
                    ResponseCode.VIP_IS_NOT -> showMemberDialog()
                    INSUFFICIENT_BALANCE -> showInsufficientBalanceDialog()
                }
            }
        }
        viewModel.requestAnchorInfo()
    }

    private fun showAnchor(anchor: CallBeforeAnchor) {
        binding.beforeCallFollow.isEnabled = true
        binding.beforeCallFollow.isSelected = anchor.is_follow
        binding.beforeCallCallBtn.isEnabled = true
        binding.beforeCallAvatar.load(anchor.user_avatar)
        binding.beforeCallThumb.load(viewModel.getThumbUrl())
        binding.beforeCallInfo.text = SpannableBuilder()
            .append(anchor.user_nickname)
            .append("  ${anchor.user_constellation}", SmallSizeSpan)
            .append("\n${anchor.user_intro.ifEmpty { "TA还没有简介哦~" }}", SmallSizeSpan)
            .build()
        binding.beforeCallCallBtn.text = SpannableBuilder()
            .append("视频通话")
            .append("\n${anchor.price}${anchor.coin_name}/分钟", HalfSizeSpan)
            .build()
        // The intro video plays over the cover; an anchor without one keeps the cover.
        anchor.user_video?.firstOrNull()?.let {
            player.startPlay(it)
            binding.beforeCallThumb.isVisible = false
            binding.beforeCallPlayBtn.isVisible = !player.isPlaying
        }
    }

    private fun switchPlay() {
        player.switch()
        binding.beforeCallPlayBtn.isVisible = !player.isPlaying
    }

    /**
     * Every field is optional and handled on its own.
     */
    private fun onViewEvent(event: BeforeCallViewModel.ViewEvent) {
        event.anchor?.let { binding.beforeCallFollow.isSelected = it.is_follow }
        event.msg?.let { toast(it) }
        event.showOpenMember?.let { showMemberDialog() }
        event.showInsufficientBalance?.let { showInsufficientBalanceDialog() }
        event.isLoading?.let {
            if (it) mLoadingDialog.show(this) else mLoadingDialog.dismiss()
        }
    }

    /**
     * The invite is sent only with camera and microphone; otherwise the user is offered the app's
     * settings page.
     */
    private fun startCall() {
        faceToFacePermission({
            viewModel.inviteAnchor()
        }) {
            MaterialDialog(this)
                .title(text = ContextHelper.appName)
                .message(text = "与主播聊天，需要允许访问你的相机和麦克风权限")
                .positiveButton(text = "前往开启") {
                    startActivity(Intent().apply {
                        action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        data = Uri.parse("package:$packageName")
                    })
                }
                .negativeButton(text = "我知道了")
                .lifecycleOwner(this)
                .show()
        }
    }

    private fun showMemberDialog() {
        MaterialDialog(this)
            .title(text = "视频聊天")
            .message(text = "与主播视频聊天，需先开通VIP会员")
            .positiveButton(text = "开通VIP", click = NavigateToVipMemberAction)
            .negativeButton(text = "取消")
            .lifecycleOwner(this)
            .show()
    }

    private fun showInsufficientBalanceDialog() {
        MaterialDialog(this)
            .title(text = "余额不足")
            .message(text = "余额不足哦，充值后可与主播进行私密视频")
            .positiveButton(text = "去充值") { PageRouter.navigate2Recharge() }
            .negativeButton(text = "取消")
            .lifecycleOwner(this)
            .show()
    }

    companion object {
        /** 余额不足 */
        private const val INSUFFICIENT_BALANCE = 10024
    }
}
