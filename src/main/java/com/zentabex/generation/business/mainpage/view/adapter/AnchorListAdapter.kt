/*
 * Binds a list of Anchor rows into grid cells and turns taps into Info or Call events.
 * onCreateViewHolder stores each holder in the tag of its row and of its price label, so one
 * shared listener can map a tapped view back to the row's current position in mData. Events go
 * into a PublishSubject that clickEvent hands out on the main thread. Binding reads only the
 * Anchor at the given position; empty fields fall back to the avatar, a placeholder intro or the
 * general price. mData is only read here.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.R
import com.zentabex.generation.entity.Anchor
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.corners
import com.zentabex.generation.utils.createItemView
import com.zentabex.generation.utils.dp2px
import com.zentabex.generation.willpower.biz.loadAvatar

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

/**
 * 首页主播列表（两列网格）：封面、昵称、简介、在线状态和每分钟价格。
 */
class AnchorListAdapter(private val mData: List<Anchor>) :
    RecyclerView.Adapter<AnchorListAdapter.ViewHolder>() {

    /**
     * Taps are pushed in from the click listener; a PublishSubject does not replay, so taps made
     * before anyone subscribes to clickEvent are lost.
     */
    private val subject: PublishSubject<Event> = PublishSubject.create()

    /**
     * Only the first tap in each one-second window passes, across all rows and both kinds of
     * event.
     */
    val clickEvent: Observable<Event> =
        subject
            .hide()
            .observeOn(AndroidSchedulers.mainThread())
            .throttleFirst(1L, TimeUnit.SECONDS)

    /**
     * One listener serves the row and its price label; the label asks for a call, any other view
     * for the anchor's info.
     */
    private val mItemClick: (View) -> Unit = {
        val h = it.tag as ViewHolder
        if (h.bindingAdapterPosition != RecyclerView.NO_POSITION) when (it.id) {
            // The label's id selects Call; the row itself and any other view fall to Info.
            R.id.item_anchor_show_worth -> subject.onNext(Event.Call(mData[h.bindingAdapterPosition]))
            else -> subject.onNext(Event.Info(mData[h.bindingAdapterPosition]))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(parent)
        // mItemClick casts the tag back to ViewHolder, so the tag must be set before any tap can
        // arrive.
        holder.itemView.tag = holder
        holder.itemView.setOnClickListener(mItemClick)
        // When the layout has no price label, worthView is null; then only the row takes taps and
        // no Call event can be raised.
        holder.worthView?.tag = holder
        holder.worthView?.setOnClickListener(mItemClick)
        return holder
    }

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val d = mData[position]
        // The cover picture is preferred; an anchor without one shows the avatar.
        holder.thumbView?.loadAvatar(d.user_img_cover.ifEmpty { d.user_avatar })
        holder.nameView?.text = d.user_nickname
        // An empty intro shows the fixed placeholder text instead of a blank line.
        holder.desView?.text = d.user_intro.ifEmpty { "TA还没有简介哦~" }
        // 0 is busy, 1 is in a chat, and any other value is online.
        holder.statusView?.apply {
            // Every branch sets both the text and the background, so a recycled cell never keeps
            // the last anchor's status.
            when (d.anchor_chat_status) {
                0 -> {
                    text = "勿扰"
                    setBackgroundResource(R.drawable.icon_bzx)
                }
                1 -> {
                    text = "在聊"
                    setBackgroundResource(R.drawable.item_type_bg)
                }
                else -> {
                    text = "在线"
                    setBackgroundResource(R.drawable.item_type_mf)
                }
            }
        }
        // Example: anchor_chat_price "" and price "30" give "30", then the coin name from
        // ShareData.spConfigCoin, then "/分钟".
        holder.worthView?.text = "${d.anchor_chat_price.ifEmpty { d.price }}${ShareData.spConfigCoin}/分钟"
    }

    /**
     * The views are looked up once when the holder is built and may be null; binding skips any
     * that are missing.
     */
    class ViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(parent.createItemView(R.layout.item_anchor_show_to_user)) {
        val thumbView = byID<ImageView>(R.id.item_anchor_show_thumb)?.apply {
            // 8 dp is converted to pixels and applied once per holder, so recycled cells keep
            // their rounded corners.
            corners(dp2px(8F).toFloat())
        }
        val nameView = byID<TextView>(R.id.item_anchor_show_name)
        val desView = byID<TextView>(R.id.item_anchor_show_des)
        val statusView = byID<TextView>(R.id.item_anchor_show_status)
        val worthView = byID<TextView>(R.id.item_anchor_show_worth)
    }

    /**
     * Every event carries the Anchor of the tapped row.
     */
    sealed class Event(val data: Anchor) {
        /**
         * Raised by a tap on the row.
         */
        class Info(data: Anchor) : Event(data)
        /**
         * Raised by a tap on the price label.
         */
        class Call(data: Anchor) : Event(data)
    }
}
