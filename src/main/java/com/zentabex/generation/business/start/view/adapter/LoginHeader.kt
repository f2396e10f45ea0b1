/*
 * Single-row header adapter that shows a settable text in login_header_text, re-binding its only
 * row when the text changes.
 */
package com.zentabex.generation.business.start.view.adapter

import android.widget.TextView
import com.zentabex.generation.R
import com.zentabex.generation.utils.byID
import com.dormevik.armory.adapter.SingleItemAdapter

class LoginHeader : SingleItemAdapter(true) {

    override val layoutRes: Int
        get() = R.layout.item_login_header

    var text: String = "验证码登录"
        set(value) {
            // Equal values are ignored. Otherwise row 0, the only row, is refreshed so bind
            // applies the new text.
            if (value == field) return
            field = value
            notifyItemChanged(0)
        }

    override val onViewHolderCreate: (SingleItemAdapter.ViewHolder) -> Unit
        get() = { _ -> }

    override val onViewHolderBind: (SingleItemAdapter.ViewHolder) -> Unit
        get() = { holder ->
            holder.byID<TextView>(R.id.login_header_text)?.apply {
                // The label is needed because inside apply, plain text would be the TextView's own
                // text.
                text = this@LoginHeader.text
            }
        }
}
