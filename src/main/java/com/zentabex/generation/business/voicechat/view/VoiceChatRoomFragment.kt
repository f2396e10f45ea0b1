/*
 * Runs the voice chat room screen: it builds the room views, joins the voice channel and then
 * turns view model output, seat clicks and server pushes into UI changes. Room state (menu page,
 * room info, seats, mic requests, mute, follow, online count, charm rank) arrives through
 * onViewState, while one-off actions (loading, toasts, errors, list updates, rejoin) arrive
 * through onViewEvent. Pushes are matched by type string in onPushData and either update the view
 * model or drive gift and banner animations directly. A one-second timer removes expired gift
 * rows. The host calls micCheck and backCheck to decide whether leaving or going back should be
 * stopped.
 */
package com.zentabex.generation.business.voicechat.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zentabex.crutch.Logger
import com.zentabex.crutch.agorartc.VoiceRTCClient
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.R
import com.zentabex.generation.business.gift.GiftItemAnimator
import com.zentabex.generation.business.gift.adapter.CallingGiftAdapter
import com.zentabex.generation.business.live.GiftController
import com.zentabex.generation.business.voicechat.CharEvent
import com.zentabex.generation.business.voicechat.model.RoomViewState
import com.zentabex.generation.business.voicechat.model.ViewEvent
import com.zentabex.generation.business.voicechat.view.adapter.VoiceChatMenu
import com.zentabex.generation.business.voicechat.view.adapter.VoiceChatNormalChar
import com.zentabex.generation.business.voicechat.view.adapter.VoiceChatTextMessageAdapter
import com.zentabex.generation.business.voicechat.view.adapter.VoiceChatVIPChar
import com.zentabex.generation.business.voicechat.view.dialog.ControlPopupWindow
import com.zentabex.generation.business.voicechat.view.dialog.VoiceChatLoadingDialog
import com.zentabex.generation.business.voicechat.view.dialog.VoiceChatTextInputDialog
import com.zentabex.generation.business.voicechat.view.helper.VoiceRequestListLayout
import com.zentabex.generation.business.voicechat.viewmodel.VoiceChatRoomViewModel
import com.zentabex.generation.common.adapter.TryCatchLinearLayoutManager
import com.zentabex.generation.entity.CallGift
import com.zentabex.generation.entity.CharmUserChange
import com.zentabex.generation.entity.FloatingScreen
import com.zentabex.generation.entity.PushShell
import com.zentabex.generation.entity.VoiceChatEnter
import com.zentabex.generation.entity.VoiceChatRoomGift
import com.zentabex.generation.entity.VoiceChatTextMessage
import com.zentabex.generation.ui.dialog.FullScreenHintDialog
import com.zentabex.generation.utils.debugAction
import com.zentabex.generation.utils.faceToFacePermission
import com.zentabex.generation.utils.isFileExists
import com.zentabex.generation.utils.toast
import com.zentabex.generation.utils.voiceChatRoomStyle
import com.zentabex.generation.willpower.PushRedistribute
import com.zentabex.generation.willpower.biz.SVGAPlayQueue
import com.zentabex.generation.willpower.ensuredata.EnsureGift
import com.zentabex.generation.willpower.rxsupport.RxError
import com.zentabex.generation.willpower.rxsupport.observe
import com.dormevik.armory.span.SpannableBuilder
import com.opensource.svgaplayer.SVGAImageView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 语聊房业务入口
 */
class VoiceChatRoomFragment : Fragment() {

