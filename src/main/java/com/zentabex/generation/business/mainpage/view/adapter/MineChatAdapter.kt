package com.zentabex.generation.business.mainpage.view.adapter

import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hn.library.utils.FrescoConfig
import com.hn.library.view.FrescoImageView
import com.zentabex.datafusion.business.UserConfig
import com.zentabex.generation.R
import com.zentabex.generation.entity.FastVideo
import com.zentabex.generation.utils.byID
import com.zentabex.generation.willpower.TimeFormat

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

/**
 * 我的速配记录：对方头像、昵称和时间。Taps go out through [observeEvent] as Message what 4, with
 * the row's FastVideo in obj (the header adapter uses codes 0 to 3).
 */
class MineChatAdapter(
    private val mData: ArrayList<FastVideo>
) : RecyclerView.Adapter<MineChatAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_mine_chat, parent, false)
    )

    private val subject = PublishSubject.create<Message>()

    private val mItemClick = { v: View ->
        val holder = v.tag as ViewHolder
        val position = holder.bindingAdapterPosition
        if (position in mData.indices) subject.onNext(
            Message().apply {
                what = 4
                obj = mData[position]
                arg1 = position
            }
        )
    }

    /**
     * Only the first tap in each one-second window passes.
     */
    fun observeEvent(): Observable<Message> = subject
        .throttleFirst(1, TimeUnit.SECONDS)
        .hide()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(parent)
        holder.itemView.run {
            tag = holder
            setOnClickListener(mItemClick)
        }
        return holder
    }

    override fun getItemCount(): Int = mData.size

    /**
     * The row shows the other side of the match: the invitee when the current user sent the
     * invite, otherwise the user.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mData[position].apply {
            val isInviter = UserConfig.user()?.user_id == inviter_id
            holder.byID<FrescoImageView>(R.id.item_main_mine_chat_avatar)
                ?.apply {
                    controller = FrescoConfig.getController(if (isInviter) invitee_avatar else user_avatar)
                }
            holder.byID<TextView>(R.id.item_main_mine_chat_name)
                ?.apply {
                    text = if (isInviter) invitee_nickname else user_nickname
                }
            holder.byID<TextView>(R.id.item_main_mine_chat_time)
                ?.apply {
                    // update_time is in seconds; a value that is not a number is shown as sent.
                    text = update_time.toLongOrNull()?.let { TimeFormat.spFormat(it * 1000) } ?: update_time
                }
        }
    }
}
