/*
 * Shows one page of gifts as a fixed four-column grid. GenGiftAdapter receives the start offset,
 * the full source list, the event subject and the enabled state. The enabled flag is kept both
 * here and in the adapter, and the setter pushes each change through to the adapter.
 */
package com.zentabex.generation.business.gift.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zentabex.generation.R
import com.zentabex.generation.business.gift.adapter.GenGiftAdapter
import com.zentabex.generation.business.gift.helper.GiftEvent
import com.zentabex.generation.entity.Gift

import io.reactivex.rxjava3.subjects.PublishSubject

class GenGiftPageFragment(
    val start: Int,
    private val sourceData: List<Gift>,
    private val subject: PublishSubject<GiftEvent>,
    private val sel: Boolean,
    enable: Boolean
) : Fragment() {

    lateinit var targetView: RecyclerView

    /**
     * Only change this after onCreateView, because the setter reads the lateinit targetView and
     * throws before it is set.
     */
    var isEnable = enable
        set(value) {
            // Setting the same value again does nothing, so the adapter is not touched without a
            // real change.
            if (value != field) {
                field = value
                (targetView.adapter as? GenGiftAdapter)?.isEnable = isEnable
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.item_gift_gen_page, container, false)?.also { initView(it) }
    }

    fun initView(itemView: View) {
        targetView = itemView.findViewById<RecyclerView>(R.id.gift_gen_page).also { targetView ->
            // Fixed grid: the page itself never scrolls
            targetView.layoutManager = object : GridLayoutManager(requireContext(), 4) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }

                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            // Fixed size lets the RecyclerView skip measuring itself again when the adapter's
            // contents change.
            targetView.setHasFixedSize(true)
            // Nested scrolling is off, so the grid does not dispatch nested scroll events to its
            // parents.
            targetView.isNestedScrollingEnabled = false
            // The adapter starts with the current isEnable, and later changes reach it through the
            // setter. selectable is applied after construction from sel.
            targetView.adapter = GenGiftAdapter(start, sourceData, subject, isEnable).also {
                it.selectable = sel
            }
        }
    }

}
