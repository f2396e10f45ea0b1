/*
 * Binds room ranking entries into list rows through the binding-based base adapter, which inflates
 * each row in createViewBinding and fills it in convert. The isVisitor flag, fixed at
 * construction, switches every row between two modes. Ranked mode shows a medal image for the
 * first three positions and a number for the rest, plus the hot value. Visitor mode hides the rank
 * image and shows the formatted update time instead.
 */
package com.zentabex.generation.business.voiceroom.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseBindingAdapter
import com.zentabex.generation.base.VBViewHolder
import com.zentabex.generation.business.mainpage.view.adapter.dateFormat
import com.zentabex.generation.databinding.ListItemRoomRankingBinding
import com.zentabex.generation.entity.RoomRanking
import com.zentabex.generation.utils.ImageUtils

class RoomRankingAdapter(private val isVisitor: Boolean = false) :
    BaseBindingAdapter<RoomRanking, ListItemRoomRankingBinding>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemRoomRankingBinding = ListItemRoomRankingBinding.inflate(inflater, parent, false)

    override fun convert(holder: VBViewHolder<ListItemRoomRankingBinding>, item: RoomRanking) {
        if (isVisitor) {
            holder.vb.ivHeader.visibility = View.INVISIBLE
        } else {
            // Rank comes from the row's adapter position, not from the item, so the list must
            // already be sorted; positions 0 to 2 map to the first, second and third medal
            // drawables.
            when (holder.absoluteAdapterPosition) {
                0 -> {
                    holder.vb.ivHeader.visibility = View.VISIBLE
                    holder.vb.ivHeader.setImageResource(R.drawable.ic_room_ranking_first)
                }
                1 -> {
                    holder.vb.ivHeader.visibility = View.VISIBLE
                    holder.vb.ivHeader.setImageResource(R.drawable.ic_room_ranking_second)
                }
                2 -> {
                    holder.vb.ivHeader.visibility = View.VISIBLE
                    holder.vb.ivHeader.setImageResource(R.drawable.ic_room_ranking_third)
                }
                else -> {
                    holder.vb.ivHeader.visibility = View.INVISIBLE
                    // The displayed rank is one-based, so position 3 shows 4.
                    holder.vb.tvNumber.text =
                        (holder.absoluteAdapterPosition + 1).toString()
                }

            }
        }

        holder.vb.run {
            tvName.text = item.name
            tvId.text = "Id：${item.room_id}"
            if (isVisitor) {
                tvFirepowerValue.text = item.update_time.dateFormat()
            } else {
                tvFirepowerValue.text = "${item.hot}火力值"
            }
            ImageUtils.loadImage(context, ivAvatar, item.images)
        }
    }
}
