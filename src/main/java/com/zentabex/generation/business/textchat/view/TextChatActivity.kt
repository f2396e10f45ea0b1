/*
 * Runs a one-to-one text chat screen. It connects a TextChatViewModel to a reversed message list,
 * a fast-reply strip, a bottom operation panel that trades places with the keyboard, and a gift
 * queue with SVGA effects. The ViewModel emits ViewEvent values that onViewEvent applies to the
 * message adapter, the refresh layout, dialogs and the gift queue, while ViewState only toggles
 * pull-to-refresh. Socket pushes are filtered by sender and handed back to the ViewModel. A
 * one-second timer on the UI thread prunes expired head items from the gift queue, and gift pushes
 * also add items on that thread.
 */
package com.zentabex.generation.business.textchat.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.R
import com.zentabex.generation.business.gift.GiftItemAnimator
import com.zentabex.generation.business.gift.adapter.CallingGiftAdapter
import com.zentabex.generation.business.gift.helper.ComboController
import com.zentabex.generation.business.gift.helper.ComboEffect
import com.zentabex.generation.business.live.GiftController
import com.zentabex.generation.business.live.view.dialog.ChatGiftBottomFragment
import com.zentabex.generation.business.textchat.FastReplyAdapter
import com.zentabex.generation.business.textchat.ReplayBean
import com.zentabex.generation.business.textchat.TextChatHeaderAdapter
import com.zentabex.generation.business.textchat.model.Event
import com.zentabex.generation.business.textchat.viewmodel.TextChatViewModel
import com.zentabex.generation.business.userinfo.UserCenterActivity
import com.zentabex.generation.business.voiceroom.GiftSVGAHelper
import com.zentabex.generation.business.voiceroom.VoiceRoomActivity
import com.zentabex.generation.business.voiceroom.bottom.gone
import com.zentabex.generation.business.voiceroom.bottom.hideKeyboard
import com.zentabex.generation.business.voiceroom.bottom.isTouchOnView
import com.zentabex.generation.business.voiceroom.bottom.visible
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.entity.PushChatMsg
import com.zentabex.generation.entity.PushShell
import com.zentabex.generation.entity.mapping.MessageMapping
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.ui.dialog.CommonHintDialog
import com.zentabex.generation.utils.ChoosePhotoUtil
import com.zentabex.generation.utils.saveToFloat
import com.zentabex.generation.utils.saveToInt
import com.zentabex.generation.utils.toast
import com.zentabex.generation.willpower.PushRedistribute
import com.zentabex.generation.willpower.rxsupport.observe
import com.dormevik.armory.adapter.NotifyItem
import com.opensource.svgaplayer.SVGAImageView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

//文字聊天界面
@AndroidEntryPoint(com.zentabex.generation.business.mainpage.view.BaseActivity::class)
@Route(path = "/generation/TextChatActivity")
class TextChatActivity : Hilt_TextChatActivity<com.zentabex.generation.databinding.ActivityTextChatBinding>(){


    /**
     * Scoped to this activity by viewModels(). Its messageList is the same list that mMainAdapter
     * renders and that the gift dialog callback edits directly.
     */
    private val mViewModel: TextChatViewModel by viewModels()

    //消息适配器
    private val mMainAdapter by lazy { TextChatAdapter(mViewModel.messageList) }

    //消息头部适配器
    private val mHeaderAdapter by lazy { TextChatHeaderAdapter() }

    //礼物连击控制器
    private val giftCombo by lazy { ComboController() }

    //礼物连击图标动画
    private val giftComboEffect by lazy { ComboEffect(mBinding.textChatGiftCombo) }

    /**
     * Hilt injects this field. initView hands it the SVGA view before any gift effect can be
     * played.
     */
    @Inject
    lateinit var svgaHelper: GiftSVGAHelper

    //礼物队列控制器
    internal val giftController by lazy { GiftController() }

    //礼物队列适配器
    internal val mGiftAdapter by lazy { CallingGiftAdapter(giftController.holdData) }

    //顶级适配器
    private val concatAdapter by lazy { ConcatAdapter(mMainAdapter, mHeaderAdapter) }
    /**
     * Created eagerly, but it is only attached to recyclerView after a fast-reply load succeeds.
     */
    private val mReplyAdapter = FastReplyAdapter()

