/*
 * Lists recommended anchors as avatar-only items that are shown or hidden as a whole through
 * enable. The tapped anchor is emitted on a stream throttled to one per second.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.utils.FrescoConfig
import com.hn.library.view.FrescoImageView
import com.zentabex.generation.R
import com.zentabex.generation.entity.Anchor
import com.zentabex.generation.utils.byID
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class ChatRecommendAdapter(private val mData: ArrayList<Anchor>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Internal visibility lets other code in the module push anchors into the same stream that
     * observeEvent throttles.
     */
    internal val subject = PublishSubject.create<Anchor>()
    fun observeEvent() = subject.throttleFirst(1, TimeUnit.SECONDS).hide()

    /**
     * Toggling enable reports all mData.size rows as inserted or removed at once, matching the
     * jump in getItemCount. With 6 anchors, going from false to true calls
     * notifyItemRangeInserted(0, 6), and the count goes from 0 to 6.
     */
    var enable = false
        set(value) {
            if (field != value) {
                if (field && !value) notifyItemRangeRemoved(0, mData.size)
                else if (!field && value) notifyItemRangeInserted(0, mData.size)
                field = value
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_chat_osu, parent, false)
        ) {}
    }

    override fun getItemCount(): Int = if (enable) mData.size else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.byID<FrescoImageView>(R.id.item_chat_osu_avatar)?.controller =
            FrescoConfig.getController(mData[position].user_avatar)
        holder.itemView.setOnClickListener {
            subject.onNext(mData[position])
        }
    }
}
