/*
 * Shows a window of up to 21 entries of Emoji.EMOJI_LIST as image items, beginning at the offset
 * start, and pushes the tapped entry into the shared subject. Each item view carries its own
 * holder as its tag, so the single click lambda can recover the position.
 */
package com.zentabex.generation.business.emoji.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.generation.R
import com.zentabex.generation.business.emoji.Emoji
import com.zentabex.generation.utils.createItemView
import io.reactivex.rxjava3.subjects.PublishSubject

class EmojiAdapter(
    val start: Int,
    private val emojiSubject: PublishSubject<Pair<Int, String>>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list index is the holder position plus start, the same as in onBindViewHolder; the whole
     * pair is emitted, not only the image resource.
     */
    private val mItemClick = { view: View ->
        val holder = view.tag as ViewHolder
        emojiSubject.onNext(Emoji.EMOJI_LIST[holder.bindingAdapterPosition + start])
    }

    override fun getItemCount(): Int {
        // For example, start 42 with 50 entries gives 8 items on the last page.
        return if (start + 21 <= Emoji.EMOJI_LIST.size) {
            21
        } else {
            Emoji.EMOJI_LIST.size - start
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(parent).apply {
            itemView.tag = this
            itemView.setOnClickListener(mItemClick)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as? ImageView)?.also {
            it.setImageResource(Emoji.EMOJI_LIST[position + start].first)
        }
    }

    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        parent.createItemView(R.layout.part_emoji_item)
    )

}
