/*
 * Drives a one-to-one chat screen: it reads the partner and room from the launching Intent, loads
 * pages of history together with the user's coin balance, sends text, gift and image messages, and
 * merges pushed messages. Every message lives in messageList, which is changed in place, and each
 * change is followed by a ViewEvent whose NotifyItem names the rows that moved, so the list and
 * the events must stay in step. Screen flags sit in one mutable ViewState object that is re-sent
 * through a BehaviorSubject. One-shot effects such as toasts, load finish, dialogs and gift
 * effects go through a PublishSubject, and both streams are observed on the main thread. initData
 * has to run before any other call, because targetID and roomID are lateinit.
 */
package com.zentabex.generation.business.textchat.viewmodel

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil

import com.hn.library.utils.HnDateUtils
import com.zentabex.crutch.Logger
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.business.common.model.AnchorModel
import com.zentabex.generation.business.common.model.UserModel
import com.zentabex.generation.business.textchat.FastReplyBean
import com.zentabex.generation.business.textchat.model.TextChatModel
import com.zentabex.generation.business.userinfo.viewmodel.UserDetailInfo
import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.data.repository.RoomRepository
import com.zentabex.generation.entity.CallGift
import com.zentabex.generation.entity.ChatMsgShell
import com.zentabex.generation.entity.PushChatMsg
import com.zentabex.generation.entity.UserBalance
import com.zentabex.generation.entity.VoiceRoomEnter
import com.zentabex.generation.entity.mapping.MessageMapping
import com.zentabex.generation.utils.msg
import com.zentabex.generation.utils.saveToFloat
import com.zentabex.generation.utils.saveToInt
import com.zentabex.generation.willpower.rxsupport.BulkUriUploadObservable
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import com.zentabex.generation.willpower.throwable.RoutineOtherThrowable
import com.dormevik.armory.adapter.DataDiff
import com.dormevik.armory.adapter.NotifyItem

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies roomRepository, which this class uses only for the coroutine-based user info and
 * quick-reply lookups; every other request goes through TextChatModel, UserModel or AnchorModel as
 * Rx streams.
 */
