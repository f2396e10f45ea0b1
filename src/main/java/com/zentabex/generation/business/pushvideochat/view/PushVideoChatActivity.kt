/*
 * Shows an incoming video-chat invitation screen, filled with the inviter's avatar, name and a
 * preview video from PushVideoChatViewModel after it is fed the launching intent, and lets the
 * user hang up or answer. Answering passes a VIP check, then a camera and microphone permission
 * check, and only then asks the view model to invite the anchor. The view model reports back
 * through two streams: state toggles the loading dialog, and event carries toasts, dialogs to
 * show, or call info that is packed into an IM message before routing to the calling page.
 * InduceKeeper.isPause is set while this screen exists and cleared when it is destroyed.
 */
package com.zentabex.generation.business.pushvideochat.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import coil.load

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseActivity
import com.zentabex.generation.business.pushvideochat.viewmodel.PushVideoChatViewModel
import com.zentabex.generation.entity.CallInData
import com.zentabex.generation.entity.PushShell
import com.zentabex.generation.ui.dialog.LoadingDialog
import com.zentabex.generation.utils.callStyle
import com.zentabex.generation.utils.faceToFacePermission
import com.zentabex.generation.utils.oval
import com.zentabex.generation.utils.toast
import com.zentabex.generation.willpower.ContextHelper
import com.zentabex.generation.willpower.MoshiProvider
import com.zentabex.generation.willpower.ensuredata.EnsureIMInfo
import com.zentabex.generation.willpower.ensuredata.InduceKeeper
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import com.zentabex.generation.willpower.rxsupport.observe
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.livelibrary.widget.SimpleVideoHelper
import com.zentabex.livelibrary.widget.SimpleVideoPlayer
import com.dormevik.armory.span.SpannableBuilder

@Route(path = "/generation/PushVideoChatActivity")
class PushVideoChatActivity : BaseActivity() {

    /**
     * Created on first use through ViewModelProvider, so the same view model is returned for this
     * activity across configuration changes.
     */
    private val viewModel: PushVideoChatViewModel by lazy {
        ViewModelProvider(this).get(PushVideoChatViewModel::class.java)
    }

    private val mLoadingDialog: LoadingDialog by lazy {
        LoadingDialog(this, this)
    }

