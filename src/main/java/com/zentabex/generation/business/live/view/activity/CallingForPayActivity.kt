/*
 * Runs one paid one-to-one video call screen, from ringing through the linked call to its end.
 * onCreate loads CallingViewModel from the launch intent. It then wires ViewModel events, push
 * messages and LiveVideoPlayer status to handlers, and those handlers move the screen from the
 * waiting layout to the linked layout through transToLinked. callingState.payState starts as
 * CallOut or CallIn and becomes Linked in transToLinked, which also stops the ring, starts the
 * timer and joins the channel. Chat and gift pushes are added to LiveMessageController and
 * GiftController and dispatched to their adapters. The screen finishes when a cancel, refuse or
 * hang-up arrives as a push or as a ViewModel event.
 */
package com.zentabex.generation.business.live.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.faceunity.nama.kt.OutClickListener
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.R
import com.zentabex.generation.business.gift.GiftItemAnimator
import com.zentabex.generation.business.gift.adapter.CallingGiftAdapter
import com.zentabex.generation.business.live.CallInfo
import com.zentabex.generation.business.live.CallingPayStatus
import com.zentabex.generation.business.live.CallingState
import com.zentabex.generation.business.live.GiftController
import com.zentabex.generation.business.live.LiveMessageController
import com.zentabex.generation.business.live.LiveVideoPlayer
import com.zentabex.generation.business.live.RingPlayer
import com.zentabex.generation.business.live.view.adapter.LiveMessageAdapter
import com.zentabex.generation.business.live.view.dialog.CallingTextInputDialog
import com.zentabex.generation.business.live.view.dialog.ChatGiftBottomFragment
import com.zentabex.generation.business.live.viewmodel.CallingViewModel
import com.zentabex.generation.business.voiceroom.GiftSVGAHelper
import com.zentabex.generation.common.adapter.TryCatchLinearLayoutManager
import com.zentabex.generation.custom.floatView.FloatingView
import com.zentabex.generation.entity.CallGift
import com.zentabex.generation.entity.CallMessage
import com.zentabex.generation.entity.CallOverInfo
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.entity.PushShell
import com.zentabex.generation.ui.dialog.FullScreenHintDialog
import com.zentabex.generation.utils.callStyle
import com.zentabex.generation.utils.faceToFacePermission
import com.zentabex.generation.utils.toast
import com.zentabex.generation.willpower.PushRedistribute
import com.zentabex.generation.willpower.ensuredata.InduceKeeper
import com.zentabex.generation.willpower.rxsupport.observe
import com.zentabex.livelibrary.widget.SimpleVideoHelper
import com.dormevik.armory.span.SpannableBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.faceunity.nama.ui.FaceUnityView
import com.opensource.svgaplayer.SVGAImageView
import com.zentabex.livelibrary.widget.SimpleVideoPlayer
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint(BaseActivityK::class)
@Route(path = "/generation/CallingForPayActivity")
class CallingForPayActivity : Hilt_CallingForPayActivity() {

    // The views of activity_calling_pay this screen uses, looked up by id each time (as the
    // kotlinx.android.synthetic properties were), so none is read before setContentView.
    private val player: SimpleVideoPlayer get() = findViewById(R.id.player)
    private val fl_local_container: FrameLayout get() = findViewById(R.id.fl_local_container)
    private val fl_remote_container: FrameLayout get() = findViewById(R.id.fl_remote_container)
    private val calling_pay_motion: MotionLayout get() = findViewById(R.id.calling_pay_motion)
    private val calling_pay_face_unity_control: FaceUnityView get() = findViewById(R.id.calling_pay_face_unity_control)
    private val calling_pay_self_mask: ImageView get() = findViewById(R.id.calling_pay_self_mask)
    private val svga_gift: SVGAImageView get() = findViewById(R.id.svga_gift)
    private val calling_waiting_avatar: ImageView get() = findViewById(R.id.calling_waiting_avatar)
    private val calling_waiting_info: TextView get() = findViewById(R.id.calling_waiting_info)
    private val calling_waiting_call_in_accept: TextView get() = findViewById(R.id.calling_waiting_call_in_accept)
    private val calling_waiting_call_in_refuse: TextView get() = findViewById(R.id.calling_waiting_call_in_refuse)
    private val calling_waiting_call_out_cancel: TextView get() = findViewById(R.id.calling_waiting_call_out_cancel)
    private val calling_pay_linked_interface: ConstraintLayout get() = findViewById(R.id.calling_pay_linked_interface)
    private val calling_pay_linked_gift: TextView get() = findViewById(R.id.calling_pay_linked_gift)
    private val calling_pay_linked_renew: TextView get() = findViewById(R.id.calling_pay_linked_renew)
    private val calling_pay_linked_gift_list: RecyclerView get() = findViewById(R.id.calling_pay_linked_gift_list)
    private val calling_pay_linked_message: RecyclerView get() = findViewById(R.id.calling_pay_linked_message)
    private val calling_pay_linked_send_message: TextView get() = findViewById(R.id.calling_pay_linked_send_message)
    private val calling_pay_linked_hang_up: TextView get() = findViewById(R.id.calling_pay_linked_hang_up)
    private val calling_pay_linked_beauty: ImageView get() = findViewById(R.id.calling_pay_linked_beauty)
    private val iv_mic_mute: ImageView get() = findViewById(R.id.iv_mic_mute)

