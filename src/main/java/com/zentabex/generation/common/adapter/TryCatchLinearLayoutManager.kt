package com.zentabex.generation.common.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.crutch.Logger

/**
 * LinearLayoutManager for lists fed by fast pushes (gifts, chat): when the adapter data changes
 * without a matching notify between two layouts, RecyclerView throws IndexOutOfBoundsException
 * ("Inconsistency detected"); here that layout pass is dropped instead of crashing, and the next
 * notify lays the list out again.
 */
class TryCatchLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Logger.log("TryCatchLinearLayoutManager: $e")
        }
    }
}
