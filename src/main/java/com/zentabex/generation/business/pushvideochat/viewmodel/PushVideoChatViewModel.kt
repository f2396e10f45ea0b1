/*
 * Holds the state for a screen that invites the user shown in an InduceInfo to a video chat. The
 * InduceInfo comes from the launching Intent and feeds the name, avatar, video-URL and ID getters.
 * inviteAnchor sends the invite request through PushVideoChatModel. It reports the loading flag on
 * the state stream and sends one-off outcomes (a CallInfo to start the call, or a message or
 * prompt) on the event stream.
 */
package com.zentabex.generation.business.pushvideochat.viewmodel

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.lifecycle.ViewModel
import com.zentabex.generation.business.live.CallInfo
import com.zentabex.generation.business.pushvideochat.model.PushVideoChatModel
import com.zentabex.generation.entity.InduceInfo
import com.zentabex.generation.utils.fastBlur
import com.zentabex.generation.utils.msg
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import com.zentabex.generation.willpower.throwable.RoutineOtherThrowable
import com.zentabex.generation.willpower.throwable.RoutineVIPInvalidThrowable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class PushVideoChatViewModel : ViewModel() {

    private val mModel by lazy { PushVideoChatModel() }
    /**
     * Set only by initData, so initData must run before any getter or inviteAnchor, or lateinit
     * access throws.
     */
    private lateinit var mInduceInfo: InduceInfo

    data class ViewState(
        var isLoading: Boolean = false
    )

    private val mState = ViewState()
    /**
     * One mutable ViewState instance is shared, and the BehaviorSubject replays the latest
     * emission to each new subscriber.
     */
    private val stateSubject: BehaviorSubject<ViewState> = BehaviorSubject.createDefault(mState)
    /**
     * hide() keeps callers from casting back to the subject, and observeOn puts delivery on the
     * main thread.
     */
    val state: Observable<ViewState>
        get() = stateSubject.hide().observeOn(AndroidSchedulers.mainThread())

    data class ViewEvent(
        val callInfo: CallInfo? = null,
        val msg: String? = null,
        val showOpenMember: String? = null,
        val showInsufficientBalance: String? = null
    )

    /**
     * A PublishSubject replays nothing, so an event emitted with no subscriber attached is lost.
     */
    private val eventSubject = PublishSubject.create<ViewEvent>()
    val event: Observable<ViewEvent>
        get() = eventSubject.hide().observeOn(AndroidSchedulers.mainThread())

    fun initData(intent: Intent?) {
        /**
         * Throws if the intent is null or lacks the "INDUCE_INFO" extra.
         */
        mInduceInfo = intent?.getParcelableExtra<InduceInfo>("INDUCE_INFO") ?: throw IllegalStateException()
    }

    fun getTargetName() = mInduceInfo.dialog.from_user.user_nickname

    fun getTargetAvatar() = mInduceInfo.dialog.from_user.user_avatar

    fun getTargetPlayUrl(): String {
        // Returns the first video URL, or "" when the list is null or empty.
        return if (mInduceInfo.dialog.from_user.user_video?.isNotEmpty() == true) {
            mInduceInfo.dialog.from_user.user_video?.first() ?: ""
        } else {
            ""
        }
    }

    /**
     * Blocking work, so it should run off the main thread. It returns null for an empty URL or
     * when frame extraction throws; otherwise it returns the frame passed through fastBlur.
     */
    fun createVideoThumbnail(url: String = getTargetPlayUrl()): Bitmap? {
        if (url.isEmpty()) return null
        var bitmap: Bitmap? = null
        val retriever = MediaMetadataRetriever()
        try {
            // Passing a headers map selects the remote-URL overload of setDataSource.
            retriever.setDataSource(url, HashMap())
            bitmap = retriever.frameAtTime
        } catch (e: RuntimeException) {
        } finally {
            try {
                // Sits in finally so the retriever is released on both success and failure.
                retriever.release()
            } catch (ignored: RuntimeException) {
            }
        }
        return bitmap?.fastBlur(0.5f, 20)
    }

    private fun getTargetID() = mInduceInfo.dialog.from_user.user_id.toString()

    fun inviteAnchor() {
        // doOnSubscribe sits above subscribeOn, so loading(true) runs on the io thread; observers
        // still get the state on the main thread.
        mModel
            .requestInvite(getTargetID())
            .doOnSubscribe { loading(true) }
            .subscribeOn(Schedulers.io())
            .fastSubscribe(onError = {
                if (it is RoutineOtherThrowable) {
                    // Any other RoutineOtherThrowable code emits its message.
                    when (it.code) {
                        // Code 10047 emits a fixed text message, and 10024 emits the
                        // insufficient-balance prompt.
                        10047 -> eventSubject.onNext(ViewEvent(msg = "对方忙碌中"))
                        10024 -> eventSubject.onNext(ViewEvent(showInsufficientBalance = "open now"))
                        else -> eventSubject.onNext(ViewEvent(msg = it.message))
                    }
                } else if (it is RoutineVIPInvalidThrowable) {
                    // An invalid-VIP error emits the open-member prompt.
                    eventSubject.onNext(ViewEvent(showOpenMember = "open now"))
                } else {
                    if (it is RoutineOtherThrowable) {
                        eventSubject.onNext(ViewEvent(msg = it.message))
                    } else {
                        // Any other throwable is turned into text by msg.
                        eventSubject.onNext(ViewEvent(msg = msg(it)))
                    }
                }
            }, onComplete = {
                loading(false)
            }, onNext = { chat ->
                eventSubject.onNext(
                    ViewEvent(
                        callInfo = CallInfo(
                            isActivelyInitiate = true,
                            targetID = getTargetID(),
                            targetAvatar = getTargetAvatar(),
                            targetName = getTargetName(),
                            chatType = chat.chat_type,
                            price = mInduceInfo.dialog.from_user.priceMin,
                            originMap = chat.pushUrlDict
                        )
                    )
                )
            })
    }

    private fun loading(isLoading: Boolean) {
        // Mutates the shared instance and re-emits the same object rather than a copy.
        mState.isLoading = isLoading
        stateSubject.onNext(mState)
    }
}
