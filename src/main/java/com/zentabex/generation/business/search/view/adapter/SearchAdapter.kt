/*
 * Shows a list of values as text rows and reports the tapped row's value through a throttled
 * stream. Each created holder stores itself in its item view's tag, so the shared click handler
 * can get the adapter position and look up the element in data. isEnable hides or shows every row
 * at once: getItemCount reports zero, and matching insert or remove notifications are sent. data
 * is a public mutable list, so changes made to it outside clear() need their own notify call.
 */
package com.zentabex.generation.business.search.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.generation.R
import com.zentabex.generation.utils.byID
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class SearchAdapter<T>(var data: ArrayList<T>) :
    RecyclerView.Adapter<SearchAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_search, parent, false)
    )

    private val mSubject = PublishSubject.create<T>()

    /**
     * throttleFirst keeps only the first click in each one-second window, so a quick double tap
     * emits one value. hide() stops callers from casting the stream back to the subject.
     */
    fun event(): Observable<T> = mSubject.hide().throttleFirst(1, TimeUnit.SECONDS)

    private val mItemClick: (View) -> Unit = {
        (it.tag as ViewHolder).let { holder ->
            val position = holder.bindingAdapterPosition
            // The position is NO_POSITION while a row is being removed; skipping that case avoids
            // indexing data with -1.
            if (position != RecyclerView.NO_POSITION) mSubject.onNext(data[position])
        }
    }

    var isEnable: Boolean = true
        set(value) {
            if (value != field) {
                // Enabling with 5 items notifies 5 insertions at 0, and disabling notifies removal
                // of all data.size rows, matching getItemCount moving between data.size and 0.
                if (value && !field) {
                    notifyItemRangeInserted(0, data.size)
                } else if (!value && field) {
                    notifyItemRangeRemoved(0, data.size)
                }
                field = value
            }
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent).apply {
            itemView.tag = this
            itemView.setOnClickListener(mItemClick)
        }

    /**
     * While disabled this reports zero, so no rows appear even when data is not empty.
     */
    override fun getItemCount(): Int = if (isEnable) data.size else 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.byID<TextView>(R.id.search_text)?.let {
            it.text = data[position].toString()
        }
    }

    /**
     * 清除全部
     */
    fun clear() {
        // The count is read before clearing. It comes from getItemCount, so while disabled it is 0
        // and no removals are notified.
        val itemCount = itemCount
        data.clear()
        notifyItemRangeRemoved(0, itemCount)
    }

}
