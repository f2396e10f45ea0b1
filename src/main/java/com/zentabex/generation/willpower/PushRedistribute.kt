/*
 * Takes raw JSON push strings from IMManager's push stream, reads each one's "type" field and
 * either opens a call page or forwards the parsed payload to anyone observing pushEvent. init
 * subscribes once to the push stream, and every message then goes through one big type switch.
 * Most types are parsed into a PushShell with a payload class that fits the type, then re-emitted
 * through handOutSubject. Incoming call types are also filtered by sender, age and the activities
 * on screen before PageRouter is called. handOutSubject is the only state shared between init,
 * killOnline and testPush, and pushEvent is how subscribers receive what any of them emit.
 */
package com.zentabex.generation.willpower

import android.util.Log
import com.hn.library.utils.HnUtils
import com.zentabex.crutch.Logger
import com.zentabex.crutch.im.IMManager
import com.zentabex.crutch.umeng.UMManager
import com.zentabex.datafusion.business.ShareData
import com.zentabex.datafusion.business.entity.User
import com.zentabex.datafusion.component.AppManager
import com.zentabex.generation.business.live.CallInfo
import com.zentabex.generation.business.live.view.activity.CallingForTollActivity
import com.zentabex.generation.business.voiceroom.VoiceRoomActivity
import com.zentabex.generation.entity.CallBalance
import com.zentabex.generation.entity.CallGift
import com.zentabex.generation.entity.CallInData
import com.zentabex.generation.entity.CallMessage
import com.zentabex.generation.entity.CallOverInfo
import com.zentabex.generation.entity.CharmUserChange
import com.zentabex.generation.entity.ContributeUserChange
import com.zentabex.generation.entity.FloatingScreen
import com.zentabex.generation.entity.GrabAcceptCallInfo
import com.zentabex.generation.entity.PushChatMsg
import com.zentabex.generation.entity.PushShell
import com.zentabex.generation.entity.VoiceChatEnter
import com.zentabex.generation.entity.VoiceChatRoomGift
import com.zentabex.generation.entity.VoiceChatTextMessage
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.utils.saveToLong
import com.zentabex.generation.willpower.ensuredata.EnsureData
import com.zentabex.generation.willpower.ensuredata.EnsureIMInfo
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import org.json.JSONObject

object PushRedistribute {
    /**
     * These values are matched against the "type" field of each incoming push in init, and the
     * same string is used as the event type in PushShell.
     */
    const val PUSH_USER_KILL_ONLINE = "user_kill_online"
    const val GRAB_SINGLE = "Grab_Single"
    const val GRAB_ACCEPT_PRIVATE_CHAT = "accept_grab_Single"
    const val GRAB_CANCEL_PRIVATE_CHAT = "cancel_grab_Single"
    const val PUSH_SEND_CHAT = "send_chat"//发送私信
    const val PUSH_PRIVATE_CHAT = "private_chat"
    const val PUSH_REFUSE_PRIVATE_CHAT = "refuse_private_chat"//拒绝私聊
    const val PUSH_CANCEL_PRIVATE_CHAT = "cancel_private_chat"//取消呼叫
    const val PUSH_ACCEPT_PRIVATE_CHAT = "accept_private_chat"//接受私聊
    const val PUSH_HANG_UP_PRIVATE_CHAT = "hang_up_private_chat"//挂断
    const val PUSH_SEND_GIFT = "send_gift"
    const val PUSH_SEND_ROOM_CHAT = "send_room_chat"
    const val PUSH_PUSH_BALANCE = "push_balance"//推送余额
    const val PUSH_VOICE_ROOM_TEXT_CHAT = "text_chat"//语音房 文字
    const val PUSH_VOICE_ROOM_GIFT = "send_gift_msg"//语音房 礼物
    const val PUSH_VOICE_ROOM_ENTER = "enterNotice"//语音房进入房间
    const val PUSH_VOICE_ROOM_CHARM_USER_CHANGE = "room_charm_user_change"//语音房魅力值排名
    const val PUSH_VOICE_ROOM_CONTRIBUTE_USER_CHANGE = "room_contribute_user_change"//语音房财富值排名
    const val PUSH_VOICE_CHAT_LINK_MIC_ACCEPT = "linkmic"//语音房连麦通过
    const val PUSH_FLOATING_SCREEN = "floatingScreen"
    const val PUSH_VAGUE_CHAT = "vague_chat"//通知聊天
    const val PUSH_VOICE_REFRESH_REQUEST_QUEUE = "undetermined"//刷新连麦申请队列  (通过 取消 申请)
    const val PUSH_VOICE_REFRESH_MIC = "changeUI"//刷新麦位
    const val PUSH_SYSTEM_MSG = "system_msg"//系统信息

