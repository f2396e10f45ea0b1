/*
 * Provides a single optional header row and lets enable decide whether that row exists. Tapping
 * its change button emits the string "换一批" on a stream throttled to one event per second.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.generation.R
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class ChatRecommendHeadAdapter : RecyclerView.Adapter<ChatRecommendHeadAdapter.ViewHolder>() {

    private val subject = PublishSubject.create<String>()
    fun observeEvent() = subject.throttleFirst(1, TimeUnit.SECONDS).hide()

    var enable = false
        set(value) {
            if (field != value) {
                // Turning enable on inserts row 0 and turning it off removes it. getItemCount
                // therefore moves between 0 and 1 in step with each notification.
                when {
                    field && !value -> notifyItemRemoved(0)
                    !field && value -> notifyItemInserted(0)
                }
                field = value
            }
        }

    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_chat_type_recommend_header, parent, false)
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       return ViewHolder(parent).apply {
            // The listener is attached once per created holder. If the button lookup returns null,
            // no listener is set at all.
            itemView.findViewById<TextView>(R.id.item_chat_type_osu_change)?.apply {
                setOnClickListener {
                    subject.onNext("换一批")
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return if (enable) 1 else 0
    }

    /**
     * Binding does nothing because the header carries no per-position data.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = Unit

}
