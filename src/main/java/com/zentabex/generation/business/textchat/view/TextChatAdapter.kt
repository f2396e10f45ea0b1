/*
 * Shows a chat conversation in a RecyclerView, picking one of ten row layouts from each message's
 * kind (text, gift, image, voice or room) and from whether the current user sent it (isSelf).
 * getItemViewType turns each MessageMapping into a type code, onCreateViewHolder inflates the
 * matching holder and wires its click listeners, and onBindViewHolder fills the holder from the
 * same list entry. Clicks on avatars, images and room cards become Event values pushed into a
 * PublishSubject, and outside code reads them through the throttled event stream. The adapter only
 * reads mData, so callers that change the list must notify the adapter themselves.
 */
package com.zentabex.generation.business.textchat.view

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.zentabex.generation.R
import com.zentabex.generation.business.emoji.Emoji
import com.zentabex.generation.entity.mapping.MessageMapping
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.corners
import com.zentabex.generation.utils.createItemView
import com.zentabex.generation.utils.dp2px
import com.zentabex.generation.utils.oval
import com.zentabex.generation.utils.saveToInt
import com.zentabex.generation.willpower.TimeFormat
import com.zentabex.generation.willpower.ensuredata.EnsureGift
import com.dormevik.armory.span.SpannableBuilder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * mData is indexed by adapter position in every callback, and showTimeShow also reads the entry at
 * position + 1, so the order of this list decides which two timestamps are compared.
 */
