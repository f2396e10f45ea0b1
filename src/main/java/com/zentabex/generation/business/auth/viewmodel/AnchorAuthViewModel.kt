/*
 * Drives an anchor onboarding screen. It runs AnchorAuthModel requests and the upload observables
 * on the io scheduler, then stores results in two shared objects: optionInfo holds the status text
 * shown in the UI, and submitData collects uploaded URLs and the chosen union for the application.
 * The UI hears back through two streams, both delivered on the main thread: state carries the
 * loading flag and event carries one-shot ViewEvent notices. Uploads add URLs to AuthInfoCache,
 * which keeps each list within its cap by dropping the oldest entries. submit then sends whatever
 * the cache holds at that moment.
 */
package com.zentabex.generation.business.auth.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.hn.library.utils.HnDateUtils
import com.zentabex.generation.business.auth.model.AnchorAuthModel
import com.zentabex.generation.business.auth.view.adapter.AnchorAuthOptionAdapter
import com.zentabex.generation.entity.Union
import com.zentabex.generation.utils.msg
import com.zentabex.generation.willpower.ensuredata.EnsureData
import com.zentabex.generation.willpower.rxsupport.BulkUriUploadObservable
import com.zentabex.generation.willpower.rxsupport.PathUploadObservable
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import com.zentabex.generation.willpower.throwable.RoutineOtherThrowable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlin.math.roundToInt

/** 主播入驻 信息  操作 viewModel */
class AnchorAuthViewModel : ViewModel() {

    // model
    private val mModel = AnchorAuthModel()

    // state
    private val viewState = ViewState(false)
    /**
     * BehaviorSubject replays the latest ViewState, so an observer that subscribes again right
     * away sees whether the loading dialog should be showing.
     */
    private val mStateSubject = BehaviorSubject.createDefault(viewState)
    /**
     * Each access builds a new Observable. hide() stops callers from reaching the subject and
     * pushing states themselves.
     */
    val state: Observable<ViewState> get() = mStateSubject.hide().observeOn(AndroidSchedulers.mainThread())

    // event
    private val mEventSubject = PublishSubject.create<ViewEvent>()
    /**
     * PublishSubject keeps no history, so any event emitted while nothing is subscribed is
     * dropped.
     */
    val event: Observable<ViewEvent> get() = mEventSubject.hide().observeOn(AndroidSchedulers.mainThread())

    // data info
    val optionInfo = AnchorAuthOptionAdapter.OptionInfo()
    /**
     * Filled by the upload methods and selectUnion, and sent unchanged by submit.
     */
    val submitData = AuthInfoCache ()

    /**
     * True only after checkVerified has stored "Y" as the verification status.
     */
    val isAllowed get() = optionInfo.verifiedStatus == "Y"

    /** 查询  是否实名认证过  Y 成功认证过*/
    fun checkVerified () {
        mModel.requestVerifiedInfo ()
            .subscribeOn(Schedulers.io())
            .fastSubscribe(
                catchBody = {
                    if (it is RoutineOtherThrowable) {
                        // Error codes 10011, 10012 and 10013 become the statuses "N", "P" and "C".
                        // Any other code shows its message, and the refresh event below still
                        // fires. Errors that are not RoutineOtherThrowable produce no event.
                        when (it.code) {
                            10011 -> optionInfo.verifiedStatus = "N"
                            10012 -> optionInfo.verifiedStatus = "P"
                            10013 -> optionInfo.verifiedStatus = "C"
                            else -> {
                                mEventSubject.onNext(ViewEvent(msg = it.msg()))
                            }
                        }
                        mEventSubject.onNext(ViewEvent(updateVerifiedStatus = "更新实名认证状态"))
                    }
                }
            ) {
                // The event fires only when the server's is_submit differs from the stored status,
                // so an unchanged status causes no refresh.
                if (optionInfo.verifiedStatus != it.is_submit) {
                    optionInfo.verifiedStatus = it.is_submit
                    mEventSubject.onNext(ViewEvent(updateVerifiedStatus = "更新实名认证状态"))
                }
            }
    }

