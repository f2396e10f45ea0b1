/*
 * Drives a voice chat room screen: initData reads the room from a Bundle, enterRoom joins the IM
 * group and then calls roomInfo, and roomInfo diffs the server's anchor list against the last one
 * and fills six normal seats. A single mutable RoomViewState is changed in place and re-emitted
 * through a BehaviorSubject after each change. One-off UI actions go through a PublishSubject.
 * Both streams are observed on the main thread. The class also pages the mic request queue into
 * micData, keeps a stack of open menu types and appends chat lines to messagePool.
 */
package com.zentabex.generation.business.voicechat.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.business.voicechat.MicPosition
import com.zentabex.generation.business.voicechat.model.MicRequestSummary
import com.zentabex.generation.business.voicechat.model.RoomCharacter
import com.zentabex.generation.business.voicechat.model.RoomTextMessage
import com.zentabex.generation.business.voicechat.model.RoomViewState
import com.zentabex.generation.business.voicechat.model.ViewEvent
import com.zentabex.generation.business.voicechat.model.postEvent
import com.zentabex.generation.business.voicechat.model.VoiceChatModel
import com.zentabex.generation.entity.CharmUserChange
import com.zentabex.generation.entity.MicRequest
import com.zentabex.generation.entity.PushShell
import com.zentabex.generation.entity.RoomAnchor
import com.zentabex.generation.entity.VoiceChatTextMessage
import com.zentabex.generation.utils.msg
import com.zentabex.generation.willpower.MoshiProvider
import com.zentabex.generation.willpower.ensuredata.EnsureIMInfo
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import com.dormevik.armory.adapter.DataDiff
import com.dormevik.armory.adapter.NotifyItem
import com.dormevik.armory.adapter.empty.EmptyState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class VoiceChatRoomViewModel : ViewModel() {
    /**
     * The PublishSubject does not replay, so a subscriber only gets events posted after it
     * subscribes; hide() keeps callers from casting back to the subject.
     */
    val event: Observable<ViewEvent> get() = mEventSubject.hide().observeOn(AndroidSchedulers.mainThread())

    /**
     * The BehaviorSubject replays the latest value to new subscribers, and every emission is the
     * same mState object, so consumers see its current fields rather than a snapshot.
     */
    val state: Observable<RoomViewState> get() = mStateSubject.hide().observeOn(AndroidSchedulers.mainThread())

    val isCatchMic get() = mState.isCatchMic

    /**
     * Keyed by user_id as a string and replaced as a whole in roomInfo; the previous map is what
     * the next roomInfo call diffs against.
     */
    var currentAnchor: Map<String, RoomCharacter> = HashMap()
        private set

    var targetRoom = ""
    var targetIMGroup = ""
    var targetRoomToken = ""

    /**
     * Six normal seats, filled and cleared only by checkNormalChar and only with characters whose
     * userIdentity is 6.
     */
    val normalChar = arrayOfNulls<RoomCharacter?>(6)

    /**
     * Append-only here; the index of each added message is the position sent in the textChat
     * notification.
     */
    val messagePool = mutableListOf<RoomTextMessage>()

    private val mModel = VoiceChatModel()

    private val mState = RoomViewState()
    private val mStateSubject = BehaviorSubject.create<RoomViewState>()
    private val mEventSubject = PublishSubject.create<ViewEvent>()


    private var currentPermission = 0

    /**
     * Cursor for the mic queue: null fetches the first page, and after a response null means no
     * further page.
     */
    private var targetMicQueuePage: String? = null


    fun initData(param: Bundle?) {

        val roomID = param?.getString("ROOM_ID")
        val roomName = param?.getString("ROOM_NAME")
        val imGroupID = param?.getString("IM_GROUP_ID")
        val roomToken = param?.getString("ROOM_AGORA_TOKEN")

        // Stored before validation, so the group id is kept even when the room id or name is
        // missing.
        targetIMGroup = imGroupID ?: ""

        // If either value is missing, an error event is posted and no state is emitted, leaving
        // targetRoom unchanged.
        if (roomID.isNullOrEmpty() || roomName.isNullOrEmpty()) {
            mEventSubject.postEvent(error = "房间信息加载失败")
            return
        }

        targetRoomToken = roomToken ?: ""
        targetRoom = roomID

        mState.id = roomID
        mState.name = roomName
        mStateSubject.onNext(mState)
    }

    fun enterRoom() {

        // Needs initData to have set both ids; otherwise the same error event is posted and
        // nothing is requested.
        if (targetRoom.isEmpty()) {
            mEventSubject.postEvent(error = "房间信息加载失败")
            return
        }

        if (targetIMGroup.isEmpty()) {
            mEventSubject.postEvent(error = "房间信息加载失败")
            return
        }


        // Room info is only requested after joining the IM group emits; on error the loading flag
        // is cleared and an error event posted.
        EnsureIMInfo.joinGroup(targetIMGroup)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { loading(true) }
            .fastSubscribe(false, {
                loading(false)
                msg(it)
                mEventSubject.postEvent(error = "房间信息加载失败")
            }, onNext = {
                roomInfo()

                mModel.requestEnterRoomGOGOGO(targetRoom)
                    .fastSubscribe()
            })
    }

    fun roomInfo() {
        // Loading is turned off only in the second callback; the error callback posts an error
        // event without touching loading.
        mModel.requestEnterVoiceChatRoom(targetRoom)
            .subscribeOn(Schedulers.io())
            .fastSubscribe(false, {
                val errorText = "No.[303]\n房间信息请求失败\n${it}"
                mEventSubject.postEvent(error = "房间信息加载失败")
            }, {
                loading(false)
            }) {
                currentPermission = it.typeId
                // Any non-zero typeId counts as holding a mic, while only typeId 3 makes the
                // request list controllable (below).
                mState.isCatchMic = it.typeId != 0
                mState.isFollow = it.isFollow()
                mState.onlineUserNumber = it.online_users_total
                mState.consumeRankSummary = it.consume_users.consume_users
                mState.charmRankTopUser = it.charm_user?.user_nickname ?: ""
                // MARK - 用户处理
                val all = mutableListOf<RoomAnchor>(*it.user_list.toTypedArray())
                val newAnchor = mutableListOf<RoomAnchor>()
                val newMap = HashMap<String, RoomAnchor>()
                val delMuser = mutableListOf<RoomCharacter>()
                var vip: RoomAnchor? = null

                // newAnchor collects users absent from the previous map; if several have type_id
                // 4, the last one becomes vip.
                it.user_list.forEach {
                    if (currentAnchor[it.user_id.toString()] == null) {
                        newAnchor.add(it)
                    }
                    newMap[it.user_id.toString()] = it
                    if (it.type_id == 4) {vip = it}
                }
                mState.vip = vip

                // The compere goes into the same map, so it counts as present and is never
                // reported as removed.
                it.compere?.let {
                    all.add(it)
                    if (currentAnchor[it.user_id.toString()] == null) {
                        newAnchor.add(it)
                    }
                    newMap[it.user_id.toString()] = it
                }
                mState.compere = it.compere

                // Users that were in the old map but are missing from the new one are the removals
                // passed to checkNormalChar.
                currentAnchor.forEach {
                    if (newMap[it.value.userID] == null) {
                        delMuser.add(it.value)
                    }
                }

                // Replaced only after both diffs are built, since they read the old map.
                currentAnchor = newMap

                //Update Normal Char
                val normalCharState = checkNormalChar(delMuser, newAnchor)

                //filter self
                val spUserID = ShareData.spUserID
                // Removes at most one entry: the loop stops at the first match on the stored user
                // id.
                val iterator = newAnchor.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().userID == spUserID) {
                        iterator.remove()
                        break
                    }
                }

                mState.micRequestListControllable = it.typeId == 3
                // The player is muted when the room reports mute or when the user holds no mic.
                mState.isPlayerMute = it.isMute() || !mState.isCatchMic
                mState.notice = it.content

                debugInfo("房间信息加载成功")
                // anchorData carries every current anchor, not only new ones; normalChar is
                // non-null only when a seat changed.
                mEventSubject.postEvent(
                    anchorData = ArrayList(currentAnchor.values),
                    normalChar = if (normalCharState) "更新普通座位" else null,
                    hot = "开始听声音"
                )
                mStateSubject.onNext(mState)
            }
    }

    fun exitRoom() {
        EnsureIMInfo.quitGroup(targetIMGroup)
            .subscribeOn(Schedulers.io())
            .fastSubscribe()

        mModel.requestExitRoom(targetRoom)
            .subscribeOn(Schedulers.io())
            .fastSubscribe()
    }

    fun tryCatchMic(position: MicPosition) {
        // Host maps to 3, VIP to 4 and every normal position to 6, so the specific normal seat is
        // not sent; success only logs.
        val target = when (position) {
            MicPosition.Host -> 3
            MicPosition.VIP -> 4
            MicPosition.Normal1, MicPosition.Normal2, MicPosition.Normal3,
            MicPosition.Normal4, MicPosition.Normal5, MicPosition.Normal6 -> 6
        }

        if (target < 0) return

        mModel.requestRoomStreamInfo(targetRoom, target)
            .subscribeOn(Schedulers.io())
            .fastSubscribe(onError = { mEventSubject.postEvent(toast = msg(it)) }) {
                debugInfo("等待上麦推送流信息推送")
            }
    }

    fun cutMic(targetID: String) {
        mModel.requestCutMic(targetRoom, targetID)
            .subscribeOn(Schedulers.io())
            .fastSubscribe(onError = { mEventSubject.postEvent(toast = msg(it)) }) {

            }
    }

    fun muteUser(targetID: String, isMute: Boolean) {
        mModel.requestMuteUser(targetID, targetRoom, isMute)
            .subscribeOn(Schedulers.io())
            .fastSubscribe(onError = { mEventSubject.postEvent(toast = msg(it)) }) {
                debugInfo("麦控制($targetID): ${if (isMute) "关闭" else "打开"}")
            }
    }

    fun getRequestList(isRefresh: Boolean) {
        // A refresh resets the cursor so the first page is fetched.
        if (isRefresh) targetMicQueuePage = null

        mModel.requestMicList(targetRoom, targetMicQueuePage)
            .subscribeOn(Schedulers.io())
            .fastSubscribe(
                onError = {
                    if (isRefresh) {
                        // On a failed refresh the summary falls back to its default and the empty
                        // state reflects whatever micData still holds.
                        mState.micRequestSummary = MicRequestSummary.DEFAULT
                        mState.micQueueEmptyState = EmptyState.Normal(micData.isEmpty())
                        mStateSubject.onNext(mState)
                    }
                    mEventSubject.postEvent(toast = msg(it))
                },
                onComplete = {
                    mEventSubject.postEvent(closeLoading = "关闭所有加载")
                }
            ) { data ->
                val change = if (isRefresh) {
                    // First load: with an empty list, 4 items give NewData(4); otherwise a
                    // DiffUtil diff of old against new is computed.
                    if (micData.isEmpty()) {
                        NotifyItem.NewData(data.list.data.size)
                    } else {
                        val result =
                            DiffUtil.calculateDiff(DataDiff(MicRequest.DIFF, micData, data.list.data))
                        // Cleared only after calculateDiff, which needs the old contents; the new
                        // page is added back below.
                        micData.clear()
                        NotifyItem.RefreshData(result)
                    }.apply {
                        // The summary takes up to three avatars: with 2 requests subList(0, 2),
                        // with 10 subList(0, 3), plus the server total.
                        val summary = MicRequestSummary(
                            data.list.data.subList(0, 3.coerceAtMost(data.list.data.size))
                                .map { it.user_avatar },
                            data.list.total
                        )
                        mState.micRequestSummary = summary
                    }
                } else {
                    // Load more: with 20 items held and 10 arriving, LoadData(20, 10) marks the
                    // appended range.
                    NotifyItem.LoadData(micData.size, data.list.data.size)
                }
                micData.addAll(data.list.data)

                mEventSubject.postEvent(micRequest = change)

                // Advanced only on success, so a failed page can be fetched again with the same
                // cursor.
                targetMicQueuePage = data.list.next_page_url

                // Status 3 marks the user as already queued, showing their rank; otherwise the
                // hint shows the total applicant count.
                mState.isMicRequestChu = data.status == 3
                mState.micRequestHint = if (data.status == 3) {
                    "当前排名 ${data.sort}"
                } else {
                    "当前 ${data.list.total} 人申请中"
                }
                mState.isMicQueueLoadMoreEnable = targetMicQueuePage != null
                mState.micQueueEmptyState = EmptyState.Normal(micData.isEmpty())
                mStateSubject.onNext(mState)
            }
    }

    val micData: MutableList<MicRequest> = mutableListOf()

    fun handleMicRequest(target: String, isAgree: Boolean) {
        mModel.requestMicDeal(targetRoom, target, isAgree)
            .subscribeOn(Schedulers.io())
            .fastSubscribe(onError = { mEventSubject.postEvent(toast = msg(it)) }) {
                debugInfo("处理上麦请求：用户($target) 是否同意($isAgree)")
            }
    }

    /**
     * Toggles: when already queued, this cancels the user's own request; otherwise it asks for a
     * normal seat.
     */
    fun requestMic() {
        if (mState.isMicRequestChu) {
            mModel.requestMicCancel(targetRoom, ShareData.spUserID)
                .subscribeOn(Schedulers.io())
                .fastSubscribe(onError = { mEventSubject.postEvent(toast = msg(it)) })
        } else {
            tryCatchMic(MicPosition.Normal1)
        }
    }

    fun followRoom(follow: Boolean) {
        mModel.requestRoomFollow(follow, targetRoom)
            .subscribeOn(Schedulers.io())
            .fastSubscribe(onError = { mEventSubject.postEvent(toast = msg(it)) }) {
                // Follow state changes only after the server call succeeds, and the success event
                // fires only on follow, not unfollow.
                mState.isFollow = follow
                mStateSubject.onNext(mState)
                if (mState.isFollow) mEventSubject.postEvent(followed = "关注房间成功")
            }
    }

    fun newUserMessage(user: String, content: String) {
        messagePool.add(RoomTextMessage.UserMessage(user, content))
        // With three messages already pooled, the new one sits at index 3 and LoadData(3, 1) is
        // posted.
        val index = messagePool.size - 1
        mEventSubject.postEvent(textChat = NotifyItem.LoadData(index, 1))
    }

    fun sendMessage(content: String) {
        // Shown locally first, then sent to the IM group as JSON wrapped in a PushShell tagged
        // text_chat.
        newUserMessage(ShareData.spUserName, content)
        val json = MoshiProvider.pushAdapter(VoiceChatTextMessage::class.java).toJson(
            PushShell(
                "text_chat",
                VoiceChatTextMessage(ShareData.spUserID, ShareData.spUserName, targetIMGroup, content)
            )
        )
        EnsureIMInfo.sendGroupText(json, targetIMGroup)
            .subscribeOn(Schedulers.io())
            .fastSubscribe()
    }

    fun handlePushWithCharmRank(data: CharmUserChange) {
        mState.charmRankTopUser = data.user_nickname
        mStateSubject.onNext(mState)
    }
    //----------- Utils ---------------------------

    private fun loading(show: Boolean) {
        mEventSubject.postEvent(loading = show)
    }

    /**
     * Passing null re-emits the state without changing extendMenu.
     */
    private fun postState(v: Int? = null) {
        v?.let {
            mState.extendMenu = it
        }
        mStateSubject.onNext(mState)
    }

    fun openMenu(type: Int) {
        // A type is pushed only if it differs from the top: opening 1, 2, 2 leaves the stack [1,
        // 2], and each call still emits that type.
        when {
            menuStack.isEmpty() -> {
                menuStack.add(type)
                postState(type)
            }
            menuStack.last() != type -> {
                menuStack.add(type)
                postState(type)
            }
            else -> {
                postState(type)
            }
        }
    }

    fun backMenu() {
        // With fewer than two entries the menu closes; from [1, 2] the top is popped and menu 1 is
        // shown again.
        if (menuStack.size < 2) {
            dismissMenu()
        } else {
            menuStack.removeAt(menuStack.lastIndex)
            postState(menuStack.last())
        }
    }

    fun dismissMenu() {
        // extendMenu 0 means no menu is open.
        menuStack.clear()
        postState(0)
    }

    fun checkMenu(): Boolean {
        // Returns true only when a menu was open, closing it and clearing the stack.
        return if (mState.extendMenu != 0) {
            dismissMenu()
            true
        } else false
    }

    val menuStack = mutableListOf<Int>()

    /**
     * Returns true and posts an update event only while the user is queued for a mic.
     */
    fun checkMicRequest(): Boolean = if (mState.isMicRequestChu) {
        mEventSubject.postEvent(update = "更新")
        true
    } else false


    fun openGiftPanel(character: RoomCharacter?) {
        mEventSubject.postEvent(shootGift = character)
        // Gift menu type 2 goes through the menu stack, so backMenu can return to the previous
        // menu.
        openMenu(2)
    }

    private fun checkNormalChar(delAnchor: List<RoomCharacter>, addAnchor: List<RoomCharacter>): Boolean {
        var changed = false

        // Removals run first so a seat freed here can be reused by an addition in the same call:
        // with A, B seated and A leaving while C joins, C takes index 0.
        delAnchor.forEach { anchor ->
            for (index in normalChar.indices) {
                if (normalChar[index]?.userID == anchor.userID && anchor.userIdentity == 6) {
                    normalChar[index] = null
                    changed = true
                    break
                }
            }
        }

        // Each new identity-6 anchor takes the first empty seat; when all six are full it is left
        // unseated and nothing changes.
        addAnchor.forEach { anchor ->
            for (index in normalChar.indices) {
                if (normalChar[index] == null && anchor.userIdentity == 6) {
                    normalChar[index] = anchor
                    changed = true
                    break
                }
            }
        }

        return changed
    }

    fun debugInfo(text: String) {
    }
}
