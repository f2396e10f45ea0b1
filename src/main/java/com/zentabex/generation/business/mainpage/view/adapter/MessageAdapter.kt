package com.zentabex.generation.business.mainpage.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.utils.FrescoConfig
import com.zentabex.generation.databinding.ItemMessageBinding
import com.zentabex.generation.entity.MainMessage
import com.zentabex.generation.willpower.TimeFormat
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * 会话列表：头像、昵称、最后一条消息、时间、未读数
 *
 * mData is the view model's list; changes to it are announced through NotifyItem.
 */
class MessageAdapter(private val mData: List<MainMessage>) :
    RecyclerView.Adapter<MessageAdapter.ViewHolder>() {

    sealed class Event(val data: MainMessage) {
        /** 打开会话 */
        class Open(data: MainMessage) : Event(data)

        /** 长按删除会话 */
        class Delete(data: MainMessage) : Event(data)
    }

    private val subject = PublishSubject.create<Event>()

    /**
     * Only the first event in each one-second window gets through.
     */
    fun observeEvent(): Observable<Event> = subject.throttleFirst(1, TimeUnit.SECONDS).hide()

    /**
     * The holder is read back from the tag, so the row's current position is used even after
     * rows moved.
     */
    private val mItemClick = { v: View ->
        val position = (v.tag as ViewHolder).bindingAdapterPosition
        if (position in mData.indices) subject.onNext(Event.Open(mData[position]))
    }

    private val mItemLongClick = { v: View ->
        val position = (v.tag as ViewHolder).bindingAdapterPosition
        if (position in mData.indices) subject.onNext(Event.Delete(mData[position]))
        true
    }

    class ViewHolder(val binding: ItemMessageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding).apply {
            itemView.tag = this
            itemView.setOnClickListener(mItemClick)
            itemView.setOnLongClickListener(mItemLongClick)
        }
    }

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mData[position]
        holder.binding.apply {
            itemMainMessageAvatar.controller = FrescoConfig.getController(item.user_avatar)
            itemMainMessageName.text = item.user_nickname
            itemMainMessageContent.text = item.content
            // time is in seconds
            itemMainMessageTime.text = TimeFormat.spFormat(item.time * 1000)
            // Counts above 99 are capped; zero hides the badge.
            itemMainMessageCount.text = if (item.unread > 99) "99+" else item.unread.toString()
            itemMainMessageCount.visibility = if (item.unread > 0) View.VISIBLE else View.GONE
            itemMainMessageCertification.visibility = View.GONE
        }
    }
}