    /**
     * Other classes of the module can read this, mGiftAdapter and giftController because they are
     * internal.
     */
    internal val mViewModel: CallingViewModel by lazy { ViewModelProvider(this).get(CallingViewModel::class.java) }
    /**
     * Holds payState: CallOut or CallIn from initComponent, then Linked from transToLinked.
     * onBackPressed reads it to decide whether to offer a hang-up.
     */
    private val callingState: CallingPayStatus by lazy { CallingPayStatus(this) }
    /**
     * Stays -1 until startTimer stores the moment the call became linked.
     */
    private var startTimestamp = -1L
    private val ringPlayer: RingPlayer by lazy { RingPlayer(this) }
    /**
     * Plays the target's intro video on incoming calls. onCreate registers it as a lifecycle
     * observer, and the acceptCall event destroys it.
     */
    private val playerHelper: SimpleVideoHelper by lazy { SimpleVideoHelper(player) }

    /**
     * Built on first use, either by startPreview for an outgoing call or by initLiver. It renders
     * the local and remote video into their containers and shows the beauty panel view.
     */
    private val livePlayer: LiveVideoPlayer by lazy {
        LiveVideoPlayer(
            this,
            fl_local_container,
            fl_remote_container,
            calling_pay_face_unity_control
        )
    }
    private val messageController: LiveMessageController by lazy { LiveMessageController() }
    internal val giftController: GiftController by lazy { GiftController() }

    /**
     * Both adapters read the lists their controllers own, so every change goes through the
     * controller's add call and is then dispatched to the adapter.
     */
    internal val mGiftAdapter: CallingGiftAdapter by lazy { CallingGiftAdapter(giftController.holdData) }
    private val mMessageAdapter: LiveMessageAdapter by lazy { LiveMessageAdapter(messageController.data) }
    /**
     * Text typed in the dialog is passed straight to mViewModel.sendMessage.
     */
    private val inputDialog: CallingTextInputDialog by lazy { CallingTextInputDialog().apply { onTextSend = { mViewModel.sendMessage(it) } } }

