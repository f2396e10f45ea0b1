/*
 * Shows one page of at most eight gifts, read from a larger shared list beginning at index start,
 * and reports taps through the shared GiftEvent subject. Each item view carries its holder as its
 * tag, so the one click listener can map a tap back to index start + position. When selectable is
 * on, a tap checks the gift, unchecks this page's earlier check and emits GiftSelected. The
 * subscription made in the selectable setter then clears this page's check when any other event
 * arrives, including a GiftSelected for a different gift. When selectable is off, a tap only emits
 * GiftClick.
 */
package com.zentabex.generation.business.gift.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.R
import com.zentabex.generation.business.gift.helper.GiftEvent
import com.zentabex.generation.entity.Gift
import com.zentabex.generation.utils.createItemView
import com.zentabex.generation.utils.isFileExists
import com.zentabex.generation.willpower.rxsupport.fastSubscribe

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.io.File

/**
 * start is an absolute index into sourceData; each adapter position is added to it, and isChecked
 * is read from and written to the Gift objects themselves.
 */
class GenGiftAdapter(
    val start: Int,
    private val sourceData: List<Gift>,
    private val subject: PublishSubject<GiftEvent>,
    enable: Boolean
) : RecyclerView.Adapter<GenGiftAdapter.ViewHolder>() {

    /**
     * While false, taps are ignored and the selectable setter changes nothing.
     */
    var isEnable = enable

    /**
     * Disposed before each switch of selectable, so repeated switches don't stack listeners on the
     * subject.
     */
    private var selectableDisposable: Disposable? = null

    /**
     * 记录是否有选中项目
     * first: index, second: gift_id
     */
    private var mCheckedInfo = Pair(-1, -1)

    var selectable: Boolean = false
        set(value) {
            if (isEnable && field != value) {
                selectableDisposable?.dispose()
                if (value) {
                    // Every event on the shared subject reaches this listener, this adapter's own
                    // GiftSelected included.
                    selectableDisposable = subject.fastSubscribe {
                        if (it is GiftEvent.GiftSelected) {
                            // Nothing is checked here, or the event is about the gift already
                            // checked here, so there is nothing to clear.
                            if (mCheckedInfo.first < 0 || mCheckedInfo.second == it.data.id) {
                                return@fastSubscribe
                            }
                        }
                        clearSelected()
                    }
                } else {
                    // Turning selection off drops any check shown on this page.
                    clearSelected()
                }
                field = value
            }
        }


    private val mItemClick = View.OnClickListener {
        if (isEnable) {
            val holder = it.tag as ViewHolder
            // Relative to this page, so the list index is start + position.
            val position = holder.bindingAdapterPosition
            val gift = sourceData[start + position]
            if (selectable) {
                val isChecked = gift.isChecked
                if (!isChecked) {
                    gift.isChecked = true
                    notifyItemChanged(position)

                    //如果取消之前已经选中的礼物
                    if (mCheckedInfo.first >= 0
                        && start <= mCheckedInfo.first
                        && (start + itemCount) > mCheckedInfo.first
                        && mCheckedInfo.second != gift.id
                    ) {
                        // mCheckedInfo.first indexes the list, and subtracting start gives the
                        // row, e.g. start 8 with stored index 10 refreshes row 2.
                        sourceData[mCheckedInfo.first].isChecked = false
                        notifyItemChanged(mCheckedInfo.first - start)
                    }
                    // Stores the absolute index, e.g. row 3 on the page starting at 16 records
                    // (19, gift.id).
                    mCheckedInfo = Pair(position + start, gift.id)
                    // Emitted after mCheckedInfo is set, so this adapter's own subscriber sees a
                    // matching id and keeps the new check.
                    subject.onNext(GiftEvent.GiftSelected(gift))
                }
            } else {
                subject.onNext(GiftEvent.GiftClick(gift))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(parent)
        holder.itemView.also {
            // Lets the shared mItemClick find the holder and its position.
            it.tag = holder
            it.setOnClickListener(mItemClick)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val gift = sourceData[start + position]
        val iconView = holder.iconView
        val context: Context = iconView.context
        // A downloaded static image is preferred; otherwise the icon value is loaded.
        if (isFileExists(gift.staticGiftLocalPath)) {
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context).data(File(gift.staticGiftLocalPath)).target(iconView).build()
            )
        } else {
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context).data(gift.icon).target(iconView).build()
            )
        }
        holder.nameView.text = gift.name
        // Coin count followed by the ShareData.spConfigCoin text.
        holder.hintView.text = "${gift.coin}${ShareData.spConfigCoin}"
        // INVISIBLE keeps the mark's space, so rows don't shift when checks change.
        holder.selectView.visibility = if (gift.isChecked) View.VISIBLE else View.INVISIBLE
    }

    override fun getItemCount(): Int {
        // Eight per page, the last page taking the rest, e.g. 19 gifts with start 16 give 3 items.
        return if (start + 8 <= sourceData.size) 8 else {
            sourceData.size - start
        }
    }

    private fun clearSelected() {
        // Acts only when the stored index lies on this page; with (-1, -1) and a non-negative
        // start nothing happens, and mCheckedInfo is reset only inside this branch.
        if (start <= mCheckedInfo.first
            && start + itemCount > mCheckedInfo.first) {
            sourceData[mCheckedInfo.first].isChecked = false
            notifyItemChanged(mCheckedInfo.first - start)
            mCheckedInfo = Pair(-1, -1)
        }
    }

    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        parent.createItemView(R.layout.item_gift_gen)
    ) {
        val iconView: ImageView = itemView.findViewById(R.id.gift_gen_icon)

        val nameView: TextView = itemView.findViewById(R.id.gift_gen_name)

        val hintView: TextView = itemView.findViewById(R.id.gift_gen_hint)

        val selectView: ImageView = itemView.findViewById(R.id.gift_gen_select_state)

    }
}
