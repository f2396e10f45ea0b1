/*
 * Lists voice rooms from a mutable list the caller owns and reports which room was tapped. Each
 * row shows the room's thumbnail through Coil's load, its name, its popularity text and its ID
 * with an "ID:" prefix. A single listener, attached to every row in onCreateViewHolder, reads the
 * holder from the view's tag and pushes that row's VoiceRoom into a subject that callers observe
 * on the main thread through clickEvent.
 */
package com.zentabex.generation.business.voicechat.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.zentabex.generation.R
import com.zentabex.generation.entity.VoiceRoom
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.corners
import com.zentabex.generation.utils.createItemView
import com.zentabex.generation.utils.dp2px
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The list is kept by reference, so the caller must notify the adapter after changing it; until
 * then, the shown rows and the rooms reported on tap can disagree.
 */
class VoiceChatSubRoomAdapter(private val mData: MutableList<VoiceRoom>) :
    RecyclerView.Adapter<VoiceChatSubRoomAdapter.ViewHolder>() {

    private val itemClickSubject = PublishSubject.create<VoiceRoom>()
    val clickEvent: Observable<VoiceRoom>
        get() = itemClickSubject.hide().observeOn(AndroidSchedulers.mainThread())

    class ViewHolder(parent: ViewGroup): RecyclerView.ViewHolder(parent.createItemView(R.layout.item_voice_chat_room_sub)) {
        val nameView: TextView? = byID<TextView>(R.id.item_voice_chat_sub_name)
        val idView: TextView? = byID<TextView>(R.id.item_voice_chat_sub_id)
        val popularityView: TextView? = byID<TextView>(R.id.item_voice_chat_sub_popularity)
        // The thumbnail's corners are rounded by 8 dp once, when the holder is created.
        val thumbView: ImageView? = byID<ImageView>(R.id.item_voice_chat_sub_thumb)?.apply {
            corners(dp2px(8f))
        }
    }

    override fun getItemCount(): Int = mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent).apply {
            this.itemView.tag = this
            this.itemView.setOnClickListener(mItemClick)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mData[position].apply {
            holder.thumbView?.load(images)
            holder.nameView?.text = name
            holder.popularityView?.text = hot
            holder.idView?.text = "ID:$room_id"
        }
    }

    private val mItemClick = { v: View ->
        (v.tag as ViewHolder).apply {
            val position = bindingAdapterPosition
            // A tap on a row that is being removed reports NO_POSITION, and indexing the list with
            // -1 would throw.
            if (position == RecyclerView.NO_POSITION) return@apply
            // The room is read from the list at tap time, not captured at bind time.
            itemClickSubject.onNext(mData[position])
        }
        Unit
    }

}
