/*
 * Binds replay videos to item_user_home_replay rows through BaseAdapter's obtainViewHolder and
 * linkViewHolder hooks, filling thumbnail, price label, title, category, viewer count and a
 * duration clock. A row click pushes the bound ReplayVideo into a PublishSubject. observeEvent
 * lets through only the first click in each one-second window, and a subscriber sees only clicks
 * made after it subscribes.
 */
package com.zentabex.generation.business.userinfo.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.utils.FrescoConfig
import com.hn.library.utils.HnUiUtils
import com.hn.library.utils.HnUtils
import com.hn.library.view.FrescoImageView
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseAdapter
import com.zentabex.generation.entity.ReplayVideo
import com.zentabex.generation.utils.byID
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Locale
import java.util.concurrent.TimeUnit

class UserHomeReplayAdapter(data: ArrayList<ReplayVideo>, val coinUnit: String) :
    BaseAdapter<ReplayVideo>(data) {

    private val subject = PublishSubject.create<ReplayVideo>()

    fun observeEvent(): Observable<ReplayVideo> =
        subject.throttleFirst(1, TimeUnit.SECONDS).hide()

    override fun obtainViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_user_home_replay,
                parent,
                false
            )
        ) {
        }
    }

    override fun linkViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When getItem returns null, nothing is written and no click listener is set on the row.
        getItem(position)?.apply {
            holder.byID<FrescoImageView>(R.id.item_user_home_replay_thumb)?.setController(
                FrescoConfig.getController(
                    image_url
                )
            )
            holder.byID<TextView>(R.id.item_user_home_replay_price)
                ?.let {
                    // A price that is not a number parses to null and counts as 0, so "" or "abc"
                    // is shown as free.
                    val isFree = (playback_price.toIntOrNull() ?: 0) == 0
                    if (isFree) {
                        // Free items show "VIP" only when category_name has a second entry equal
                        // to "VIP", otherwise the fixed free label. Paid items show the price
                        // followed by coinUnit, e.g. "30" and unit "X" give "30X".
                        if (category_name.size > 1 && "VIP" == category_name[1]) {
                            "VIP"
                        } else {
                            "免费"
                        }
                    } else {
                        "$playback_price$coinUnit"
                    }.also { text -> it.text = text }
                }
            holder.byID<TextView>(R.id.item_user_home_replay_title)?.text = title
            // category_name must hold at least one entry, or this index throws.
            holder.byID<TextView>(R.id.item_user_home_replay_cate)?.text = category_name[0]
            holder.byID<TextView>(R.id.item_user_home_replay_look_number)?.text =
                "${HnUtils.setNoPoint(onlines)}${HnUiUtils.getString(R.string.people_look)}"
            // time is read as seconds. For example, 3725 gives 3725/3600=1, 3725%3600=125,
            // 125/60=2 and 125%60=5, which shows as "01:02:05". Hours above 99 widen the first
            // field.
            holder.byID<TextView>(R.id.item_user_home_replay_time)?.text =
                String.format(
                    Locale.CHINA,
                    "%02d:%02d:%02d",
                    time / 3600,
                    time % 3600 / 60,
                    (time % 3600) % 60
                )

            // The lambda captures the item bound here, so a recycled row reports the item it was
            // last bound to.
            holder.itemView.setOnClickListener { subject.onNext(this) }
        }
    }
}
