/*
 * Backs a user profile screen: it reads the viewed user's id and the viewer's membership flag from
 * the launching Intent, then loads that user's detail, paged live replays and paged video shows
 * through UserHomeModel. Request results land in public fields (userInfo, replayList, videoList).
 * The view learns of them through ViewState events pushed into one PublishSubject, which
 * observeEvent exposes on the main thread. obtainIntentData must run first, since the detail and
 * list requests read selectUserId. Blacklisting, reporting and following act only once userInfo
 * has loaded, and they change that object in place on success.
 */
package com.zentabex.generation.business.userinfo.viewmodel

import android.content.Intent

import androidx.lifecycle.ViewModel

import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.business.userinfo.model.UserHomeModel
import com.zentabex.generation.entity.ReplayPayFree
import com.zentabex.generation.entity.ReplayVideo
import com.zentabex.generation.entity.UserInfoDetail
import com.zentabex.generation.entity.parseUserHomeInfo
import com.zentabex.generation.entity.VideoShow
import com.zentabex.generation.utils.msg
import com.zentabex.generation.utils.saveToDouble
import com.zentabex.generation.willpower.rxsupport.CommonCompose
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import com.zentabex.generation.willpower.throwable.RoutineVIPInvalidThrowable

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class UserHomeViewModel : ViewModel() {

    /**
     * A PublishSubject only passes on events emitted after a subscriber attaches, so the view
     * should call observeEvent before it triggers any request.
     */
    private val subject = PublishSubject.create<ViewState>()
    private val model = UserHomeModel()

    /**
     * Next replay page to request, starting at 1; replayData advances it only after a full page
     * arrives.
     */
    private var replayPage = 1
    private val replayPageSize = 20
    var isReplayCanLoadMore = false
        private set
    /**
     * Holds every replay page loaded so far; a refresh clears it and resets the page to 1 before
     * requesting again.
     */
    var replayList = arrayListOf<ReplayVideo>()

    private var videoPage = 1
    private val videoPageSize = 10
    var isVideoCanLoadMore = false
        private set
    var videoList = arrayListOf<VideoShow>()

    var userInfo: UserInfoDetail? = null
    var selectUserId = ""
    /**
     * Viewer's coin balance, read from ShareData in obtainIntentData and compared with a replay
     * price in replayPayFree.
     */
    var userCoin = 0.0
    /**
     * "N" marks a non-member, and videoDetail compares against exactly this value.
     */
    var isMember = "N"
    var coinUnit = ""

    /**
     * A null intent leaves every default in place. A missing USER_ID or CURRENT_USER_IS_MEMBER
     * extra throws IllegalStateException, and USER_ID is checked before the coin balance is read.
     */
    fun obtainIntentData(intent: Intent?) {
        intent?.let {
            intent.getStringExtra("USER_ID")?.let {
                selectUserId = it
            } ?: throw IllegalStateException()
            userCoin = ShareData.spUserCoin.saveToDouble()
            isMember = intent.getStringExtra("CURRENT_USER_IS_MEMBER")?.let { it } ?: throw IllegalStateException()
        }
    }

    /**
     * Returns null until userDetail has succeeded, so the header can only be built after the
     * userInfoLoadFinishStatus = true event.
     */
    fun obtainHeaderState(): HeaderState? {
        return userInfo?.let {
            HeaderState(it, ShareData.spUserID)
        }
    }

    fun obtainUserInfoList() = userInfo.parseUserHomeInfo()

    /**
     * Falls back to an empty list when the detail has not loaded or has no covers.
     */
    fun obtainUserAlbum(): List<String> = userInfo?.user_video_cover ?: arrayListOf()

    fun startAlbumActivity() {
        subject.onNext(ViewState(startAlbum = selectUserId))
    }

    /**
     * The selected id is passed as both arguments. On success userInfo is replaced before the
     * event fires, so the view can read it while handling the event.
     */
    fun userDetail() {
        model.requestUserDetail(selectUserId, selectUserId)
            .compose(CommonCompose())
            .fastSubscribe(onSuccess = {
                userInfo = it
                subject.onNext(ViewState(userInfoLoadFinishStatus = true))
            }, onError = {
                subject.onNext(ViewState(toastMsg = it.msg(), userInfoLoadFinishStatus = false))
            })
    }

    /**
     * With a page size of 20, a response of 20 items moves replayPage from 1 to 2 and allows more
     * loading, while 13 items stop further loading; the items are appended either way. Success
     * emits no event, so the view reads replayList and isReplayCanLoadMore directly. The onEmpty
     * callback emits isReplayEmpty, which is true only when nothing has accumulated yet.
     */
    fun replayData(isRefresh: Boolean) {
        if (isRefresh) {
            this.replayPage = 1
            this.replayList.clear()
        }
        model.requestReplayData(selectUserId, replayPage, replayPageSize)
            .compose(CommonCompose())
            .fastSubscribe(onSuccess = { replayEx ->
                val data = replayEx.videos.data
                if (data.size >= replayPageSize) {
                    //满足一页，仍有数据
                    replayPage++
                    isReplayCanLoadMore = true
                } else {
                    //不足一页，说明已经没有更多数
                    isReplayCanLoadMore = false
                }
                this.replayList.addAll(data)
            }, onEmpty = {
                subject.onNext(ViewState(isReplayEmpty = replayList.size <= 0))
            })
    }

    /**
     * Uses the same paging as replayData with pages of 10: a response of 10 items moves videoPage
     * forward, while 7 items end loading.
     */
    fun videoData(isRefresh: Boolean) {
        if (isRefresh) {
            this.videoPage = 1
            this.videoList.clear()
        }
        model.requestVideoData(this.videoPage, this.videoPageSize, 0, this.selectUserId)
            .compose(CommonCompose())
            .fastSubscribe(onSuccess = {
                val data = it.data
                if (data.size >= videoPageSize) {
                    //满足一页，仍有数据
                    videoPage++
                    isVideoCanLoadMore = true
                } else {
                    //不足一页，说明已经没有更多数
                    isVideoCanLoadMore = false
                }
                videoList.addAll(data)
            }, onEmpty = {
                subject.onNext(ViewState(isVideoEmpty = videoList.size <= 0))
            })
    }

    /**
     * haveFree is true when the price exceeds the viewer's coins. For example, a price of 30.0
     * with 10.0 coins gives extText "30.0" followed by the coin unit, while enough coins give just
     * the unit text. A RoutineVIPInvalidThrowable becomes pay state type 3.
     */
    fun replayPayFree(id: String, price: Double, avatar: String) {
        model.requestPayFree(id)
            .compose(CommonCompose())
            .fastSubscribe(onSuccess = {
                val haveFree = price > userCoin
                subject.onNext(
                    ViewState(
                        payFreeState = PayFreeState.obtain(
                            it,
                            id,
                            avatar,
                            haveFree,
                            if (haveFree) {
                                "$price${ShareData.spConfigCoin}"
                            } else {
                                ShareData.spConfigCoin
                            }
                        )
                    )
                )
            }, onError = {
                if (it is RoutineVIPInvalidThrowable) {
                    //个人中心未开通
                    subject.onNext(ViewState(payFreeState = PayFreeState.obtain(null)))
                } else {
                    // Any other error surfaces only as a toast, with no pay state.
                    subject.onNext(ViewState(toastMsg = it.msg()))
                }
            })
    }

    /**
     * Type 1 (paid) applies only when the video belongs to someone other than the logged-in user,
     * needs payment, and the viewer's flag is "N". The owner, a member, or a free video all get
     * type 0.
     */
    fun videoDetail(id: String, userId: String, isNeedPay: Boolean) {
        if (userId != ShareData.spUserID && isNeedPay && isMember == "N") {
            subject.onNext(ViewState(videoShowState = VideoShowState(type = 1, currentId = id)))
        } else {
            subject.onNext(
                ViewState(
                    videoShowState = VideoShowState(
                        type = 0,
                        currentId = id
                    )
                )
            )
        }
    }

    /**
     * Sends "2" when the user is already blacklisted and "1" otherwise. The toast is chosen from
     * the old flag, and is_black is flipped only on success.
     */
    fun add2Blacklist() {
        userInfo?.let { info ->
            model.requestAdd2Blacklist(info.user_id, if (info.is_black) "2" else "1")
                .compose(CommonCompose())
                .fastSubscribe(onSuccess = {
                    subject.onNext(
                        ViewState(
                            toastMsg = if (info.is_black) "取消拉黑成功" else "拉黑成功"
                        )
                    )
                    info.is_black = !info.is_black
                })
        }
    }

    /**
     * Does nothing until userInfo has loaded, and only success produces a toast.
     */
    fun report(content: String) {
        userInfo?.let { info ->
            model.requestReport(info.user_id, content)
                .compose(CommonCompose())
                .fastSubscribe(onSuccess = {
                    subject.onNext(
                        ViewState(
                            toastMsg = "举报成功"
                        )
                    )
                })
        }
    }

    /**
     * is_follow is flipped before the toast and isFollowed are computed, so both read the state
     * after the change. The same user_id is passed twice.
     */
    fun follow() {
        userInfo?.let { info ->
            model.requestFollow(info.isCared(), info.user_id, info.user_id)
                .compose(CommonCompose())
                .fastSubscribe(onSuccess = {
                    info.is_follow = if (info.isCared()) "N" else "Y"
                    subject.onNext(
                        ViewState(
                            toastMsg = if (info.isCared()) "关注成功" else "已取消关注",
                            isFollowed = info.isCared()
                        )
                    )
                })
        }
    }

    /**
     * hide() stops callers from casting back to the subject and emitting into it. observeOn
     * delivers events on the main thread, whatever thread the request callbacks ran on.
     */
    fun observeEvent(): Observable<ViewState> {
        return subject.hide()
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Snapshot of header fields, computed once from the loaded detail and the logged-in user's id.
     */
    class HeaderState(info: UserInfoDetail, loggedUserId: String) {
        val isUserMutualShow: Boolean
        val userLevel: String?
        val liveLevel: String?
        val avatarUrl: String?
        val isVipShow: Boolean
        val name: String?
        val userId: String?
        val isCared: Boolean

        init {
            // True only when the profile shown is not the logged-in user's own.
            isUserMutualShow = info.user_id != loggedUserId
            userLevel = info.user_level
            // An anchor_level of "3" is kept and "0" becomes null. Text that does not parse as an
            // integer throws, is caught, and also yields null.
            liveLevel = try {
                if (info.anchor_level.toInt() >= 1) {
                    info.anchor_level
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
            avatarUrl = info.user_avatar
            // Only the exact value "Y" shows the VIP badge.
            isVipShow = info.user_is_member == "Y"
            name = info.user_nickname
            userId = info.user_id
            isCared = info.isCared()
        }
    }

    /**
     * Type 2 carries the playback url in idOrUrl, while types 0, 1 and 3 carry the replay id
     * there.
     */
    data class PayFreeState(
        val type: Int,//0:余额不足，1:确认购买,2:可直接播放，3：个人中心未开通
        val id: String = "",
        val idOrUrl: String = "",
        val avatar: String = "",
        val dialogTitle: String = "",
        val dialogRightText: String = "",
        val dialogContent: String = ""
    ) {
        companion object {
            /**
             * A null payFree gives type 3, and is_free 0 gives type 0 or 1 depending on
             * isAdequate. Any other is_free gives type 2 with the url. The error path passes only
             * null, so idOrUrl and avatar stay empty for that type 3.
             */
            fun obtain(
                payFree: ReplayPayFree?,
                id: String = "",
                avatar: String = "",
                isAdequate: Boolean = false,
                extText: String = ""
            ): PayFreeState {
                return if (payFree != null) {
                    //个人中心已开通，存在支付数据
                    if (payFree.is_free == 0) {//未购买
                        // isAdequate arrives as haveFree, which is true when the price exceeds the
                        // balance, so true here selects the insufficient-balance dialog.
                        if (isAdequate) {
                            //余额不足
                            PayFreeState(
                                0,
                                idOrUrl = id,
                                avatar = avatar,
                                dialogTitle = "余额不足",
                                dialogRightText = "立即充值",
                                dialogContent = String.format("您的%1\$s不足,请充值", extText)
                            )
                        } else {
                            //余额充足，提示够不够
                            PayFreeState(
                                1,
                                idOrUrl = id,
                                avatar = avatar,
                                dialogTitle = "观看回放",
                                dialogRightText = "继续观看",
                                dialogContent = "观看此回放需要${extText},是否继续观看"
                            )
                        }
                    } else {
                        //已支付,可以跳转
                        PayFreeState(2, idOrUrl = payFree.url)
                    }
                } else {
                    //个人中心未开通
                    PayFreeState(
                        3,
                        idOrUrl = id,
                        avatar = avatar,
                        dialogTitle = "观看回放",
                        dialogRightText = "立即开通",
                        dialogContent = "开通VIP可继续观看，立即开通"
                    )
                }
            }
        }
    }

    /**
     * videoDetail builds this with only type and currentId, so its dialog texts always come from
     * these defaults.
     */
    data class VideoShowState(
        val type: Int,//0:免费  1：付费
        val currentId: String,
        val dialogTitle: String = "视频秀",
        val dialogRightText: String = "成为会员，可免费观看所有视频",
        val dialogContent: String = "购买VIP"
    )

    /**
     * Each emission sets only the fields for one event and leaves the rest null.
     */
    data class ViewState(
        val toastMsg: String? = null,
        val userInfoLoadFinishStatus: Boolean? = null,
        val isReplayEmpty: Boolean? = null,
        val isVideoEmpty: Boolean? = null,
        val payFreeState: PayFreeState? = null,
        val videoShowState: VideoShowState? = null,
        val isFollowed: Boolean? = null,
        val startAlbum: String? = null
    )
}
