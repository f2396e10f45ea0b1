/*
 * Lists filter thumbnails in a RecyclerView and tracks one selected position, shown by a check
 * icon on that row. A user tap updates the selection, rebinds the affected rows and emits the new
 * position through a subject that callers read via getSelectedEvent. setSelected applies the same
 * selection changes from code but emits nothing. Each entry pairs a thumbnail drawable with a
 * filter drawable.
 */
package com.zentabex.generation.business.live.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.generation.R
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.createItemView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class BeautyFilterAdapter : RecyclerView.Adapter<BeautyFilterAdapter.ViewHolder>() {
    companion object {
        /**
         * The first value is the thumbnail shown in the list; the second is the filter resource,
         * with -1 for the original entry that has none.
         */
        val DATA: Array<Pair<Int, Int>> = arrayOf(
            R.drawable.orginal to -1,
            R.drawable.langman to R.drawable.filter_langman,
            R.drawable.qingxin to R.drawable.filter_qingxin,
            R.drawable.weimei to R.drawable.filter_weimei,
            R.drawable.fennen to R.drawable.filter_fennen,
            R.drawable.huaijiu to R.drawable.filter_huaijiu,
            R.drawable.landiao to R.drawable.filter_landiao,
            R.drawable.qingliang to R.drawable.filter_qingliang,
            R.drawable.rixi to R.drawable.filter_rixi
        )
    }

    private val onItemSelected = PublishSubject.create<Int>()

    /**
     * hide() keeps callers from pushing into the subject. throttleFirst passes only the first
     * emission in each one-second window: taps on rows 2 then 5 within 0.4 s emit only 2, though
     * the check still moves to row 5.
     */
    fun getSelectedEvent(): Observable<Int> =
        onItemSelected.hide().observeOn(AndroidSchedulers.mainThread()).throttleFirst(1, TimeUnit.SECONDS)

    /**
     * -1 means no row is selected yet.
     */
    private var selected = -1

    /**
     * Reads the holder from the view tag set in onCreateViewHolder. A tap on the already-selected
     * row does nothing.
     */
    private val mItemClick: (View) -> Unit = {view ->
        val holder = view.tag as ViewHolder
        when (selected) {
            -1 -> {
                selected = holder.bindingAdapterPosition
                notifyItemChanged(selected)
                onItemSelected.onNext(selected)
            }
            holder.bindingAdapterPosition -> {
                //ignore same selected
            }
            else -> {
                // The previous position is kept so both the old row, whose check must hide, and
                // the new row are rebound.
                val last = selected
                selected = holder.bindingAdapterPosition
                notifyItemChanged(last)
                notifyItemChanged(selected)
                onItemSelected.onNext(selected)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent).apply {
            // The click handler depends on this tag; without it the cast to ViewHolder fails.
            itemView.tag = this
            itemView.setOnClickListener(mItemClick)
        }
    }

    override fun getItemCount(): Int = DATA.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.styleView?.setImageResource(DATA[position].first)
        // Only the selected row shows the check.
        holder.checkView?.isVisible = position == selected
    }

    /**
     * Moves the selection from code without emitting a selection event.
     */
    fun setSelected(position: Int) {
        when (selected) {
            -1 -> {
                selected = position
                notifyItemChanged(position)
            }
            position -> {
                //ignore same selected
            }
            else -> {
                val last = selected
                selected = position
                notifyItemChanged(last)
                notifyItemChanged(selected)
            }
        }
    }

    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        createItemView(parent, R.layout.item_beauty_filter)
    ) {
        val styleView: ImageView? = byID(R.id.beauty_filter_style)
        val checkView: ImageView? = byID(R.id.beauty_filter_check)
    }
}