    /**
     * Makes the status bar opaque white instead of translucent.
     */
    override fun initConfig() {
        //白色状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // statusBarColor only takes effect while the window draws the system bar backgrounds, so
        // this flag is set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(R.color.white)
    }

    /**
     * Hands the launching intent to the ViewModel, which supplies targetID, targetName and the
     * other chat fields read later.
     */
    override fun initData() {
        //初始化聊天数据
        mViewModel.initData(intent)
    }

    override fun addLiveData() {
        //view事件
        mViewModel.event.observe(this, ::onViewEvent)
        //加载用户信息
        mViewModel.getUserInfo()
        // The header is shown only for an authenticated peer. For example, authentication 2 adds
        // the header and 1 leaves it out.
        mViewModel.userDetailInfo.observe(this) {
            //对方已认证时展示头部信息
            if (it.status == Status.SUCCESS && it.data?.authentication!! > 1) {
                mHeaderAdapter.addPendData(mutableListOf(it.data!!), true)
            }
        }
        // For targetID 118049 fast replies are never requested, so the reply adapter is never
        // attached.
        if (mViewModel.targetID != "118049") {
            mViewModel.getFastReply()
        }
        //管理快捷回复
        if (ShareData.User().authentication > 1) {
            // Users with authentication above 1 also get the manage entry. Everyone else gets only
            // the reply strip.
            mBinding.llReply.visible()
            mBinding.tvManage.visible()
        } else {
            mBinding.llReply.visible()
        }
        mViewModel.fastReplyBean.observe(this) {
            if (it.status == Status.SUCCESS) {
                // Attaching the adapter on every success is harmless, because it is the same
                // adapter instance each time.
                mBinding.recyclerView.adapter = mReplyAdapter
                mReplyAdapter.addPendData(it.data?.lists!!.toMutableList(), true)
            }
        }
        // Any post on event_reply_sort reloads the fast replies. The Boolean payload is ignored.
        LiveEventBus.get<Boolean>("event_reply_sort").observe(this) {
            mViewModel.getFastReply()
        }
    }

    override fun initView() {
        // Must run before showGiftEffectByID, which executes effects on this helper.
        svgaHelper.initView(findViewById<SVGAImageView>(R.id.text_chat_gift_effect))

        //从语音房进入时隐藏视频聊天按钮
        mBinding.chatMenuVideoChat.visible(intent.getStringExtra("voiceRoomId").isNullOrEmpty())
        //特定帐号隐藏礼物和视频聊天
        if (mViewModel.targetID == "118049") {
            mBinding.chatMenuGift.gone()
            mBinding.chatMenuVideoChat.gone()
        }
        // Uses the name the ViewModel took from the intent.
        mBinding.titleView.setTitle(mViewModel.targetName)
        //输入框自动换行
        mBinding.chatInputEdit.setHorizontallyScrolling(false)
        //输入框支持多行展示
        mBinding.chatInputEdit.maxLines = Int.MAX_VALUE
        //消息列表
        mBinding.textChatTarget.apply {
            //反向布局
            layoutManager = LinearLayoutManager(this@TextChatActivity).apply {
                // With reverseLayout, adapter position 0 sits at the bottom. The newest message is
                // inserted at index 0, so smoothScrollToPosition(0) means scrolling to the newest
                // message.
                reverseLayout = true
                stackFromEnd = true
            }
            // ConcatAdapter lists the messages first and the header after them, so in the reversed
            // layout the header sits above the oldest message. Because the messages come first,
            // positions that onViewEvent dispatches to mMainAdapter match the list positions.
            adapter = concatAdapter
        }
        //礼物队列
        mBinding.textChatGiftList.apply {
            layoutManager = LinearLayoutManager(this@TextChatActivity).apply {
                // Anchors gift items to the bottom of their list, so newly added gifts appear
                // there.
                stackFromEnd = true
            }
            adapter = mGiftAdapter
            itemAnimator = GiftItemAnimator()
            // Size changes from gift adds and removals do not force the RecyclerView itself to be
            // remeasured.
            setHasFixedSize(true)
        }
        //启动倒计时
        startTimer()
        //聊天消息点击事件监听
        mMainAdapter.event.observe(this, ::onMessagePoolEvent)
        //view状态监听
        mViewModel.state.observe(this, ::onViewState)
        //礼物连击状态监听
        giftCombo.getComboEvent().observe(this, ::onGiftCombo)
        //接收Socket事件
        PushRedistribute.pushEvent.observeOn(Schedulers.io())
            .observe(this, ::onPushEvent)
        // Called after the state, push and adapter observers above are registered, so the first
        // load is not missed by them.
        mViewModel.initLoad()
    }

