/*
 * Single-row adapter that only inflates item_login_pw, with empty create and bind callbacks.
 */
package com.zentabex.generation.business.start.view.adapter

import com.zentabex.generation.R
import com.dormevik.armory.adapter.SingleItemAdapter

class LoginPassword : SingleItemAdapter(false) {
    override val layoutRes: Int
        get() = R.layout.item_login_pw
    override val onViewHolderBind: (SingleItemAdapter.ViewHolder) -> Unit
        get() = {}
    override val onViewHolderCreate: (SingleItemAdapter.ViewHolder) -> Unit
        get() = {}

}
