/*
 * Plays a video inside whichever container is passed to emerge, reusing one player view across
 * containers. emerge detaches the view from the previous container, which is held weakly so it can
 * be collected, and restarts playback in the new one. pause, resume and destroy forward lifecycle
 * calls to the player and its view.
 */
package com.zentabex.generation.business.mainpage

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.zentabex.livelibrary.widget.SimpleVideoHelper
import com.zentabex.livelibrary.widget.SimpleVideoPlayer
import java.lang.ref.WeakReference

/**
 * 首页在线主播使用的player
 */
class HomeHotChatVideoPlayer(context : Context){

    private val playView = SimpleVideoPlayer(context)

    private val mPlayer by lazy { SimpleVideoHelper(playView) }

    private var viewGroupWeak : WeakReference<ViewGroup>? = null

    private var lastUrl : String? = null

    /***
     * 将player嵌入容器中并开启播放,传入的ViewGroup不能为空
     * 如果是相同的地址且正在播放，则直接跳过
     */
    fun emerge(viewGroup : ViewGroup,url : String?){

        if (url == lastUrl && mPlayer.isPlaying){
            return
        }

        //停止上一次的view
        if (mPlayer.isPlaying){
            mPlayer.stop()
        }
        // The view must leave its old parent before addView, because addView throws if the view
        // already has a parent.
        viewGroupWeak?.get()?.removeAllViews()
        viewGroup.removeAllViews()
        playView.visibility = View.GONE

        if (url != null){
            viewGroup.addView(playView)
            mPlayer.startPlay(url)
            viewGroupWeak = WeakReference(viewGroup)
            lastUrl = url
        }
    }

    fun pause(){
        mPlayer.pause()
        playView.onPause()
    }

    fun resume(){
        mPlayer.resume()
        playView.onResume()
    }

    fun destroy(){
        playView.onDestroy()
    }
}