    /**
     * Wraps the player view found by id, so it must not be touched before setContentView; its
     * first access in onCreate comes after the layout is set.
     */
    private val player: SimpleVideoHelper by lazy {
        SimpleVideoHelper(findViewById(R.id.push_video_chat_player))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callStyle()
        setContentView(R.layout.activity_push_video_chat)
        // Set here and reset in onDestroy, so the flag stays true for the lifetime of this screen.
        InduceKeeper.isPause = true
        // Called before any of the getTarget calls and createVideoThumbnail below read the
        // target's data.
        viewModel.initData(intent)
        // Registered as a lifecycle observer so the player receives this activity's lifecycle
        // callbacks.
        lifecycle.addObserver(player)

        viewModel.event.observe(this, ::onViewEvent)
        findViewById<TextView>(R.id.push_video_chat_hang_up).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.push_video_chat_answer).setOnClickListener {
            tryToAnswer()
        }
        // Tapping either the video or the hint icon toggles playback, and the hint is then shown
        // only while the player is not playing, keeping the two views in step.
        findViewById<SimpleVideoPlayer>(R.id.push_video_chat_player).setOnClickListener {
            player.switch()
            findViewById<ImageView>(R.id.push_video_chat_play_hint).isVisible = !player.isPlaying
        }
        findViewById<ImageView>(R.id.push_video_chat_play_hint).setOnClickListener {
            player.switch()
            findViewById<ImageView>(R.id.push_video_chat_play_hint).isVisible = !player.isPlaying
        }
        findViewById<ImageView>(R.id.push_video_chat_avatar)?.run {
            oval()
            this.load(viewModel.getTargetAvatar())
        }
        findViewById<TextView>(R.id.push_video_chat_name)?.run {
            // Puts the target's name on the first line and the invitation text on a second line,
            // spaced with a 1.2 multiplier.
            text = SpannableBuilder().append(viewModel.getTargetName())
                .append("\n邀请您视频通话")
                .build()
            setLineSpacing(0f, 1.2f)
        }
        // The thumbnail is built on a background thread; the bitmap is applied on the UI thread
        // only when it is non-null and the activity is not destroyed, since the thread can finish
        // after the screen has closed.
        Thread {
            val thumbnailBitmap = viewModel.createVideoThumbnail()
            runOnUiThread {
                if (thumbnailBitmap != null && !isDestroyed) {
                    findViewById<ImageView>(
                        R.id.push_video_chat_cover
                    )?.setImageBitmap(thumbnailBitmap)
                }
            }
        }.start()
        player.startPlay(viewModel.getTargetPlayUrl())
        viewModel.state.observe(this, ::onViewState)
    }

    override fun onDestroy() {
        super.onDestroy()
        InduceKeeper.isPause = false
    }

    /**
     * Each field of the event is checked on its own, so a single event can show a toast, both
     * dialogs and start the call together.
     */
    private fun onViewEvent(event: PushVideoChatViewModel.ViewEvent) {
        event.msg?.run { toast(this) }
        event.showOpenMember?.run {
            showMemberDialog()
        }
        event.showInsufficientBalance?.run {
            showInsufficientBalanceDialog()
        }
        // Builds a "private_chat" push carrying the current user's ID, name and avatar plus the
        // call's originMap, sends it as IM text to targetID, and navigates to the calling page
        // only after the send succeeds; a failure shows a retry toast instead.
        event.callInfo?.run {
            val msgContent = MoshiProvider.pushAdapter(CallInData::class.java)
                .toJson(
                    PushShell(
                        "private_chat",
                        CallInData(
                            ShareData.spUserID,
                            ShareData.spUserName,
                            ShareData.spUserAvatar,
                            "Y",
                            "",
                            originMap
                        )
                    )
                )
            EnsureIMInfo.sendText(msgContent, targetID).fastSubscribe(onSuccess = {
                PageRouter.navigate2CallingForPay(this)
            }, onError = {
                toast("请稍后重试")
            })
        }
    }

    private fun showInsufficientBalanceDialog() {
        MaterialDialog(this).title(text = "余额不足").message(
            text = "余额不足哦，充值后可与主播进行私密视频"
        ).positiveButton(text = "购买VIP") {
            PageRouter.navigate2Recharge()
        }.negativeButton(text = "去充值").lifecycleOwner(
            this
        ).show()
    }

    /**
     * The loading dialog simply mirrors isLoading on every state emission.
     */
    private fun onViewState(state: PushVideoChatViewModel.ViewState) {
        if (state.isLoading) {
            mLoadingDialog.show(this)
        } else {
            mLoadingDialog.dismiss()
        }
    }

    override fun onBackPressed() {
        // Back is ignored: the call has to be answered or hung up.
    }

    private fun tryToAnswer() {
        // Non-VIP users get the membership dialog instead of starting a call.
        if (ShareData.isVIP) {
            startInviteAnchor()
        } else {
            showMemberDialog()
        }
    }

    private fun showMemberDialog() {
        MaterialDialog(this)
            .title(text = "视频聊天")
            .message(text = "与主播视频聊天，需先开通VIP会员")
            .positiveButton(text = "购买VIP") {
                // The dialog is dismissed and this screen closed only for request code 101 with
                // result code 121; any result with request code 101 also refreshes member info,
                // whether or not the screen closes.
                PageRouter.navigate2VipMemberForResult(this) { requestCode, resultCode, _ ->
                    if (requestCode == 101 &&
                        resultCode == 121
                    ) {
                        it.dismiss()
                        finish()
                    }
                    if (requestCode == 101) InduceKeeper.refreshMemberInfo()//刷新会员卡信息
                }
            }
            .negativeButton(text = "取消")
            .lifecycleOwner(this)
            .show()
    }

    private fun startInviteAnchor() {
        // When the first callback runs, the anchor is invited; the trailing callback shows a
        // dialog offering the app's settings page, where camera and microphone access can be
        // turned on.
        faceToFacePermission(this, {
            viewModel.inviteAnchor()
        }) {
            MaterialDialog(this).title(
                text = ContextHelper.appName
            ).message(
                text = "与主播聊天，需要允许访问你的相机和麦克风权限"
            ).positiveButton(
                text = "前往开启"
            ) {
                // Opens the system app-details settings page for this package, using the settings
                // action with a "package:" URI.
                startActivity(Intent().apply {
                    this.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    this.data = Uri.parse("package:$packageName")
                })
            }.negativeButton(
                text = "我知道了"
            ).lifecycleOwner(this).show()
        }
    }
}
