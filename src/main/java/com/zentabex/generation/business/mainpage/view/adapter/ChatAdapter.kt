/*
 * Shows anchors as rows with a status badge, avatar, nickname and intro, and reports row taps as a
 * throttled stream of Anchor values. One click listener serves every row: it finds the holder
 * through the view tag set at creation.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.utils.FrescoConfig
import com.hn.library.view.FrescoImageView
import com.zentabex.generation.R
import com.zentabex.generation.entity.Anchor
import com.zentabex.generation.utils.byID
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class ChatAdapter(
    private val mData: ArrayList<Anchor>,
) : RecyclerView.Adapter<ChatAdapter.ViewHolder>() {

    private val subject = PublishSubject.create<Anchor>()
    /**
     * throttleFirst passes the first tap in each one-second window and drops the rest. hide keeps
     * subscribers from pushing into the subject.
     */
    fun observeEvent() = subject.throttleFirst(1, TimeUnit.SECONDS).hide()

    /**
     * The position is read at click time, not bind time, so it stays right after items move.
     * NO_POSITION means the row is no longer bound to data, so the tap is dropped.
     */
    private val mItemClick = { v: View ->
        val holder = v.tag as ViewHolder
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) subject.onNext(mData[position])
    }

    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_chat_type_detail, parent, false)
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent).apply {
            itemView.tag = this
            itemView.setOnClickListener(mItemClick)
        }
    }

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mData[position]
        // Status 0 shows "勿扰" with icon_bzx and 1 shows "在聊". Every other value, e.g. 2 or -1,
        // falls through to "在线".
        when (item.anchor_chat_status) {
            0 -> {//忙碌
                holder.byID<TextView>(R.id.item_chat_type_detail_type)?.text = "勿扰"
                holder.byID<TextView>(R.id.item_chat_type_detail_type)?.setBackgroundResource(R.drawable.icon_bzx)
            }
            1 -> {//在聊
                holder.byID<TextView>(R.id.item_chat_type_detail_type)?.text = "在聊"
                holder.byID<TextView>(R.id.item_chat_type_detail_type)?.setBackgroundResource(R.drawable.item_type_bg)
            }
            else -> {//在线
                holder.byID<TextView>(R.id.item_chat_type_detail_type)?.text = "在线"
                holder.byID<TextView>(R.id.item_chat_type_detail_type)?.setBackgroundResource(R.drawable.item_type_mf)
            }
        }
        holder.byID<FrescoImageView>(R.id.item_chat_type_detail_avatar)?.controller =
            FrescoConfig.getController(item.user_avatar)
        holder.byID<TextView>(R.id.item_chat_type_detail_name)?.text = item.user_nickname
        // An empty intro is replaced by a fixed placeholder line.
        holder.byID<TextView>(R.id.item_chat_type_detail_sign)?.text =
            item.user_intro.ifEmpty { "TA还没有简介哦~" }
    }
}
