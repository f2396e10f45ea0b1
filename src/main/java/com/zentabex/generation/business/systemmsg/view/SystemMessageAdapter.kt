/*
 * Shows system push messages in a RecyclerView and reports which one was tapped. Each row's
 * content TextView holds its ViewHolder in its tag, so one shared click lambda can look up the
 * adapter position and push the matching item into a subject. Subscribers read taps through
 * `event`, which drops repeat taps within one second. Binding fills each row's time and content
 * from `mData`.
 */
package com.zentabex.generation.business.systemmsg.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.generation.R
import com.zentabex.generation.business.systemmsg.model.SystemMessage
import com.zentabex.generation.utils.byID
import com.zentabex.generation.willpower.TimeFormat
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * 功能：系统发送的推送消息Adapter
 */
class SystemMessageAdapter(private val mData: List<SystemMessage>) :
    RecyclerView.Adapter<SystemMessageAdapter.ViewHolder>() {

    private val mSubject = PublishSubject.create<SystemMessage>()

    /**
     * A holder that has been removed or is waiting for layout reports NO_POSITION, so the tap is
     * dropped instead of indexing `mData` with -1.
     */
    private val mItemClick = { view: View ->
        val holder = view.tag as ViewHolder
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) mSubject.onNext((mData[position]))
    }

    /**
     * Each read builds a new throttled stream: the first tap passes, and any tap in the next
     * second is dropped. `hide()` stops callers from pushing into the subject.
     */
    val event: Observable<SystemMessage>
        get() = mSubject.throttleFirst(1, TimeUnit.SECONDS).hide()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(parent)
        // The listener is set once per holder, not on every bind. The tag is what lets
        // `mItemClick` reach the holder.
        holder.itemView.findViewById<TextView>(R.id.item_system_msg_content).let {
            it.tag = holder
            it.setOnClickListener(mItemClick)
        }
        return holder
    }

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = mData[position]
        // A zero time hides the time view, but its text is still set on the next line.
        holder.byID<TextView>(R.id.item_system_msg_time)?.isVisible = bean.time != 0L
        // `time` is in seconds and is scaled to milliseconds, e.g. 60 becomes 60000.
        holder.byID<TextView>(R.id.item_system_msg_time)?.text = TimeFormat.formatTwo(bean.time * 1000)
        holder.byID<TextView>(R.id.item_system_msg_content)?.text = bean.msg.data.content
    }

    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_system_message, parent, false)
    )
}