class TextChatAdapter(private val mData: List<MessageMapping>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 外界用于用户反馈
     */
    sealed class Event {
        /**
         * Carries the clicked message's content string, not its local uri, even when the thumbnail
         * was loaded from the uri.
         */
        class Image(val path: String) : Event()
        /**
         * Carries the id of the room message whose card was clicked.
         */
        class Room(val id:Int):Event()
        /**
         * Carries no data, so a subscriber cannot tell from the event which row's avatar was
         * tapped.
         */
        object Avatar : Event()
    }

    var startTime:Long = 0L
    /**
     * 事件
     */
    private val subject: PublishSubject<Event> = PublishSubject.create()
    /**
     * Each read builds a new chain: hide() keeps subscribers from casting back to the subject and
     * calling onNext, observeOn delivers on the main thread, and throttleFirst lets the first
     * event through and drops any others in the next second. With taps at 0 ms, 400 ms and 1200
     * ms, the first and the third arrive.
     */
    val event: Observable<Event>
        get() = subject.hide()
            .observeOn(AndroidSchedulers.mainThread())
            .throttleFirst(1, TimeUnit.SECONDS)

    /**
     * 点击事件
     */
    private val mItemClick = click@ { view: View ->
        val holder = view.tag as RecyclerView.ViewHolder
        // bindingAdapterPosition is read at click time rather than captured at bind time, so it
        // stays right after items are inserted or removed above the row.
        val location = holder.bindingAdapterPosition
        // NO_POSITION comes back while the row is being removed or the adapter has pending
        // changes, and the click is then ignored.
        if (location == RecyclerView.NO_POSITION) return@click
        when (view.id) {
            // Only the received-message holders register their avatars for clicks, so only these
            // ids can reach this branch.
            R.id.chat_text_gain_avatar,         //头像 点击
            R.id.chat_gift_gain_avatar,         //头像 点击
            R.id.chat_image_gain_avatar,        //头像 点击
            R.id.chat_voice_gain_avatar -> {    //头像 点击
                subject.onNext(Event.Avatar)
            }
            R.id.chat_image_gain_content,     //图片 点击
            R.id.chat_image_give_content -> {
                // This assumes the row at this position still holds an Image; only image holders
                // put these ids on a clicked view.
                val image = mData[location] as MessageMapping.Image
                subject.onNext(Event.Image(image.content))
            }
            R.id.chat_room_gain_content,      //房间 点击
            R.id.chat_room_give_content -> {
                // Same assumption as the image branch: the row must still hold a Room for this
                // cast to succeed.
                val room = mData[location] as MessageMapping.Room
                subject.onNext(Event.Room(room.id))
            }
        }
    }

    companion object {
        /**
         * Received messages use codes in the 1000s and the user's own messages use the matching
         * kind in the 2000s, so each code fixes both the layout and the message direction.
         */
        const val MSG_TEXT_GAIN = 1000
        const val MSG_IMG_GAIN = 1001
        const val MSG_GIFT_GAIN = 1002
        const val MSG_VOICE_GAIN = 1003
        const val MSG_ROOM_GAIN = 1004

        const val MSG_TEXT_GIVE = 2000
        const val MSG_IMG_GIVE = 2001
        const val MSG_GIFT_GIVE = 2002
        const val MSG_VOICE_GIVE = 2003
        const val MSG_ROOM_GIVE = 2004
    }

    override fun getItemCount(): Int {

        return mData.size
    }

    /**
     * The item's kind and isSelf together choose the code; for example, a Gift with isSelf = true
     * gives MSG_GIFT_GIVE (2002).
     */
    override fun getItemViewType(position: Int): Int {
        val item = mData[position]
        return when(item){
            is MessageMapping.Text -> if (item.isSelf) MSG_TEXT_GIVE else MSG_TEXT_GAIN
            is MessageMapping.Gift -> if (item.isSelf) MSG_GIFT_GIVE else MSG_GIFT_GAIN
            is MessageMapping.Image -> if (item.isSelf) MSG_IMG_GIVE else MSG_IMG_GAIN
            is MessageMapping.Voice -> if (item.isSelf) MSG_VOICE_GIVE else MSG_VOICE_GAIN
            is MessageMapping.Room -> if(item.isSelf) MSG_ROOM_GIVE else MSG_ROOM_GAIN
            else -> throw IllegalStateException()
        }
    }

    /**
     * Shows the time label on the last row and on any row whose timestamp is more than five
     * minutes (300000 ms) away from the next row's, and hides it otherwise. The label text is
     * always filled from globTime, even when it is hidden.
     */
    private fun showTimeShow(data: TextView ,globTime:Long,position: Int) {
        if (position==mData.size-1){
            data.visibility=View.VISIBLE
        }else{
            // The difference is signed, so it is only compared in one direction. For example,
            // 200000 ms gives GONE and 400000 ms gives VISIBLE. A negative difference, where the
            // next entry is newer, is also ≤ 300000 and so hides the label.
            val at = mData[position].timestamp-mData[position + 1].timestamp

            if (at<=5*60*1000){
                data.visibility=View.GONE
            }else{
                data.visibility=View.VISIBLE
            }

            Log.e("2222",at.toString());

        }


 data.text=TimeFormat.spFormat(globTime)
    }


    /**
     * Listeners and the holder tag are set once here, when the view is created, not in
     * onBindViewHolder, so recycled views keep them and mItemClick works out the current row from
     * the tag.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MSG_TEXT_GAIN -> TextGainViewHolder(parent).apply holder@{
                avatarView?.apply {
                    oval()
                    tag = this@holder
                    setOnClickListener(mItemClick)
                }
            }
            MSG_GIFT_GAIN -> GiftGainViewHolder(parent).apply holder@{
                avatarView?.apply {
                    oval()
                    tag = this@holder
                    setOnClickListener(mItemClick)
                }
            }
            MSG_IMG_GAIN -> ImageGainViewHolder(parent).apply holder@{
                avatarView?.apply {
                    oval()
                    tag = this@holder
                    setOnClickListener(mItemClick)
                }
                // The content image is shaped with corners(radius = dp2px(1f)) on the view here,
                // and each bind also applies a 4 dp RoundedCornersTransformation to the loaded
                // picture.
                contentView?.apply {
                    corners(radius = dp2px(1f))
                    tag = this@holder
                    setOnClickListener(mItemClick)
                }
            }
            MSG_VOICE_GAIN -> VoiceGainViewHolder(parent).apply holder@{
                avatarView?.apply {
                    oval()
                    tag = this@holder
                    setOnClickListener(mItemClick)
                }
            }
            // The user's own text, gift and voice rows get no click listeners, and the avatar is
            // only shaped with oval().
            MSG_TEXT_GIVE -> TextGiveViewHolder(parent).apply {
                avatarView?.apply {
                    oval()
                }
            }
            MSG_GIFT_GIVE -> GiftGiveViewHolder(parent).apply {
                avatarView?.apply {
                    oval()
                }
            }
            MSG_IMG_GIVE -> ImageGiveViewHolder(parent).apply holder@{
                avatarView?.apply {
                    oval()
                }
                // Image and room content stay clickable on the user's own rows too, so a sent
                // image or room card still raises Event.Image or Event.Room.
                contentView?.apply {
                    corners(radius = dp2px(1f))
                    tag = this@holder
                    setOnClickListener(mItemClick)
                }
            }
            MSG_VOICE_GIVE -> VoiceGiveViewHolder(parent).apply {
                avatarView?.apply {
                    oval()
                }
            }
            MSG_ROOM_GAIN -> RoomGainViewHolder(parent).apply holder@{
                avatarView?.apply {
                    oval()
                    tag = this@holder
                    setOnClickListener(mItemClick)
                }
                contentView?.apply {
                    tag = this@holder
                    setOnClickListener(mItemClick)
                }
            }
            MSG_ROOM_GIVE -> RoomGiveViewHolder(parent).apply holder@{
                avatarView?.apply {
                    oval()
                }
                contentView?.apply {
                    tag = this@holder
                    setOnClickListener(mItemClick)
                }
            }
            else -> throw IllegalStateException()
        }
    }

    /**
     * Dispatches on the holder class, then checks the item's kind and isSelf again. If they do not
     * match, the holder is left as it was, and a recycled view keeps its old content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TextGainViewHolder) {
            val item = mData[position]
            if (item is MessageMapping.Text && !item.isSelf) {
              holder.timeView?.apply {
                     showTimeShow(this,item.timestamp,position)
                }
                holder.avatarView?.apply {
                    load(item.avatar)
                }
                holder.textView?.apply {
                    val spannable = SpannableBuilder().append(
                        (item).text
                    ).build()
                    // emojiSpan is called with the built spannable and 14f before it is assigned,
                    // so whatever it changes on that object is in place when it is shown.
                    Emoji.emojiSpan(spannable, 14f)
                    text = spannable
                }
            }
        } else if (holder is TextGiveViewHolder) {
            val item = mData[position]
            if (item is MessageMapping.Text && item.isSelf) {
                holder.timeView?.apply {
                    showTimeShow(this,item.timestamp,position)
                }
                holder.avatarView?.apply {
                    load(item.avatar)
                }
                holder.textView?.apply {
                    val spannable = SpannableBuilder().append(
                        (item).text
                    ).build()
                    Emoji.emojiSpan(spannable, 14f)
                    text = spannable
                }
                holder.progressView?.apply {
                    // These three views show the send state read from sendInfo. If sendInfo is
                    // null, neither the progress view nor the error views show. If it is "", the
                    // progress view shows and the error views are hidden. If it is "timeout", the
                    // progress view is hidden and the error mark and error text show. isInvisible
                    // keeps the view's space in the layout, while errorInfo uses isVisible and
                    // collapses.
                    isInvisible = item.sendInfo?.isNotEmpty() ?: true
                }
                holder.errorMark?.apply {
                    isInvisible = item.sendInfo.isNullOrEmpty()
                }
                holder.errorInfo?.apply {
                    isVisible = !item.sendInfo.isNullOrEmpty()
                }
                holder.errorInfo?.apply {
                    text = item.sendInfo
                }
            }
        } else if (holder is GiftGainViewHolder) {
            val item = mData[position]
            if (item is MessageMapping.Gift && !item.isSelf) {
                holder.timeView?.apply {
                    showTimeShow(this,item.timestamp,position)
                }
                holder.avatarView?.apply {
                    load(item.avatar)
                }
                holder.giftDescView?.apply {
                    // The text is two lines, a fixed label and then the count joined to the gift
                    // name, with a 1.2 line-spacing multiplier.
                    text = "收到礼物\n${item.giftCount}个${item.giftName}"
                    setLineSpacing(0f,1.2f)
                }
                // The gift's id is turned into an int with saveToInt and looked up with
                // EnsureGift.giftByID. A missing gift or an empty icon falls back to
                // ic_default_gift, so the view never keeps an icon left from a recycled row.
                val gift = EnsureGift.giftByID(item.giftID.saveToInt())
                val icon = gift?.icon ?: ""
                if (icon.isEmpty()) {
                    holder.giftIconView?.setImageResource(R.drawable.ic_default_gift)
                } else {
                    holder.giftIconView?.load(icon)
                }
            }
        } else if (holder is GiftGiveViewHolder) {
            val item = mData[position]
            if (item is MessageMapping.Gift && item.isSelf) {
                holder.timeView?.apply {
                    showTimeShow(this,item.timestamp,position)
                }
                holder.avatarView?.apply {
                    load(item.avatar)
                }
                holder.giftDescView?.apply {
                    text = "赠送礼物\n${item.giftCount}个${item.giftName}"
                    setLineSpacing(0f,1.2f)
                }
                val gift = EnsureGift.giftByID(item.giftID.saveToInt())
                val icon = gift?.icon ?: ""
                if (icon.isEmpty()) {
                    holder.giftIconView?.setImageResource(R.drawable.ic_default_gift)
                } else {
                    holder.giftIconView?.load(icon)
                }
                holder.progressView?.apply {
                    isInvisible = item.sendInfo?.isNotEmpty() ?: true
                }
                holder.errorMark?.apply {
                    isInvisible = item.sendInfo.isNullOrEmpty()
                }
                holder.errorInfo?.apply {
                    isVisible = !item.sendInfo.isNullOrEmpty()
                }
                holder.errorInfo?.apply {
                    text = item.sendInfo
                }
            }

        } else if (holder is ImageGainViewHolder) {
            val item = mData[position]
            if (item is MessageMapping.Image && !item.isSelf) {
                holder.timeView?.apply {
                    showTimeShow(this,item.timestamp,position)
                }
                holder.avatarView?.apply {
                    load(item.avatar)
                }

                // A non-null uri is loaded first and content only when uri is null, so a picture
                // the user just picked can show before content is used.
                if (item.uri != null){
                    holder.contentView?.apply {
                        load(item.uri){
                            transformations(
                                RoundedCornersTransformation(dp2px(4f).toFloat())
                            )
                        }
                    }
                }else{
                    holder.contentView?.apply {
                        load(item.content){
                            transformations(
                                RoundedCornersTransformation(dp2px(4f).toFloat())
                            )
                        }
                    }
                }

            }
        } else if (holder is RoomGainViewHolder) {
            // Room rows bind only the time and avatar; the card view is used just as a click
            // target.
            val item = mData[position]
            if (item is MessageMapping.Room && !item.isSelf) {
                holder.timeView?.apply {
                    showTimeShow(this,item.timestamp,position)
                }
                holder.avatarView?.apply {
                    load(item.avatar)
                }
            }
        } else if (holder is ImageGiveViewHolder) {
            val item = mData[position]
            if (item is MessageMapping.Image && item.isSelf) {
                holder.timeView?.apply {
                    showTimeShow(this,item.timestamp,position)
                }
                holder.avatarView?.apply {
                    load(item.avatar)
                }
                if (item.uri != null){
                    holder.contentView?.apply {
                        load(item.uri){
                            transformations(
                                RoundedCornersTransformation(dp2px(4f).toFloat())
                            )
                        }
                    }
                }else{
                    holder.contentView?.apply {
                        load(item.content){
                            transformations(
                                RoundedCornersTransformation(dp2px(4f).toFloat())
                            )
                        }
                    }
                }

                holder.progressView?.apply {
                    isInvisible = item.sendInfo?.isNotEmpty() ?: true
                }
                holder.errorMark?.apply {
                    isInvisible = item.sendInfo.isNullOrEmpty()
                }
                holder.errorInfo?.apply {
                    isVisible = !item.sendInfo.isNullOrEmpty()
                }
                holder.errorInfo?.apply {
                    text = item.sendInfo
                }
            }
        }else if(holder is VoiceGainViewHolder){
            val item = mData[position]
            // Voice rows bind only the time and avatar here, and their play and length views are
            // left as they were inflated.
            if (item is MessageMapping.Voice && !item.isSelf) {
                holder.timeView?.apply {
                    showTimeShow(this,item.timestamp,position)
                }
                holder.avatarView?.apply {
                    load(item.avatar)
                }
            }
        }
        else if(holder is VoiceGiveViewHolder){
            val item = mData[position]
            if (item is MessageMapping.Voice && item.isSelf) {
                holder.timeView?.apply {
                    showTimeShow(this,item.timestamp,position)
                }
                holder.avatarView?.apply {
                    load(item.avatar)
                }
            }
        }
        else if(holder is RoomGiveViewHolder){
            val item = mData[position]
            if (item is MessageMapping.Room && item.isSelf) {
                holder.timeView?.apply {
                    showTimeShow(this,item.timestamp,position)
                }
                holder.avatarView?.apply {
                    load(item.avatar)
                }
            }
        }

    }

    /**
     * Each holder finds its child views once, at creation, through byID and stores them as
     * nullable fields, and every bind step skips a null field through ?.apply.
     */
    class TextGainViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        parent.createItemView(R.layout.item_chat_gain_text)
    ) {
        val timeView: TextView? = byID(R.id.chat_text_gain_time)
        val avatarView: ImageView? = byID(R.id.chat_text_gain_avatar)
        val textView: TextView? = byID(R.id.chat_text_gain_content)
    }

    class GiftGainViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        parent.createItemView(R.layout.item_chat_gain_gift)
    ) {
        val timeView: TextView? = byID(R.id.chat_gift_gain_time)
        val avatarView: ImageView? = byID(R.id.chat_gift_gain_avatar)
        val giftDescView: TextView? = byID(R.id.chat_gift_gain_desc)
        val giftIconView: ImageView? = byID(R.id.chat_gift_gain_icon)
    }

    class ImageGainViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        parent.createItemView(R.layout.item_chat_gain_image)
    ) {
        val timeView: TextView? = byID(R.id.chat_image_gain_time)
        val avatarView: ImageView? = byID(R.id.chat_image_gain_avatar)
        val contentView: ImageView? = byID(R.id.chat_image_gain_content)
    }
    /**
     * The time and avatar are found by the image layout's ids (chat_image_gain_time,
     * chat_image_gain_avatar), so item_chat_gain_room must use those ids for these views to be
     * bound and for the avatar click to count as Event.Avatar.
     */
    class RoomGainViewHolder(parent: ViewGroup):RecyclerView.ViewHolder(
        parent.createItemView(R.layout.item_chat_gain_room)
    ){
        val timeView: TextView? = byID(R.id.chat_image_gain_time)
        val avatarView: ImageView? = byID(R.id.chat_image_gain_avatar)
        val contentView: ImageView? = byID(R.id.chat_room_gain_content)
    }
    class VoiceGainViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
            parent.createItemView(R.layout.item_chat_gain_voice)
    ) {
        val timeView: TextView? = byID(R.id.chat_voice_gain_time)
        val avatarView: ImageView? = byID(R.id.chat_voice_gain_avatar)
        val playView: FrameLayout? = byID(R.id.chat_voice_gain_play)
        val  playEffectView:ImageView? = byID(R.id.chat_voice_gain_play_effect)
        val  lengthView:TextView? = byID(R.id.chat_voice_gain_voice_length)
    }

    class TextGiveViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        parent.createItemView(R.layout.item_chat_give_text)
    ) {
        val timeView: TextView? = byID(R.id.chat_text_give_time)
        val avatarView: ImageView? = byID(R.id.chat_text_give_avatar)
        val textView: TextView? = byID(R.id.chat_text_give_content)
        /**
         * The progress view and the error mark are plain Views because only their visibility is
         * changed. errorInfo also receives the sendInfo text.
         */
        val progressView: View? = byID(R.id.chat_text_give_progress)
        val errorMark: View? = byID(R.id.chat_text_give_error_mark)
        val errorInfo: TextView? = byID(R.id.chat_text_give_error_info)
    }

    class GiftGiveViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        parent.createItemView(R.layout.item_chat_give_gift)
    ) {
        val timeView: TextView? = byID(R.id.chat_gift_give_time)
        val avatarView: ImageView? = byID(R.id.chat_gift_give_avatar)
        val giftDescView: TextView? = byID(R.id.chat_gift_give_desc)
        val giftIconView: ImageView? = byID(R.id.chat_gift_give_icon)
        val progressView: View? = byID(R.id.chat_gift_give_progress)
        val errorMark: View? = byID(R.id.chat_gift_give_error_mark)
        val errorInfo: TextView? = byID(R.id.chat_gift_give_error_info)
    }
    class VoiceGiveViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
            parent.createItemView(R.layout.item_chat_give_voice)
    ) {
        val timeView: TextView? = byID(R.id.chat_voice_give_time)
        val avatarView: ImageView? = byID(R.id.chat_voice_give_avatar)
        val playView: FrameLayout? = byID(R.id.chat_voice_give_play)
        val playEffectView:ImageView? = byID(R.id.chat_voice_give_play_effect)
        val lengthView:TextView? = byID(R.id.chat_voice_give_voice_length)
    }

    class ImageGiveViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        parent.createItemView(R.layout.item_chat_give_image)
    ) {
        val timeView: TextView? = byID(R.id.chat_image_give_time)
        val avatarView: ImageView? = byID(R.id.chat_image_give_avatar)
        val contentView: ImageView? = byID(R.id.chat_image_give_content)
        val progressView: View? = byID(R.id.chat_image_give_progress)
        val errorMark: View? = byID(R.id.chat_image_give_error_mark)
        val errorInfo: TextView? = byID(R.id.chat_image_give_error_info)
    }
    /**
     * Like the received room holder, this one finds its time and avatar by the image layout's give
     * ids, so item_chat_give_room must declare chat_image_give_time and chat_image_give_avatar.
     */
    class RoomGiveViewHolder(parent: ViewGroup):RecyclerView.ViewHolder(
            (parent.createItemView(R.layout.item_chat_give_room))
    ){
        val timeView: TextView? = byID(R.id.chat_image_give_time)
        val avatarView: ImageView? = byID(R.id.chat_image_give_avatar)
        val contentView: ImageView? = byID(R.id.chat_room_give_content)

    }
}