    /**
     * A PublishSubject keeps no history, so an observer of pushEvent only receives events emitted
     * after it subscribed.
     */
    private val handOutSubject = PublishSubject.create<PushShell<*>>()
    /**
     * hide stops callers from casting back to the subject and emitting their own events, and
     * observeOn delivers every event on the Android main thread, whatever thread emitted it.
     */
    val pushEvent = handOutSubject.hide().observeOn(AndroidSchedulers.mainThread())

    /**
     * Call this once. Each call adds another subscription that is never disposed, so calling it
     * twice would handle every push twice: duplicate events and duplicate page navigations.
     */
    fun init() {
        (IMManager.fakePushObservable.subscribeOn(Schedulers.io()))
                .subscribeBy(
                        onError = {
                            Log.e("22222", it.message.toString())
                        },
                        onNext = {
                            try {
                                // Null or empty messages are skipped before any logging or parsing
                                // happens.
                                if (it.isNullOrEmpty()) return@subscribeBy
                                Logger.log("Push in -->$it")
                                // If the message is not valid JSON or has no string "type",
                                // getString throws. The error is then reported and type becomes
                                // "", which matches no constant and ends in the else branch.
                                val type = try {
                                    JSONObject(it).getString("type")
                                } catch (e: Throwable) {
                                    Logger.log("type $e")
                                    UMManager.generateCustomLog(Throwable(it, e), "Push type error")
                                    ""
                                }
                                // Each branch parses the whole raw string again with an adapter
                                // for the branch's payload class. If fromJson returns null, the
                                // let block does not run and the push is dropped quietly.
                                when (type) {
                                    // Incoming one-to-one call request. It either opens a call
                                    // page or is dropped.
                                    PUSH_PRIVATE_CHAT -> {
                                        (MoshiProvider.pushAdapter(CallInData::class.java).fromJson(it))?.let { push ->
                                            if (push.data == null || push.data.f_user_id == ShareData.getSpUserID()) return@let
                                            // The timestamp is in seconds, since it is compared
                                            // with currentTimeMillis / 1000. Calls older than 300
                                            // s are ignored. For example, with now = 1000 and
                                            // timestamp = 650 the age is 350 and the push is
                                            // dropped, while timestamp = 750 gives 250 and it is
                                            // handled.
                                            if (System.currentTimeMillis() / 1000 - push.timestamp.saveToLong() > 300) return@let
                                            val callIn = CallInfo(targetID = push.data.f_user_id,
                                                    targetName = push.data.f_user_nickname,
                                                    targetAvatar = push.data.f_user_avatar,
                                                    originMap = push.data.pushUrlDict,
                                                    user_video = push.data.user_video)
                                            // The stored user JSON falls back to "{}" when empty,
                                            // so Gson always gets an object to parse. The role
                                            // check then uses an empty User instead of failing.
                                            val target = HnUtils.gson.fromJson(ShareData.getAllUserInfo().ifEmpty { "{}" }, User::class.java)
                                            // Video anchors get the toll page, and only when no
                                            // blocking activity is open. Other users go straight
                                            // to the pay page with no activity check.
                                            if (target.isVideoAnchor()) {
                                                // When navigation is skipped here, the return also
                                                // skips markRead below, so the sender's conversation
                                                // stays unread.
                                                if (!judgeNeedNavigateVideoChatPage()) return@let
                                                PageRouter.navigate2CallingForToll(callIn)
                                            } else {
                                                PageRouter.navigate2CallingForPay(callIn)
                                            }
                                            // Reached only after a navigation has happened.
                                            // fastSubscribe starts the markRead stream without
                                            // this code waiting on its result.
                                            EnsureIMInfo.markRead(push.data.f_user_id).fastSubscribe()
                                        }

                                    }
                                    // The system message carries no payload. Subscribers get an
                                    // empty-string event as a signal to react, after
                                    // EnsureData.user() has been called.
                                    PUSH_SYSTEM_MSG -> {
                                        EnsureData.user()
                                        handOutSubject.onNext(PushShell(PUSH_SYSTEM_MSG, ""))
                                    }
                                    // Match call sent to this user as receiver. It uses the same
                                    // sender, 300 s age and open-activity checks as a private
                                    // call, but always opens the toll page.
                                    GRAB_SINGLE -> {
                                        (MoshiProvider.pushAdapter(CallInData::class.java).fromJson(it))?.let { push ->
                                            if (push.data == null || push.data.f_user_id == ShareData.getSpUserID()) return@let
                                            if (System.currentTimeMillis() / 1000 - push.timestamp.saveToLong() > 300) return@let
                                            if (!judgeNeedNavigateVideoChatPage()) return@let
                                            // isActivelyInitiate is false because this user is
                                            // receiving the call. The "Y" string flags become
                                            // booleans, and a null order number becomes "".
                                            val callIn = CallInfo(isActivelyInitiate = false,
                                                    targetID = push.data.f_user_id,
                                                    targetName = push.data.f_user_nickname,
                                                    targetAvatar = push.data.f_user_avatar,
                                                    originMap = push.data.pushUrlDict,
                                                    isShowFace = push.data.isShowFace == "Y",
                                                    isFromMatch = true,
                                                    isVideosc = push.data.is_videosc == "Y",
                                                    orderNumber = push.data.orderNo ?: "")
                                            PageRouter.navigate2CallingForToll(callIn)
                                            EnsureIMInfo.markRead(push.data.f_user_id).fastSubscribe()
                                        }
                                    }
                                    // Another user accepted this user's match request. The sender
                                    // check uses the nested anchor's ID instead of the f_user_id
                                    // at the top level of data.
                                    GRAB_ACCEPT_PRIVATE_CHAT -> {
                                        (MoshiProvider.pushAdapter(GrabAcceptCallInfo::class.java).fromJson(it))?.let { push ->
                                            if (push.data == null || push.data.anchor.f_user_id == ShareData.getSpUserID()) return@let
                                            if (System.currentTimeMillis() / 1000 - push.timestamp.saveToLong() > 300) return@let
                                            // This user started the call, so isActivelyInitiate is
                                            // true, and priceMin from the push becomes the call
                                            // price. Unlike the incoming branches, no activity
                                            // check is done before the pay page opens.
                                            val callIn = CallInfo(targetID = push.data.anchor.f_user_id,
                                                    targetName = push.data.anchor.f_user_nickname,
                                                    targetAvatar = push.data.anchor.f_user_avatar,
                                                    price = push.data.priceMin,
                                                    originMap = push.data.pushUrlDict,
                                                    isShowFace = push.data.isShowFace == "Y",
                                                    isActivelyInitiate = true,
                                                    isFromMatch = true,
                                                    orderNumber = push.data.orderNo ?: "")
                                            PageRouter.navigate2CallingForPay(callIn)
                                        }
                                    }
                                    // Call state changes such as refuse, accept and cancel are
                                    // parsed with Any. The payload stays an untyped Moshi value
                                    // and is forwarded as-is for the call screens to read.
                                    PUSH_REFUSE_PRIVATE_CHAT -> {
                                        (MoshiProvider.pushAdapter(Any::class.java).fromJson(it))?.let { push ->
                                            push.send()
                                        }
                                    }
                                    PUSH_ACCEPT_PRIVATE_CHAT -> {
                                        (MoshiProvider.pushAdapter(Any::class.java).fromJson(it))?.let { push ->
                                            push.send()
                                        }
                                    }
                                    PUSH_CANCEL_PRIVATE_CHAT -> {
                                        (MoshiProvider.pushAdapter(Any::class.java).fromJson(it))?.let { push ->
                                            push.send()
                                        }
                                    }
                                    // A hang-up is parsed with CallOverInfo.ExInfo, so subscribers
                                    // receive a typed payload instead of a raw map.
                                    PUSH_HANG_UP_PRIVATE_CHAT -> {
                                        (MoshiProvider.pushAdapter(CallOverInfo.ExInfo::class.java).fromJson(it))?.let { push ->
                                            push.send()
                                        }
                                    }
                                    GRAB_CANCEL_PRIVATE_CHAT -> {
                                        (MoshiProvider.pushAdapter(Any::class.java).fromJson(it))?.let { push ->
                                            push.send()
                                        }
                                    }
                                    // From here on, the branches for chat, gifts, room messages,
                                    // rankings, floating screen and balance only parse and
                                    // forward. No filtering or navigation happens in this object.
                                    PUSH_SEND_CHAT -> {
                                        (MoshiProvider.pushAdapter(PushChatMsg::class.java).fromJson(it))?.let { push ->
                                            push.send()
                                        }
                                    }
                                    PUSH_SEND_GIFT -> {
                                        (MoshiProvider.pushAdapter(CallGift::class.java).fromJson(it))?.let { push ->
                                            push.send()
                                        }
                                    }
                                    PUSH_SEND_ROOM_CHAT -> {
                                        (MoshiProvider.pushAdapter(CallMessage::class.java).fromJson(it))?.let { push ->
                                            push.send()
                                        }
                                    }
                                    // Mic-seat refresh, vague chat, the request queue and link-mic
                                    // accept all carry Any payloads. Subscribers mostly tell them
                                    // apart by the PushShell type.
                                    PUSH_VOICE_REFRESH_MIC -> {
                                        (MoshiProvider.pushAdapter(Any::class.java).fromJson(it))?.let { push ->
                                            push.send()
                                        }
                                    }
                                    PUSH_VAGUE_CHAT -> {
                                        (MoshiProvider.pushAdapter(Any::class.java).fromJson(it))?.let { push ->
                                            push.send()
                                        }
                                    }
                                    PUSH_VOICE_REFRESH_REQUEST_QUEUE -> {
                                        (MoshiProvider.pushAdapter(Any::class.java).fromJson(it))?.let { push ->
                                            push.send()
                                        }
                                    }
                                    PUSH_FLOATING_SCREEN -> {
                                        (MoshiProvider.pushAdapter(FloatingScreen::class.java).fromJson(it))?.let { push ->
                                            push.send()
                                        }
                                    }
                                    PUSH_VOICE_CHAT_LINK_MIC_ACCEPT -> {
                                        (MoshiProvider.pushAdapter(Any::class.java).fromJson(it))?.let { push ->
                                            push.send()
                                        }
                                    }
                                    PUSH_VOICE_ROOM_CONTRIBUTE_USER_CHANGE -> {
                                        (MoshiProvider.pushAdapter(ContributeUserChange::class.java).fromJson(it))?.let { push ->
                                            push.send()
                                        }
                                    }
                                    PUSH_VOICE_ROOM_CHARM_USER_CHANGE -> {
                                        (MoshiProvider.pushAdapter(CharmUserChange::class.java).fromJson(it))?.let { push ->
                                            push.send()
                                        }
                                    }
                                    PUSH_VOICE_ROOM_ENTER -> {
                                        (MoshiProvider.pushAdapter(VoiceChatEnter::class.java).fromJson(it))?.let { push ->
                                            push.send()
                                        }
                                    }
                                    PUSH_VOICE_ROOM_GIFT -> {
                                        (MoshiProvider.pushAdapter(VoiceChatRoomGift::class.java).fromJson(it))?.let { push ->
                                            push.send()
                                        }
                                    }
                                    PUSH_VOICE_ROOM_TEXT_CHAT -> {
                                        (MoshiProvider.pushAdapter(VoiceChatTextMessage::class.java).fromJson(it))?.let { push ->
                                            push.send()
                                        }
                                    }
                                    PUSH_PUSH_BALANCE -> {
                                        (MoshiProvider.pushAdapter(CallBalance::class.java).fromJson(it))?.let { push ->
                                            push.send()
                                        }
                                    }
                                    // Forced logout pushed from the server only tells subscribers.
                                    // Unlike killOnline, it does not open the login guide page.
                                    PUSH_USER_KILL_ONLINE -> {
                                        handOutSubject.onNext(PushShell(PUSH_USER_KILL_ONLINE, ""))
                                    }
                                    else -> {
                                        // Unknown types, and messages whose type could not be
                                        // read, are only logged.
                                        Logger.log("other $it")
                                    }
                                }
                            } catch (error: Throwable) {
                                // This catch keeps an exception from leaving onNext. If one did,
                                // RxJava would dispose this subscription and no later pushes would
                                // be handled. The report includes the user ID and the raw message.
                                Logger.log(error.toString())
                                UMManager.generateCustomLog(Throwable(ShareData.spUID + " : " + it, error), "Push in")
                            }
                        }
                )
    }

