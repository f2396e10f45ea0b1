/*
 * Shows the VideoShow entries of the given list as item_mine_video rows: cover, title, category,
 * time, duration, reply count and like count. A row and its more button share one listener. The
 * listener reads the holder from the view's tag and pushes a Message into a subject. Callers
 * receive those messages through observeEvent, throttled to one per second.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hn.library.utils.FrescoConfig
import com.hn.library.utils.HnDateUtils
import com.hn.library.utils.HnUtils
import com.hn.library.view.FrescoImageView
import com.zentabex.generation.R
import com.zentabex.generation.entity.VideoShow
import com.zentabex.generation.utils.byID

import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class MineVideoAdapter(
    private val mData: ArrayList<VideoShow>
) : RecyclerView.Adapter<MineVideoAdapter.ViewHolder>() {
    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_mine_video, parent, false)
    )

    /**
     * Carries click events to observers and stays private, so only the shared listener emits into
     * it.
     */
    private val subject = PublishSubject.create<Message>()


    // what: 2 for the "more" button, 1 for the item itself
    private val mItemClick = { v: View ->
        val holder = v.tag as ViewHolder
        val position = holder.bindingAdapterPosition
        if (position in mData.indices) subject.onNext(
            Message().apply {
                what = if (v.id == R.id.item_mine_video_more)
                    2
                else
                    1
                // obj carries the clicked item and arg1 its position; for example, a tap on the
                // third row sends arg1 = 2.
                obj = mData[position]
                arg1 = position
            }
        )
    }

    /**
     * Only the first event in each one-second window passes, so a double tap yields one event.
     * hide() keeps callers from casting back to the subject and emitting into it.
     */
    fun observeEvent() = subject
        .throttleFirst(1, TimeUnit.SECONDS)
        .hide()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(parent)
        // The holder is stored as the tag so the shared listener can find it. If this lookup
        // yields null, only the row itself is clickable.
        holder.byID<TextView>(R.id.item_mine_video_more)
            ?.apply {
                tag = holder
                setOnClickListener(mItemClick)
            }
        holder.itemView.run {
            tag = holder
            setOnClickListener(mItemClick)
        }
        return holder
    }

    override fun getItemCount(): Int = mData.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mData[position].apply {

            holder.byID<FrescoImageView>(R.id.item_mine_video_thumb)
                ?.apply {
                    controller = FrescoConfig.getController(cover)
                }

            holder.byID<TextView>(R.id.item_mine_video_title)
                ?.apply {
                    text = title
                }

            holder.byID<TextView>(R.id.item_mine_video_cate)
                ?.apply {
                    text = category_name
                }

            holder.byID<TextView>(R.id.item_mine_video_time)
                ?.apply {
                    text = HnDateUtils.stampToDateMm(create_time)
                }

            holder.byID<TextView>(R.id.item_mine_video_long)
                ?.apply {
                    text = HnDateUtils.getMinute(duration)
                }

            holder.byID<TextView>(R.id.item_mine_video_comm)
                ?.apply {
                    text = HnUtils.setNoPoint(reply_num)
                }

            holder.byID<TextView>(R.id.item_mine_video_good)
                ?.apply {
                    text = HnUtils.setNoPoint(like_num)
                }
        }
    }
}
