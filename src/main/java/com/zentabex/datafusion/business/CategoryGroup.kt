/*
 * Keeps process-wide lists of chat, live and video categories in a singleton. Each kind has three
 * members: a getter that returns the held mutable ArrayList itself, an overload that runs an
 * optional action on that list, and a refresh that clears the list and refills it through that
 * overload. The list instance is never replaced, so any reference taken earlier from chat(),
 * live() or video() sees the refreshed contents.
 */
package com.zentabex.datafusion.business

import com.zentabex.datafusion.business.entity.ChatCategory
import com.zentabex.datafusion.business.entity.LiveCategory
import com.zentabex.datafusion.business.entity.VideoCategory

object CategoryGroup {
    private val mChatCategory = arrayListOf<ChatCategory>()
    private val mLiveCategory = arrayListOf<LiveCategory>()
    private val mVideoCategory = arrayListOf<VideoCategory>()

    fun chat() = mChatCategory
    /**
     * Returns null when action is null, otherwise runs action on the held list and returns that
     * list.
     */
    fun chat(action: ((ArrayList<ChatCategory>)->Unit)?) = action?.let { it(mChatCategory); mChatCategory }
    fun refreshChat(data: List<ChatCategory>) {
        chat {
            it.clear()
            it.addAll(data)
        }
    }

    fun live() = mLiveCategory
    fun live(action: ((ArrayList<LiveCategory>)->Unit)?) = action?.let { it(mLiveCategory); mLiveCategory }
    fun refreshLive(data: List<LiveCategory>) {
        live {
            it.clear()
            it.addAll(data)
        }
    }

    fun video() = mVideoCategory
    fun video(action: ((ArrayList<VideoCategory>)->Unit)?) = action?.let { it(mVideoCategory); mVideoCategory }
    fun refreshVideo(data: List<VideoCategory>) {
        video {
            it.clear()
            it.addAll(data)
        }
    }
}
