/*
 * Shows each room text message in a RecyclerView as one TextView row, choosing the prefix colour
 * and background by message kind. The ViewHolder inflates the row and finds its text view, and
 * onBindViewHolder builds a spannable from a coloured "sender:" prefix followed by the content.
 */
package com.zentabex.generation.business.voicechat.view.adapter

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentabex.generation.R
import com.zentabex.generation.business.voicechat.model.RoomTextMessage
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.createItemView
import com.dormevik.armory.span.SpannableBuilder

/**
 * @Description 语音聊天室文本消息列表适配器。
 */
class VoiceChatTextMessageAdapter(
    private val mData : List<RoomTextMessage>
) : RecyclerView.Adapter<VoiceChatTextMessageAdapter.ViewHolder>() {

    /**
     * The count is read straight from the list the adapter was given, so whoever changes that list
     * must notify the adapter.
     */
    override fun getItemCount(): Int = mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mData[position]
        when(item){
            is RoomTextMessage.UserMessage -> {
                holder.contentView?.text = SpannableBuilder().apply {
                    //如果发送者不为空则先展示发送者，再展示消息内容
                    if(item.sender.isNotEmpty()){
                                                append("${item.sender}:"){
                            textColor(0xFFCAE881.toInt())
                        }
                    }
                }.append(item.content).build()
                holder.contentView?.setBackgroundResource(R.drawable.bg_voice_chat_room_text)
            }
            is RoomTextMessage.SystemMessage, is RoomTextMessage.DebugMessage -> {
                holder.contentView?.text = SpannableBuilder().apply {
                    // System and debug messages always get the prefix, so an empty sender still
                    // shows a leading ":".
                    append("${item.sender}:"){
                        textColor(0xFFA4ADA7.toInt())
                    }
                }.append(item.content).build()
                holder.contentView?.setBackgroundResource(R.drawable.bg_voice_chat_room_system_message)
            }
        }
    }

    class ViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(parent.createItemView(R.layout.item_voice_chat_text)) {
        /**
         * The view is nullable, so the binds use safe calls and skip setting text and background
         * when it is null.
         */
        val contentView : TextView? = byID(R.id.voice_chat_text_message_content)
    }
}
