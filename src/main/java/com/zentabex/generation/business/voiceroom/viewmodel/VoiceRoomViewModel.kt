/*
 * Holds the state of one voice chat room screen and drives its life cycle: room identifiers are
 * stored once, enterRoom fetches the room and then joins the RTC channel and IM group, and socket
 * messages are parsed by their type into LiveData that the UI observes. User actions (mute,
 * follow, chat, gifts) go through the repositories and report back through more LiveData. roomId,
 * imGroup and agoraToken are shared by almost every call, so initVoiceRoom or a successful
 * enterRoom has to run first. onDestroy or leaveRoomButShowFloat ends the session.
 */
package com.zentabex.generation.business.voiceroom.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.hn.library.utils.HnUtils
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.business.voiceroom.PushSendGiftBean
import com.zentabex.generation.business.voiceroom.PushUserBean
import com.zentabex.generation.business.voiceroom.PushUserChatBean
import com.zentabex.generation.data.model.SingleLiveEvent
import com.zentabex.generation.data.repository.IMRepository
import com.zentabex.generation.data.repository.ReceiveMessageRepository
import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.data.repository.RoomRepository
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.entity.CallMessage
import com.zentabex.generation.entity.PushShell
import com.zentabex.generation.entity.RoomAnchor
import com.zentabex.generation.entity.UserConsumeRankSummaryBean
import com.zentabex.generation.entity.VoiceChatEnter
import com.zentabex.generation.entity.VoiceRoom
import com.zentabex.generation.entity.VoiceRoomEnter
import com.zentabex.generation.entity.VoiceUserInfo
import com.zentabex.generation.willpower.MoshiProvider
import com.zentabex.generation.willpower.ensuredata.EnsureIMInfo
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import io.reactivex.rxjava3.schedulers.Schedulers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