    /** 查询 会话状态 */
    fun chatStateInfo () {
        mModel.requestChatStateInfo()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { loading(true) }
            .fastSubscribe(
                doFinally = { loading(false) }
            ) {
                // A chat_status of 3 means chat is enabled, the same value changeChatInfo sends
                // when the switch is turned on.
                mEventSubject.onNext(ViewEvent(chatEnable = it.chat_status == 3))
            }
    }

    /** 修改 会话状态  */
    fun changeChatInfo (isCheck: Boolean) {
        // Sends 3 for on and 1 for off. On success no event is sent. On failure chatEnable carries
        // the opposite of isCheck, so the UI can put the switch back.
        mModel.requestOpenChatVideo(if(isCheck) 3 else 1)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { loading(true) }
            .fastSubscribe(
                catchBody = { it ->
                    mEventSubject.onNext(ViewEvent(msg = it.msg(), chatEnable = !isCheck))
                },
                doFinally = { loading(false) }
            )
    }

    /** 上传 相册照片 */
    fun uploadCover (data: List<Pair<Uri,String>>) {
        // Uploads go under a folder named for today's date. The observable emits several progress
        // items, each with the URLs that just succeeded, the failed ones, and an isFinish flag.
        BulkUriUploadObservable(data, "/image/" + HnDateUtils.today() + "/")
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { loading(true) }
            .fastSubscribe(
                catchBody = {
                    mEventSubject.onNext(ViewEvent(msg = "上传失败"))
                    loading(false)
                },
            ) {
                if(it.currentSuccess.isNotEmpty()){
                    submitData.addImage(it.currentSuccess)
                }
                // MAX_USER_IMAGE is 1, so this branch runs only with an empty list and shows
                // "未上传". After one image the status becomes "已上传".
                if(submitData.user_img.size < 1){
                    optionInfo.albumStatus = if (submitData.user_img.size == 0) "未上传" else "已上传${submitData.user_img.size}张图片"
                } else {
                    optionInfo.albumStatus = "已上传"
                }
                mEventSubject.onNext(ViewEvent(updateAlbumStatus = "更新图片上传状态",updateProgress = "更新审核进度"))
                // The loading flag is cleared only on the final item, and partial failures are
                // reported once, at that point.
                if(it.isFinish){
                    loading(false)
                    if(it.fail.isNotEmpty()) {
                        mEventSubject.onNext(ViewEvent(msg = "部分图片上传失败"))
                    }
                }
            }
    }


    /** 图片封面 */
    fun uploadPic (data: List<Pair<Uri,String>>) {
        BulkUriUploadObservable(data, "/image/" + HnDateUtils.today() + "/")
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { loading(true) }
            .fastSubscribe(
                catchBody = {
                    mEventSubject.onNext(ViewEvent(msg = "上传失败"))
                    loading(false)
                },
            ) {
                if(it.currentSuccess.isNotEmpty()){
                    submitData.addVideoCover(it.currentSuccess)
                }
                // Up to the cap of 6 the count is shown, for example "已上传3张图片" for three covers.
                // At 6 the status becomes plain "已上传".
                if(submitData.user_video_cover.size < 6){
                    optionInfo.imageStatus = if (submitData.user_video_cover.size == 0) "未上传" else "已上传${submitData.user_video_cover.size}张图片"
                } else {
                    optionInfo.imageStatus = "已上传"
                }
                mEventSubject.onNext(ViewEvent(updateImageStatus = "更新封面上传状态",updateProgress = "更新审核进度"))
                if(it.isFinish){
                    loading(false)
                    if(it.fail.isNotEmpty()) {
                        mEventSubject.onNext(ViewEvent(msg = "部分图片上传失败"))
                    }
                }
            }
    }

