/*
 * Shows six fixed voice-chat seats from a nullable character array and turns taps on them into
 * seat events. An occupied seat shows its occupant's name, mute state, avatar and an option
 * button; an empty seat shows a placeholder label per position and hides the rest. The item view
 * and the option view of every row share one listener, which reads the holder back from the view's
 * tag, maps the row position 0–5 to MicPosition.Normal1–Normal6 and pushes a CharEvent into a
 * subject. Callers subscribe through clickEvent and receive events on the main thread. The array
 * is read both when binding and when tapped, so changing it affects events at once but the shown
 * rows only after they are rebound.
 */
package com.zentabex.generation.business.voicechat.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.generation.R
import com.zentabex.generation.business.voicechat.CharEvent
import com.zentabex.generation.business.voicechat.MicPosition
import com.zentabex.generation.business.voicechat.model.RoomCharacter
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.createItemView
import com.zentabex.generation.utils.oval
import com.zentabex.generation.willpower.biz.clearAvatar
import com.zentabex.generation.willpower.biz.loadAvatar
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The array must hold at least six entries, because rows 0–5 index it directly; a shorter array
 * throws on bind, and entries past index 5 are never shown.
 */
class VoiceChatNormalChar(private val mCharacters: Array<RoomCharacter?>) :
    RecyclerView.Adapter<VoiceChatNormalChar.ViewHolder>() {

    /**
     * A PublishSubject delivers only to current subscribers, so taps made before anyone subscribes
     * to clickEvent are lost.
     */
    private val mEventSubject = PublishSubject.create<CharEvent>()
    /**
     * Each read builds a new Observable; hide() keeps callers from pushing events into the
     * subject, and observeOn moves delivery to the main thread.
     */
    val clickEvent: Observable<CharEvent>
        get() = mEventSubject.hide().observeOn(AndroidSchedulers.mainThread())

    class ViewHolder(parent: ViewGroup)
        : RecyclerView.ViewHolder(parent.createItemView(R.layout.item_voice_chat_slot_normal)) {
        // The avatar is clipped to an oval once, when the holder is created, not on every bind.
        val avatarView: ImageView? = byID<ImageView>(R.id.voice_chat_slot_avatar)?.apply {
            oval()
        }
        val nameView: TextView? = byID<TextView>(R.id.voice_chat_slot_name)
        val muteView: ImageView? = byID<ImageView>(R.id.voice_chat_slot_status)
        val optionView: ImageView? = byID<ImageView>(R.id.voice_chat_slot_option)
    }

    /**
     * The seat count is fixed at six, whatever the array's size.
     */
    override fun getItemCount(): Int = 6

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(parent)
        holder.itemView.apply {
            tag = holder
            // mItemClick is a property initialised when the adapter is constructed, so it is
            // already set when RecyclerView first calls this method.
            this.setOnClickListener(mItemClick)
        }
        // The option view gets the same listener and tag; the listener tells the two apart by view
        // id.
        holder.optionView?.apply {
            tag = holder
            this.setOnClickListener(mItemClick)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // apply returns the non-null character, so the elvis branch runs only for an empty seat.
        mCharacters[position]?.apply {
            holder.nameView?.text = userName
            holder.optionView?.isVisible = true
            holder.muteView?.isVisible = isMute
            holder.avatarView?.loadAvatar(userAvatar)
        } ?: let {
            // The else label cannot be reached while getItemCount stays at six.
            holder.nameView?.text = when(position) {
                0 -> "一号位"
                1 -> "二号位"
                2 -> "三号位"
                3 -> "四号位"
                4 -> "五号位"
                5 -> "六号位"
                else -> ""
            }
            // Holders are recycled, so the avatar, option and mute views must be reset here, or a
            // previous occupant's image and icons would stay on an empty seat.
            holder.avatarView?.clearAvatar()
            holder.optionView?.isVisible = false
            holder.muteView?.isVisible = false
        }
    }

    // The option button only reacts on an occupied slot; a tap on the item shows the occupant or asks to take the empty slot.
    private val mItemClick: (View) -> Unit = { v: View ->
        val holder = v.tag as ViewHolder
        val position = holder.bindingAdapterPosition
        when (v.id) {
            // Only the option view has this id; the tap is dropped when the seat is empty, and the
            // tapped view itself is passed in the event.
            R.id.voice_chat_slot_option -> {
                // If the row is being removed, bindingAdapterPosition is NO_POSITION (-1), no
                // branch matches and nothing is emitted.
                when (position) {
                    0 -> {
                        mCharacters[position]?.let {
                            mEventSubject.onNext(CharEvent.Option(MicPosition.Normal1, it, v))
                        }
                    }
                    1 -> {
                        mCharacters[position]?.let {
                            mEventSubject.onNext(CharEvent.Option(MicPosition.Normal2, it, v))
                        }
                    }
                    2 -> {
                        mCharacters[position]?.let {
                            mEventSubject.onNext(CharEvent.Option(MicPosition.Normal3, it, v))
                        }
                    }
                    3 -> {
                        mCharacters[position]?.let {
                            mEventSubject.onNext(CharEvent.Option(MicPosition.Normal4, it, v))
                        }
                    }
                    4 -> {
                        mCharacters[position]?.let {
                            mEventSubject.onNext(CharEvent.Option(MicPosition.Normal5, it, v))
                        }
                    }
                    5 -> {
                        mCharacters[position]?.let {
                            mEventSubject.onNext(CharEvent.Option(MicPosition.Normal6, it, v))
                        }
                    }
                }
            }
            else -> {
                // Any other tapped view is the row itself; for example, a tap on row 2 while
                // mCharacters[2] is null emits Upper(Normal3), and once a character sits there it
                // emits Info(Normal3, that character).
                when (position) {
                    0 -> {
                        mEventSubject.onNext(
                            if (mCharacters[0] == null) {
                                CharEvent.Upper(MicPosition.Normal1)
                            } else {
                                CharEvent.Info(MicPosition.Normal1, mCharacters[0]!!)
                            }
                        )
                    }
                    1 -> {
                        mEventSubject.onNext(
                            if (mCharacters[1] == null) {
                                CharEvent.Upper(MicPosition.Normal2)
                            } else {
                                CharEvent.Info(MicPosition.Normal2, mCharacters[1]!!)
                            }
                        )
                    }
                    2 -> {
                        mEventSubject.onNext(
                            if (mCharacters[2] == null) {
                                CharEvent.Upper(MicPosition.Normal3)
                            } else {
                                CharEvent.Info(MicPosition.Normal3, mCharacters[2]!!)
                            }
                        )
                    }
                    3 -> {
                        mEventSubject.onNext(
                            if (mCharacters[3] == null) {
                                CharEvent.Upper(MicPosition.Normal4)
                            } else {
                                CharEvent.Info(MicPosition.Normal4, mCharacters[3]!!)
                            }
                        )
                    }
                    4 -> {
                        mEventSubject.onNext(
                            if (mCharacters[4] == null) {
                                CharEvent.Upper(MicPosition.Normal5)
                            } else {
                                CharEvent.Info(MicPosition.Normal5, mCharacters[4]!!)
                            }
                        )
                    }
                    5 -> {
                        mEventSubject.onNext(
                            if (mCharacters[5] == null) {
                                CharEvent.Upper(MicPosition.Normal6)
                            } else {
                                CharEvent.Info(MicPosition.Normal6, mCharacters[5]!!)
                            }
                        )
                    }
                }
            }
        }
    }
}
