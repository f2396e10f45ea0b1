/*
 * Displays a list of HomeFastChat entries as cards and reports taps on them as a stream. Each
 * created holder stores itself in its item view's tag, so the one shared click listener can turn a
 * tapped view into an adapter position, look up the entry in mData and push it into the subject.
 * observeEvent exposes that subject throttled. mData is kept by reference, so the caller must
 * notify the adapter after changing it.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.utils.FrescoConfig
import com.hn.library.view.FrescoImageView
import com.zentabex.generation.R
import com.zentabex.generation.entity.HomeFastChat
import com.zentabex.generation.utils.byID
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class HomeHotChatAdapter(private val mData: ArrayList<HomeFastChat>) :
    RecyclerView.Adapter<HomeHotChatAdapter.ViewHolder>() {

    private val subject: PublishSubject<HomeFastChat> = PublishSubject.create()

    fun observeEvent(): Observable<HomeFastChat> {
        // Passes the first click and drops the rest within the following second: taps at 0, 400
        // and 1200 ms emit the first and the last. hide() keeps subscribers from pushing into the
        // subject.
        return subject.throttleFirst(1, TimeUnit.SECONDS).hide()
    }

    private val mItemClick = View.OnClickListener { v ->
        val holder: ViewHolder = v.tag as ViewHolder
        val position = holder.bindingAdapterPosition
        // A holder whose item was removed or not yet laid out reports NO_POSITION, which would
        // otherwise index mData with -1.
        if (position == RecyclerView.NO_POSITION) return@OnClickListener
        subject.onNext(mData[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(parent)
        // The click listener casts this tag back to the holder, so every item view must carry it.
        holder.itemView.tag = holder
        holder.itemView.setOnClickListener(mItemClick)
        return holder
    }

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position >= mData.size) {
            return
        }
        val o = mData[position]
        holder.binds(o)
    }

    /**
     * 根据已有的数据，返回对应下表的播放链接
     */
    fun getVideoUrlByPosition(position: Int): String? {
        // An out-of-range index makes the list access throw, and that is turned into a null
        // result.
        return try {
            mData[position].user_video_url
        } catch (e: Exception) {
            null
        }
    }

    class ViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_home_hot_chat,
                parent, false
            )
        ) {
        val nickName: TextView? = byID(R.id.home_hot_chat_nick_name)
        val remark: TextView? = byID(R.id.home_hot_chat_remark)
        val bgImage: FrescoImageView? = byID(R.id.home_hot_chat_bg)
        val stateView: TextView? = byID(R.id.home_hot_chat_state)

        fun binds(item: HomeFastChat) {
            nickName?.text = item.user_nickname
            remark?.text = if (TextUtils.isEmpty(item.user_intro)) {
                "TA还没有简介哦~"
            } else {
                item.user_intro
            }

            bgImage?.setController(FrescoConfig.getController(item.user_avatar))

            stateView?.text = when (item.anchor_chat_status) {
                "0" -> "离线"
                "1" -> "在聊"
                "2" -> "在聊"
                else -> "在线"
            }
        }
    }
}
