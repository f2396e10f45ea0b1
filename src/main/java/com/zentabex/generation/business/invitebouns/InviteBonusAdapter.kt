/*
 * Binds invite bonus records to rows showing the date, the user's nickname and the bonus amount,
 * reading straight from the list it is given.
 */
package com.zentabex.generation.business.invitebouns

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.R
import com.zentabex.generation.entity.InviteBonus
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.createItemView
import com.zentabex.generation.willpower.TimeFormat
import com.dormevik.armory.span.SpannableBuilder

class InviteBonusAdapter(val mData: List<InviteBonus>, val isAnchor: Boolean) :
    RecyclerView.Adapter<InviteBonusAdapter.ViewHolder>() {
    class ViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(createItemView(parent, R.layout.item_invite_bonus)) {
        val dataView = byID<TextView>(R.id.invite_bonus_data)
        val nameView = byID<TextView>(R.id.invite_bonus_name)
        val bonusView = byID<TextView>(R.id.invite_bonus_data_bonus)
    }

    override fun getItemCount(): Int = mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = mData[position]
        val date = TimeFormat.formatTwo(data.time)
        // Splits at the day mark: "A日B" gives "A日" on the first line and a smaller "B" on the
        // second; any text after a second mark is dropped.
        val dateList = date.split("日")
        try {
            holder.dataView?.text = SpannableBuilder()
                .append(dateList[0] + "日")
                .append("\n" + dateList[1]) {
                    relativeSize(0.8f)
                }
                .build()
            holder.dataView?.setLineSpacing(0f, 1.2f)
        } catch (t: Throwable) {
            holder.dataView?.text = date
        }
        holder.nameView?.text = data.user_nickname
        // Anchors see the amount with a fixed earnings label and others with the ShareData unit,
        // e.g. 50 for an anchor gives "+50收益".
        holder.bonusView?.text =
            "+" + data.recharge_invite_coin + if (isAnchor) "收益" else ShareData.spConfigDot
    }
}
