/*
 * Renders a list of HomeUser entries as rows with avatar, nickname, intro, and chat and video
 * buttons, and turns clicks into Event objects. One click lambda is attached to each row and to
 * both buttons when the view is created. It reads the ViewHolder back from the view's tag and
 * picks the event type from the clicked view's id. Events pass through a private PublishSubject
 * and reach subscribers through clickEvent, which delivers them on the main thread and lets at
 * most one through per second.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentabex.generation.R
import com.zentabex.generation.entity.HomeUser
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.corners
import com.zentabex.generation.utils.createItemView
import com.zentabex.generation.utils.dp2px
import com.zentabex.generation.willpower.biz.loadAvatar

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class UserListAdapter(private val mData: List<HomeUser>) :
    RecyclerView.Adapter<UserListAdapter.ViewHolder>() {

    private val subject: PublishSubject<UserListAdapter.Event> = PublishSubject.create()

    /**
     * One shared chain serves all rows and event kinds, so after a click, any further click within
     * one second on any row or button is dropped.
     */
    val clickEvent: Observable<Event> =
        subject
            .hide()
            .observeOn(AndroidSchedulers.mainThread())
            .throttleFirst(1L, TimeUnit.SECONDS)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(parent)
        // The tag lets mItemClick recover the holder from whichever view was clicked; the chat and
        // video views get the same tag and listener so that their ids select Chat or Call.
        holder.itemView.tag = holder
        holder.itemView.setOnClickListener(mItemClick)
        holder.chatView?.tag = holder
        holder.chatView?.setOnClickListener(mItemClick)
        holder.videoView?.tag = holder
        holder.videoView?.setOnClickListener(mItemClick)
        return holder
    }

    private val mItemClick: (View) -> Unit = {
        val h = it.tag as ViewHolder
        if (h.bindingAdapterPosition != RecyclerView.NO_POSITION) when (it.id) {
            R.id.item_user_show_chat -> subject.onNext(Event.Chat(mData[h.bindingAdapterPosition]))
            R.id.item_user_show_video -> subject.onNext(Event.Call(mData[h.bindingAdapterPosition]))
            else -> subject.onNext(Event.Info(mData[h.bindingAdapterPosition]))
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val d = mData[position]
        holder.avatarView?.loadAvatar(d.user_avatar)
        holder.nameView?.text = d.user_nickname
        // A null or empty intro is replaced by a fixed fallback text.
        holder.desView?.let { tv ->
            tv.text = d.user_intro.takeUnless { it.isNullOrEmpty() } ?: "TA还没有简介哦~"
        }
        holder.nameView?.text = d.user_nickname
    }

    class ViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(parent.createItemView(R.layout.item_user_show_to_anchor)) {
        val avatarView = byID<ImageView>(R.id.item_user_show_avatar)?.apply {
            corners(dp2px(4F))
        }
        val chatView = byID<TextView>(R.id.item_user_show_chat)
        val nameView = byID<TextView>(R.id.item_user_show_name)
        val desView = byID<TextView>(R.id.item_user_show_des)
        val videoView = byID<TextView>(R.id.item_user_show_video)
    }

    sealed class Event(val data: HomeUser) {
        class Info(data: HomeUser) : Event(data)
        class Chat(data: HomeUser) : Event(data)
        class Call(data: HomeUser) : Event(data)
    }
}