    /** 视频 单个上传  */
    fun uploadVideo (path: String) {
        PathUploadObservable(path, "/video/" + HnDateUtils.today() + "/")
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { loading(true) }
            .fastSubscribe(
                catchBody = {
                    mEventSubject.onNext(ViewEvent(msg = it.message))
                },
                doFinally = { loading(false) }
            ) {
                // A null or empty URL from the upload is ignored, and no state changes.
                if(it.isNullOrEmpty()) return@fastSubscribe
                submitData.addVideo(it)
                // One video shows its count. The second video, which is MAX_USER_VIDEO, switches
                // the status to "已上传".
                if(submitData.user_video.size < 2){
                    optionInfo.videoStatus = "已上传${submitData.user_video.size}个视频"
                } else {
                    optionInfo.videoStatus = "已上传"
                }
                mEventSubject.onNext(ViewEvent(updateVideoStatus = "更新视频上传状态",updateProgress = "更新审核进度"))
            }
    }

    /** 获取工会列表 */
    fun unionList () {
        // doOnSubscribe sits above subscribeOn, so loading(true) runs on the io thread. Observers
        // still get the state on the main thread.
        mModel.requestUnionList()
            .doOnSubscribe { loading(true) }
            .subscribeOn(Schedulers.io())
            .fastSubscribe(
                catchBody = { mEventSubject.onNext(ViewEvent(msg = it.message)) },
               doFinally = { loading(false) }
            ) { ex ->
                if (ex.list.isNotEmpty()) {
                    // A non-empty list opens the selection dialog. An empty list only shows a
                    // message.
                    mEventSubject.onNext(ViewEvent(showUnionDialog = ex.list))
                } else {
                    mEventSubject.onNext(ViewEvent(msg = "暂无工会"))
                }
            }
    }


    fun selectUnion (data: Union) {
        // channel_id stays 0 in the submitted data until a union is chosen here.
        submitData.channel_id = data.id
        optionInfo.union = data.union_name
        mEventSubject.onNext(ViewEvent(updateUnionStatus = "更新工会选择状态"))
    }


    /**  提交申请 */
    fun submit () {
        // Sends submitData exactly as the earlier uploads and selectUnion left it. On success the
        // user data is refreshed through EnsureData before submitFinish is emitted.
        mModel.requestApply(submitData)
            .doOnSubscribe { loading(true) }
            .subscribeOn(Schedulers.io())
            .fastSubscribe(
                catchBody = { mEventSubject.onNext(ViewEvent(msg = it.message)) },
               doFinally = { loading(false) }
            ) {
                EnsureData.ensureUser(true)
                mEventSubject.onNext(ViewEvent(submitFinish = "提交结束"))
            }
    }

     /** 提交更新照片  */
     fun updateCover (data: List<Pair<Uri,String>>) {
         // Only the final progress item gets through, and take(1) completes the chain after it.
         // Only the last successful URL is sent to requestUpdateUserImage. If nothing succeeded,
         // last() throws NoSuchElementException, which reaches catchBody as "上传失败".
         BulkUriUploadObservable(data, "/image/" + HnDateUtils.today() + "/")
                                 .doOnSubscribe { loading(true) }
             .subscribeOn(Schedulers.io())
             .filter { it.isFinish }
             .take(1)
             .map { it.success.last() }
             .flatMap { it -> mModel.requestUpdateUserImage(it) }
             .fastSubscribe(
                 catchBody = { mEventSubject.onNext(ViewEvent(msg = "上传失败")) },
                 doFinally = { loading(false) }
             ) {
                 mEventSubject.onNext(ViewEvent(msg = "已提交审核，请耐心等待审核通过"))
             }
    }