    /**
     * Scoped to this fragment, so the same view model serves every view this fragment creates.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this).get(VoiceChatRoomViewModel::class.java)
    }

    private val mLoadingDialog by lazy {
        VoiceChatLoadingDialog()
    }

    private val mVIPSlotAdapter by lazy {
        VoiceChatVIPChar()
    }

    private val mNormalSlotAdapter by lazy {
        // Shares the view model's normalChar list, so changes to that list only appear after a
        // notifyNormalChar event.
        VoiceChatNormalChar(mViewModel.normalChar)
    }

    private val mMessageAdapter by lazy {
        // Shares the view model's messagePool, so messageNotifyItem events must be dispatched to
        // this adapter to keep it in step.
        VoiceChatTextMessageAdapter(mViewModel.messagePool)
    }

    /**
     * Must be assigned in initView before giftQueue is first read, because the queue binds this
     * view when it is created.
     */
    private lateinit var svgaView: SVGAImageView
    private val giftQueue by lazy {
        SVGAPlayQueue(requireContext(), svgaView).apply {
            lifecycleOwner(viewLifecycleOwner)
        }
    }
    private val giftController by lazy {
        GiftController()
    }
    private val mGiftAdapter by lazy {
        // Displays giftController.holdData directly; every change to that data must be followed by
        // a matching adapter notification.
        CallingGiftAdapter(giftController.holdData)
    }

    /**
     * Typed text goes straight to the view model's sendMessage once the dialog calls onTextCheck.
     */
    private val inputDialog by lazy {
        VoiceChatTextInputDialog().apply {
            onTextCheck = {
                mViewModel.sendMessage(it)
            }
        }
    }

    private val rtcManager by lazy {
        // Created lazily on first use in initView and passed mViewModel::debugInfo as a reporting
        // callback.
        VoiceRTCClient(requireContext(), viewLifecycleOwner, mViewModel::debugInfo)
    }

    /**
     * Nullable and set in initView; onViewState uses a safe call on it.
     */
    private var mMicRequestController: VoiceRequestListLayout? = null

    private lateinit var roomInfoView: TextView

    private lateinit var roomVIPSlot: RecyclerView

    private lateinit var roomNormalSlot: RecyclerView

    private lateinit var roomMessagePool: RecyclerView

    private lateinit var voiceFuncMenu: ViewPager2

    private lateinit var floatScreenView: TextView

