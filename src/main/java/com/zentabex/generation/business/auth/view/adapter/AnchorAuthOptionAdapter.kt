/*
 * Renders a fixed seven-row list: title rows at positions 0 and 3, and five option rows, each tied
 * to a view type by position in getItemViewType. onBindViewHolder reads the status strings from
 * the shared, mutable OptionInfo. Callers change that object, then call the matching update
 * method, which re-binds the row at its hardcoded position. Clicks on option rows push the row's
 * view type into a subject, which clickEvent delivers on the main thread with at most one click
 * per second.
 */
package com.zentabex.generation.business.auth.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentabex.generation.R
import com.zentabex.generation.entity.VerifiedInfo
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.createItemView
import com.dormevik.armory.span.SpannableBuilder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class AnchorAuthOptionAdapter(private val optionInfo: OptionInfo) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType maps each position to one of these view types. OPTION is only the fallback
     * for positions outside 0 to 6.
     */
    companion object {
        const val TITLE = 1000
        const val OPTION = 1001
        const val OPTION_VERIFIED = 1002
        const val OPTION_UNION = 1003
        const val OPTION_ALBUM = 1004
        const val OPTION_PIC = 1005
        const val OPTION_VIDEO = 1006
    }

    private val onClickSubject: PublishSubject<Int> = PublishSubject.create()

    /**
     * Each read of this property builds a new chain over the same subject, so every subscriber
     * gets its own one-second throttle window. For example, taps at 0s, 0.4s and 1.2s emit the
     * first and third.
     */
    val clickEvent: Observable<Int>
        get() = onClickSubject.hide().observeOn(AndroidSchedulers.mainThread())
            .throttleFirst(1, TimeUnit.SECONDS)

    /**
     * Subscribers receive an OPTION_* constant, not a position. A holder that is no longer bound
     * reports NO_POSITION (-1), which getItemViewType maps to OPTION.
     */
    private val mItemClick = { view: View ->
        val viewHolder = view.tag as OptionViewHolder
        onClickSubject.onNext(getItemViewType(viewHolder.bindingAdapterPosition))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TITLE -> {
                TitleViewHolder(parent)
            }
            else -> {
                OptionViewHolder(parent).apply {
                    // The tag is set before the listener because mItemClick casts it back to
                    // OptionViewHolder on every click.
                    itemView.tag = this
                    itemView.setOnClickListener(mItemClick)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> {
                // Only positions 0 and 3 have title text; any other position would get an empty
                // string.
                holder.titleView?.text = getTitle(position)
            }
            is OptionViewHolder -> {
                when (getItemViewType(position)) {
                    OPTION_VERIFIED -> {
                        holder.iconView?.setImageResource(R.mipmap.ic_anchor_auth_verified)
                        holder.textView?.text = "用户身份验证"
                        // The status code, "P" by default, is converted to display text by
                        // VerifiedInfo.verifiedText.
                        holder.statusView?.text = VerifiedInfo.verifiedText(optionInfo.verifiedStatus)
                    }
                    OPTION_UNION -> {
                        holder.iconView?.setImageResource(R.mipmap.ic_anchor_auth_union)
                        holder.textView?.text = "工会"
                        holder.statusView?.text = optionInfo.union
                    }
                    OPTION_ALBUM -> {
                        holder.iconView?.setImageResource(R.mipmap.ic_anchor_auth_album)
                        holder.textView?.text = "上传封面"
                        holder.statusView?.text = optionInfo.albumStatus
                    }
                    OPTION_PIC -> {
                        holder.iconView?.setImageResource(R.mipmap.ic_anchor_auth_pic)
                        holder.textView?.text = "上传6张本人照片"
                        holder.statusView?.text = optionInfo.imageStatus
                    }
                    OPTION_VIDEO -> {
                        holder.iconView?.setImageResource(R.mipmap.ic_anchor_auth_video)
                        holder.textView?.apply {
                            // The label is built as two spans: the main line, then a grey second
                            // line at 0.8x size after a newline. The 1.2 line-spacing multiplier
                            // separates the two lines.
                            text = SpannableBuilder().append("上传2个视频")
                                .append("\n请上传优质视频，该视频将用于推荐展示") {
                                    textColor(0xFFB3B3B3.toInt())
                                    relativeSize(0.8f)
                                }
                                .build()
                            setLineSpacing(0f, 1.2f)
                        }
                        holder.statusView?.text = optionInfo.videoStatus
                    }
                }
            }
        }
    }

    /**
     * Each update method re-binds one hardcoded position, which must match getItemViewType; for
     * example, position 1 is OPTION_VERIFIED. Reordering the rows means changing both places.
     */
    fun updateVerifiedStatus() {
        notifyItemChanged(1)
    }

    fun updateAlbumStatus() {
        notifyItemChanged(4)
    }

    fun updateImageStatus() {
        notifyItemChanged(5)
    }

    fun updateVideoStatus() {
        notifyItemChanged(6)
    }

    fun updateUnionStatus() {
        notifyItemChanged(2)
    }

    private fun getTitle(position: Int): String = when (position) {
        0 -> "用户身份验证"
        3 -> "主播权限申请"
        else -> ""
    }

    /**
     * The row count is fixed and does not depend on OptionInfo.
     */
    override fun getItemCount(): Int {
        return 7
    }

    override fun getItemViewType(position: Int): Int = when (position) {
        0, 3 -> TITLE
        1 -> OPTION_VERIFIED
        2 -> OPTION_UNION
        4 -> OPTION_ALBUM
        5 -> OPTION_PIC
        6 -> OPTION_VIDEO
        else -> OPTION
    }

    class TitleViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(parent.createItemView(R.layout.item_anchor_auth_title)) {
        val titleView = byID<TextView>(R.id.anchor_auth_title)
    }

    class OptionViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(parent.createItemView(R.layout.item_anchor_auth_option)) {
        val iconView = byID<ImageView>(R.id.anchor_auth_option_icon)
        val textView = byID<TextView>(R.id.anchor_auth_option_text)
        val statusView = byID<TextView>(R.id.anchor_auth_option_status)
    }

    /**
     * The caller and the adapter share this object by reference. Its fields are read only at bind
     * time, so a change becomes visible after the matching update call re-binds that row.
     */
    data class OptionInfo(
        var verifiedStatus: String = "P",
        var union: String = "未选择",
        var albumStatus: String = "未上传",
        var imageStatus: String = "未上传",
        var videoStatus: String = "未上传",
    )
}