    /** 更新 封面视频 */
    fun updateVideoCover (path: String) {
        // The uploaded URL is sent as video1, while updateRecommendedVideo sends video2. Neither
        // method touches submitData or optionInfo.
        PathUploadObservable(path, "/video/" + HnDateUtils.today() + "/")
             .subscribeOn(Schedulers.io())
             .doOnSubscribe { loading(true) }
             .flatMap { url -> mModel.requestUpdateVideo(video1 = url) }
             .fastSubscribe(
                 catchBody = {
                     mEventSubject.onNext(ViewEvent(msg = "上传失败"))
                 },
                 doFinally = { loading(false) }
             ) {
                 mEventSubject.onNext(ViewEvent(msg = "上传成功"))
             }
    }

    /** 更新 视频 录播 */
    fun updateRecommendedVideo (path: String) {
        // This follows updateVideoCover step for step, except the URL goes to the video2 slot.
        PathUploadObservable(path, "/video/" + HnDateUtils.today() + "/")
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { loading(true) }
            .flatMap { url -> mModel.requestUpdateVideo(video2 = url) }
            .fastSubscribe(
                catchBody = {
                    mEventSubject.onNext(ViewEvent(msg = "上传失败"))
                },
                doFinally = { loading(false) }
            ) {
                mEventSubject.onNext(ViewEvent(msg = "上传成功"))
            }
    }

    /**
     * The single viewState instance is changed in place and emitted again, so every emission hands
     * observers the same object.
     */
    private fun loading (isShow: Boolean) {
        viewState.loadingDialogShow = isShow
        mStateSubject.onNext(viewState)
    }

    //**************************************** data

    /** UI */
    data class ViewState (
        var loadingDialogShow: Boolean
    )

    /** 事件 */
    data class ViewEvent (
        val msg: String? = null,
        val updateVerifiedStatus: String? = null,
        val updateAlbumStatus: String? = null,
        val updateImageStatus: String? = null,
        val updateVideoStatus: String? = null,
        val updateProgress: String? = null,
        val updateUnionStatus: String? = null,
        val showUnionDialog: List<Union>? = null,
        val submitFinish: String? = null,
        val chatEnable: Boolean? = null
    )

    /** 用来申请的数据封装 缓存*/
    data class AuthInfoCache(
        var user_video_cover: MutableList<String> = mutableListOf(),
        val user_img: MutableList<String> = mutableListOf(),
        val user_video: MutableList<String> = mutableListOf(),
        var channel_id: Int = 0,
    ) {
        /** 当前进度 */
        val progress get() = (((user_video_cover.size + 0 + user_img.size + user_video.size).toFloat() / 9) * 100).roundToInt()
        /** 添加最新一张进入*/
        fun addImage (url: String) {
            // Removes just enough of the oldest entries to leave room for one more, then appends.
            // For example, 6 covers at cap 6 means one removal and one add, so the list stays at 6
            // with the newest URL last.
            if(user_img.size >= MAX_USER_IMAGE) repeat(user_img.size - MAX_USER_IMAGE + 1) { removeFirst(user_img) }
            user_img.add(url)
        }
        fun addVideoCover (url: String) {
            if(user_video_cover.size >= MAX_USER_VIDEO_COVER) repeat(user_video_cover.size - MAX_USER_VIDEO_COVER + 1) { removeFirst(user_video_cover) }
            user_video_cover.add(url)
        }
        fun addVideo (url: String) {
            if(user_video.size >= MAX_USER_VIDEO) repeat(user_video.size - MAX_USER_VIDEO + 1) { removeFirst(user_video) }
            user_video.add(url)
        }

        /**
         * The caps add up to 9, the divisor used by progress, so full lists give 100. For example,
         * 3 covers, 1 image and 1 video give 5 / 9 × 100 = 55.6, which rounds to 56.
         */
        companion object {
            const val MAX_USER_IMAGE = 1
            const val MAX_USER_VIDEO = 2
            const val MAX_USER_VIDEO_COVER = 6
        }

    }

}

/** 移除列表中最早加入的一项 */
fun <T> removeFirst(list: MutableList<T>) {
    // removeAt(0) throws on an empty list. The add methods call this only when the size is at
    // least its cap, and every cap is at least 1.
    list.removeAt(0)
}
