/*
 * Supplies a single list item that inflates item_message_init_load and does no setup when its view
 * holder is created or bound.
 */
package com.zentabex.generation.business.textchat.view

import com.zentabex.generation.R
import com.dormevik.armory.adapter.SingleItemAdapter

class MsgInitLoadingAdapter : SingleItemAdapter(true) {

    override val layoutRes: Int
        get() = R.layout.item_message_init_load
    override val onViewHolderCreate: ViewHolder.() -> Unit = {}
    override val onViewHolderBind: ViewHolder.() -> Unit = {}
}