    /**
     * Used for a locally triggered logout: it emits the same kill event that a
     * PUSH_USER_KILL_ONLINE push produces, then opens the login guide page.
     */
    fun killOnline() {
        handOutSubject.onNext(PushShell(PUSH_USER_KILL_ONLINE, ""))
        PageRouter.navigate2LoginGuide(true)
        return
    }

    /**
     * Every forwarded push goes through here. The event keeps the type and payload that the
     * adapter parsed.
     */
    private fun PushShell<*>.send() {
        handOutSubject.onNext(this)
    }

    /**
     * 判断当前Activity 是否需要跳转视频中接视频
     */
    private fun judgeNeedNavigateVideoChatPage(): Boolean {
        // Returns false as soon as any activity in AppManager's list, not only the top one, is a
        // voice room, a toll call or the recharge page. With an empty list it returns true.
        val activityList = AppManager.activityList()
        activityList.forEach {
            val className = it.javaClass
            // The recharge activity is found by name at runtime, not by class literal, and the
            // lookup is repeated for each activity in the list.
            val myRechargeActivity = Class.forName("com.zentabex.live.activity.HnMyRechargeActivity")
            // The comparison is exact class equality, so subclasses of these activities do not
            // block navigation.
            if (className == VoiceRoomActivity::class.java || className == CallingForTollActivity::class.java || className == myRechargeActivity) {
                return false
            }
        }
        return true
    }

    /**
     * Emits a fixed gift event straight into the subject, skipping JSON parsing and the type
     * switch, so gift UI can be exercised without a real push.
     */
    fun testPush() {
        handOutSubject.onNext(PushShell(PUSH_SEND_GIFT,
                CallGift(user =
                CallGift.User(user_id = 8900411, user_nickname = "测试用户", user_level = 0, user_avatar = "https://cdn.example/image/avatar.jpg"),
                        anchor =
                        CallGift.User(user_id = 8900411, user_nickname = "测试用户", user_level = 0, user_avatar = "https://cdn.example/image/avatar.jpg"),
                        live_gift = CallGift.LiveGift(
                                live_gift_id = 93, live_gift_name = "蒲公英", live_gift_logo = "", live_gift_nunmer = "1"

                        )
                )))
    }
}
