/*
 * Binds VideoShow items to item_user_home_video rows through BaseAdapter's hooks, filling the
 * cover image, title, watch count and a paid or free label. A row click is forwarded to a
 * PublishSubject. observeEvent passes only the first click in each one-second window and does not
 * replay clicks made before a subscription.
 */
package com.zentabex.generation.business.userinfo.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.utils.FrescoConfig
import com.hn.library.utils.HnUtils
import com.hn.library.view.FrescoImageView
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseAdapter
import com.zentabex.generation.entity.VideoShow
import com.zentabex.generation.utils.byID
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class UserHomeVideoAdapter(data: ArrayList<VideoShow>, val coinUnit: String) :
    BaseAdapter<VideoShow>(data) {

    private val subject = PublishSubject.create<VideoShow>()

    fun observeEvent(): Observable<VideoShow> =
        subject.throttleFirst(1, TimeUnit.SECONDS).hide()

    override fun obtainViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_user_home_video,
                parent,
                false
            )
        ) {
        }
    }

    override fun linkViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item leaves the row untouched and without a new click listener.
        getItem(position)?.apply {
            holder.byID<FrescoImageView>(R.id.item_user_home_video_thumb)
                ?.setController(FrescoConfig.getController(cover))

            holder.byID<TextView>(R.id.item_user_home_video_title)
                ?.let {
                    var v = title
                    // Only a truly empty title gets the fixed placeholder; a title made only of
                    // spaces is not empty and is shown as it is.
                    if (v.isEmpty()) {
                        v = "没有标题哦~"
                    }
                    it.text = v
                }

            holder.byID<TextView>(R.id.item_user_home_video_number)
                ?.text = HnUtils.setNoPoint(watch_num)

            holder.byID<TextView>(R.id.item_user_home_video_type)
                ?.let {
                    // The label depends only on isNeedPay, not on the value of price; a paid item
                    // shows the price with coinUnit appended.
                    it.text = if (isNeedPay) "$price$coinUnit" else "免费"
                }
            // Captures this item at bind time, so a click always emits the item the row was last
            // bound to.
            holder.itemView.setOnClickListener { subject.onNext(this) }
        }
    }
}
