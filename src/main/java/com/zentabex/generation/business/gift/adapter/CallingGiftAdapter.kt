/*
 * Lists gift entries from a fixed list as rows showing the gift icon, a count and a coloured
 * two-line caption naming the sender, the receiver and the gift. Views are looked up once in
 * ViewHolder and may be absent, so each bind step is skipped when its view is null. Names are
 * shortened by nameProcess before they are shown.
 */
package com.zentabex.generation.business.gift.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.zentabex.generation.R
import com.zentabex.generation.business.live.GiftController
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.createItemView
import com.zentabex.generation.utils.oval
import com.dormevik.armory.span.SpannableBuilder

class CallingGiftAdapter(
    val data: List<GiftController.StayItem>
) : RecyclerView.Adapter<CallingGiftAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.apply {
            countView?.also {
                // Shown as a multiplication sign followed by the count, for example ×3.
                it.text = "×${item.count}"
            }
            iconView?.also {
                // Backslashes are stripped from the logo string before Coil loads it.
                it.load(item.data.live_gift_logo.replace("\\",""))
            }
            infoView?.also {
                // Each segment gets its own ARGB colour, and the gift name starts on a second
                // line.
                it.text = SpannableBuilder()
                    .append(nameProcess(item.data.formUserName)) {
                        textColor(0xFF57DDFF.toInt())
                    }
                    .append("赠送给") {
                        textColor(0xFFFFFFFF.toInt())
                    }
                    .append(nameProcess(item.data.toUserName)) {
                        textColor(0xFFFF76FA.toInt())
                    }
                    .append("\n" + item.data.live_gift_name) {
                        textColor(0xFFFEDD00.toInt())
                    }
                    .build()
            }
        }

    }

    private fun nameProcess(target: String): String {
        // Names of up to four characters are kept as they are; longer ones become their first four
        // characters plus an ellipsis, so "Alexander" becomes "Alex...".
        if (target.length <= 4) {
            return target
        }
        return target.substring(0, 4) + "..."
    }


    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        parent.createItemView(R.layout.item_gift_effect)
    ) {
        val infoView = byID<TextView>(R.id.item_gift_info)?.apply {
            setLineSpacing(0F, 1.3F)
        }
        val iconView = byID<ImageView>(R.id.item_gift_icon)?.apply {
            oval()
        }
        val countView = byID<TextView>(R.id.item_gift_count)
    }

}
