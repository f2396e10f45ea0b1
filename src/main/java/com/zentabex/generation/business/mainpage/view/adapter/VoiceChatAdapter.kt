/*
 * Renders voice rooms as rows with a thumbnail, name, popularity, player count and category tag,
 * with a banner carousel placed at one fixed row. getItemViewType returns type 2 for position 4
 * and type 1 otherwise. onCreateViewHolder builds the matching holder, and onBindViewHolder fills
 * it according to the holder's class. Room row clicks and banner clicks feed one PublishSubject as
 * Event.Item or Event.Banner, exposed through clickEvent on the main thread.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.zentabex.generation.R
import com.zentabex.generation.entity.Banner
import com.zentabex.generation.entity.VoiceRoom
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.corners
import com.zentabex.generation.utils.createItemView
import com.zentabex.generation.utils.dp2px
import com.youth.banner.indicator.CircleIndicator

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class VoiceChatAdapter(private val mData: List<VoiceRoom>, private val mBanner: List<Banner>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val itemClickSubject = PublishSubject.create<Event>()

    /**
     * This is a getter, so each read builds a new wrapper over the same subject; every subscriber
     * still sees every event, with no throttling.
     */
    val clickEvent: Observable<Event>
        get() = itemClickSubject
            .hide()
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The count covers only mData, and the banner takes position 4 within that count rather than
     * adding a row, so a list of fewer than five rooms shows no banner.
     */
    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Only room rows get the shared click listener; banner clicks come from the banner's
            // own listener, which is set in onBindViewHolder.
            1 -> {
                val holder = NormalViewHolder(parent)
                holder.itemView.tag = holder
                holder.itemView.setOnClickListener(mItemClick)
                holder
            }
            2 -> {
                BannerViewHolder(parent)
            }
            else -> {
                throw IllegalStateException()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NormalViewHolder -> {
                // Rooms are looked up by the adapter position itself, so position 4 binds the
                // banner instead of mData[4].
                val d = mData[position]
                holder.thumbView?.load(d.images)
                holder.nameView?.text = d.name
                holder.popularityView?.text = d.hot
                holder.numberView?.text = "${d.count}人在玩"
                // Each branch sets the text, background and left icon together, because a recycled
                // TextView still carries whatever the previous tag case set.
                holder.tagView?.let { tv ->
                    when (d.tag) {
                        1 -> {
                            tv.text = "人气榜TOP3"
                            tv.setBackgroundResource(R.drawable.bg_voice_chat_tag_2)
                            val drawable: Drawable? = ContextCompat.getDrawable(
                                tv.context,
                                R.mipmap.ic_party_top
                            )?.apply {
                                // Drawables passed to setCompoundDrawables need explicit bounds;
                                // here the icon is 12dp square, with 4dp between icon and text.
                                setBounds(0, 0, dp2px(12f), dp2px(12f))
                            }
                            tv.compoundDrawablePadding = dp2px(4f)
                            tv.setCompoundDrawables(drawable, null, null, null)
                        }
                        2 -> {
                            tv.text = "心动速配"
                            tv.setBackgroundResource(R.drawable.bg_voice_chat_tag_1)
                            tv.compoundDrawablePadding = 0
                            tv.setCompoundDrawables(null, null, null, null)
                        }
                        3 -> {
                            tv.text = "K歌现场"
                            tv.setBackgroundResource(R.drawable.bg_voice_chat_tag_1)
                            tv.compoundDrawablePadding = 0
                            tv.setCompoundDrawables(null, null, null, null)
                        }
                        4 -> {
                            tv.text = "聊天交友"
                            tv.setBackgroundResource(R.drawable.bg_voice_chat_tag_1)
                            tv.compoundDrawablePadding = 0
                            tv.setCompoundDrawables(null, null, null, null)
                        }
                        else -> {
                            // Unknown tag values clear the text and pass 0 to
                            // setBackgroundResource, which removes the background.
                            tv.text = ""
                            tv.setBackgroundResource(0)
                            tv.compoundDrawablePadding = 0
                            tv.setCompoundDrawables(null, null, null, null)
                        }
                    }
                }
            }
            is BannerViewHolder -> {
                // With no banners, only the banner view is hidden; its row still occupies position
                // 4.
                if (mBanner.isEmpty()) {
                    holder.bannerView?.isVisible = false
                } else {
                    holder.bannerView?.isVisible = true
                    holder.bannerView?.apply {
                        setAdapter(BannerImageAdapter(mBanner))
                        // The listener's position indexes mBanner, and the adapter and listener
                        // are set again on every bind of this row.
                        setOnBannerListener { _, position -> itemClickSubject.onNext(Event.Banner(mBanner[position])) }
                    }
                }
            }
        }
    }

    // The fifth row holds the banner
    override fun getItemViewType(position: Int): Int {
        return if (position == 4) 2 else 1
    }

    /**
     * The holder comes from the view tag set in onCreateViewHolder, and its current
     * bindingAdapterPosition picks the room.
     */
    private val mItemClick: (View) -> Unit = {
        val h = it.tag as NormalViewHolder
        itemClickSubject.onNext(Event.Item(mData[h.bindingAdapterPosition]))
    }

    class NormalViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(parent.createItemView(R.layout.item_voice_chat)) {
        val thumbView = byID<ImageView>(R.id.item_voice_chat_thumb)?.apply {
            corners(dp2px(8F))
        }
        val popularityView = byID<TextView>(R.id.item_voice_chat_popularity)
        val tagView = byID<TextView>(R.id.item_voice_chat_tag)
        val nameView = byID<TextView>(R.id.item_voice_chat_name)
        val numberView = byID<TextView>(R.id.item_voice_chat_number)
    }

    /**
     * The carousel gets a circle indicator and a 5000 ms loop time once, when the holder is
     * created; the image adapter is attached at bind time.
     */
    inner class BannerViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(parent.createItemView(R.layout.item_notice_header)) {
        val bannerView: com.youth.banner.Banner<Banner, BannerImageAdapter>? =
            byID<com.youth.banner.Banner<Banner, BannerImageAdapter>>(R.id.notice_banner)
                ?.apply {
                    setIndicator(CircleIndicator(itemView.context))
                    setLoopTime(5000L)
                }
    }

    /**
     * Event.Banner carries the banner entity, which is named in full because the nested class
     * shadows it.
     */
    sealed class Event {
        class Item(val data: VoiceRoom) : Event()
        class Banner(val data: com.zentabex.generation.entity.Banner) : Event()
    }
}
