/*
 * Lists sixteen profile rows labelled by INFO, shown all at once or not at all depending on an
 * enabled flag. getItemViewType maps position 0 to the avatar row, position 1 to the album row and
 * every later position to a text row, and onCreateViewHolder builds the matching holder. Text rows
 * take their title from INFO at the same position and fill values from ShareData for the ID and
 * nickname rows.
 */
package com.zentabex.generation.business.editinfo.view.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.R
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.corners
import com.zentabex.generation.utils.createItemView
import com.zentabex.generation.utils.dp2px
import com.zentabex.generation.utils.oval

class UserInfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_AVATAR = 0
        private const val TYPE_ALBUM = 1
        private const val TYPE_INFO = 2

        /**
         * Order matters: indexes 0 and 1 must stay the avatar and album entries to match
         * getItemViewType, and the list size sets how many rows setEnable inserts or removes.
         */
        val INFO = arrayListOf(
            "头像",
            "相册",
            "ID号",
            "昵称",
            "个性签名",
            "我的等级",
            "主播等级",
            "性别",
            "年龄",
            "家乡",
            "星座",
            "爱好",
            "职业",
            "情感状况",
            "实名认证",
            "绑定手机号"
        )
    }

    private var enabled = false
    fun isEnable() = enabled
    fun setEnable(value: Boolean) {
        if (value == enabled) {
            return
        }
        // Because equal values return early, exactly one branch runs, and its notification must
        // match getItemCount; for example, enabling announces 16 rows inserted from position 0,
        // since the count goes from 0 to 16.
        if (value && enabled.not()) {
            notifyItemRangeInserted(0, INFO.size)
        } else if (value.not() && enabled) {
            notifyItemRangeRemoved(0, INFO.size)
        }
        enabled = value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_AVATAR -> {
                AvatarViewHolder(parent)
            }
            TYPE_ALBUM -> {
                AlbumViewHolder(parent)
            }
            else -> {
                InfoViewHolder(parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AvatarViewHolder -> {
                holder.avatarView?.let {
                    // The avatar URL is read from ShareData on every bind, and Coil loads it
                    // asynchronously into the ImageView that the holder already made oval.
                    val url = ShareData.spUserAvatar
                    Coil.imageLoader(it.context)
                        .enqueue(
                            ImageRequest.Builder(it.context)
                                .data(url)
                                .target(it)
                                .build()
                        )
                }
            }
            is AlbumViewHolder -> {

            }
            is InfoViewHolder -> {
                // The position is local to this adapter, so it indexes INFO directly even though
                // the status item comes first in the ConcatAdapter; position 2, for example, gets
                // the third label.
                holder.titleView?.let { it.text = INFO[position] }
                // A recycled holder may come from the ID or nickname row.
                holder.editMark?.isVisible = true
                // Cleared so that a recycled holder does not keep the value text from the ID or
                // nickname row it last showed.
                holder.textView?.text = null
                when (INFO[position]) {
                    "我的等级" -> {

                    }
                    "主播等级" -> {

                    }
                    "ID号" -> {
                        // The ID row is the only text row that hides its edit mark; the reset
                        // above shows it again when the holder is reused.
                        holder.editMark?.isVisible = false
                        holder.textView?.let { it.text = ShareData.spUserID }
                    }
                    "昵称" -> {
                        holder.textView?.let { it.text = ShareData.spUserName }
                    }
                    "爱好", "职业", "情感状况" -> {

                    }
                    "性别" -> {

                    }
                    "年龄", "星座" -> {

                    }
                    "家乡" -> {

                    }
                    "绑定手机号" -> {

                    }
                    "实名认证" -> {

                    }
                    "个性签名" -> {

                    }
                }
            }
        }
    }

    /**
     * Must agree with setEnable's notifications: 16 rows while enabled, none otherwise.
     */
    override fun getItemCount() = if (enabled) {
        INFO.size
    } else {
        0
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_AVATAR
            1 -> TYPE_ALBUM
            else -> TYPE_INFO
        }
    }

    class AvatarViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        parent.createItemView(R.layout.item_info_avatar)
    ) {
        val avatarView = byID<ImageView>(R.id.info_avatar)?.apply { oval() }
    }

    class AlbumViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        parent.createItemView(R.layout.item_info_album)
    ) {
        val sampleView01 = byID<ImageView>(R.id.info_sample_1)?.apply { corners(4f.dp2px()) }
        val sampleView02 = byID<ImageView>(R.id.info_sample_2)?.apply { corners(4f.dp2px()) }
        val sampleView03 = byID<ImageView>(R.id.info_sample_3)?.apply { corners(4f.dp2px()) }
    }

    class InfoViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        parent.createItemView(R.layout.item_info_text)
    ) {
        val titleView = byID<TextView>(R.id.info_title)
        val textView = byID<TextView>(R.id.info_text)
        val editMark = byID<ImageView>(R.id.info_edit_mark)
    }

}
