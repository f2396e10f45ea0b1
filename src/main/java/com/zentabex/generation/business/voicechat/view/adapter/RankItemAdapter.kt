/*
 * Binds every ranking entry after the top three into a RecyclerView row, one row per element of
 * mData in list order. Each row shows the nickname, avatar, age, charm level, wealth, and a total
 * followed by the type's unit text.
 */
package com.zentabex.generation.business.voicechat.view.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.zentabex.generation.R
import com.zentabex.generation.business.voicechat.model.Ranking
import com.zentabex.generation.entity.UserRanking
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.createItemView
import com.zentabex.generation.utils.oval

/**
 * The list is stored as given, not copied, so the item count and bindings follow its current
 * contents.
 */
class RankItemAdapter(
    private val mData: List<UserRanking>,
    val type: Ranking.Type,
) : RecyclerView.Adapter<RankItemAdapter.ViewHolder>() {

    override fun getItemCount(): Int = mData.size

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder = ViewHolder(parent)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: ViewHolder, position: Int
    ) {
        // The top three places are shown by RankHeader, so numbering starts at 4
        holder.numberView?.text = "${position + 4}"
        mData[position].let {
            holder.nameView?.text = it.user_nickname
            holder.avatarView?.run {
                // This uses the same default-avatar fallback as the header.
                if (it.user_avatar.isEmpty()) {
                    setImageDrawable(null)
                    setImageResource(R.mipmap.ic_default_avatar_b_2)
                } else {
                    load(it.user_avatar)
                }
            }
            holder.ageView?.text = "${it.user_age}"
            // The selected flag is set on every bind, true only when user_sex equals 2, so a
            // recycled row never keeps the previous entry's state.
            holder.ageView?.isSelected = it.user_sex == 2
            holder.charmView?.text = it.charm_level
            holder.wealthView?.text = it.wealth
            holder.totalView?.text = "${it.total}${Ranking.text(type)}"
        }
    }


    /**
     * Each holder inflates item_ranking_normal and looks up its views once, so binding only sets
     * values.
     */
    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        parent.createItemView(R.layout.item_ranking_normal)
    ) {
        val avatarView: ImageView? = byID<ImageView>(R.id.user_ranking_avatar)?.apply { oval() }
        val numberView: TextView? = byID(R.id.user_ranking_number)
        val nameView: TextView? = byID(R.id.user_ranking_name)
        val ageView: TextView? = byID(R.id.user_ranking_age)
        val charmView: TextView? = byID(R.id.user_ranking_charm)
        val wealthView: TextView? = byID(R.id.user_ranking_wealth)
        val totalView: TextView? = byID(R.id.user_ranking_total)
    }

}
