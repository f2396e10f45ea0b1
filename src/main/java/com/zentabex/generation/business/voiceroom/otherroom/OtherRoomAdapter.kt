/*
 * Binds a list of rooms to item views showing a thumbnail, name, popularity, ID and player count.
 * The adapter keeps a reference to the caller's mutable list, so addData changes that same list
 * and then redraws everything. One optional callback, set through setOnItemClick, gets the tapped
 * room.
 */
package com.zentabex.generation.business.voiceroom.otherroom

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.zentabex.generation.R
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.corners
import com.zentabex.generation.utils.createItemView
import com.zentabex.generation.utils.dp2px

class OtherRoomAdapter(val mData: MutableList<OtherSingleRoom>) :
    RecyclerView.Adapter<OtherRoomAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(parent)
        // Stores the holder as the item view's tag, so code that only has the view can get its
        // holder back.
        holder.itemView.setTag(holder)
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = mData[position]
        holder.apply {
            thumbView?.apply {
                this.load(data.images)
            }
            nameView?.text = data.name
            popularityView?.text = data.hot
            // For example, room_id 42 is shown as "ID:42", and a count of 5 becomes "5 人在玩".
            idView?.text = "ID:${data.room_id}"
            tvUserCount?.text = "${data.count} 人在玩"
            itemView.setOnClickListener {
                // The listener keeps the position from this bind and reads the list entry only
                // when the item is tapped.
                click?.invoke(mData[position])
            }
        }

    }

    /**
     * Stays null until setOnItemClick is called, so taps before that do nothing.
     */
    private var click: ((OtherSingleRoom) -> Unit)? = null

    fun setOnItemClick(click: ((OtherSingleRoom) -> Unit)) {
        this.click = click
    }

    fun addData(data: List<OtherSingleRoom>, isRefresh: Boolean){
        // A refresh replaces the contents, while any other call appends a page. Either way
        // notifyDataSetChanged rebinds every row.
        if (isRefresh) {
            mData.clear()
        }
        mData.addAll(data)
        notifyDataSetChanged()
    }

    class ViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(parent.createItemView(R.layout.item_voice_chat_room_sub)) {
        /**
         * The views are nullable and binding uses safe calls, so a missing view just skips its
         * field.
         */
        val thumbView: ImageView? = byID(R.id.item_voice_chat_sub_thumb)
        val nameView: TextView? = byID(R.id.item_voice_chat_sub_name)
        val idView: TextView? = byID(R.id.item_voice_chat_sub_id)
        val popularityView: TextView? = byID(R.id.item_voice_chat_sub_popularity)
        val tvUserCount: TextView? = byID(R.id.item_voice_chat_user_count)

        init {
            // Rounded corners are applied once when the holder is created, using 8 dp converted to
            // pixels.
            thumbView?.corners(8f.dp2px)
        }
    }

}
