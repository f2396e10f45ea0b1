/*
 * Draws voice seats, taking each occupant from a SparseArray keyed by one-based seat number
 * instead of from the adapter's items. setHostData swaps in the occupant map and the host flag,
 * then redraws all rows.
 */
package com.zentabex.generation.business.voiceroom.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zentabex.generation.base.BaseBindingAdapter
import com.zentabex.generation.base.VBViewHolder
import com.zentabex.generation.business.voiceroom.ControlOptionsPopupWindow
import com.zentabex.generation.databinding.ListItemVoiceSeatNormalBinding
import com.zentabex.generation.entity.RoomAnchor

class VoiceRoomSeatAdapter(
   private  val userId: String
) : BaseBindingAdapter<RoomAnchor?, ListItemVoiceSeatNormalBinding>() {

    private var listener : ((ControlOptionsPopupWindow.Event)->Unit) ? = null
    private var isHost : Boolean = false
    var map : SparseArray<RoomAnchor> = SparseArray()

    fun setHostData(value: Boolean, data:  SparseArray<RoomAnchor>){
        isHost = value
        map = data
        notifyDataSetChanged()
    }

    fun setOptionsClickListener(listener: (ControlOptionsPopupWindow.Event)->Unit){
        this.listener = listener
    }
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemVoiceSeatNormalBinding
          = ListItemVoiceSeatNormalBinding.inflate(inflater, parent, false)

    override fun convert(holder: VBViewHolder<ListItemVoiceSeatNormalBinding>, item: RoomAnchor?) {
        // Seat numbers start at 1, so row 0 reads key 1; a missing key gives null, which marks the
        // seat as unoccupied.
        val target = map[holder.bindingAdapterPosition + 1]
        holder.vb.seatView.setValue(target, holder.bindingAdapterPosition + 1)
        // A host sees options on every seat; anyone else sees them only on the occupied seat whose
        // user ID matches userId.
        if(isHost){
            holder.vb.seatView.setOptionsVisible(true)
        }else{
           holder.vb.seatView.setOptionsVisible(target != null && userId == target.userID )
        }
        // The lambda reads listener at click time, so a listener set after binding still receives
        // events.
        holder.vb.seatView.setOptionsClickListener {
            listener?.invoke(it)
        }

    }

    override fun getDefItemCount(): Int  = 6


}
