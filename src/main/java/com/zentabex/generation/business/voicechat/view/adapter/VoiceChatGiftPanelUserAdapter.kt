/*
 * Shows room characters as avatars in a RecyclerView, followed by one extra trailing item that
 * stands for all of them, and turns taps into Event values on a PublishSubject. setData replaces
 * the whole list and redraws every item. The shared click listener reads the holder back from the
 * view tag to find which item was tapped.
 */
package com.zentabex.generation.business.voicechat.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.zentabex.generation.R
import com.zentabex.generation.business.voicechat.model.RoomCharacter
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.createItemView
import com.zentabex.generation.utils.oval

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class VoiceChatGiftPanelUserAdapter : RecyclerView.Adapter<VoiceChatGiftPanelUserAdapter.ViewHolder>() {

    private val mData = mutableListOf<RoomCharacter>()
    /**
     * A tap on the trailing item, whose position equals mData.size, emits All with every userID; a
     * tap on an earlier item emits Single with that character. With 3 characters, position 3 emits
     * All with three IDs.
     */
    private val mItemClick: (View) -> Unit = lambda@{
        val holder = it.tag as ViewHolder
        val bindingAdapterPosition = holder.bindingAdapterPosition
        // A holder with no current adapter position is ignored.
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@lambda
        if (bindingAdapterPosition >= mData.size) {
            mSubject.onNext(Event.All(mData.map { c -> c.userID }))
        } else {
            mSubject.onNext(Event.Single(mData[bindingAdapterPosition]))
        }
    }
    private val mSubject = PublishSubject.create<Event>()
    /**
     * Subscribers receive events on the main thread, and hide() keeps them from pushing events
     * into the subject.
     */
    val clickEvent: Observable<Event> get() = mSubject.hide().observeOn(AndroidSchedulers.mainThread())

    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        parent.createItemView(R.layout.item_voice_chat_gift_user_avatar)
    ) {
        val avatarView: ImageView? =
            byID<ImageView>(R.id.voice_chat_gift_panel_user_avatar)
                ?.apply { oval() }
    }

    override fun getItemCount(): Int {
        // The extra slot is the trailing all item, so an empty list still shows one item.
        return mData.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent).apply {
            // The shared click listener depends on this tag to get the holder back.
            itemView.tag = this
            itemView.setOnClickListener(mItemClick)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position >= mData.size) {
            holder.avatarView?.apply {
                setImageDrawable(null)
                load(R.mipmap.ic_all_mic)
            }
            (holder.avatarView?.parent as? View)?.setBackgroundResource(0)
        } else {
            holder.avatarView?.apply {
                val character = mData[position]
                // An empty avatar string falls back to a default image, and clearing the drawable
                // first removes a recycled holder's previous picture.
                if (character.userAvatar.isEmpty()) {
                    setImageDrawable(null)
                    load(R.mipmap.ic_default_avatar_b_2)
                } else {
                    load(character.userAvatar)
                }
            };
            (holder.avatarView?.parent as? View)?.setBackgroundResource(R.drawable.bg_voice_chat_gift_user_avatar)
        }
    }

    fun setData(data: List<RoomCharacter>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    sealed class Event {

        class Single(val roomCharacter: RoomCharacter) : Event()
        class All(val data: List<String>) : Event()
    }
}
