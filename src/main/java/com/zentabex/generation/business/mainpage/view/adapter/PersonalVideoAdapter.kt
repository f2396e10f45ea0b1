/*
 * Shows a list of videos in a RecyclerView, one card per VideoShow in the given list, and turns
 * taps on a card into a stream of the tapped item. Each holder is tagged onto its own view and
 * shares one click listener, which pushes into a subject that callers read through observeEvent.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hn.library.utils.FrescoConfig
import com.hn.library.utils.HnUtils
import com.hn.library.view.FrescoImageView
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.R
import com.zentabex.generation.entity.VideoShow
import com.zentabex.generation.utils.byID

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class PersonalVideoAdapter(private val mData: ArrayList<VideoShow>): RecyclerView.Adapter<PersonalVideoAdapter.ViewHolder>(){

    /**
     * A hot subject, so taps made before anyone subscribes are lost.
     */
    private val subject: PublishSubject<VideoShow> = PublishSubject.create()

    fun observeEvent(): Observable<VideoShow> {
        // throttleFirst keeps the first tap and drops the rest for one second, so taps at 0 ms and
        // 400 ms give one event; hide stops callers from emitting.
        return subject.throttleFirst(1, TimeUnit.SECONDS).hide()
    }

    /**
     * Reads the holder back from the view tag and skips taps while the holder has no adapter
     * position, such as during removal.
     */
    private val mItemClick = { view: View ->
        val holder = view.tag as ViewHolder
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) subject.onNext(mData[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(parent)
        holder.itemView.tag = holder
        holder.itemView.setOnClickListener(mItemClick)
        return holder
    }

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mData[position]
        holder.bind(item)
    }

    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_personal_video, parent, false)
    ){
        // 专辑封面
        private val albumView: FrescoImageView? = byID(R.id.item_personal_video_album)
        // 剧集类型
        private val videoType : TextView? = byID(R.id.item_personal_video_type)
        // 视频标题
        private val videoTitle: TextView? = byID(R.id.item_personal_video_title)
        // 浏览次数
        private val videoNumber : TextView? = byID(R.id.item_personal_video_number)

        fun bind(item: VideoShow) {
            albumView?.controller = FrescoConfig.getController(item.cover)
            videoTitle?.text = if (item.title.isEmpty()) "没有标题哦~" else item.title
            videoNumber?.text = HnUtils.setNoPoint(item.watch_num)
            // Paid items show the price followed by the coin name; all others show the free label.
            videoType?.text = if (item.isNeedPay) "${item.price}${ShareData.spConfigCoin}" else "免费"
        }

    }
}
