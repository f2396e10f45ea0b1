/*
 * Shows a live room's message feed in a RecyclerView. Each LiveMsg pairs a type string with a
 * payload. LiveMessageHelper turns the string into an int view type, and that int picks the holder
 * class when a holder is created. Binding switches first on the holder class, then on the holder's
 * stored type, casts the payload and fills its text views. The adapter reads mData by position on
 * every call.
 */
package com.zentabex.generation.business.live.view.adapter

import android.text.method.LinkMovementMethod
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.zentabex.generation.business.emoji.Emoji
import com.zentabex.generation.business.live.view.adapter.livemsgviewholer.LiveMessageHelper
import com.zentabex.generation.business.live.view.adapter.livemsgviewholer.LiveMessageViewHolder
import com.zentabex.generation.business.live.view.adapter.livemsgviewholer.LuckyMoneyViewHolder
import com.zentabex.generation.business.live.view.adapter.livemsgviewholer.MessageViewHolder
import com.zentabex.generation.business.live.view.adapter.livemsgviewholer.NotifyViewHolder
import com.zentabex.generation.entity.CallGift
import com.zentabex.generation.entity.CallMessage
import com.zentabex.generation.willpower.biz.setUserLevel
import com.dormevik.armory.span.SpannableBuilder

class LiveMessageAdapter(val mData: List<LiveMsg>) :
    RecyclerView.Adapter<LiveMessageViewHolder>() {
    override fun getItemCount() = mData.size
    /**
     * For example, "SEND_GIFT" is lowercased to "send_gift", which maps to 2, and 2 becomes the
     * viewType passed to onCreateViewHolder. An unlisted string gives -1, and obtainViewHolder
     * throws on it.
     */
    override fun getItemViewType(position: Int) =
        LiveMessageHelper.typeTransStr2Int(mData[position].type)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LiveMessageHelper.obtainViewHolder(viewType, parent)

    override fun onBindViewHolder(holder: LiveMessageViewHolder, position: Int) {
        // Only MessageViewHolder rows with MSG_TYPE or SEND_GIFT_TYPE are filled here.
        when (holder) {
            is NotifyViewHolder -> {

            }
            is MessageViewHolder -> when (holder.type) {
                // If the payload is not a CallMessage, as? skips the row without an error. Views
                // missing from the layout are skipped the same way.
                LiveMessageHelper.MSG_TYPE -> (mData[position].data as? CallMessage)?.also {
                    holder.normalLevel?.also { tv ->
                        tv.setUserLevel(it.user.user_level.toString())
                        tv.text = it.user.user_level.toString()
                    }
                    holder.normalText?.also { tv ->
                        val t = SpannableBuilder()
                            .append(it.user.user_nickname) {
                                textColor(0xff8c4ee1.toInt())
                            }
                            .append(":" + it.chat.content) {
                                textColor(0xffffffff.toInt())
                            }
                            .build()
                        Emoji.emojiSpan(t)
                        tv.text = t
                    }
                }

                LiveMessageHelper.SEND_GIFT_TYPE -> (mData[position].data as? CallGift)?.also {
                    holder.normalLevel?.also { tv ->
                        tv.setUserLevel(it.user.user_level.toString())
                        tv.text = it.user.user_level.toString()
                    }
                    holder.normalText?.also { tv ->
                        tv.movementMethod = LinkMovementMethod.getInstance()
                        tv.text = SpannableBuilder()
                            .append(
                                "${it.user.user_nickname}  赠送${it.live_gift.live_gift_nunmer}个${it.live_gift.live_gift_name}"
                            ) {
                                textColor(0xff8c4ee1.toInt())
                            }
                            .build()
                    }
                }
            }

            is LuckyMoneyViewHolder -> {

            }
        }
    }

    data class LiveMsg(
        val type: String,
        val data: Any
    ) {
        companion object {
            val DIFF = object : DiffUtil.ItemCallback<LiveMsg>() {
                // Two LiveMsg values with equal fields still count as different items unless they
                // are the same instance.
                override fun areItemsTheSame(oldItem: LiveMsg, newItem: LiveMsg) =
                    oldItem === newItem

                // Data class equality compares type and data, so this check depends on the
                // payload's own equals.
                override fun areContentsTheSame(oldItem: LiveMsg, newItem: LiveMsg) =
                    oldItem == newItem
            }
        }
    }
}
