package com.zentabex.generation.business.mainpage.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.hn.library.utils.HnDateUtils
import com.zentabex.generation.R
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.oval
import com.zentabex.generation.willpower.TimeFormat
import com.dormevik.armory.adapter.SingleItemAdapter

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class MessageHeadAdapter : SingleItemAdapter(true) {

    /**
     * Subscribers receive only clicks made after they subscribe.
     */
    private val subject = PublishSubject.create<HeaderClick>()

    /**
     * These point at the views of the last created holder, and binding writes through them.
     */
    private var systemMessageTime: TextView? = null
    private var systemMessageContent: TextView? = null
    private var systemMessageNewMsg: TextView? = null
    private var messageVideoTime: TextView? = null
    private var mainMessageUser: LinearLayout? = null
    private var mainMessageVideo: LinearLayout? = null
    private var mainMessageSystem: LinearLayout? = null

    data class SystemMsg(var msgCount: Int, var time: String, var content: String)

    data class VideoMsg(
        val msgCount: Int,
        val time: String
    )

    enum class HeaderClick {
        USER,
        SYSTEM,
        VIDEO
    }

    // At most one click event per second reaches subscribers
    fun observeEvent(): Observable<HeaderClick> = subject
        .throttleFirst(1, TimeUnit.SECONDS)
        .hide()

    /**
     * Clicking any of the three rows resets the system unread count, not only the system row.
     */
    private val mItemClick = { view: View ->
        clearSystemMessage()
        view.run {
            when (id) {
                R.id.item_main_message_user -> subject.onNext(HeaderClick.USER)
                R.id.item_main_message_video -> subject.onNext(HeaderClick.VIDEO)
                R.id.item_main_message_system -> subject.onNext(HeaderClick.SYSTEM)
            }
        }
    }

    var systemMsg = SystemMsg(0, "", "")
        set(msg) {
            // A rebind is requested only when the new value differs by data-class equality.
            if (msg != field) {
                notifyItemChanged(0)
                field = msg
            }
        }

    var videoMsg = VideoMsg(0, "")
        set(msg) {
            if (msg != field) {
                notifyItemChanged(0)
                field = msg
            }
        }

    override val layoutRes: Int = R.layout.item_message_header

    override val onViewHolderCreate: (ViewHolder.() -> Unit) = {
        systemMessageTime = byID(R.id.item_main_message_system_time)
        systemMessageContent = byID(R.id.item_main_message_system_content)
        systemMessageNewMsg = byID(R.id.item_main_message_system_new_msg)
        messageVideoTime = byID(R.id.item_main_message_video_time)
        mainMessageUser = byID<LinearLayout>(R.id.item_main_message_user)?.apply {
            setOnClickListener(mItemClick)
        }
        mainMessageVideo = byID<LinearLayout>(R.id.item_main_message_video)?.apply {
            setOnClickListener(mItemClick)
        }
        mainMessageSystem = byID<LinearLayout>(R.id.item_main_message_system)?.apply {
            setOnClickListener(mItemClick)
        }
        byID<ImageView>(R.id.item_main_message_system_icon)?.let {
            it.oval()
        }
    }

    override val onViewHolderBind: (ViewHolder.() -> Unit) = {
        systemMsg.let {
            // With an empty time the previous text stays; a non-numeric time makes toLong throw.
            if (it.time.isNotEmpty()) {
                // time is in seconds
                systemMessageTime?.text = TimeFormat.spFormat(it.time.toLong() * 1000)
            }

            systemMessageContent?.text = if (it.content.isEmpty()) "暂无系统消息" else it.content

            systemMessageNewMsg?.run {
                // Counts above 99 are capped, e.g. 150 shows "99+"; zero hides the badge.
                text = if (it.msgCount > 99) "99+" else it.msgCount.toString()

                visibility = if (it.msgCount > 0) View.VISIBLE else View.GONE
            }
        }

        videoMsg.let {
            messageVideoTime?.run {
                text = HnDateUtils.stampToDateMm(it.time)

                visibility = View.GONE
            }
        }


        mainMessageUser?.visibility = View.GONE

    }

    fun clearSystemMessage() {
        // msgCount is changed in place, so the systemMsg setter and its equality check never run;
        // the rebind has to be requested here.
        systemMsg.msgCount = 0
        if (isEnable) {
            notifyItemChanged(0)
        }
    }

    fun newSystemMessage(content: String, time: String) {
        systemMsg.let {
            // This mutates the shared SystemMsg rather than assigning a new one, so the setter is
            // bypassed and the change is announced explicitly below.
            it.msgCount += 1
            it.content = content
            it.time = time
            if (isEnable) {
                notifyItemChanged(0)
            }
        }
    }

}
