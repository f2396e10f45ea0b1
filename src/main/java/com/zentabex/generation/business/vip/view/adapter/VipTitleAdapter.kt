/*
 * Shows a single row whose layout root is a TextView and puts the given title in it. Creating the
 * holder needs no extra setup.
 */
package com.zentabex.generation.business.vip.view.adapter

import android.widget.TextView
import com.zentabex.generation.R
import com.dormevik.armory.adapter.SingleItemAdapter

/**
 *
 * 会员页。列表标题。
 *
 */
class VipTitleAdapter(private val title: String) : SingleItemAdapter(true) {

    override val layoutRes = R.layout.item_vip_title

    override val onViewHolderCreate: (ViewHolder) -> Unit = {}

    override val onViewHolderBind: (ViewHolder) -> Unit = {
        (it.itemView as TextView).text = title
    }

    fun tempCount() = itemCount

}
