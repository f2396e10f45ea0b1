package com.zentabex.generation.business.mainpage.viewmodel

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import com.zentabex.generation.business.mainpage.model.MessageModel
import com.zentabex.generation.entity.Banner
import com.zentabex.generation.entity.BannerEx
import com.zentabex.generation.entity.ListShellDX
import com.zentabex.generation.entity.MainMessage
import com.zentabex.generation.entity.SystemMessageEx
import com.zentabex.generation.entity.VoiceChatCategory
import com.zentabex.generation.entity.VoiceChatCategoryEx
import com.zentabex.generation.utils.msg
import com.zentabex.generation.willpower.network.BaseResponse
import com.zentabex.generation.willpower.network.ContentNotNullMap
import com.zentabex.generation.willpower.network.ResponseConvert
import com.zentabex.generation.willpower.network.UrlProvider
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import com.dormevik.armory.adapter.DataDiff
import com.dormevik.armory.adapter.NotifyItem
import com.dormevik.armory.httprookie.HttpRookie
import com.dormevik.armory.httprookie.request.params
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * 主页ViewModel，由主页面及其各个tab页面共享（ViewModelProvider(requireActivity())）
 *
 * Holds the home banner, the voice room categories (tabs of the party page), the sign-in hint of
 * the Mine page (never raised) and the unread count shown on the message tab.
 */
class MainViewModel : ViewModel() {

    private val mMessageModel = MessageModel()

    /**
     * 首页轮播图。The list is shared with NoticeHeader, which reads it on every bind, so it is
     * only ever changed in place.
     */
    val mBanner = mutableListOf<Banner>()

    /**
     * 语音房分类，VoiceChatListAdapter builds one page per entry.
     */
    val voiceChatCategory = mutableListOf<VoiceChatCategory>()

    private val mState = ViewState()

    /**
     * New subscribers get the latest state at once; every post emits the same mutated instance.
     */
    private val mStateSubject = BehaviorSubject.createDefault(mState)

    private val mEventSubject = PublishSubject.create<ViewEvent>()

    /**
     * true when the banner list has content. A BehaviorSubject, so list pages created after the
     * banner arrived still learn whether to show it.
     */
    private val mBannerSubject = BehaviorSubject.create<Boolean>()

    val bannerEvent: Observable<Boolean>
        get() = mBannerSubject.hide().observeOn(AndroidSchedulers.mainThread())

    fun observeState(): Observable<ViewState> = mStateSubject.hide().observeOn(AndroidSchedulers.mainThread())

    /**
     * Events are not replayed, so those posted before subscribing are lost.
     */
    fun observeEvent(): Observable<ViewEvent> = mEventSubject.hide().observeOn(AndroidSchedulers.mainThread())

    /**
     * 获取首页轮播图（type 1 为首页，type 2 为语音房列表）
     */
    fun getBanner() {
        HttpRookie.post<BaseResponse<BannerEx>>(UrlProvider.MAIN_BANNER) {
            tag = "MainViewModel::getBanner"
            convert = object : ResponseConvert<BannerEx>() {}
            params("type" to 1.toString())
        }.enqueueObservable()
            .map(ContentNotNullMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .fastSubscribe(onError = { postEvent(toast = it.msg()) }) {
                mBanner.clear()
                mBanner.addAll(it.carousel.data)
                mBannerSubject.onNext(mBanner.isNotEmpty())
            }
    }

    /**
     * 获取语音房分类
     */
    fun getVoiceChatCategory_2() {
        HttpRookie.post<BaseResponse<VoiceChatCategoryEx>>(UrlProvider.VOICE_CATEGORY) {
            tag = "MainViewModel::getVoiceChatCategory"
            convert = object : ResponseConvert<VoiceChatCategoryEx>() {}
        }.enqueueObservable()
            .map(ContentNotNullMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .fastSubscribe(onError = { postEvent(toast = it.msg()) }) {
                val newList = it.chat_category
                val notifyItem = if (voiceChatCategory.isEmpty()) {
                    NotifyItem.NewData(newList.size)
                } else {
                    // The diff is computed against the old list before it is cleared.
                    val result = DiffUtil.calculateDiff(DataDiff(VoiceChatCategory.DIFF, voiceChatCategory, newList))
                    voiceChatCategory.clear()
                    NotifyItem.RefreshData(result)
                }
                voiceChatCategory.addAll(newList)
                postEvent(voiceChatCategoryNotifyItem = notifyItem)
            }
    }

    /**
     * 未读消息数：会话列表首页的未读数加上系统消息的未读数
     *
     * unreadHint is "" when nothing is unread (the tab badge is then hidden), "99+" above 99.
     */
    fun getUnreadCount() {
        Observable.zip(
            mMessageModel.requestMessage(1, UNREAD_PAGE_SIZE),
            mMessageModel.requestSystemMsg(),
            BiFunction<ListShellDX<MainMessage>, SystemMessageEx, Int> { dialogs, system ->
                dialogs.data.sumOf { it.unread } +
                        system.system_dialog.sumOf { it.unread.toIntOrNull() ?: 0 }
            })
            .subscribeOn(Schedulers.io())
            .fastSubscribe {
                mState.unreadHint = when {
                    it <= 0 -> ""
                    it > 99 -> "99+"
                    else -> it.toString()
                }
                mStateSubject.onNext(mState)
            }
    }

    private fun postEvent(
        toast: String? = null,
        voiceChatCategoryNotifyItem: NotifyItem? = null
    ) {
        mEventSubject.onNext(ViewEvent(toast, voiceChatCategoryNotifyItem))
    }

    data class ViewState(
        val signTips: Boolean = false,
        var unreadHint: String = ""
    )

    data class ViewEvent(
        val toast: String? = null,
        val voiceChatCategoryNotifyItem: NotifyItem? = null
    )

    companion object {
        private const val UNREAD_PAGE_SIZE = 100
    }
}
