/*
 * Holds the state for the screen shown before a video call with an anchor. It reads the anchor's
 * ID and avatar from the launching Intent, loads anchor details merged with push-live channel data
 * into LiveData, toggles follow status and sends a call invite. initData must run first because
 * targetID and targetAvatar are lateinit, and anchor is set only by a successful
 * requestAnchorInfo, which triggerFollow and inviteAnchor then read. One-off messages go out
 * through an Rx subject, while load and invite results go through LiveData.
 */
package com.zentabex.generation.business.live.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentabex.generation.business.common.model.AnchorModel
import com.zentabex.generation.business.live.CallInfo
import com.zentabex.generation.business.live.model.BeforeCallModel
import com.zentabex.generation.data.repository.CallVideoRepository
import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.entity.CallBeforeAnchor
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.zip

@HiltViewModel
class BeforeCallViewModel
@Inject
constructor(private val callVideoRepository: CallVideoRepository) : ViewModel() {
    private val mModel = BeforeCallModel()

    private val eventSubject = PublishSubject.create<ViewEvent>()
    // hide() exposes only the observable side of the subject, and observeOn delivers events on the
    // main thread; as a PublishSubject, a late subscriber misses earlier events.
    val event = eventSubject.hide().observeOn(AndroidSchedulers.mainThread())
    // Assigned only in the success branch of requestAnchorInfo; reading it earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var anchor: CallBeforeAnchor
    val anchorInfo = MutableLiveData<Resource<CallBeforeAnchor>>()
    val inviteResult = MutableLiveData<Resource<CallInfo>>()

    lateinit var targetID: String
    lateinit var targetAvatar: String

    // Each field is optional, so an event carries only what its sender sets, such as the anchor
    // plus a message, or just isLoading.
    data class ViewEvent(
        val anchor: CallBeforeAnchor? = null,
        val msg: String? = null,
        val showOpenMember: String? = null,
        val showInsufficientBalance: String? = null,
        val startInviteAnchor: String? = null,
        val callInfo: CallInfo? = null,
        val isLoading: Boolean? = null
    )

    // Picks a thumbnail in order: the Intent avatar before the anchor loads, then the anchor's
    // avatar when either video list is null or empty, and otherwise the first video cover.
    fun getThumbUrl(): String {
        return if (!this::anchor.isInitialized) {
            targetAvatar
        } else if (anchor.user_video.isNullOrEmpty() || anchor.user_video_cover.isNullOrEmpty()) {
            anchor.user_avatar
        } else {
            anchor.user_video_cover!!.first()
        }
    }

    fun initData(intent: Intent?) {
        // A null intent or a missing extra throws here, so a screen launched without both extras
        // fails at once.
        targetID = intent?.getStringExtra("ANCHOR_ID") ?: throw IllegalStateException()
        targetAvatar = intent?.getStringExtra("ANCHOR_AVATAR") ?: throw IllegalStateException()
        intent ?: throw IllegalStateException()
    }

    fun requestAnchorInfo() {
        // zip pairs each emission of the two flows by position, and the collection is cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch {
            // Merge anchor details with the anchor's push-live channel info
            callVideoRepository.beforeCallAnchorInfo(targetID).zip(
                callVideoRepository.userPushLiveUrl(targetID)
            ) { anchorInfo, userPushLiveUrl ->
                return@zip if (anchorInfo.status == Status.SUCCESS && anchorInfo.data != null && userPushLiveUrl.status == Status.SUCCESS && userPushLiveUrl.data != null) {
                    // The channel fields are copied onto the same object that is published, which
                    // is where inviteAnchor later reads them.
                    this@BeforeCallViewModel.anchor = anchorInfo.data!!
                    anchorInfo.data!!.channelId = userPushLiveUrl.data!!.channelId
                    anchorInfo.data!!.originMap = userPushLiveUrl.data!!.originMap
                    Resource.success(anchorInfo.data)
                } else {
                    // Only when both results succeed with data is the merged anchor published;
                    // otherwise the anchor-info result's copyNothing value is published and anchor
                    // keeps its previous state.
                    anchorInfo.copyNothing()
                }
            }.collect { anchorInfo.value = it }
        }
    }

    fun triggerFollow() {
        // Chooses unfollow or follow from the current flag.
        val observable = if (anchor.is_follow) {
            AnchorModel.cancelFollow(targetID)
        } else {
            AnchorModel.follow(targetID)
        }.subscribeOn(Schedulers.io())
        observable.fastSubscribe {
            // The local flag flips only in the success callback, so a failed request leaves it
            // unchanged.
            anchor.is_follow = anchor.is_follow.not()
            eventSubject.onNext(ViewEvent(anchor, if (anchor.is_follow) "关注成功" else "已取消关注"))
        }
    }

    fun inviteAnchor() {
        // Does nothing until anchor info holding data has been published.
        anchorInfo.value?.data?.let { data ->
            viewModelScope.launch {
                callVideoRepository.inviteChat(targetID, data.channelId).collect {
                    inviteResult.value = if (it.status == Status.SUCCESS) {
                        if (it.status == Status.SUCCESS && it.data != null) {
                            // The CallInfo combines the Intent's ID and avatar, the anchor's
                            // nickname and price, the response's chat_type, and the stored
                            // channelId and originMap.
                            Resource.success(
                                CallInfo(
                                    true,
                                    targetID,
                                    targetAvatar,
                                    anchor.user_nickname,
                                    it.data!!.chat_type,
                                    anchor.price,
                                    data.channelId,
                                    originMap = data.originMap
                                )
                            )
                        } else {
                            it.copyNothing()
                        }
                    } else {
                        it.copyNothing()
                    }
                }
            }
        }
    }

    private fun loading(show: Boolean) {
        // Sends an event with only isLoading set.
        eventSubject.onNext(ViewEvent(isLoading = show))
    }
}
