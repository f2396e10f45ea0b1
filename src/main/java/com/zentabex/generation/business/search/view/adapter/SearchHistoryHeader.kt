/*
 * A single header row for the search history list. Its clear icon emits the fixed string "click"
 * on a stream throttled to one per second, so subscribers act on the emission, not its value.
 */
package com.zentabex.generation.business.search.view.adapter

import android.view.View
import android.widget.ImageView
import com.zentabex.generation.R
import com.dormevik.armory.adapter.SingleItemAdapter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class SearchHistoryHeader : SingleItemAdapter(true) {

    private val mSubject = PublishSubject.create<String>()

    fun event(): Observable<String> = mSubject.throttleFirst(1, TimeUnit.SECONDS).hide()

    private val mItemClick: (View) -> Unit = {
        mSubject.onNext("click")
    }

    override val layoutRes: Int
        get() = R.layout.item_search_header
    /**
     * The listener is attached once per created holder. If findViewById finds no icon, the header
     * has no click action.
     */
    override val onViewHolderCreate: (holder: ViewHolder) -> Unit
        get() = {
            it.itemView.findViewById<ImageView>(R.id.search_history_clear)
                ?.setOnClickListener(mItemClick)
        }
    /**
     * Binding does nothing; the header shows only its static layout.
     */
    override val onViewHolderBind: (holder: ViewHolder) -> Unit
        get() = {}
}