    /**
     * Wires user input. The add button and the insets listener share keyVisible and needShowBottom
     * to move between the keyboard and the bottom panel.
     */
    override fun initClick() {
        //快捷回复
        mReplyAdapter.setOnItemClickListener { _, _, position ->
            mViewModel.sendMessage((mReplyAdapter.data[position] as ReplayBean).content)
        }
        //快捷回复设置
        mBinding.tvManage.setOnClickListener {
            // Passes the last loaded reply data, which is null if no load has succeeded yet.
            FastReplyActivity.start(this, mViewModel.fastReplyBean.value?.data)
        }
        //关注
        mBinding.chatFollowSubmit.setOnClickListener {
            mViewModel.followTarget()
        }
        //下拉刷新
        mBinding.textChatRefresh.setOnRefreshListener {
            // Loads older messages. The resulting finishLoad event stops the refresh indicator.
            mViewModel.loadMessage(true)
        }
        //点击添加按钮时展示底部操作栏
        mBinding.imgAdd.setOnClickListener {
            // With the keyboard hidden, the panel opens at once. With the keyboard up, it is
            // hidden first and needShowBottom lets the insets listener open the panel once the
            // keyboard is gone, so both are never shown together.
            if (!keyVisible) {
                mBinding.llOperation.visible()
                needShowBottom = false
                // Posted so the scroll to the newest message runs after the panel has been laid
                // out.
                mBinding.chatInputEdit.post {
                    mBinding.textChatTarget.smoothScrollToPosition(0)
                }
            } else {
                mBinding.chatInputEdit.hideKeyboard()
                needShowBottom = true
            }
        }
        //监听键盘状态
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
            keyVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            // The keyboard height is kept as the panel height, so the panel takes up the same
            // space when it replaces the keyboard. For example, an 800 px keyboard gives an 800 px
            // panel.
            val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            if (keyVisible) {
                //键盘展示时隐藏底部菜单并调整其高度
                mBinding.llOperation.gone()
                with(mBinding.llOperation.layoutParams) {
                    height = keyboardHeight
                    mBinding.llOperation.layoutParams = this
                }
            } else if (needShowBottom) {
                //键盘隐藏后按需展示底部菜单
                mBinding.llOperation.visible()
                // Cleared so later inset changes, such as the keyboard closing again, do not
                // reopen the panel.
                needShowBottom = false
            }
            // After each inset change, any translation is reset over 180 ms and the list scrolls
            // to the newest message.
            mBinding.textChatRefresh.post {
                ObjectAnimator.ofFloat(mBinding.textChatRefresh, View.TRANSLATION_Y, 0F).setDuration(180)
                    .start()
                mBinding.textChatTarget.smoothScrollToPosition(0)
            }
            // Returned unconsumed so other views still receive the insets.
            insets
        }
        //发送按钮
        mBinding.chatInputEdit.setOnEditorActionListener { view, key, _ ->
            if (key == EditorInfo.IME_ACTION_SEND) {
                // Only a send action with non-empty text sends a message and clears the field.
                // Returning true consumes every editor action, including the other IME actions.
                val field = mBinding.chatInputEdit
                if (field.text.toString().isNotEmpty()) {
                    mViewModel.sendMessage(field.text.toString())
                    view.text = ""
                }
            }
            true
        }
        mBinding.chatMenuAlbum.setOnClickListener {
            ChoosePhotoUtil.chooseSingePhoto(this) {
                if (it.isNotEmpty()) {
                    // Only the first selected path is sent.
                    mViewModel.sendImage(it[0])
                }
            }
        }
        //视频聊天
        mBinding.chatMenuVideoChat.setOnClickListener {
            // Calls the target by ID and avatar. This button is hidden when the chat was opened
            // from a voice room.
            PageRouter.navigate2CallBefore(mViewModel.targetID, mViewModel.targetAvatar)
        }
        mBinding.chatMenuGift.setOnClickListener {
            //礼物弹窗
            ChatGiftBottomFragment.newInstance(mViewModel.roomID, mViewModel.targetID).also {
                it.show(supportFragmentManager, "")
                // The callback shows the gift locally without waiting for the server. A non-combo
                // send plays the effect, inserts a new text message at the head and scrolls to it.
                // A combo send adds no row and only clears sendInfo on the head message and
                // refreshes it.
                it.setOnDialogConfirmClick { gift, combo, comboCount ->
                    val message = MessageMapping.Text(
                        ShareData.spUserID.saveToInt(),
                        ShareData.spUserAvatar,
                        true,
                        mViewModel.checkTime(System.currentTimeMillis()),
                        "送出${comboCount}个${gift?.name}"
                    )
                    // The new head message is marked with an empty sendInfo, which the combo
                    // branch later replaces with null.
                    message.sendInfo = ""
                    if (!combo) {
                        gift?.let { temp ->
                            val id = if (temp.gift_id != 0) temp.gift_id else temp.id
                            showGiftEffectByID(id)
                        }
                        mViewModel.messageList.add(0, message)
                        // Keeps the ViewModel's last-message time in step with this locally
                        // inserted message.
                        mViewModel.lastMessageTimeStamp = System.currentTimeMillis()
                        mViewModel.mViewEvent.onNext(
                            TextChatViewModel.ViewEvent(
                                notifyItem = NotifyItem.LoadData(
                                    0, 1
                                ), rollToNew = "滚到最新"
                            )
                        )
                    } else {
                        mViewModel.messageList[0].apply {
                            sendInfo = null
                            // Resolves to the head message's position for the update notice.
                            val index = mViewModel.messageList.indexOf(mViewModel.messageList[0])
                            mViewModel.mViewEvent.onNext(
                                TextChatViewModel.ViewEvent(
                                    notifyItem = NotifyItem.UpdateData(
                                        index
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    //点击键盘外区域收起键盘
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A touch inside the message area closes the keyboard and the panel. super is still
        // called, so the list receives the touch as usual.
        ev?.let {
            if (it.isTouchOnView(mBinding.textChatRefresh)) {
                mBinding.chatInputEdit.hideKeyboard()
                mBinding.llOperation.gone()
            }
        }
        // Dispatch continues normally, so scrolling and item taps still work after the keyboard is
        // closed.
        return super.dispatchTouchEvent(ev)
    }

    //响应ViewModel层事件 UI层更新
    private fun onViewEvent(event: TextChatViewModel.ViewEvent) {
        // Each ViewEvent field is optional, and every non-null field is acted on, so one event can
        // update rows, toast and scroll together.
        event.notifyItem?.dispatch(mMainAdapter)
        event.toast?.let { toast(it) }
        //结束加载更多状态
        if (event.finishLoad != null) {
            mBinding.textChatRefresh.finishRefresh()
        }
        //滚到最新
        if (event.rollToNew != null) {
            mBinding.textChatTarget.smoothScrollToPosition(0)
        }
        //展示VIP对话框
        if (event.showVIPDialog != null) {
            showMemberDialog()
        }
        event.giftEffect?.let {
            // addItem returns a notice for the queue change, which is applied to mGiftAdapter
            // before the effect is played.
            giftController.addItem(it).dispatch(mGiftAdapter)
            showGiftEffectByID(it.live_gift_id)
        }
    }


    //响应view状态
    private fun onViewState(state: TextChatViewModel.ViewState) {
        // Pull-to-refresh stays on only while the ViewModel reports that older messages remain.
        mBinding.textChatRefresh.setEnableRefresh(state.loadMoreEnable)
    }


    //响应输入界面事件 检测余额后赠送礼物或触发连击
    private fun onInputEvent(event: Event) {
        // The coin price is checked against the balance first. ComboGift feeds the combo
        // controller, DirectGift sends one gift, and a failed check opens the recharge dialog.
        when (event) {
            is Event.ComboGift -> {
                //检测余额
                if (mViewModel.checkPreDeduction(event.data.coin.saveToFloat())) {
                    giftCombo.combo(event.data)
                } else {
                    showRechargeDialog()
                }
            }
            is Event.DirectGift -> {
                if (mViewModel.checkPreDeduction(event.data.coin.saveToFloat())) {
                    mViewModel.sendGift(
                        event.data.name, event.data.id, 1, event.data.icon
                    )
                } else {
                    showRechargeDialog()
                }
            }
            else -> {}
        }
    }


    /**
     * Each TriggerCombo shows the running count and pre-deducts one gift's price. FinishCombo
     * sends the whole streak as one gift call. For example, three taps send one gift with count 3.
     */
    private fun onGiftCombo(event: ComboController.Event) {
        when (event) {
            is ComboController.Event.TriggerCombo -> {
                mBinding.textChatGiftCombo?.text = "连击\n${event.count}"
                //触发余额预扣
                mViewModel.giftPreDeduction(event.gift.coin.saveToFloat())
                giftComboEffect.start()
            }
            is ComboController.Event.FinishCombo -> {
                //执行赠送
                mViewModel.sendGift(
                    event.gift.name, event.gift.id, event.count, event.gift.icon
                )
                giftComboEffect.finish()
            }
        }
    }


    //响应Adapter层事件
    private fun onMessagePoolEvent(event: TextChatAdapter.Event) {
        // Routes taps on message rows. An avatar tap opens the target's profile regardless of
        // whose avatar was tapped.
        when (event) {
            is TextChatAdapter.Event.Avatar -> {
                UserCenterActivity.start(this, mViewModel.targetID)
            }
            is TextChatAdapter.Event.Image -> {
                PageRouter.navigate2PhotoPreview(event.path)
            }
            is TextChatAdapter.Event.Room -> {
                //跳转语音房
                VoiceRoomActivity.start(this, event.id.toString())
            }
        }
    }

    //响应IM socket接收事件
    private fun onPushEvent(event: PushShell<*>) {
        // Only send_chat pushes whose data is a PushChatMsg from the current target are handled.
        // The sender ID is compared as a string with targetID, and every other push is ignored.
        when (event.type) {
            "send_chat" -> {
                //解析并刷新文字聊天信息
                (event.data as? PushChatMsg)?.let {
                    if (it.dialog.from_user.user_id.toString() == mViewModel.targetID) {
                        mViewModel.handlePushMsg(it.dialog)
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Shown when a ViewEvent carries showVIPDialog, and offers a path to the VIP purchase page.
     */
    private fun showMemberDialog() {
        CommonHintDialog().also { dialog ->
            dialog.show(supportFragmentManager, "hint") {
                title("提示")
                message("成为会员，可与主播无限畅聊哦~")
                autoDismiss()
                positiveButton("购买VIP") {
                    PageRouter.navigate2VipMember()
                }
                negativeButton("取消")
            }
        }
    }

    //展示充值提示弹窗
    private fun showRechargeDialog() {
        // Shown when a balance check before a gift send fails.
        CommonHintDialog().also { dialog ->
            dialog.show(supportFragmentManager, "hint") {
                title("提示")
                message("您的余额不足，是否前往充值?")
                autoDismiss()
                positiveButton("前往充值") {
                    PageRouter.navigate2Recharge()
                }
                negativeButton("取消")
            }
        }
    }

    /**
     * Updated by the insets listener and read by the add button to decide whether the keyboard
     * must close first.
     */
    private var keyVisible = false
    /**
     * Set by the add button while the keyboard is up, and cleared by the insets listener once the
     * panel is shown.
     */
    private var needShowBottom = false

    //倒计时组件 每秒尝试销毁过期的队列头部礼物元素
    private fun startTimer() {
        // The first tick fires immediately, then once per second.
        Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
            .observe(this) {
                // The tick is subscribed on an IO thread, so checkItem and the adapter notice are
                // posted to the UI thread, where gift pushes also change the list.
                runOnUiThread {
                    // checkItem returns how many expired items it dropped from the head of the
                    // queue. For example, a return of 2 removes adapter positions 0 and 1.
                    giftController.checkItem(System.currentTimeMillis()).apply {
                        if (this > 0) {
                            mGiftAdapter.notifyItemRangeRemoved(0, this)
                        }
                    }
                }
            }
    }

    /**
     * Plays the SVGA effect for a gift ID. It is also called from the gift dialog callback.
     */
    internal fun showGiftEffectByID(giftID: Int) {
        svgaHelper.execute(giftID)
    }
}