@HiltViewModel
class VoiceRoomViewModel @Inject constructor(
    private val roomRepository: RoomRepository,
    val imRepository: IMRepository,
    private val messageRepository: ReceiveMessageRepository,
) : ViewModel() {

    private val TAG = "VoiceRoomViewModel"
    /**
     * This scope has its own Job and is not tied to viewModelScope, so work launched on it keeps
     * running after the ViewModel is cleared; the teardown calls below rely on it.
     */
    val scope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * 房间信息
     */
    val voiceRoom = MutableLiveData<VoiceRoom>()

    /**
     * Stays empty until initVoiceRoom runs, and every room request below sends it as is.
     */
    var roomId: String = ""

    //im需要用的群id
    var imGroup: String = ""

    //声网token
    var agoraToken: String = ""

    /**
     * 当前用户id
     */
    val userId: String = imRepository.userId

    /**
     * 是否关注或取消关注
     */
    var isFollowResult = MutableLiveData<Boolean>()

    /**
     * 是否上麦
     */
    var onWheat: Boolean = false

    /**
     * 当前是否是自己的房间（房主）
     */
    var isHost: Boolean = false

    /**
     * 房间内的信息
     */
    val roomInfo = MutableLiveData<Resource<VoiceRoomEnter>>()

    /**
     * 悬浮礼物广播
     */
    val giftFloatingScreen = MutableLiveData<PushSendGiftBean>()

    /**
     * 房间内魅力值贡献值
     */
    val roomContributeUser = MutableLiveData<UserConsumeRankSummaryBean>()

    /**
     * 上下麦消息
     */
    val pushUserBean = MutableLiveData<PushUserBean>()

    /**
     * 聊天信息
     */
    val pushUserChatBean = MutableLiveData<PushUserChatBean>()

    /**
     * 送礼信息
     */
    val pushSendGiftBean = MutableLiveData<PushSendGiftBean>()

    /**
     * 系统通知
     */
    val systemNotice = MutableLiveData<String>()

    /**
     * 房间申请消息
     */
    val enterNotice = MutableLiveData<VoiceChatEnter>()

    /**
     * vip申请上麦的消息
     */
    val vipApply = MutableLiveData<CallMessage.User>()

    /**
     * 刷新待上麦列表
     */
    val refreshMicQueueList = SingleLiveEvent<Boolean>()

    /**
     * 直接发起送礼的事件
     */
    val showGiftDialog = MutableLiveData<RoomAnchor>()

    /**
     * 隐藏排行榜
     */
    val dismissRankingDialog = SingleLiveEvent<Boolean>()

    /**
     * 禁言语音
     */
    val muteResult = MutableLiveData<Resource<String>>()

    /**
     * Toggles the current state. If roomInfo holds no data, the user counts as muted, so the
     * request sends false (unmute). If isMute() is false, the request sends true. Each emitted
     * Resource, including non-success ones, is posted to muteResult.
     */
    fun muteUser() {
        viewModelScope.launch {
            val isMute = roomInfo.value?.data?.isMute() ?: true
            roomRepository.muteUser(roomId, userId, !isMute).collect {
                muteResult.value = it
            }
        }
    }

    /**
     * 是否禁言
     */
    val isForbid = MutableLiveData<Boolean>()

    /**
     * at Name
     */
    var atName = MutableLiveData<String>()

    /**
     * 是否被踢出房间：不能再进入
     */
    var isKick = MutableLiveData<Boolean>()

    /**
     * Only the first call takes effect. Later refreshes from enterRoom therefore never overwrite
     * roomId, imGroup or agoraToken.
     */
    fun initVoiceRoom(data: VoiceRoom) {
        if (voiceRoom.value != null) {
            return
        }
        voiceRoom.value = data
        roomId = data.room_id
        imGroup = data.imGroup
        agoraToken = data.agoraToken
    }

    /**
     * Every emission of the enter request, including non-success states, is posted to roomInfo.
     * flatMapConcat turns each one into an inner flow, and collect() with no body runs the chain
     * only for its side effects.
     */
    fun enterRoom(requestSpecialEffects: Boolean = true) {
        // 获取房间信息成功之后加入声网频道和im群
        viewModelScope.launch {
            roomRepository.enterVoiceChatRoom(roomId).flatMapConcat {
                roomInfo.value = it

                if (it.status == Status.SUCCESS && it.data != null) {
                    initVoiceRoom(it.data!!.room)
                    // typeId 0 means the user is off mic and 3 means host. For example, typeId 3
                    // sets both onWheat and isHost to true.
                    onWheat = it.data!!.typeId != 0
                    isHost = it.data!!.typeId == 3
                    // firstIn is false only when the user is on mic and not muted. For example,
                    // typeId 1 with isMute() false gives setMute(false), while typeId 0 gives
                    // setMute(true).
                    val firstIn = (onWheat && !it.data!!.isMute()).not()
                    isForbid.value = it.data!!.isForbid
                    isKick.value = it.data!!.isKick
                    // Only the first entry asks for special effects, because refreshes pass false.
                    // The flow is collected to completion before the channel join, so it delays
                    // that join.
                    if (requestSpecialEffects && !it.data!!.isKick) {
                        val specialEffects = roomRepository.specialEffects(roomId)
                        specialEffects.collect {

                        }
                    }
                    if (!it.data!!.isKick) {
                        // The flow returned by joinRoomGroup becomes the inner flow that the outer
                        // collect() drains.
                        imRepository.joinVoiceRtcChanel(agoraToken, imGroup)
                        imRepository.setMute(firstIn)
                        imRepository.joinRoomGroup(imGroup)
                    } else {
                        // Kicked users never join the channel or group. A single copyNothing()
                        // value keeps flatMapConcat supplied with a flow.
                        flow { emit(it.copyNothing()) }
                    }
                } else {
                    flow { emit(it.copyNothing()) }
                }
            }.collect()
        }
    }

    /**
     * consumeEach drains the socket channel on viewModelScope and hands each raw message to
     * handleMessageText on the main thread. The channel is cancelled when the loop ends.
     */
    fun subscribeToSocketEvents() {
        viewModelScope.launch {
            messageRepository.startSocket()
                .consumeEach {
                    // 处理接收到的消息
                    Log.d(TAG, "subscribeToSocketEvents: $it")
                    handleMessageText(it)
                }
        }
    }

    fun followRoom(isFollow: Boolean) {
        viewModelScope.launch {
            roomRepository.followOrCancelRoom(roomId, isFollow).collect {
                if (it.status == Status.SUCCESS) {
                    isFollowResult.value = isFollow
                }
            }
        }
    }

    /**
     * 处理收到的消息
     */
    private fun handleMessageText(message: String) {
        // Each message has to be a JSON object with a string "type" and a "data" element. Types
        // that are not listed below are ignored.
        val jsonObject: JsonObject = HnUtils.gson.fromJson(message, JsonObject::class.java)
        val data = jsonObject["data"]
        when (jsonObject["type"].asString) {
            "on_room" -> {
                pushUserBean.value = HnUtils.gson.fromJson(data, PushUserBean::class.java)
            }

            "text_chat" -> {
                pushUserChatBean.value = HnUtils.gson.fromJson(data, PushUserChatBean::class.java)
            }

            "system" -> {
                // For "system", data has to be an object with a string "msg" field.
                systemNotice.value = data.asJsonObject["msg"].asString
            }

            "room_contribute_user_change" -> {
                roomContributeUser.value =
                    HnUtils.gson.fromJson(data, UserConsumeRankSummaryBean::class.java)
            }

            "enterNotice" -> {
                enterNotice.value = HnUtils.gson.fromJson(data, VoiceChatEnter::class.java)
            }

            "send_gift" -> {
                pushSendGiftBean.value = HnUtils.gson.fromJson(data, PushSendGiftBean::class.java)
            }

            "owner" -> {
                // Mic requests from VIP users are only shown to the host. Everyone else drops
                // them.
                if (isHost) {
                    vipApply.value = HnUtils.gson.fromJson(data, CallMessage.User::class.java)
                }
            }

            "undetermined" -> {
                // Signals a mic queue refresh and re-enters without special effects, so roomInfo
                // and the mic flags are recomputed.
                refreshMicQueueList.value = true
                enterRoom(false)
            }

            "changeUI" -> {// 重置界面
                enterRoom(false)
            }

            "floatingScreen" -> {// 全局荷重推送广播
                // Uses the same bean type as send_gift, but is posted to its own LiveData.
                giftFloatingScreen.value =
                    HnUtils.gson.fromJson(data, PushSendGiftBean::class.java)
            }
        }
    }

    /**
     * 语音
     */
    var soundEventUsers = MutableLiveData<List<Int>>()

    /**
     * Runs for the life of viewModelScope. Each list from the IM event channel replaces
     * soundEventUsers.
     */
    init {
        viewModelScope.launch {
            imRepository.eventChannel.consumeEach {
                soundEventUsers.value = it
            }
        }
    }

    /**
     * 发送消息
     */
    fun sendMessage(content: String) {
        // The sender is built from the stored user info. An empty string is replaced by "{}", so
        // Gson returns a bean with default fields instead of null.
        val pushUserBean = HnUtils.gson.fromJson(ShareData.getAllUserInfo().ifEmpty { "{}" }, PushUserBean::class.java)
        // The message is shown locally first by posting it to pushUserChatBean. The same bean is
        // then wrapped in a "text_chat" shell, which is the type handleMessageText recognizes, and
        // sent on the IO scheduler.
        pushUserChatBean.value = PushUserChatBean(content, imGroup, HnUtils.gson.toJson(pushUserBean))
        val chatBean = pushUserChatBean.value!!
        val json = MoshiProvider.pushAdapter(PushUserChatBean::class.java)
            .toJson(PushShell("text_chat", chatBean))
        EnsureIMInfo.sendGroupText(json,imGroup)
            .subscribeOn(Schedulers.io())
            .fastSubscribe()
    }

    /**
     * 禮物dialog 接口的麦上自己的信息。
     */
    fun showGiftDialog(item: VoiceUserInfo) {
        // Copies only the id, avatar and nickname of the mic user into the anchor that the gift
        // dialog uses.
        showGiftDialog.value = RoomAnchor(
            user_id = item.user_id,
            user_avatar = item.user_avatar,
            user_nickname = item.user_nickname
        )
    }


    /**
     * 退出关闭页面需要操作的事件：断开socket，离开声网频道，退出im群，退出房间
     */
    fun onDestroy() {
        // The socket and the RTC channel are closed synchronously. Quitting the group and exiting
        // the room run as two separate launches on scope, so their order is not fixed.
        messageRepository.closeSocket()
        imRepository.leaveChannel()
        scope.launch {
            imRepository.quitRoomGroup(imGroup).collect {

            }
        }
        scope.launch {
            roomRepository.exitRoom(roomId).collect {

            }
        }
    }

    /**
     * 退出语音房,显示悬浮球
     */
    fun leaveRoomButShowFloat(){
        // Only the socket and the IM group are closed. The RTC channel and the room exit are not
        // touched here.
        messageRepository.closeSocket()
        scope.launch {
            imRepository.quitRoomGroup(imGroup).collect {
            }
        }
    }
}
