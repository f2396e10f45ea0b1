/*
 * Base holder for every live message row: it gets its item view from createItemView with the
 * parent and layout resource, and keeps the int view type for binding.
 */
package com.zentabex.generation.business.live.view.adapter.livemsgviewholer

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zentabex.generation.utils.createItemView

open class LiveMessageViewHolder(val type: Int, layoutRes: Int, parent: ViewGroup) :
    RecyclerView.ViewHolder(
        createItemView(
            parent, layoutRes
        )
    )