    /**
     * Kept as one instance so removeCallbacks can cancel an earlier pending hide; a new Runnable
     * each time could not be removed.
     */
    private val hideFloatScreenRunnable by lazy {
        Runnable {
            floatScreenView.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Room arguments are handed to the view model before any view exists, so enterRoom and the
        // join in initView can read them.
        mViewModel.initData(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_voice_chat_room, container, false)
            ?.also {
                initView(it)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All observers are bound to the view lifecycle and attached before enterRoom is called.
        mViewModel.event.observe(viewLifecycleOwner, ::onViewEvent)
        mViewModel.state.observe(viewLifecycleOwner, ::onViewState)
        mVIPSlotAdapter.clickEvent.observe(viewLifecycleOwner, ::onCharEvent)
        mNormalSlotAdapter.clickEvent.observe(viewLifecycleOwner, ::onCharEvent)
        PushRedistribute.pushEvent.observe(viewLifecycleOwner, ::onPushData)
        mViewModel.enterRoom()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Leaving the room is tied to the view's end, not to the fragment's.
        mViewModel.exitRoom()
    }

    /**
     * Looks up and wires every view, sets up adapters and click handlers, and starts the gift
     * expiry timer.
     */
    private fun initView(view: View) {
        // 加入语音频道
        rtcManager.joinChannel(mViewModel.targetRoomToken, mViewModel.targetIMGroup, !mViewModel.isCatchMic)
        mMicRequestController = VoiceRequestListLayout(view).apply {
            // Clears the mic request panel before the first onViewState sets its data.
            reset()
            onRequestClick = {
                mViewModel.openMenu(1)
            }
        }

        roomInfoView = view.findViewById(R.id.voice_chat_room_info)

        roomVIPSlot = view.findViewById<RecyclerView>(R.id.voice_chat_room_char_vip).apply {
            // VIP seats use two columns and normal seats use three.
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = mVIPSlotAdapter
        }

        roomNormalSlot = view.findViewById<RecyclerView>(R.id.voice_chat_room_char_normal).apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = mNormalSlotAdapter
        }

        roomMessagePool = view.findViewById<RecyclerView>(R.id.voice_chat_room_message_pool).apply {
            layoutManager = TryCatchLinearLayoutManager(requireContext()).apply {
                // Stacks messages from the bottom so the newest sit next to the input area.
                stackFromEnd = true
            }
            adapter = mMessageAdapter
        }

        voiceFuncMenu = view.findViewById<ViewPager2>(R.id.voice_chat_room_extend).apply {
            adapter = VoiceChatMenu(this@VoiceChatRoomFragment)
            // Swiping is turned off, so pages change only when onViewState sets extendMenu.
            offscreenPageLimit = 6
            isUserInputEnabled = false
        }

        followBtn = view.findViewById<TextView>(R.id.voice_chat_room_follow).apply {
            setOnClickListener {
                mViewModel.followRoom(true)
            }
        }

        rankView = view.findViewById(R.id.voice_chat_room_rank_top)

        onlineUserView = view.findViewById<TextView>(R.id.voice_chat_room_online_user_number).apply {
            setOnClickListener {
                mViewModel.openMenu(6)
            }
        }

        floatScreenView = view.findViewById(R.id.voice_chat_room_float_screen)

        svgaView = view.findViewById(R.id.voice_chat_room_gift_effect)

        view.findViewById<RecyclerView>(R.id.voice_chat_room_gift_list).apply {
            // Gift rows also stack from the end so new gifts appear at the bottom.
            layoutManager = LinearLayoutManager(requireContext()).also { it.stackFromEnd = true }
            adapter = mGiftAdapter
            itemAnimator = GiftItemAnimator()
            setHasFixedSize(true)
        }

        // Runs here because the timer needs giftController and mGiftAdapter, which are ready by
        // this point.
        startTimer()

        view.findViewById<View>(R.id.voice_chat_room_rank).setOnClickListener {
            mViewModel.openMenu(5)
        }

        view.findViewById<View>(R.id.voice_chat_room_gift).setOnClickListener {
            // Passing null opens the gift panel without a chosen receiver, unlike the seat Info
            // event.
            mViewModel.openGiftPanel(null)
        }

        view.findViewById<View>(R.id.voice_chat_room_game).setOnClickListener {
            voiceChatRoomStyle(requireActivity())
        }

        view.findViewById<LinearLayout>(R.id.voice_chat_room_info_layout).setOnClickListener {
            mViewModel.openMenu(3)
        }

        view.findViewById<TextView>(R.id.voice_chat_room_notice).setOnClickListener {
            mViewModel.openMenu(4)
        }

        view.findViewById<View>(R.id.voice_chat_room_send_text).setOnClickListener {
            inputDialog.show(parentFragmentManager, "input")
        }
    }

    private lateinit var followBtn: TextView

    private lateinit var onlineUserView: TextView

    private lateinit var rankView: TextView

    /**
     * Applies a full RoomViewState snapshot each time; every field is written again whether it
     * changed or not.
     */
    private fun onViewState(model: RoomViewState) {
        // 拓展菜单
        model.extendMenu.let {
            // The page changes only when it differs and without smooth scrolling, so repeated
            // states don't restart a page switch.
            if (voiceFuncMenu.currentItem != it) {
                voiceFuncMenu.setCurrentItem(it, false)
            }
        }

        // Room name is shown at 1.4 times the text size, with the room ID on the next line.
        roomInfoView.text = SpannableBuilder()
            .append(model.name) {
                relativeSize(1.4F)
            }
            .append("\nID:${model.id}")
            .build()

        mVIPSlotAdapter.setVoiceHost(model.compere)
        mVIPSlotAdapter.setVoiceVIP(model.vip)

        // 上麦申请
        mMicRequestController?.setData(model.micRequestSummary.avatar, model.micRequestSummary.count)

        rtcManager.isMute = model.isPlayerMute

        // The follow button is hidden once the room is followed.
        followBtn.visibility = if (model.isFollow) View.GONE else View.VISIBLE

        onlineUserView.apply {
            text = model.onlineUserNumber
            visibility = if (model.onlineUserNumber.isNotEmpty()) View.VISIBLE else View.GONE
        }

        rankView.apply {
            // Text is set even while the view is hidden; an empty charmRankTopUser only hides it.
            visibility = if (model.charmRankTopUser.isNotEmpty()) View.VISIBLE else View.GONE
            text = "第一名:${model.charmRankTopUser}"
        }
    }

    /**
     * Every non-null field of the event is handled independently, so one event can trigger several
     * actions in this order.
     */
    private fun onViewEvent(event: ViewEvent) {
        event.loading?.let {
            if (it) {
                // showNow commits at once, so isAdded is already true for the next event and the
                // dialog isn't added twice.
                if (!mLoadingDialog.isAdded) {
                    mLoadingDialog.showNow(parentFragmentManager, "loading")
                }
            } else {
                if (mLoadingDialog.isAdded) {
                    mLoadingDialog.dismiss()
                }
            }
        }

        event.toast?.let { toast(it) }

        event.roomError?.let {
            FullScreenHintDialog().show(parentFragmentManager, "hint") {
                title("提示")
                message(it)
                autoDismiss()
                positiveButton("退出房间") {
                    // Closes the whole host activity, not just this fragment.
                    requireActivity().finish()
                }
            }
        }

        event.notifyNormalChar?.let {
            mNormalSlotAdapter.notifyDataSetChanged()
        }

        event.messageNotifyItem?.let {
            // Applies the pending change to the message adapter, then scrolls to the last row.
            it.dispatch(mMessageAdapter)
            roomMessagePool.smoothScrollToPosition(mMessageAdapter.itemCount - 1)
        }

        event.userIsInMicRequest?.let {
            FullScreenHintDialog().show(parentFragmentManager, "hint") {
                title("提示")
                message("你还在连麦排队中，是否取消排队？")
                autoDismiss()
                positiveButton("是") {
                    // The 'yes' answer calls requestMic again with the user still queued.
                    mViewModel.requestMic()
                }
                negativeButton("否")
            }
        }

        event.joinChannel?.let {
            // Joins again with the token, group and mic state the view model holds at that moment.
            rtcManager.joinChannel(mViewModel.targetRoomToken, mViewModel.targetIMGroup, !mViewModel.isCatchMic)
        }
    }

    /**
     * Payloads of the wrong class are dropped without notice through the safe casts.
     */
    private fun onPushData(event: PushShell<*>) {
        when (event.type) {
            "text_chat" -> {
                val data = (event.data as? VoiceChatTextMessage) ?: return
                // Text messages for any other IM group are ignored.
                if (data.groupID != mViewModel.targetIMGroup) return
                mViewModel.newUserMessage(data.userName, data.content)
            }

            "send_gift_msg" -> {
                val data = (event.data as? VoiceChatRoomGift) ?: return
                // Gift messages are added with an empty user name and are not filtered by group.
                mViewModel.newUserMessage("", data.msg)
            }

            "room_contribute_user_change" -> {
            }

            "enterNotice" -> {
                // 进场特效
                (event.data as? VoiceChatEnter)?.let {
                    // Entry effects are only reported through debugInfo here; nothing plays.
                    mViewModel.debugInfo("此时应有用户 ${it.userName} 的进场特效")
                }
            }

            "send_gift" -> {
                (event.data as? CallGift)?.let { push ->
                    // 添加主屏幕动画
                    giftController.addItem(push.live_gift).dispatch(mGiftAdapter)
                    // 添加礼物动画
                    showGiftEffectByID(push.live_gift.live_gift_id)
                }
            }

            "room_charm_user_change" -> {
                (event.data as? CharmUserChange)?.let { push ->
                    mViewModel.handlePushWithCharmRank(push)
                }
            }

            "linkmic" -> {
                // Unmutes the voice client directly, without going through view model state.
                rtcManager.isMute = false
            }

            "undetermined" -> {
                // Reloads the mic request list with the argument true.
                mViewModel.getRequestList(true)
            }

            "changeUI" -> {
                debugAction {
                    toast("Push : change ui")
                }
                // 房间样式修改
                mViewModel.roomInfo()
            }

            "floatingScreen" -> {
                (event.data as? FloatingScreen)?.let { screen ->
                    floatScreenView.let {
                        it.removeCallbacks(hideFloatScreenRunnable)
                        it.visibility = View.VISIBLE
                        it.text = screen.msg
                        // Each new banner cancels the old hide and shows for 2500 ms; pushes at 0
                        // ms and 2000 ms keep it visible until 4500 ms.
                        it.postDelayed(hideFloatScreenRunnable, 2500)
                    }
                }
            }
        }
    }

    /**
     * Upper asks for a seat after a permission check, Option opens the control popup for that
     * user, and Info opens the gift panel aimed at that user.
     */
    private fun onCharEvent(event: CharEvent) {
        if (event is CharEvent.Upper) {
            faceToFacePermission(this, success = {
                if (mViewModel.isCatchMic) {
                    mViewModel.debugInfo("你已在麦上")
                } else {
                    mViewModel.tryCatchMic(event.position)
                }
            }, denied = {
                FullScreenHintDialog().show(parentFragmentManager, "hint") {
                    title("提示")
                    message("缺少相应权限")
                    autoDismiss()
                    positiveButton("确定")
                }
            })
        } else if (event is CharEvent.Option) {
            debugAction {
                toast("控制选项")
            }

            // The popup is anchored below the clicked seat view and reports back through
            // onPopupEvent.
            ControlPopupWindow(requireContext(), event.user, ::onPopupEvent)
                .showAsDropDown(event.targetView)
        } else if (event is CharEvent.Info) {
            mViewModel.openGiftPanel(event.user)
        }
    }

    /**
     * 每秒检查一次，移除过期的礼物条目
     */
    private fun startTimer() {
        // Ticks at once and then every second on the io scheduler, and stops with the view
        // lifecycle.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observe(viewLifecycleOwner) {
                // Adapter notifications and checkItem both run on the UI thread, where gift
                // pushes also change holdData.
                RxError.runOnUiThread {
                    // checkItem returns how many rows it removed; these are taken to be the first
                    // rows, so with 5 rows and 2 expired, positions 0 and 1 are removed.
                    val removeCount = giftController.checkItem(System.currentTimeMillis())
                    if (removeCount > 0) {
                        mGiftAdapter.notifyItemRangeRemoved(0, removeCount)
                    }
                }
            }
    }

