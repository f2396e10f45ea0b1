/*
 * A fixed two-row RecyclerView adapter for voice chat seats: row 0 is the VIP seat and row 1 the
 * host seat, each with its own layout and holder. Callers push occupants through setVoiceVIP and
 * setVoiceHost. These write into mCharacters and refresh only the affected row. Taps on a row or
 * its option icon are turned into CharEvent values on a subject, and clickEvent delivers them on
 * the main thread. View type equals position, so creating, binding and clicking all assume exactly
 * two rows.
 */
package com.zentabex.generation.business.voicechat.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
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

class VoiceChatVIPChar : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Fed only by mItemClick. As a PublishSubject, it drops events emitted while nothing is
     * subscribed.
     */
    private val mEventSubject: PublishSubject<CharEvent> = PublishSubject.create()

    // Slot 0 holds the VIP, slot 1 the host
    private val mCharacters = arrayOfNulls<RoomCharacter>(2)

    /**
     * Shared by every row view and option icon. The holder is read back from the view tag set in
     * onCreateViewHolder. If bindingAdapterPosition is NO_POSITION (-1), for example during a
     * pending update, no branch matches and the tap is ignored.
     */
    private val mItemClick: (View) -> Unit = {
        val indexAt = (it.tag as RecyclerView.ViewHolder).bindingAdapterPosition
        when (it.id) {
            // An option tap on an empty seat emits nothing, and onBindViewHolder hides the icon
            // for empty seats anyway.
            R.id.voice_chat_slot_option -> when (indexAt) {
                0 -> mCharacters[indexAt]?.let { char ->
                    mEventSubject.onNext(CharEvent.Option(MicPosition.VIP, char, it))
                }
                1 -> mCharacters[indexAt]?.let { char ->
                    mEventSubject.onNext(CharEvent.Option(MicPosition.Host, char, it))
                }
            }
            else -> when (indexAt) {
                // Tapping an occupied VIP seat emits Info with that occupant. Tapping an empty one
                // emits Upper for the seat instead.
                0 -> mCharacters[indexAt]?.let { char ->
                    mEventSubject.onNext(CharEvent.Info(MicPosition.VIP, char))
                } ?: mEventSubject.onNext(CharEvent.Upper(MicPosition.VIP))
                1 -> mCharacters[indexAt]?.let { char ->
                    mEventSubject.onNext(CharEvent.Info(MicPosition.Host, char))
                } ?: mEventSubject.onNext(CharEvent.Upper(MicPosition.Host))
            }
        }
    }

    /**
     * Each position gets its own view type, so position 0 always inflates SPOneViewHolder and
     * position 1 SPTwoViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * hide() keeps subscribers from casting back to the subject and emitting. Each read builds a
     * new chain.
     */
    val clickEvent: Observable<CharEvent>
        get() = mEventSubject.hide()
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Tagging both views with the holder is what lets mItemClick find the row position. Any type
     * other than 0 or 1 cannot occur while getItemCount is 2.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> SPOneViewHolder(parent).apply {
                itemView.tag = this
                itemView.setOnClickListener(mItemClick)
                optionView?.tag = this
                optionView?.setOnClickListener(mItemClick)
            }
            1 -> SPTwoViewHolder(parent).apply {
                itemView.tag = this
                itemView.setOnClickListener(mItemClick)
                optionView?.tag = this
                optionView?.setOnClickListener(mItemClick)
            }
            else -> throw IllegalStateException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SPOneViewHolder -> {
                val roomCharacter = mCharacters[position]
                // An empty VIP seat shows the two extension views and hides the option icon. An
                // occupied seat does the reverse.
                holder.extensionView1?.isVisible = null === roomCharacter
                holder.extensionView2?.isVisible = null === roomCharacter
                holder.optionView?.isVisible = null !== roomCharacter
                if (null !== roomCharacter) {
                    holder.nameView?.text = roomCharacter.userName
                    holder.muteView?.isVisible = roomCharacter.isMute
                    holder.avatarView?.loadAvatar(roomCharacter.userAvatar)
                } else {
                    // The name, mute icon and avatar are cleared here so a departed occupant's
                    // details do not stay on the reused view.
                    holder.muteView?.isVisible = false
                    holder.nameView?.text = ""
                    holder.avatarView?.clearAvatar()
                }
            }
            is SPTwoViewHolder -> {
                val roomCharacter = mCharacters[position]
                // The host seat shows its name only when occupied, matching the GONE start state
                // set in SPTwoViewHolder.
                holder.nameView?.isVisible = null !== roomCharacter
                holder.optionView?.isVisible = null !== roomCharacter
                if (null !== roomCharacter) {
                    holder.nameView?.text = roomCharacter.userName
                    holder.muteView?.isVisible = roomCharacter.isMute
                    holder.avatarView?.loadAvatar(roomCharacter.userAvatar)
                } else {
                    holder.muteView?.isVisible = false
                    holder.nameView?.text = ""
                    holder.avatarView?.clearAvatar()
                }
            }
        }
    }

    /**
     * Only userID and isMute are compared. A new name or avatar for the same user with the same
     * mute state is not redrawn. Example: the host unmutes, so isMute goes from true to false and
     * only row 1 is rebound.
     */
    fun setVoiceHost(character: RoomCharacter?) {
        if (mCharacters[1]?.userID != character?.userID
            || mCharacters[1]?.isMute != character?.isMute
        ) {
            mCharacters[1] = character
            notifyItemChanged(1)
        }
    }

    /**
     * Same rule as setVoiceHost, applied to slot 0. Passing null for an already empty seat changes
     * nothing.
     */
    fun setVoiceVIP(character: RoomCharacter?) {
        if (mCharacters[0]?.userID != character?.userID
            || mCharacters[0]?.isMute != character?.isMute
        ) {
            mCharacters[0] = character
            notifyItemChanged(0)
        }
    }

    /**
     * Always two rows, even when both seats are empty.
     */
    override fun getItemCount(): Int {
        return 2
    }

    class SPOneViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        parent.createItemView(R.layout.item_voice_chat_slot_sp_1)
    ) {
        val avatarView = byID<ImageView>(R.id.voice_chat_slot_avatar)?.apply { oval() }
        val nameView = byID<TextView>(R.id.voice_chat_slot_name)
        val extensionView1 = byID<ImageView>(R.id.voice_chat_slot_extension_1)
        val extensionView2 = byID<FrameLayout>(R.id.voice_chat_slot_extension_2)
        val optionView = byID<ImageView>(R.id.voice_chat_slot_option)
        val muteView = byID<ImageView>(R.id.voice_chat_slot_status)
    }

    class SPTwoViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        parent.createItemView(R.layout.item_voice_chat_slot_sp_2)
    ) {
        val avatarView = byID<ImageView>(R.id.voice_chat_slot_avatar)?.apply { oval() }
        /**
         * The name starts hidden until a bind finds an occupant.
         */
        val nameView = byID<TextView>(R.id.voice_chat_slot_name)?.apply { visibility = View.GONE }
        val optionView = byID<ImageView>(R.id.voice_chat_slot_option)
        val muteView = byID<ImageView>(R.id.voice_chat_slot_status)
    }
}
