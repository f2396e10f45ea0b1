/*
 * Shows a summary of mic requests. When there are none, a placeholder text appears. Otherwise a
 * count label and round 24dp avatars appear in a HalfOverlapLayout. requestAvatarData holds the
 * entries in display order. removeAvatar relies on the child view at an index matching the data
 * entry at the same index. setData rebuilds the whole view, addAvatar and removeAvatar update it
 * one entry at a time, and reset clears it. Clicks on the request area are forwarded to
 * onRequestClick.
 */
package com.zentabex.generation.business.voicechat.view.helper

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import coil.imageLoader
import coil.request.ImageRequest

import com.zentabex.generation.R
import com.zentabex.generation.ui.widget.HalfOverlapLayout
import com.zentabex.generation.utils.dp2px
import com.zentabex.generation.utils.oval

/*
* 处理连麦数据页面
* */
class VoiceRequestListLayout(view: View) {

    private val requestText = view.findViewById<TextView?>(R.id.voice_chat_room_mic_request_text)
    private val requestListLayout =
        view.findViewById<FrameLayout?>(R.id.voice_chat_room_mic_request_list_layout)
    private val requestListAvatar =
        view.findViewById<HalfOverlapLayout>(R.id.voice_chat_room_mic_request_list_avatar)
    private val requestListCount =
        view.findViewById<TextView>(R.id.voice_chat_room_mic_request_list_count)
    /**
     * Avatar URLs in display order. In setData, an empty string draws the default avatar.
     */
    private val requestAvatarData = mutableListOf<String>()

    var onRequestClick : (()->Unit)? = null

    init {
        view.findViewById<FrameLayout?>(R.id.voice_chat_room_mic_request)?.setOnClickListener {
            onRequestClick?.invoke()
        }
    }

    /**
     * realSize lets the caller show a total larger than the data. For example, 3 URLs with
     * realSize 150 show three avatars and "99+". A negative realSize, the default, falls back to
     * data.size.
     */
    fun setData(data: List<String>, realSize: Int = -1) {
        requestAvatarData.clear()
        requestAvatarData.addAll(data)
        //数据为空时，没有图片显示默认布局
        requestText?.isVisible = requestAvatarData.isEmpty()
        requestListLayout?.isVisible = requestAvatarData.isNotEmpty()
        if (requestAvatarData.isNotEmpty()) {
            requestListCount?.text = countTrans(if (realSize < 0) requestAvatarData.size else realSize)
            requestListAvatar?.removeAllViews()
            // Only the first MAX_AVATAR entries get a view, so 5 entries draw 3 avatars while the
            // count still reads 5.
            for (i in 0 until requestAvatarData.size.coerceAtMost(MAX_AVATAR)) {
                requestListAvatar?.addView(ImageView(requestListAvatar.context)
                    .also { iv ->
                        iv.oval()
                        iv.scaleType = ImageView.ScaleType.CENTER_CROP
                        if (requestAvatarData[i].isEmpty()) {
                            iv.setImageResource(R.mipmap.ic_default_avatar_b_2)
                        } else {
                            val avatarUrl = requestAvatarData[i]
                            iv.context.imageLoader.enqueue(ImageRequest.Builder(iv.context)
                                .data(avatarUrl)
                                .target(iv)
                                .build())
                        }
                    }, dp2px(24f), dp2px(24f)
                )
            }
        }
    }

    fun reset() {
        requestListAvatar?.removeAllViews()
        requestText?.isVisible = true
        requestListLayout?.isVisible = false
        requestAvatarData.clear()
    }

    fun addAvatar(avatar : String) {
        // Empty strings are ignored here, whereas setData draws a default avatar for them.
        if(avatar.isEmpty()) return
        requestAvatarData.add(avatar)
        //数据为空时，没有图片显示默认布局
        requestText?.isVisible = requestAvatarData.isEmpty()
        requestListLayout?.isVisible = requestAvatarData.isNotEmpty()
        requestListAvatar?.also { request->
            val iv= ImageView(request.context).apply {
                oval()
                context.imageLoader.enqueue(ImageRequest.Builder(context)
                    .data(avatar)
                    .target(this)
                    .build())
            }
            request.addView(iv, dp2px(24f), dp2px(24f))
        }

    }

    fun removeAvatar(avatar: String) {
        if(avatar.isEmpty()) return
        // indexOf finds the first match, so with duplicate URLs the earliest entry and its view
        // are removed.
        val i = requestAvatarData.indexOf(avatar)
        if(i < 0)return
        // Entries at index MAX_AVATAR or beyond have no view, so only their data is removed. Any
        // exception from removeViewAt is swallowed.
        if (i< MAX_AVATAR) {
            try {
                requestListAvatar?.removeViewAt(i)
            } catch (e : Throwable) {
            }
        }
        requestAvatarData.removeAt(i)
        //数据为空时，没有图片显示默认布局
        requestText?.isVisible = requestAvatarData.isEmpty()
        requestListLayout?.isVisible = requestAvatarData.isNotEmpty()
        if (requestAvatarData.isNotEmpty()) {
            // The count is recomputed from the remaining entries, which replaces any realSize
            // given to setData.
            requestListCount?.text = countTrans(requestAvatarData.size)
        }
        requestListAvatar?.also { request ->
            if (i < MAX_AVATAR && request.childCount < MAX_AVATAR
                && request.childCount < requestAvatarData.size) {
                val next = requestAvatarData[request.childCount]
                val iv = ImageView(request.context).apply {
                    oval()
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    if (next.isEmpty()) {
                        setImageResource(R.mipmap.ic_default_avatar_b_2)
                    } else {
                        context.imageLoader.enqueue(ImageRequest.Builder(context)
                            .data(next)
                            .target(this)
                            .build())
                    }
                }
                request.addView(iv, dp2px(24f), dp2px(24f))
            }
        }

    }

    private fun countTrans(count : Int) : String {
        // Counts above 99 collapse to "99+", so 100 shows "99+" while 99 shows "99".
        return if(count > 99) "99+" else count.toString()
    }

    companion object {
        // 图标显示的最大头像数量
        private const val MAX_AVATAR = 3
    }

}
