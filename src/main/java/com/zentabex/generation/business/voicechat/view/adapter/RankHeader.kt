/*
 * Renders the top three entries of a ranking as a single header item above the list of later
 * places. The data setter takes a copy of the list, then either refreshes the header or changes
 * the adapter's isEnable flag. onViewHolderCreate stores the fifteen podium views in fields on the
 * adapter, and onViewHolderBind fills them from data[0], data[1] and data[2]. The ranking type
 * chooses the decoration images and the unit text after each total.
 */
package com.zentabex.generation.business.voicechat.view.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isInvisible
import coil.load
import com.zentabex.generation.R
import com.zentabex.generation.business.voicechat.model.Ranking
import com.zentabex.generation.entity.UserRanking
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.oval
import com.dormevik.armory.adapter.SingleItemAdapter

/**
 * Totals are built by joining strings in code, so this lint warning is suppressed for the whole
 * class.
 */
@SuppressLint("SetTextI18n")
class RankHeader(val type: Ranking.Type) : SingleItemAdapter(true) {

    var data: List<UserRanking> = ArrayList()
        set(value) {
            // The copy stops later changes to the caller's list from altering what bind reads.
            field = ArrayList(value)
            // There are three cases. An enabled header with a non-empty list only refreshes, an
            // empty list sets isEnable to false, and a non-empty list while disabled sets isEnable
            // to true without calling notifyDataSetChanged here.
            if (isEnable && value.isNotEmpty())
                notifyDataSetChanged()
            else {
                isEnable = value.isNotEmpty()
            }
        }

    override val layoutRes: Int = R.layout.item_rank_header

    /**
     * Writes into the adapter's own fields, so bind reads the views of the holder created most
     * recently.
     */
    override val onViewHolderCreate: SingleItemAdapter.ViewHolder.() -> Unit = {
        championLayout = byID(R.id.ranking_header_champion_layout)
        championAvatar = byID<ImageView>(R.id.ranking_header_champion_avatar)?.apply { oval() }
        championInfo = byID(R.id.ranking_header_champion_info)
        championName = byID(R.id.ranking_header_champion_name)
        championAvatarDecoration = byID(R.id.ranking_header_champion_avatar_decoration)
        secondPlaceLayout = byID(R.id.ranking_header_second_place_layout)
        secondPlaceAvatar = byID<ImageView>(R.id.ranking_header_second_place_avatar)?.apply { oval() }
        secondPlaceInfo = byID(R.id.ranking_header_second_place_info)
        secondPlaceName = byID(R.id.ranking_header_second_place_name)
        secondPlaceAvatarDecoration = byID(R.id.ranking_header_second_place_decoration)
        thirdPlaceLayout = byID(R.id.ranking_header_third_place_layout)
        thirdPlaceAvatar = byID<ImageView>(R.id.ranking_header_third_place_avatar)?.apply { oval() }
        thirdPlaceInfo = byID(R.id.ranking_header_third_place_info)
        thirdPlaceName = byID(R.id.ranking_header_third_place_name)
        thirdPlaceAvatarDecoration = byID(R.id.ranking_header_third_place_avatar_decoration)
    }

    /**
     * For example, with two entries the champion and second place are filled and the third-place
     * layout is set invisible, which keeps its space. With an empty list nothing is written, so
     * the champion views keep their previous content.
     */
    override val onViewHolderBind: SingleItemAdapter.ViewHolder.() -> Unit = {
        if (data.isNotEmpty()) {
            data[0].let {
                championAvatar?.run {
                    // An empty avatar URL falls back to the bundled default image; otherwise Coil
                    // loads the URL. The second and third places repeat this rule.
                    if (it.user_avatar.isEmpty()) {
                        setImageDrawable(null)
                        setImageResource(R.mipmap.ic_default_avatar_b_2)
                    } else load(it.user_avatar)
                }
                championAvatarDecoration?.setImageResource(Ranking.championDecoration(type))
                championName?.text = it.user_nickname
                championInfo?.text = "${it.total}${Ranking.text(type)}"
            }
        }
        if (data.size > 1) {
            // Visibility is reset here because an earlier bind with fewer entries may have hidden
            // this layout.
            secondPlaceLayout?.isInvisible = false
            data[1].let {
                secondPlaceAvatar?.run {
                    if (it.user_avatar.isEmpty()) {
                        setImageDrawable(null)
                        setImageResource(R.mipmap.ic_default_avatar_b_2)
                    } else load(it.user_avatar)
                }
                secondPlaceAvatarDecoration?.setImageResource(Ranking.secondPlaceDecoration(type))
                secondPlaceName?.text = it.user_nickname
                secondPlaceInfo?.text = "${it.total}${Ranking.text(type)}"
            }
        } else {
            secondPlaceLayout?.isInvisible = true
        }
        if (data.size > 2) {
            thirdPlaceLayout?.isInvisible = false
            data[2].let {
                thirdPlaceAvatar?.run {
                    if (it.user_avatar.isEmpty()) {
                        setImageDrawable(null)
                        setImageResource(R.mipmap.ic_default_avatar_b_2)
                    } else load(it.user_avatar)
                }
                thirdPlaceAvatarDecoration?.setImageResource(Ranking.thirdPlaceDecoration(type))
                thirdPlaceName?.text = it.user_nickname
                thirdPlaceInfo?.text = "${it.total}${Ranking.text(type)}"
            }
        } else {
            thirdPlaceLayout?.isInvisible = true
        }
    }

    /**
     * byID may return null, and every use goes through a safe call, so a missing view is skipped.
     */
    private var championLayout: LinearLayout? = null
    private var championAvatar: ImageView? = null
    private var championAvatarDecoration: ImageView? = null
    private var championName: TextView? = null
    private var championInfo: TextView? = null
    private var secondPlaceLayout: LinearLayout? = null
    private var secondPlaceAvatar: ImageView? = null
    private var secondPlaceAvatarDecoration: ImageView? = null
    private var secondPlaceName: TextView? = null
    private var secondPlaceInfo: TextView? = null
    private var thirdPlaceLayout: LinearLayout? = null
    private var thirdPlaceAvatar: ImageView? = null
    private var thirdPlaceAvatarDecoration: ImageView? = null
    private var thirdPlaceName: TextView? = null
    private var thirdPlaceInfo: TextView? = null

}
