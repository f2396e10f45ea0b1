/*
 * Runs the screen for a paid one-to-one video call, from the ringing stage through the connected
 * call to its end. onCreate loads CallingViewModel from the launch intent and then subscribes to
 * three sources: view-model events, server pushes from PushRedistribute and live-player status.
 * The buttons forward user actions to the view model. Acceptance arrives either as a view-model
 * event or as an "accept_private_chat" push, and both paths end in transToLinked, which joins the
 * video channel, stops the ringtone and starts the timer. callingState.tollState is the shared
 * flag for the call stage, and back-press handling depends on it.
 */
package com.zentabex.generation.business.live.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.faceunity.nama.kt.OutClickListener
import com.faceunity.nama.ui.FaceUnityView
import com.faceunity.nama.ui.ToastUtil
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.R
import com.zentabex.generation.business.gift.GiftItemAnimator
import com.zentabex.generation.business.gift.adapter.CallingGiftAdapter
import com.zentabex.generation.business.live.CallInfo
import com.zentabex.generation.business.live.CallingState
import com.zentabex.generation.business.live.CallingTollStatus
import com.zentabex.generation.business.live.GiftController
import com.zentabex.generation.business.live.LiveMessageController
import com.zentabex.generation.business.live.LiveVideoPlayer
import com.zentabex.generation.business.live.RingPlayer
import com.zentabex.generation.business.live.view.adapter.LiveMessageAdapter
import com.zentabex.generation.business.live.view.dialog.CallingTextInputDialog
import com.zentabex.generation.business.live.viewmodel.CallingViewModel
import com.zentabex.generation.business.voiceroom.GiftSVGAHelper
import com.zentabex.generation.common.adapter.TryCatchLinearLayoutManager
import com.zentabex.generation.custom.floatView.FloatingView
import com.zentabex.generation.entity.CallBalance
import com.zentabex.generation.entity.CallGift
import com.zentabex.generation.entity.CallMessage
import com.zentabex.generation.entity.CallOverInfo
import com.zentabex.generation.entity.PushShell
import com.zentabex.generation.ui.dialog.FullScreenHintDialog
import com.zentabex.generation.ui.widget.FadingEdgeRecyclerView
import com.zentabex.generation.ui.widget.NoControlRecyclerView
import com.zentabex.generation.utils.callStyle
import com.zentabex.generation.utils.faceToFacePermission
import com.zentabex.generation.utils.toast
import com.zentabex.generation.willpower.PushRedistribute
import com.zentabex.generation.willpower.Trigger
import com.zentabex.generation.willpower.ensuredata.InduceKeeper
import com.zentabex.generation.willpower.rxsupport.observe
import com.dormevik.armory.span.SpannableBuilder
import com.opensource.svgaplayer.SVGAImageView

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@AndroidEntryPoint(BaseActivityK::class)
@Route(path = "/generation/CallingForTollActivity")
class CallingForTollActivity : Hilt_CallingForTollActivity() {

    /**
     * Hilt injects this field during super.onCreate, so it is ready before setContentView and
     * svgaHelper.initView run.
     */
    @Inject
    lateinit var svgaHelper: GiftSVGAHelper

    /**
     * tollState is set to CallOut or CallIn in initComponent and to Linked in transToLinked.
     * onBackPressed offers the hang-up dialog only when it is Linked.
     */
    private val callingState by lazy { CallingTollStatus(this) }

    private val ringPlayer by lazy { RingPlayer(this) }
    /**
     * Lazy because it calls findViewById, which needs the layout. It is first touched in
     * initLiver, after setContentView has run.
     */
    private val livePlayer by lazy {
        LiveVideoPlayer(
            this,
            findViewById<FrameLayout>(R.id.fl_toll_local_container),
            findViewById<FrameLayout>(R.id.fl_toll_remote_container),
            findViewById<FaceUnityView>(R.id.calling_toll_face_unity_control)
        )
    }
    /**
     * Starts at false and passes each value it receives to livePlayer.setMirrorType. livePlayer is
     * only read when the lambda fires, not when this field is built.
     */
    private val mirrorTrigger = Trigger(false) {
        livePlayer.setMirrorType(it)
    }
    private val messageController by lazy { LiveMessageController() }