    @Inject
    lateinit var svgaHelper: GiftSVGAHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calling_pay)
        // The SVGA view must be bound before any send_gift push reaches showGiftEffectByID.
        svgaHelper.initView(svga_gift)
        FloatingView.get().removeAll()
        lifecycle.addObserver(playerHelper)
        // initData must run before anything below reads mViewModel.baseInfo. A null intent throws
        // here instead.
        mViewModel.initData(intent ?: throw IllegalStateException())
        mViewModel.event.observe(this, ::onViewEvent)
        mViewModel.finishActivity.observe(this) { finish() }
        PushRedistribute.pushEvent.observe(this, ::onPushData)
        // initComponent sets payState and may start the preview. initLiver then registers
        // livePlayer as a lifecycle observer and subscribes to its status streams.
        initComponent()
        initLiver()
        mViewModel.state.observe(this, ::onViewState)
        mViewModel.showRechargeDialog.observe(this) {
            // Re-enables the accept button that startLink disabled, so the user can try again
            // after recharging.
            calling_waiting_call_in_accept.isEnabled = true
            MaterialDialog(this).show {
                title(text = "余额不足")
                message(text = "余额不足哦，充值后可与主播进行私密视频")
                positiveButton(text = "去充值") { PageRouter.navigate2Recharge() }
                negativeButton(text = "取消")
                lifecycleOwner(this@CallingForPayActivity)
            }

        }

        // Match calls skip the waiting phase. transToLinked is posted 300 ms later on the mask
        // view, and billing starts at once.
        if (mViewModel.baseInfo.isFromMatch) {
            val mask = findViewById<ImageView>(R.id.calling_pay_self_mask)
            mask.postDelayed({ transToLinked() }, 300L)
            mViewModel.startDeductionLoop()
        }
        calling_pay_self_mask?.isVisible = !mViewModel.baseInfo.isShowFace
        // initComponent has already set this switch's listener, so when the value changes here the
        // listener runs too. For example, isShowFace false sets the switch to true, which shows
        // the mask and calls mViewModel.fuzzySelf(true).
        findViewById<SwitchCompat>(R.id.calling_pay_fuzzy_self).isChecked = !mViewModel.baseInfo.isShowFace

        // Paired with isPause = false in onDestroy.
        InduceKeeper.isPause = true
    }

    override fun onResume() {
        super.onResume()
        callStyle()
        // The keep-screen-on flag is added again on every resume.
        window.addFlags(FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        super.onDestroy()
        InduceKeeper.isPause = false
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents without CALL_INFO are ignored, and so is a repeat of the current channel. A call
        // on any other channel is reported through errorCall with that call's direction.
        intent?.getParcelableExtra<CallInfo>("CALL_INFO")?.let { info ->
            if (info.channelId == mViewModel.baseInfo.channelId) return
            mViewModel.errorCall(info.isActivelyInitiate)
        }
    }

    /**
     * super is never called, so back does not close the screen. It closes the beauty panel if
     * open. While linked it asks to confirm a hang-up. In the waiting states it does nothing.
     */
    override fun onBackPressed() {
        if (calling_pay_face_unity_control.isVisible) {
            triggerBeauty(false)
            return
        }
        if (callingState.payState == CallingState.Linked) {
            val hint = FullScreenHintDialog()
            hint.show(supportFragmentManager, "hint") {
                message("确定要挂断视频通话吗？")
                autoDismiss()
                negativeButton("取消")
                positiveButton("挂断") { mViewModel.hangUpCall() }
            }
        }
    }

    /**
     * One event may carry several fields. Each non-null field is handled in this order, starting
     * with finish.
     */
    private fun onViewEvent(event: CallingViewModel.ViewEvent) {
        event.finish?.let { finish() }
        event.acceptCall?.let {
            // The intro video is stopped and its view removed before the camera preview starts in
            // the same area, and then the screen switches to linked.
            playerHelper.destroy()
            calling_pay_motion.removeView(player)
            livePlayer.startPreview()
            transToLinked()
        }
        event.hangUp?.let {
            onCallFinish(it.data)
        }
        event.msg?.let { toast(it) }
    }

    private fun initLiver() {
        lifecycle.addObserver(livePlayer)
        // Any status value hides the loading overlay that startPlay showed.
        livePlayer.status.observe(this) {
            targetLoading(null)
        }
        // Each RTC stats report passes the total call duration to the ViewModel, which bills
        // against it.
        livePlayer.rtcStatus.observe(this) { stats ->
            mViewModel.deduction(stats.totalDuration)
        }
    }

    private fun initComponent() {
        calling_waiting_call_out_cancel?.let {
            it.setOnClickListener {
                // Both cancel and refuse notify the ViewModel first and then close the screen
                // immediately.
                mViewModel.cancelCall()
                finish()
            }
        }

        calling_waiting_call_in_refuse?.let {
            it.setOnClickListener {
                mViewModel.refuseCall()
                finish()
            }
        }

        calling_pay_linked_gift?.let {
            it.setOnClickListener {
                // Opens the gift sheet for the call target, with an empty first argument and tag.
                ChatGiftBottomFragment.newInstance("", mViewModel.baseInfo.targetID)
                    .show(supportFragmentManager, "")
            }
        }

        iv_mic_mute.setOnClickListener {
            livePlayer.toggleMic()
            // The icon is chosen from enableAudio after the toggle, so it shows the new state.
            iv_mic_mute.setImageResource(if (livePlayer.enableAudio) R.drawable.ic_btn_micro else R.drawable.ic_mic_off_24px)
        }

        calling_pay_linked_renew?.let {
            it.setOnClickListener { PageRouter.navigate2Recharge() }
        }

        calling_waiting_call_in_accept?.let {
            it.setOnClickListener {
                startLink()
            }
        }

        calling_pay_linked_gift_list?.let {
            val layoutManager = TryCatchLinearLayoutManager(this)
            // stackFromEnd keeps the newest items at the bottom, next to the input controls.
            layoutManager.stackFromEnd = true
            it.layoutManager = layoutManager
            it.adapter = mGiftAdapter
            it.itemAnimator = GiftItemAnimator()
            // the gift list only displays items and takes no touches
            it.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true
            })
        }

        calling_pay_linked_message?.let {
            val layoutManager = TryCatchLinearLayoutManager(this)
            layoutManager.stackFromEnd = true
            it.layoutManager = layoutManager
            it.adapter = mMessageAdapter
        }

        calling_pay_linked_send_message?.let {
            it.setOnClickListener {
                inputDialog.show(supportFragmentManager, "input")
            }
        }

        calling_pay_linked_hang_up?.let {
            it.setOnClickListener {
                mViewModel.hangUpCall()
            }
        }

        calling_pay_linked_beauty?.let {
            it.setOnClickListener { triggerBeauty(true) }
        }

        findViewById<SwitchCompat>(R.id.calling_pay_fuzzy_self)?.run {
            setOnCheckedChangeListener { _, isChecked ->
                findViewById<ImageView>(R.id.calling_pay_self_mask)?.isVisible = isChecked
                mViewModel.fuzzySelf(isChecked)
            }
        }

        val baseInfo = this.mViewModel.baseInfo
        // Incoming or outgoing is decided only once, here. From then on the state changes only in
        // transToLinked.
        callingState.payState = if (baseInfo.isActivelyInitiate) CallingState.CallOut else CallingState.CallIn

        calling_waiting_avatar?.load(baseInfo.targetAvatar)
        calling_waiting_info?.let {
            it.text = SpannableBuilder()
                .append(baseInfo.targetName) { }
                .append(if (baseInfo.isActivelyInitiate) "\n正在等待对方接受邀请...." else "\n邀请你视频聊天")
                .build()
            it.setLineSpacing(0F, 1.4f)
        }
        // The caller sees their own camera while waiting. The callee sees the target's intro
        // video, but only when user_video is not null or empty.
        if (baseInfo.isActivelyInitiate) {
            livePlayer.startPreview()
        } else {
            if (!baseInfo.user_video.isNullOrEmpty()) {
                player.visibility = View.VISIBLE
                playerHelper.startPlayWithNoUi(baseInfo.user_video, "")
            }
        }
        // The ring starts for both directions and is stopped only in transToLinked.
        ringPlayer.start()
        // A tap outside the beauty panel closes it the same way back does.
        calling_pay_face_unity_control.setOutClickListener(object : OutClickListener {
            override fun onOutClick() {
                triggerBeauty(false)
            }
        })
    }

    /**
     * A null hint hides the loading layout, and a non-null hint shows it with that text. startPlay
     * passes a connecting message, and livePlayer.status later passes null.
     */
    private fun targetLoading(hint: String?) {
        findViewById<LinearLayout>(R.id.calling_pay_target_loading_layout)?.let {
            it.isVisible = hint != null
        }
        findViewById<TextView>(R.id.calling_pay_target_loading_text)?.let {
            it.text = hint
        }
    }

    private fun startLink() {
        // On grant, the accept button is disabled before acceptCall so a second tap can't send
        // another accept. On denial the screen closes.
        faceToFacePermission(this, {
            calling_waiting_call_in_accept.isEnabled = false
            mViewModel.acceptCall()
        }, { finish() })
    }

    /**
     * Reached from the 300 ms match path, the acceptCall event and the accept_private_chat push.
     * Each call repeats the state change, the timer and the channel join.
     */
    private fun transToLinked() {
        callingState.payState = CallingState.Linked
        ringPlayer.stop()
        startTimer()
        startPlay()
        calling_waiting_info?.let {
            // Once linked, the waiting text changes from the invitation line to the target's name
            // with its ID below it.
            it.text = SpannableBuilder()
                .append(mViewModel.baseInfo.targetName) { }
                .append("\nID:" + mViewModel.baseInfo.targetID)
                .build()
            it.setLineSpacing(0F, 1.2f)
        }
    }

    private fun startPlay() {
        joinChannel()
        targetLoading("服务器连接中...")
    }

    /**
     * The user id is read from originMap under ShareData.spUserID. If the key is missing, !!
     * throws a NullPointerException, and a value that is not a String throws ClassCastException.
     */
    private fun joinChannel() {
        livePlayer.joinChannel(mViewModel.baseInfo.originMap[ShareData.spUserID]!! as String, mViewModel.baseInfo.channelId)
    }

    private fun startTimer() {
        startTimestamp = System.currentTimeMillis()
        // Ticks once a second from time 0 on the io scheduler. Each tick maps to the milliseconds
        // since startTimestamp, so the fourth tick gives about 3000.
        val disposable = Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
            .map { System.currentTimeMillis() - startTimestamp }.subscribe()
        catch(disposable)
    }

    /**
     * Cross-fades the linked controls and the beauty panel in opposite directions. A view is made
     * visible when its fade-in starts and hidden when its fade-out ends, so the hidden view never
     * takes touches.
     */
    private fun triggerBeauty(isBeautyShow: Boolean) {
        ViewCompat.animate(calling_pay_linked_interface).also {
            // Only this fade sets a duration of 100 ms. The panel's fade uses the animator's
            // default.
            it.alpha(if (isBeautyShow) 0F else 1F).setDuration(100)
            it.setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {
                    if (!isBeautyShow) view.isVisible = true
                }

                override fun onAnimationEnd(view: View) {
                    if (isBeautyShow) view.isVisible = false
                }

                override fun onAnimationCancel(view: View) {
                }
            })
        }.start()
        ViewCompat.animate(calling_pay_face_unity_control).also {
            // Any running panel fade is cancelled first. onAnimationCancel is empty, so the
            // cancelled fade's visibility change is skipped and the new fade's listener sets it
            // instead.
            it.cancel()
            it.alpha(if (isBeautyShow) 1F else 0F)
            it.setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {
                    if (isBeautyShow) view.isVisible = true
                }

                override fun onAnimationEnd(view: View) {
                    if (!isBeautyShow) view.isVisible = false
                }

                override fun onAnimationCancel(view: View) {
                }
            })
        }.start()
    }

    /**
     * Plays the full-screen SVGA effect that GiftSVGAHelper has for this gift id.
     */
    private fun showGiftEffectByID(giftID: Int) {
        svgaHelper.execute(giftID)
    }

    /**
     * The hang-up details in info are not read. The screen only shows a toast and closes.
     */
    private fun onCallFinish(info: CallOverInfo.ExInfo) {
        toast("通话结束")
        finish()
    }

    /**
     * Unknown push types fall through the when and are ignored. Any throwable raised while
     * handling a push is caught and dropped.
     */
    private fun onPushData(event: PushShell<*>) {
        try {
            when (event.type) {
                "cancel_private_chat" -> {
                    toast("${mViewModel.baseInfo.targetName}已取消视频邀请")
                    finish()
                }

                "refuse_private_chat" -> {
                    toast("${mViewModel.baseInfo.targetName}已拒绝您的视频邀请")
                    finish()
                }

                "accept_private_chat" -> {
                    // The callee accepted an outgoing call: go linked, tell the ViewModel to
                    // cancel its pending hang-up, and start billing.
                    transToLinked()
                    mViewModel.cancelHangUp()
                    mViewModel.startDeductionLoop()
                }
                "cancel_grab_Single" -> {
                    toast("${mViewModel.baseInfo.targetName}已取消视频邀请")
                    finish()
                }
                "send_room_chat" -> {
                    (event.data as? CallMessage)?.let {
                        // Appends the message, dispatches the change to the adapter, then scrolls
                        // to the new last row.
                        messageController.addMessage(LiveMessageAdapter.LiveMsg(event.type, it)).dispatch(mMessageAdapter)
                        calling_pay_linked_message?.smoothScrollToPosition(messageController.data.lastIndex)
                    }
                }
                "send_gift" -> {
                    (event.data as? CallGift)?.let {
                        messageController.addMessage(LiveMessageAdapter.LiveMsg(event.type, it)).dispatch(mMessageAdapter)
                        calling_pay_linked_message?.smoothScrollToPosition(messageController.data.lastIndex)

                        // The sender's and anchor's names and the sender's avatar are copied onto
                        // live_gift before it joins the gift list, so each row can show who sent
                        // the gift and to whom.
                        val liveGift = it.live_gift
                        liveGift.formUserName = it.user.user_nickname
                        liveGift.formUserAvatar = it.user.user_avatar
                        liveGift.toUserName = it.anchor.user_nickname
                        giftController.addItem(liveGift).dispatch(mGiftAdapter)
                        showGiftEffectByID(it.live_gift.live_gift_id)
                    }
                }

                "hang_up_private_chat" -> {
                    (event.data as? CallOverInfo.ExInfo)?.let {
                        onCallFinish(it)
                    }
                }
            }
        } catch (e: Throwable) {
        }
    }

    private fun onViewState(state: CallingViewModel.ViewState) {

    }
}