    /**
     * Plays the gift's SVGA effect, using the local zip when the file exists and otherwise the
     * download URL; if neither is available, nothing is played.
     */
    private fun showGiftEffectByID(giftID: Int) {
        Logger.log("播放礼物动画：$giftID")
        // Any exception while looking up or queuing the gift is logged instead of reaching the
        // push handler.
        runCatching {
            EnsureGift.giftByID(giftID)?.let { gift ->
                if (gift.zipLocalPath.isFileExists()) {
                    giftQueue.post(gift.zipLocalPath)
                } else if (gift.getZipDownloadUrl().isNotEmpty()) {
                    giftQueue.post(gift.getZipDownloadUrl())
                }
            }
        }.onFailure {
            Logger.log(it.toString())
        }
    }

    private fun onPopupEvent(event: ControlPopupWindow.Event) {
        if (event is ControlPopupWindow.Event.Leave) {
            mViewModel.cutMic(event.id)
        } else if (event is ControlPopupWindow.Event.Mute) {
            // Mute asks for the opposite of the user's current state, so the same option switches
            // mute on and off.
            mViewModel.muteUser(event.id, !event.currentState)
        }
    }

    /**
     * Returns true when the user is on the mic and a confirm dialog is shown, so the caller should
     * stop leaving; returns false when leaving can go ahead.
     */
    fun micCheck(): Boolean {
        if (mViewModel.isCatchMic) {
            FullScreenHintDialog().show(parentFragmentManager, "hint") {
                title("提示")
                message("你还在麦上，是否退出连麦")
                autoDismiss()
                positiveButton("是") {
                    // Takes the current user off the mic using the stored user ID.
                    mViewModel.cutMic(ShareData.spUserID)
                }
                negativeButton("否")
            }
            return true
        }

        return false
    }

    fun backCheck(): Boolean {
        // checkMicRequest runs only if checkMenu returns false; true means one of them took the
        // back press.
        return mViewModel.checkMenu() || mViewModel.checkMicRequest()
    }
}
