/*
 * Shows a list of gift records, each as an icon, a count and a colored two-line caption naming the
 * sender, the receiver and the gift. The list is taken at construction, and its size drives
 * getItemCount. The nested ViewHolder looks up its views once, and onBindViewHolder fills
 * whichever of them were found, skipping any that are null.
 */
package com.zentabex.generation.business.voiceroom.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.zentabex.generation.R
import com.zentabex.generation.business.voiceroom.RoomGiftController
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.createItemView
import com.zentabex.generation.utils.oval
import com.dormevik.armory.span.SpannableBuilder

class ShowGiftAdapter(val data: List<RoomGiftController.StayItem>) :
    RecyclerView.Adapter<ShowGiftAdapter.ViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent)

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = data[position]
        holder.countView?.text = "×${item.count}"
        holder.iconView?.let {
            // Backslashes are stripped from the logo address before it is handed to the Coil image
            // loader, which loads it into the icon view asynchronously.
            val target = item.data.liveGift.live_gift_logo.replace("\\", "")
            val imageLoader = Coil.imageLoader(it.context)
            imageLoader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(target)
                    .target(it)
                    .build()
            )
        }
        // The caption is built as colored spans: the sender name, a fixed white connective, the
        // receiver name, then the gift name on a new line.
        holder.infoView?.text = SpannableBuilder()
            .append(nameProcess(item.data.user.user_nickname)) {
                textColor(0xff57DDFF.toInt())
            }
            .append("赠送给") {
                textColor(Color.WHITE)
            }
            .append(nameProcess(item.data.anchor.user_nickname)) {
                textColor(0xffFF76FA.toInt())
            }
            .append("\n${item.data.liveGift.live_gift_name}") {
                textColor(0xffFEDD00.toInt())
            }
            .build()
    }

    /**
     * Names longer than four characters keep their first four and gain an ellipsis, so "Alexander"
     * becomes "Alex..."; names of four or fewer characters pass unchanged.
     */
    private fun nameProcess(target: String): String = if (target.length > 4) {
        target.substring(0, 4) + "..."
    } else {
        target
    }

    class ViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(parent.createItemView(R.layout.item_gift_effect)) {

        val infoView = byID<TextView>(R.id.item_gift_info)
            ?.apply {
                setLineSpacing(0f, 1.3f)
            }
        val iconView = byID<ImageView>(R.id.item_gift_icon)?.apply { oval() }
        val countView: TextView? = byID(R.id.item_gift_count)
    }

}
