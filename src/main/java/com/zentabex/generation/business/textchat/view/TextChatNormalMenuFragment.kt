/*
 * Turns taps on four chat menu views into Event values pushed into a PublishSubject supplied by
 * the owner, who subscribes to react to them. The video chat and gift visibility can be set at any
 * time. setVideoChatEnable stores the flag and applies it only if the views already exist.
 * initView applies the stored flag when the views are created, so the order of the two calls does
 * not matter.
 */
package com.zentabex.generation.business.textchat.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zentabex.generation.R
import com.zentabex.generation.business.textchat.model.Event
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * 底部正常功能控件
 * 相册 [albumView]与拍照[photoView]
 * 视频聊天[videoChatView]与礼物[giftView]
 * 视频聊天与礼物仅在 [isVideoChatEnable]=true 时可见
 */
class TextChatNormalMenuFragment(
    private val subject: PublishSubject<Event>
) : Fragment(R.layout.item_chat_menu) {

    private lateinit var albumView: View
    private lateinit var photoView: View
    private lateinit var videoChatView: View
    private lateinit var giftView: View

    /**
     * Defaults to false, so video chat and gift start hidden until setVideoChatEnable(true) is
     * called.
     */
    private var isVideoChatEnable = false

    fun setVideoChatEnable(isEnable: Boolean) {
        isVideoChatEnable = isEnable
        // views may not have been created yet
        if (this::videoChatView.isInitialized) {
            // INVISIBLE rather than GONE keeps the view's layout space, so the album and photo
            // items do not shift.
            videoChatView.visibility = if (isVideoChatEnable) View.VISIBLE else View.INVISIBLE
        }
        if (this::giftView.isInitialized) {
            giftView.visibility = if (isVideoChatEnable) View.VISIBLE else View.INVISIBLE
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base Fragment inflates the layout id passed to its constructor; wiring the views
        // here sets the lateinit fields before any later lifecycle step uses them.
        val v = super.onCreateView(inflater, container, savedInstanceState)
        if (v != null) {
            initView(v)
        }
        return v
    }


    private fun initView(view: View) {
        albumView = view.findViewById<View>(R.id.chat_menu_album).apply {
            setOnClickListener {
                // A PublishSubject delivers only to subscribers attached at the time of the tap,
                // so a click before the owner subscribes is lost.
                subject.onNext(Event.Album)
            }
        }
        photoView = view.findViewById<View>(R.id.chat_menu_photo).apply {
            setOnClickListener {
                subject.onNext(Event.TakePhoto)
            }
        }
        videoChatView = view.findViewById<View>(R.id.chat_menu_video_chat).apply {
            // Applies a flag that may have been set before the view existed.
            visibility = if (isVideoChatEnable) View.VISIBLE else View.INVISIBLE
            setOnClickListener {
                subject.onNext(Event.VideoChat)
            }
        }
        giftView = view.findViewById<View>(R.id.chat_menu_gift).apply {
            visibility = if (isVideoChatEnable) View.VISIBLE else View.INVISIBLE
            setOnClickListener {
                subject.onNext(Event.ChangeGiftMenu)
            }
        }
    }

}