@HiltViewModel
class TextChatViewModel @Inject constructor(
    internal val roomRepository: RoomRepository
) : ViewModel() {

    /**
     * The fields are var, so one instance is changed in place and pushed again; every subscriber
     * receives the same object, so the fields must be read on each emission rather than compared
     * by reference.
     */
    data class ViewState(
        var loadMoreEnable: Boolean,
        var loadingDialogShow: Boolean,
        var isFollow: Boolean,
        var isAnchor: Boolean,
        var userBalance: String
    )

    /**
     * Every field defaults to null, so an event carries only the effects it sets; the String
     * fields are only ever given fixed text here, so a non-null value serves as the signal.
     */
    data class ViewEvent(
        val toast: String? = null,
        val finishLoad: String? = null,
        val notifyItem: NotifyItem? = null,
        val showVIPDialog: String? = null,
        val rollToNew: String? = null,
        val giftEffect: CallGift.LiveGift? = null
    )

    /**
     * Set by initData; reading any of these four before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var targetID: String
    lateinit var targetName: String
    lateinit var targetAvatar: String
    lateinit var roomID: String

    private val mModel = TextChatModel()
    /**
     * Wall-clock milliseconds of the last row added by a send or a push, kept public for the
     * screen to read.
     */
    var lastMessageTimeStamp: Long = 0L
    /**
     * Sum of gift prices reserved by giftPreDeduction; sendGift subtracts the whole sum from the
     * balance and sets it back to 0 when its request is subscribed.
     */
    private var preDeduction: Float = 0f
    /**
     * Paging cursor: 0 asks for the newest page, and after each page it holds the dialog_id of
     * that page's last record, so the next older request continues from there.
     */
    private var dialogID: Int = 0
    /**
     * Starts with load-more off, the loading dialog on, isFollow true, isAnchor false and the
     * cached coin string as balance, until the server replies.
     */
    private val viewState = ViewState(false, true, true, false, ShareData.spUserCoin)
    /**
     * A BehaviorSubject replays the latest state, so a new subscriber gets the current flags at
     * once.
     */
    private val mViewState = BehaviorSubject.createDefault(viewState)
    val state: Observable<ViewState> get() = mViewState.hide().observeOn(AndroidSchedulers.mainThread())
    val mViewEvent = PublishSubject.create<ViewEvent>()
    val event: Observable<ViewEvent> get() = mViewEvent.hide().observeOn(AndroidSchedulers.mainThread())
    /**
     * Sends and pushes insert at index 0, and older pages are appended at the end.
     */
    val messageList = mutableListOf<MessageMapping>()
    val navigateToRoom = MutableLiveData<Resource<VoiceRoomEnter>>()
    val fastReplyBean = MutableLiveData<Resource<FastReplyBean>>()

    /**
     * Local balance estimate parsed from the cached coin string; the setter below keeps
     * ViewState.userBalance in step with it.
     */
    private var userCurrentBalance = ShareData.spUserCoin.saveToFloat()
    private fun setUserCurrentBalance(value: Float) {
        // Emits only on a real change: setting 100f while the balance is 100f pushes nothing.
        if (userCurrentBalance != value) {
            viewState.userBalance = value.toString()
            mViewState.onNext(viewState)
            userCurrentBalance = value
        }
    }

    val userDetailInfo = MutableLiveData<Resource<UserDetailInfo>>()

    private var job: Job? = null

    /**
     * Every value the repository flow emits for targetID replaces userDetailInfo; the collection
     * ends when viewModelScope is cancelled.
     */
    fun getUserInfo() {
        viewModelScope.launch {
            roomRepository.getUserInfo(targetID).collect {
                userDetailInfo.value = it
            }
        }
    }

    fun getFastReply() {
        // An authentication level above 1 selects the anchor quick replies, any other level the
        // user ones; both write to the same LiveData.
        if (ShareData.User().authentication > 1) {
            viewModelScope.launch {
                roomRepository.getFastReplyAnchor().collect {
                    fastReplyBean.value = it
                }
            }
        } else {
            viewModelScope.launch {
                roomRepository.getFastReplyUser().collect {
                    fastReplyBean.value = it
                }
            }
        }
    }

    /**
     * The id, name and avatar extras are required, and a missing one throws IllegalStateException.
     */
    fun initData(intent: Intent) {
        targetID = intent.getStringExtra("USER_ID")
            ?: throw IllegalStateException()
        targetName = intent.getStringExtra("USER_NAME")
            ?: throw IllegalStateException()
        targetAvatar = intent.getStringExtra("USER_AVATAR")
            ?: throw IllegalStateException()
        // The room id falls back to "<targetID>_<own user id>" both when the extra is absent and
        // when it is empty, so target 42 and own id 7 give "42_7".
        roomID = intent.getStringExtra("ROOM_ID")
            ?: "${targetID}_${ShareData.spUserID}"
        if (roomID.isEmpty()) {
            roomID = "${targetID}_${ShareData.spUserID}"
        }
    }

    /**
     * zip waits for both the balance and the first page; the zipper stores the balance as a side
     * effect and passes the page on. If either request fails, the whole load fails and a toast is
     * sent.
     */
    fun initLoad() {
        // Resetting the cursor makes the first request return the newest page.
        dialogID = 0
        Observable.zip(
            UserModel.requestUserBalance(),
            mModel.requestMessageList(dialogID.toString(), roomID),
            BiFunction<UserBalance, ChatMsgShell, ChatMsgShell> { user, msg ->
                setUserCurrentBalance(user.user.user_coin.saveToFloat())
                msg
            }
        ).subscribeOn(Schedulers.io())
            .doOnSubscribe { showDialog(true) }
            .map { msg ->
                if (msg.user_dialog.data.isNotEmpty()) {
                    // Keeps the last record's id as the cursor for loading older messages.
                    dialogID = msg.user_dialog.data.last().dialog_id
                }
                // These flags are written without an emission; they reach the screen with the
                // state push from showDialog(false) on completion.
                viewState.isFollow = msg.user.isFollow()
                viewState.isAnchor = msg.user.isAnchor()
                // Record type "3" becomes a voice row, "4" an image row, "5" a room card with
                // room_id defaulting to 0, and anything else a text row. A row is marked as mine
                // when the sender id string equals the own user id, and times are turned from
                // seconds to milliseconds, so 1700000000 becomes 1700000000000.
                return@map msg.user_dialog.data.map {
                    when (it.type) {
                        "3" -> MessageMapping.Voice(
                            it.from_user.user_id,
                            it.from_user.user_avatar,
                            it.from_user.user_id.toString() == ShareData.spUserID,
                            it.time.times(1000),
                            it.msg
                        )
                        "4" -> MessageMapping.Image(
                            it.from_user.user_id,
                            it.from_user.user_avatar,
                            it.from_user.user_id.toString() == ShareData.spUserID,
                            it.time.times(1000),
                            it.msg
                        )
                        "5" -> MessageMapping.Room(
                            it.room_id?:0,
                            it.from_user.user_avatar,
                            it.from_user.user_id.toString() == ShareData.spUserID,
                            it.time.times(1000),
                            it.msg
                        )
                        else -> MessageMapping.Text(
                            it.from_user.user_id,
                            it.from_user.user_avatar,
                            it.from_user.user_id.toString() == ShareData.spUserID,
                            it.time.times(1000),
                            it.msg
                        )
                    }
                }
            }
            .fastSubscribe(
                onError = {
                    mViewEvent.onNext(ViewEvent(toast = it.msg()))
                },
                onComplete = {
                    showDialog(false)
                }
            ) {
                // An empty page turns load-more off, and any non-empty page turns it on.
                viewState.loadMoreEnable = it.isNotEmpty()
                val item = NotifyItem.NewData(it.size)
                messageList.addAll(it)
                mViewEvent.onNext(ViewEvent(notifyItem = item, rollToNew = "滚到最新"))
            }
    }

    /**
     * false reloads from the newest page and replaces the list; true fetches the page after the
     * current cursor and appends it.
     */
    fun loadMessage(isLoadOlderData: Boolean) {

        if (!isLoadOlderData) {
            dialogID = 0
        }
        // No loading dialog is shown here; on completion a finishLoad event is sent and the state
        // is pushed again, so the follow, anchor and load-more flags reach the screen.
        mModel.requestMessageList(dialogID.toString(), roomID)
            .subscribeOn(Schedulers.io())
            .map {
                if (it.user_dialog.data.isNotEmpty()) {
                    dialogID = it.user_dialog.data.last().dialog_id
                }
                viewState.isFollow = it.user.isFollow()
                viewState.isAnchor = it.user.isAnchor()
                return@map it.user_dialog.data.map {
                    when (it.type) {
                        "3" -> MessageMapping.Voice(
                            it.from_user.user_id,
                            it.from_user.user_avatar,
                            it.from_user.user_id.toString() == ShareData.spUserID,
                            it.time.times(1000),
                            it.msg
                        )

                        "4" -> MessageMapping.Image(
                            it.from_user.user_id,
                            it.from_user.user_avatar,
                            it.from_user.user_id.toString() == ShareData.spUserID,
                            it.time.times(1000),
                            it.msg
                        )
                        "5" -> MessageMapping.Room(
                            it.room_id?:0,
                            it.from_user.user_avatar,
                            it.from_user.user_id.toString() == ShareData.spUserID,
                            it.time.times(1000),
                            it.msg
                        )
                        else -> MessageMapping.Text(
                            it.from_user.user_id,
                            it.from_user.user_avatar,
                            it.from_user.user_id.toString() == ShareData.spUserID,
                            it.time.times(1000),
                            it.msg
                        )
                    }
                }
            }
            .fastSubscribe(
                onError = { mViewEvent.onNext(ViewEvent(toast = it.msg())) },
                onComplete = {
                    mViewEvent.onNext(ViewEvent(finishLoad = "关闭加载"))
                    mViewState.onNext(viewState)
                }
            ) {
                viewState.loadMoreEnable = it.isNotEmpty()
                if (!isLoadOlderData) {
                    val changeData: NotifyItem
                    // The diff is computed synchronously against the current list before clear()
                    // runs, so the adapter receives exact changes between the old rows and the new
                    // page.
                    if (messageList.size>0) {
                        val diffResult: DiffUtil.DiffResult =
                            DiffUtil.calculateDiff(DataDiff(MessageMapping.DIFF, messageList, it))
                        changeData = NotifyItem.RefreshData(diffResult)
                        messageList.clear()
                    } else {
                        changeData = NotifyItem.NewData(it.size)
                    }
                    messageList.addAll(it)
                    mViewEvent.onNext(ViewEvent(notifyItem = changeData, rollToNew = "滚到最新"))
                } else {
                    // begin is the old size, so the appended range is described by it: 20 rows
                    // plus 15 older ones give LoadData(20, 15).
                    val begin = messageList.size
                    messageList.addAll(it)
                    val changeData = NotifyItem.LoadData(begin, it.size)
                    mViewEvent.onNext(ViewEvent(notifyItem = changeData))
                }
            }
    }
    /**
     * No error handler is passed; on success a toast is sent from the response, and isFollow is
     * set and pushed.
     */
    fun followTarget() {
        AnchorModel.follow(targetID)
            .subscribeOn(Schedulers.io())
            .fastSubscribe(
            ) {
                mViewEvent.onNext(ViewEvent(toast = it.m))
                viewState.isFollow = true
                mViewState.onNext(viewState)
            }
    }
    /**
     * Checks whether the already reserved sum plus the new price fits the local balance: with a
     * balance of 100, 60 reserved and a price of 50, 110 exceeds 100 and the result is false.
     */
    fun checkPreDeduction(price: Float): Boolean =
        preDeduction + price <= userCurrentBalance

    /**
     * Only adds to the reservation; the balance itself is reduced in sendGift.
     */
    fun giftPreDeduction(price: Float) {
        preDeduction += price
    }

    /**
     * The row is built locally and shown before the request runs. Its sendInfo starts as an empty
     * string, becomes null on success and takes a failure text on error.
     */
    fun sendMessage(text: String) {
        val message = MessageMapping.Text(
            ShareData.spUserID.saveToInt(),
            ShareData.spUserAvatar,
            true,
            checkTime(System.currentTimeMillis()),
            text
        )
        message.sendInfo = ""
        // Row updates look up the message with indexOf when they run, because later inserts at
        // index 0 shift its position.
        mModel.requestSendMessage(roomID, targetID, text)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // doOnSubscribe sits after subscribeOn, so this insert runs on the calling thread
                // before the request starts.
                messageList.add(0, message)
                lastMessageTimeStamp = System.currentTimeMillis()
                mViewEvent.onNext(
                    ViewEvent(notifyItem = NotifyItem.LoadData(0, 1), rollToNew = "滚到最新")
                )
            }
            .fastSubscribe(
                onError = {
                    if (it is RoutineOtherThrowable && (it.code == 10060 || it.code == 10026)) {
                        message.sendInfo = it.message
                        mViewEvent.onNext(ViewEvent(showVIPDialog = "显示会员弹窗"))
                    } else {
                        message.sendInfo = "消息发送失败"
                    }
                },
                onComplete = {
                    Logger.log(messageList.indexOf(message).toString())
                    mViewEvent.onNext(ViewEvent(notifyItem = NotifyItem.UpdateData(messageList.indexOf(message))))
                }
            ) {
                // Clears the row's status; the redraw itself happens in onComplete.
                message.sendInfo = null
            }
    }

    /**
     * A gift is shown right away as a sent text row. On success a matching received row from the
     * target and a gift effect are added. On completion the balance is fetched again so the server
     * value replaces the local estimate.
     */
    fun sendGift(giftName: String, giftID: Int, count: Int, icon: String) {
        val message = MessageMapping.Text(
            ShareData.spUserID.saveToInt(),
            ShareData.spUserAvatar,
            true,
            checkTime(System.currentTimeMillis()),
            "送出${count}个${giftName}"
        )
        message.sendInfo = ""
        mModel.requestSendGift(roomID, targetID, giftID, count)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // The whole reserved sum is charged, not only this gift's price, and the
                // reservation is then cleared.
                setUserCurrentBalance(userCurrentBalance - preDeduction)
                preDeduction = 0f
                messageList.add(0, message)
                lastMessageTimeStamp = System.currentTimeMillis()
                mViewEvent.onNext(
                    ViewEvent(notifyItem = NotifyItem.LoadData(0, 1), rollToNew = "滚到最新")
                )
            }
            .fastSubscribe(
                onError = {
                    if (it is RoutineOtherThrowable && (it.code == 10060 || it.code == 10026)) {
                        message.sendInfo = it.message
                        mViewEvent.onNext(ViewEvent(showVIPDialog = "显示会员弹窗"))
                    } else {
                        message.sendInfo = "礼物发送失败"
                    }
                    mViewEvent.onNext(ViewEvent(notifyItem = NotifyItem.UpdateData(messageList.indexOf(message))))
                },
                onComplete = {
                    checkBalance()
                }
            ) {
                message.sendInfo = null
                // The own row is redrawn before the echo is inserted at index 0, so indexOf still
                // points at it; after the insert it sits at index 1.
                mViewEvent.onNext(ViewEvent(notifyItem = NotifyItem.UpdateData(messageList.indexOf(message))))
                messageList.add(
                    0,
                    MessageMapping.Text(
                        targetID.saveToInt(),
                        targetAvatar,
                        false,
                        checkTime(System.currentTimeMillis()),
                        "收到${count}个${giftName}"
                    )
                )
                lastMessageTimeStamp = System.currentTimeMillis()
                // The effect runs from the current user to the target.
                val gift = CallGift.LiveGift(giftID, giftName, icon, count.toString())
                gift.formUserName = ShareData.spUserName
                gift.formUserAvatar = ShareData.spUserAvatar
                gift.toUserName = targetName
                mViewEvent.onNext(
                    ViewEvent(notifyItem = NotifyItem.LoadData(0, 1), rollToNew = "滚到最新", giftEffect = gift)
                )
            }
    }

    /**
     * The local Uri lets the image show before the upload ends. The upload result's first success
     * entry is then passed to requestSendImage.
     */
    fun sendImage(data: Pair<Uri, String>) {
        val message = MessageMapping.Image(
            ShareData.spUserID.saveToInt(),
            ShareData.spUserAvatar,
            true,
            checkTime(System.currentTimeMillis()),
            data.second,
            data.first
        )
        message.sendInfo = ""
        // Files go into a per-day folder built from HnDateUtils.today().
        BulkUriUploadObservable(arrayListOf(data), "/image/${HnDateUtils.today()}/")
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                messageList.add(0, message)
                lastMessageTimeStamp = System.currentTimeMillis()
                mViewEvent.onNext(
                    ViewEvent(notifyItem = NotifyItem.LoadData(0, 1), rollToNew = "滚到最新")
                )
            }
            .flatMap {
                mModel.requestSendImage(roomID, targetID, it.success[0])
            }
            .fastSubscribe(
                onError = {
                    if (it is RoutineOtherThrowable && (it.code == 10060 || it.code == 10026)) {
                        message.sendInfo = it.message
                        mViewEvent.onNext(ViewEvent(showVIPDialog = "显示会员弹窗"))
                    } else {
                        message.sendInfo = "图片发送失败"
                    }
                },
                onComplete = {
                    Logger.log(messageList.indexOf(message).toString())
                    mViewEvent.onNext(ViewEvent(notifyItem = NotifyItem.UpdateData(messageList.indexOf(message))))
                }
            ) {
                message.sendInfo = null
            }

    }

    /**
     * Pushed rows are always marked as not mine, and their times are turned from seconds to
     * milliseconds. Type "2" adds a text row plus a gift effect, "4" adds an image row, and every
     * other type, voice and room included, becomes a text row.
     */
    fun handlePushMsg(data: PushChatMsg.ExInfo) {
        when (data.type) {
            "2"->{
                // The gift text has one fixed word replaced by another before it is shown.
                messageList.add(
                    0,
                    MessageMapping.Text(
                        data.from_user.user_id,
                        data.from_user.user_avatar,
                        false,
                        checkTime(data.time.times(1000)),
                        data.msg.replace("收到","送出")
                    )
                )
                val gift = CallGift.LiveGift(
                    data.gift_id.saveToInt(),
                    data.live_gift_name,
                    data.live_gift_logo,
                    data.gift_num
                )
                // Mirrors sendGift: the effect runs from the target to the current user.
                gift.formUserName = targetName
                gift.formUserAvatar = targetAvatar
                gift.toUserName = ShareData.spUserName
                mViewEvent.onNext(
                    ViewEvent(notifyItem = NotifyItem.LoadData(0, 1), rollToNew = "滚到最新", giftEffect = gift)
                )
                // Uses the local clock, not the pushed message time.
                lastMessageTimeStamp = System.currentTimeMillis()
            }
            "4"->{
                messageList.add(
                    0,
                    MessageMapping.Image(
                        data.from_user.user_id,
                        data.from_user.user_avatar,
                        false,
                        checkTime(data.time.times(1000)),
                        data.msg
                    )
                )
                mViewEvent.onNext(ViewEvent(notifyItem = NotifyItem.LoadData(0, 1), rollToNew = "滚到最新"))
                lastMessageTimeStamp = System.currentTimeMillis()
            }
            else->{
                messageList.add(
                    0,
                    MessageMapping.Text(
                        data.from_user.user_id,
                        data.from_user.user_avatar,
                        false,
                        checkTime(data.time.times(1000)),
                        data.msg
                    )
                )
                mViewEvent.onNext(ViewEvent(notifyItem = NotifyItem.LoadData(0, 1), rollToNew = "滚到最新"))
                lastMessageTimeStamp = System.currentTimeMillis()
            }
        }
    }
    /**
     * Fire-and-forget request; its result and errors are not handled here.
     */
    private fun clearUnRead() {
        mModel.requestRoomUnRead(roomID)
            .subscribeOn(Schedulers.io())
            .fastSubscribe()
    }
    /**
     * Clearing the ViewModel sends the unread reset for this room, and the request is not tied to
     * viewModelScope.
     */
    override fun onCleared() {
        clearUnRead()
    }

    /**
     * The server balance replaces the local estimate, and the state is pushed only if the value
     * differs.
     */
    private fun checkBalance() {
        UserModel.requestUserBalance()
            .subscribeOn(Schedulers.io())
            .fastSubscribe {
                setUserCurrentBalance(it.user.user_coin.saveToFloat())
            }
    }

    /**
     * Changes the dialog flag and pushes the whole state, so any other changed fields reach the
     * screen too.
     */
    private fun showDialog(boolean: Boolean) {
        viewState.loadingDialogShow = boolean
        mViewState.onNext(viewState)
    }

    /**
     * Returns its input unchanged; every local and pushed timestamp passes through it.
     */
    fun checkTime(time: Long): Long = time
}
