/*
 * Lists queued mic requests with a 1-based number, an avatar and a nickname per row. The four
 * action buttons in each row share one click listener, which finds the row through the holder
 * stored in the button's tag and pushes a typed Event carrying that row's MicRequest into a
 * subject. Callers receive these events through clickEvent. The controllable flag decides whether
 * agree and refuse are shown, and changing it rebinds every row.
 */
package com.zentabex.generation.business.voicechat.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.zentabex.generation.R
import com.zentabex.generation.entity.MicRequest
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.createItemView
import com.zentabex.generation.utils.oval

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class MicQueueAdapter(
    private val mData: MutableList<MicRequest>,
) : RecyclerView.Adapter<MicQueueAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(createItemView(parent, R.layout.item_mic_request)) {
        /**
         * Every view here is nullable, so each use goes through a safe call.
         */
        val numberView = byID<TextView>(R.id.mic_request_number)
        /**
         * The avatar is made oval once, when the holder is created, not on every bind.
         */
        val avatarView = byID<ImageView>(R.id.mic_request_avatar)?.also { it.oval() }
        val nameView = byID<TextView>(R.id.mic_request_name)
        val giftBtn = byID<TextView>(R.id.mic_request_gift)
        val followBtn = byID<TextView>(R.id.mic_request_follow)
        val agreeBtn = byID<TextView>(R.id.mic_request_agree)
        val refuseBtn = byID<TextView>(R.id.mic_request_refuse)
    }

    sealed class Event(val data: MicRequest) {
        class Gift(data: MicRequest) : Event(data)
        class Follow(data: MicRequest) : Event(data)
        class Agree(data: MicRequest) : Event(data)
        class Refuse(data: MicRequest) : Event(data)
    }

    /**
     * A PublishSubject hands on only the events sent after a caller has subscribed.
     */
    private val mEventSubject = PublishSubject.create<Event>()

    /**
     * hide keeps callers from casting back to the subject, and delivery is moved to the main
     * thread.
     */
    val clickEvent: Observable<Event> get() = mEventSubject.hide().observeOn(AndroidSchedulers.mainThread())

    private val mItemClick: (View) -> Unit = lambda@{ v ->
        val position = (v.tag as ViewHolder).bindingAdapterPosition
        // Clicks on a row that is being removed or not yet laid out are dropped.
        if (position == RecyclerView.NO_POSITION) return@lambda
        when (v.id) {
            R.id.mic_request_gift -> {
                mEventSubject.onNext(Event.Gift(mData[position]))
            }
            R.id.mic_request_follow -> {
                mEventSubject.onNext(Event.Follow(mData[position]))
            }
            R.id.mic_request_agree -> {
                mEventSubject.onNext(Event.Agree(mData[position]))
            }
            R.id.mic_request_refuse -> {
                mEventSubject.onNext(Event.Refuse(mData[position]))
            }
        }
    }

    var controllable = false
        set(value) {
            if (value != field) {
                // Rows are bound again on a later layout pass, and by then field already holds the
                // new value.
                notifyItemRangeChanged(0, mData.size)
                field = value
            }
        }

    override fun getItemCount(): Int = mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent).also {
            // Tagging each button with its holder lets the one shared listener serve every row.
            it.giftBtn?.tag = it
            it.giftBtn?.setOnClickListener(mItemClick)
            it.followBtn?.tag = it
            it.followBtn?.setOnClickListener(mItemClick)
            it.agreeBtn?.tag = it
            it.agreeBtn?.setOnClickListener(mItemClick)
            it.refuseBtn?.tag = it
            it.refuseBtn?.setOnClickListener(mItemClick)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.apply {
            // Position 0 is shown as 1.
            numberView?.text = (position + 1).toString()
            // Gift and follow are hidden on every bind, whatever the controllable value is.
            giftBtn?.isVisible = false
            followBtn?.isVisible = false
            agreeBtn?.isVisible = controllable
            refuseBtn?.isVisible = controllable
        }
        mData[position].apply {
            // With no avatar URL the default image is used, so a recycled row does not keep the
            // image of another user.
            if (user_avatar.isEmpty()) {
                holder.avatarView?.apply {
                    setImageDrawable(null)
                    setImageResource(R.mipmap.ic_default_avatar_b_2)
                }
            } else {
                holder.avatarView?.apply {
                    // Coil loads the image in the background and sets it on this view when it
                    // arrives.
                    val request = ImageRequest.Builder(context)
                        .data(user_avatar)
                        .target(this)
                        .build()
                    Coil.imageLoader(context).enqueue(request)
                }
            }
            holder.nameView?.text = user_nickname
        }
    }

}