    /**
     * The gift adapter and the message adapter wrap their controllers' lists. addItem and
     * addMessage return a change that is dispatched to the matching adapter, so each list and its
     * adapter stay in step.
     */
    internal val giftController by lazy { GiftController() }
    internal val mGiftAdapter by lazy { CallingGiftAdapter(giftController.holdData) }
    private val mMessageAdapter by lazy { LiveMessageAdapter(messageController.data) }

    internal val mViewModel by lazy { ViewModelProvider(this)[CallingViewModel::class.java] }

    /**
     * Text sent from the dialog goes through onInputMsg, which filters out empty input before
     * anything reaches the view model.
     */
    private val inputDialog by lazy { CallingTextInputDialog().apply { onTextSend = { onInputMsg(it) } } }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calling_toll)
        svgaHelper.initView(findViewById<SVGAImageView>(R.id.toll_svga_gift))
        FloatingView.get().removeAll()
        // A missing intent throws at once, because everything below depends on the data that
        // initData reads from it.
        val param = intent ?: throw IllegalStateException()
        // Must run before initComponent and the baseInfo reads below, since both read baseInfo
        // fields loaded here.
        mViewModel.initData(param)
        mViewModel.event.observe(this, ::onViewEvent)
        PushRedistribute.pushEvent.observe(this, ::onPushData)
        mViewModel.finishActivity.observe(this) {
            finish()
        }
        initComponent()
        initLiver()
        mViewModel.state.observe(this, ::onViewState)
        // Stays true for the whole life of this screen and is set back to false in onDestroy.
        InduceKeeper.isPause = true
        val baseInfo = mViewModel.baseInfo
        if (baseInfo.isFromMatch){
            if (baseInfo.isVideosc){
                ToastUtil.showNormalToast(getApplicationContext(), "用户向你发起了一个随机匹配视频邀请")
            }else{
                ToastUtil.showNormalToast(getApplicationContext(), "用户向你发起了一个抢单视频邀请")
            }
        }
        // When the target's face may not be shown, the mask sits at full opacity over the remote
        // video. A later "vague_chat" push can toggle it.
        findViewById<ImageView>(R.id.calling_toll_target_mask)?.apply {
            alpha = if (!baseInfo.isShowFace) {
                1f
            } else {
                0f
            }
        }
        // Each RTC status update passes its total duration to the view model's deduction, with
        // true as the second argument.
        livePlayer.rtcStatus.observe(this) {
            mViewModel.deduction(it.totalDuration, true)
        }
    }

    override fun onResume() {
        super.onResume()
        callStyle()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        super.onDestroy()
        InduceKeeper.isPause = false
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A second CallInfo for a different target is reported through errorCall with the new
        // call's isActivelyInitiate. A repeat for the same target, or an intent without the extra,
        // is ignored.
        intent?.getParcelableExtra<CallInfo>("CALL_INFO")?.let {
            if (it.targetID != mViewModel.baseInfo.targetID) {
                mViewModel.errorCall(it.isActivelyInitiate)
            }
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed is never called, so back never closes this screen directly. It
        // closes the beauty panel if that is showing, asks to confirm hang-up only when Linked,
        // and does nothing while ringing.
        if (findViewById<FaceUnityView>(R.id.calling_toll_face_unity_control).isVisible) {
            triggerBeauty(false)
        } else {
            if (callingState.tollState == CallingState.Linked) {
                FullScreenHintDialog().show(supportFragmentManager, "hint") {
                    message("确定要挂断视频通话吗？")
                    autoDismiss()
                    negativeButton("取消")
                    positiveButton("挂断") { mViewModel.hangUpCall() }
                }
            }
        }
    }

    private fun onViewEvent(event: CallingViewModel.ViewEvent) {
        // Each non-null field is handled in turn, so a single event can trigger several actions.
        // The finish check comes first.
        event.finish?.let {
            finish()
        }
        event.acceptCall?.let {
            // Starts the camera preview before transToLinked, which calls startPreview again
            // itself.
            livePlayer.startPreview()
            transToLinked()
        }
        event.hangUp?.let {
            onCallFinish(it.data)
        }
        event.showMoney?.let {
            showMoney(it)
        }
        event.msg?.let { toast(it) }
    }

    private fun initLiver() {
        lifecycle.addObserver(livePlayer)
        // Any status emission hides the "connecting" overlay that startPlay shows, whatever the
        // value is.
        livePlayer.status.observe(this) {
            targetLoading(null)
        }

    }

    private fun initComponent() {
        findViewById<TextView>(R.id.calling_waiting_call_out_cancel)?.setOnClickListener {
            mViewModel.cancelCall()
            finish()
        }
        findViewById<TextView>(R.id.calling_waiting_call_in_refuse)?.setOnClickListener {
            mViewModel.refuseCall()
            finish()
        }
        findViewById<TextView>(R.id.calling_waiting_call_in_accept)?.setOnClickListener {
            startLink()
        }
        // Gifts stack from the bottom and animate with GiftItemAnimator. The touch listener added
        // here is empty and intercepts nothing.
        findViewById<NoControlRecyclerView>(R.id.calling_toll_linked_gift_list)?.apply {
            layoutManager = TryCatchLinearLayoutManager(this@CallingForTollActivity).apply {
                stackFromEnd = true
            }
            adapter = this@CallingForTollActivity.mGiftAdapter
            itemAnimator = GiftItemAnimator()
            addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {})
        }
        // Chat also stacks from the end, so the newest message sits at the bottom, where the push
        // handlers scroll to.
        findViewById<FadingEdgeRecyclerView>(R.id.calling_toll_linked_message)?.apply {
            layoutManager = TryCatchLinearLayoutManager(this@CallingForTollActivity).apply {
                stackFromEnd = true
            }
            adapter = mMessageAdapter
        }
        findViewById<TextView>(R.id.calling_toll_linked_send_message)?.setOnClickListener {
            inputDialog.show(supportFragmentManager, "input")
        }
        findViewById<TextView>(R.id.calling_toll_linked_hang_up)?.setOnClickListener {
            mViewModel.hangUpCall()
        }
        findViewById<ImageView>(R.id.calling_toll_linked_camera_switch)?.setOnClickListener {
            livePlayer.switchCamera()
        }
        findViewById<ImageView>(R.id.calling_toll_linked_beauty)?.setOnClickListener {
            triggerBeauty(true)
        }
        // toggleMic runs before the icon is chosen, so the icon reflects the state after the
        // toggle. When enableAudio is true, the plain mic icon is shown.
        findViewById<ImageView>(R.id.calling_toll_microphone).setOnClickListener {
            livePlayer.toggleMic()
            findViewById<ImageView>(R.id.calling_toll_microphone)
                .setImageResource(
                    if (livePlayer.enableAudio) {
                        R.drawable.ic_btn_micro
                    } else {
                        R.drawable.ic_mic_off_24px
                    }
                )
        }
        val baseInfo = mViewModel.baseInfo
        // The starting stage comes from who placed the call: the caller sees CallOut with a cancel
        // button, and the callee sees CallIn with accept and refuse.
        callingState.tollState = if (baseInfo.isActivelyInitiate) {
            CallingState.CallOut
        } else {
            CallingState.CallIn
        }
        findViewById<ImageView>(R.id.calling_waiting_avatar)?.apply {
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context).data(baseInfo.targetAvatar).target(this).build()
            )
        }
        findViewById<TextView>(R.id.calling_waiting_info)?.apply {
            text = SpannableBuilder()
                .append(baseInfo.targetName) { }
                .append(if (baseInfo.isActivelyInitiate) "\n正在等待对方接受邀请...." else "\n邀请你视频聊天")
                .build()
            setLineSpacing(0f, 1.4f)
        }
        // The ringtone plays through the whole waiting stage and is stopped only in transToLinked.
        // Cancel, refuse and finish paths do not stop it here.
        ringPlayer.start()
        // A tap outside the beauty panel closes it, the same as the back key.
        findViewById<FaceUnityView>(R.id.calling_toll_face_unity_control).setOutClickListener(object :
            OutClickListener {
            override fun onOutClick() {
                triggerBeauty(false)
            }
        })
    }

    /**
     * A null hint hides the loading layout. Non-null text shows it with that text, for example
     * "服务器连接中..." from startPlay.
     */
    private fun targetLoading(hint: String?) {
        findViewById<LinearLayout>(R.id.calling_toll_target_loading_layout)?.apply {
            isVisible = hint != null
        }
        findViewById<TextView>(R.id.calling_toll_target_loading_text)?.apply {
            text = hint
        }
    }

    private fun startLink() {
        // Once permission is granted, the accept button is disabled so a second tap cannot send
        // acceptCall twice. If permission is denied, the screen closes.
        faceToFacePermission({
            findViewById<TextView>(R.id.calling_waiting_call_in_accept).isEnabled = false
            mViewModel.acceptCall()
        }, {
            finish()
        })
    }

    private fun joinChannel() {
        // The current user's ID is read from baseInfo.originMap under the ShareData.spUserID key.
        // The !! throws if that entry is absent, which stops the join.
        livePlayer.joinChannel(
            mViewModel.baseInfo.originMap[ShareData.spUserID]!!,
            mViewModel.baseInfo.channelId
        )
    }

    /**
     * Holds -1 until startTimer records the moment the call was linked.
     */
    private var startTimestamp = -1L

    @SuppressLint("SetTextI18n")
    private fun transToLinked() {
        mViewModel.cancelHangUp()
        callingState.tollState = CallingState.Linked
        livePlayer.startPreview()
        ringPlayer.stop()
        startTimer()
        startPlay()
        findViewById<TextView>(R.id.calling_waiting_info)?.apply {
            text = SpannableBuilder()
                .append(mViewModel.baseInfo.targetName) { }
                .append("\nID:" + mViewModel.baseInfo.targetID)
                .build()
            setLineSpacing(0f, 1.2f)
        }
    }

    private fun startTimer() {
        // Emits at once and then every second on the io scheduler, mapping each tick to the
        // milliseconds since linking. For example, about 3 s after linking the value is about
        // 3000.
        startTimestamp = System.currentTimeMillis()
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .map {
                System.currentTimeMillis() - startTimestamp
            }.subscribe().`catch`()
    }

    private fun startPlay() {
        // Joining comes first, and the loading overlay stays up until livePlayer.status emits in
        // initLiver.
        joinChannel()
        targetLoading("服务器连接中...")
    }

    @SuppressLint("SetTextI18n")
    private fun showMoney(money: String) {
        findViewById<TextView>(R.id.calling_waiting_info)?.apply {
            text = SpannableBuilder()
                .append(mViewModel.baseInfo.targetName) { }
                .append("\n余额:$money" + ShareData.spConfigCoin)
                .build()
        }
    }

    private fun onInputMsg(text: String?) {
        // Both null and "" show a prompt, and nothing is sent to the view model.
        if (text.isNullOrEmpty()) {
            toast("请输入聊天内容")
        } else {
            mViewModel.sendMessage(text)
        }
    }

    private fun showGiftEffectByID(giftID: Int) {
        // Plays the full-screen SVGA animation for the gift, separate from the gift list row.
        svgaHelper.execute(giftID)
    }

    private fun onCallFinish(info: CallOverInfo.ExInfo) {
        // The ExInfo argument is not read here. Every hang-up path just shows the toast and closes
        // the screen.
        toast("通话结束")
        finish()
    }

    private fun triggerBeauty(isBeautyShow: Boolean) {
        // Cross-fades the linked controls against the beauty panel. cancel() stops a fade already
        // running, so fast toggles reverse from the current alpha.
        ViewCompat.animate(findViewById<ConstraintLayout>(R.id.calling_toll_linked_interface)).run {
            cancel()
            alpha(if (isBeautyShow) 0f else 1f).setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {
                    // A view that is appearing becomes visible at the start, so its fade-in can be
                    // seen. A view that is disappearing is hidden only at the end, after it has
                    // faded out.
                    if (!isBeautyShow) view.isVisible = true
                }

                override fun onAnimationEnd(view: View) {
                    if (isBeautyShow) view.isVisible = false
                    // Clearing the listener at the end keeps it from firing on a later animation
                    // of the same view. A cancelled fade runs no callback, so visibility is left
                    // as it was.
                    setListener(null)
                }

                override fun onAnimationCancel(view: View) {}
            })
        }.start()
        ViewCompat.animate(findViewById<FaceUnityView>(R.id.calling_toll_face_unity_control)).run {
            cancel()
            alpha(if (isBeautyShow) 1f else 0f).setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {
                    if (isBeautyShow) view.isVisible = true
                }

                override fun onAnimationEnd(view: View) {
                    if (!isBeautyShow) view.isVisible = false
                    setListener(null)
                }

                override fun onAnimationCancel(view: View) {}
            })
        }.start()
    }

    private fun onPushData(event: PushShell<*>) {
        // runCatching swallows any exception thrown while a push is handled, so a bad payload
        // drops that push silently.
        runCatching {
            when (event.type) {
                "refuse_private_chat" -> {
                    toast(mViewModel.baseInfo.targetName + "已拒绝您的视频邀请")
                    finish()
                }

                "cancel_private_chat" -> {
                    toast(mViewModel.baseInfo.targetName + "已取消视频邀请")
                    finish()
                }

                "accept_private_chat" -> {
                    // Same effect as the acceptCall view-model event, except that startPreview is
                    // not called before transToLinked.
                    transToLinked()
                }

                "hang_up_private_chat" -> {
                    ((event.data as? CallOverInfo.ExInfo)?.let {
                        onCallFinish(it)
                    })
                }

                "cancel_grab_Single" -> {
                    toast(mViewModel.baseInfo.targetName + "已取消视频邀请")
                    finish()
                }

                "send_room_chat" -> {
                    ((event.data as? CallMessage)?.let {
                        // Adds the message to the controller, dispatches the change to the
                        // adapter, then scrolls to the new last row.
                        messageController.addMessage(
                            LiveMessageAdapter.LiveMsg(event.type, it)
                        ).dispatch(mMessageAdapter)
                        findViewById<FadingEdgeRecyclerView>(R.id.calling_toll_linked_message)?.apply {
                            smoothScrollToPosition(messageController.data.lastIndex)
                        }
                    })
                }

                "push_balance" -> {
                    ((event.data as? CallBalance)?.let {
                        showMoney(it.user.user_coin)
                    })
                }

                "send_gift" -> {
                    ((event.data as? CallGift)?.let {
                        messageController.addMessage(
                            LiveMessageAdapter.LiveMsg(event.type, it)
                        ).dispatch(mMessageAdapter)
                        findViewById<FadingEdgeRecyclerView>(R.id.calling_toll_linked_message)?.apply {
                            smoothScrollToPosition(messageController.data.lastIndex)
                        }
                        // Before the gift is added to the gift list, its live_gift is stamped with
                        // sender name, sender avatar and receiver name from the push. The matching
                        // SVGA effect is then played.
                        val gift = (event.data as? CallGift)
                        gift?.apply {
                            giftController.addItem(
                                live_gift.also {
                                    it.formUserName = gift.user.user_nickname
                                    it.formUserAvatar = gift.user.user_avatar
                                    it.toUserName = gift.anchor.user_nickname
                                }
                            ).dispatch(mGiftAdapter)
                            showGiftEffectByID(this.live_gift.live_gift_id)
                        }
                    })
                }

                "vague_chat" -> {
                    // true makes the mask fully opaque to blur the target, and false clears it. A
                    // non-Boolean payload is ignored.
                    val isBlur: Boolean? = event.data as? Boolean
                    isBlur?.let {
                        findViewById<ImageView>(R.id.calling_toll_target_mask)?.apply {
                            alpha = if (it) {
                                1f
                            } else {
                                0f
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onViewState(state: CallingViewModel.ViewState) {

    }
}
