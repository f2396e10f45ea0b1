/*
 * Supplies chat, live and video category lists to a callback. When CategoryGroup already holds
 * entries and refresh is false, it serves that cache; otherwise it requests fresh data first.
 * Every request path ends by reading back through CategoryGroup on both success and failure, so
 * the callback always gets a list. An optional LifecycleOwner receives a LiveRxJava observer
 * holding the request's disposable.
 */
package com.zentabex.generation.willpower.ensuredata

import androidx.lifecycle.LifecycleOwner
import com.zentabex.datafusion.business.CategoryGroup
import com.zentabex.datafusion.business.entity.ChatCategory
import com.zentabex.datafusion.business.entity.LiveCategory
import com.zentabex.datafusion.business.entity.LiveCategoryEx
import com.zentabex.datafusion.business.entity.VideoCategory
import com.zentabex.datafusion.business.entity.VideoCategoryEx
import com.zentabex.generation.business.common.model.ChatModel
import com.zentabex.generation.willpower.network.ContentNotNullMap
import com.zentabex.generation.willpower.network.ResponseConvert
import com.zentabex.generation.willpower.rxsupport.CommonCompose
import com.zentabex.generation.willpower.rxsupport.LiveRxJava
import com.dormevik.armory.httprookie.HttpRookie
import io.reactivex.rxjava3.kotlin.subscribeBy

object EnsureCategory {

    /**
     * Unlike the live and video paths, nothing here writes the response into CategoryGroup; onNext
     * and onError both just read the group back, so the caller gets whatever the cache holds after
     * the request ends.
     */
    fun ensureChat(refresh: Boolean = false, owner: LifecycleOwner? = null, action: ((ArrayList<ChatCategory>) -> Unit)? = null) {
        // The cache is used only when it is non-empty and refresh is false; size 0 with
        // refresh=false still falls to the request branch.
        if (CategoryGroup.chat().size > 0 && !refresh)
            CategoryGroup.chat(action)
        else {
            // Falls back to the cached categories on failure as well
            val disposable = ChatModel.requestChatType()
                    .compose(CommonCompose())
                    .subscribeBy(
                            onError = { CategoryGroup.chat(action) },
                            onNext = { CategoryGroup.chat(action) }
                    )
            // With a null owner no observer is registered, so the subscription is not tied to any
            // lifecycle.
            owner?.lifecycle?.addObserver(LiveRxJava(disposable, owner))
        }
    }

    /**
     * Created once and reused as the converter for every live navbar request.
     */
    private val mLiveConvert = object : ResponseConvert<LiveCategoryEx>() {}

    fun ensureLive(refresh: Boolean = false, owner: LifecycleOwner? = null, action: ((ArrayList<LiveCategory>) -> Unit)? = null) {
        if (CategoryGroup.live().size > 0 && !refresh)
            CategoryGroup.live(action)
        else {
            // The response passes through ContentNotNullMap before CommonCompose. On success
            // live_category replaces the cached list before CategoryGroup.live is called, so the
            // callback sees the new data; on error it receives the previous cache, possibly empty.
            val disposable = HttpRookie.post("https://api.example/v1/live/live/navbar") { setConvert(mLiveConvert) }
                    .enqueueObservable()
                    .map(ContentNotNullMap())
                    .compose(CommonCompose())
                    .subscribeBy(
                            onError = { CategoryGroup.live(action) },
                            onNext = {
                                CategoryGroup.refreshLive(it.live_category)
                                CategoryGroup.live(action)
                            }
                    )
            owner?.lifecycle?.addObserver(LiveRxJava(disposable, owner))
        }
    }

    /**
     * Created once and reused as the converter for every video index request.
     */
    private val mVideoConvert = object : ResponseConvert<VideoCategoryEx>() {}

    fun ensureVideo(refresh: Boolean = false, owner: LifecycleOwner? = null, action: ((ArrayList<VideoCategory>) -> Unit)? = null) {
        if (CategoryGroup.video().size > 0 && !refresh)
            CategoryGroup.video(action)
        else {
            // Same flow as ensureLive, but video_category refreshes the video cache before the
            // callback is served.
            val disposable = HttpRookie.post("https://api.example/v1/video/app/index") { setConvert(mVideoConvert) }
                    .enqueueObservable()
                    .map(ContentNotNullMap())
                    .compose(CommonCompose())
                    .subscribeBy(
                            onError = { CategoryGroup.video(action) },
                            onNext = {
                                CategoryGroup.refreshVideo(it.video_category)
                                CategoryGroup.video(action)
                            }
                    )
            owner?.lifecycle?.addObserver(LiveRxJava(disposable, owner))
        }
    }
}
