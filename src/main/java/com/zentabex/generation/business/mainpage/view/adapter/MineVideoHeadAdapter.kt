/*
 * Supplies one header row with no data. Its release button pushes a fixed string into a subject,
 * and observers read that subject through observeEvent, throttled to one event per second.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentabex.generation.R
import com.zentabex.generation.utils.byID

import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class MineVideoHeadAdapter : RecyclerView.Adapter<MineVideoHeadAdapter.ViewHolder>() {
    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_mine_video_header, parent, false)
    )

    private val subject = PublishSubject.create<String>()


    fun observeEvent() = subject
        .throttleFirst(1, TimeUnit.SECONDS)
        .hide()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(parent)

        holder.byID<TextView>(R.id.item_mine_video_header_release)
            ?.apply {
                // The listener is attached once per holder when it is created. onBindViewHolder
                // stays empty because the row shows nothing item-specific.
                setOnClickListener {
                    subject.onNext("发布视频")
                }
            }
        return holder
    }

    /**
     * The header is always exactly one row, whatever else the list holds.
     */
    override fun getItemCount(): Int = 1


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }
}
