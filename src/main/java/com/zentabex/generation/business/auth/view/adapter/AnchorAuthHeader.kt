/*
 * Single-row header adapter that shows whether the user has finished anchor verification: the view
 * holder looks up the icon and hint views once, and each bind rebuilds the hint text from
 * isSuccess. That text is a main line followed by a grey second line at 0.6 of the text size, with
 * lines spaced at 1.4 times their height.
 */
package com.zentabex.generation.business.auth.view.adapter

import android.widget.ImageView
import android.widget.TextView
import com.zentabex.generation.R
import com.zentabex.generation.utils.byID
import com.dormevik.armory.adapter.SingleItemAdapter
import com.dormevik.armory.span.SpannableBuilder

class AnchorAuthHeader : SingleItemAdapter(true) {

    private var iconView: ImageView? = null
    private var hintView: TextView? = null

    var isSuccess: Boolean = false
        set(value) {
            // A rebind is asked for only on a real change and only while isEnable is true, and the
            // field is assigned just after that request.
            if (value != field) {
                if (isEnable) {
                    notifyItemChanged(0)
                }
                field = value
            }
        }

    override val layoutRes: Int = R.layout.item_anchor_auth_header

    override val onViewHolderCreate: (SingleItemAdapter.ViewHolder.() -> Unit) = {
        iconView = byID(R.id.anchor_auth_icon)
        hintView = byID(R.id.anchor_auth_status_hint)
    }

    override val onViewHolderBind: (SingleItemAdapter.ViewHolder.() -> Unit) = {
        hintView?.run {
            text = SpannableBuilder()
                .append(if (isSuccess) "你已完成相关认证" else "你还没完成相关认证")
                .append(if (isSuccess) "\n设置你的状态" else "\n请根据你的特长去申请相关权限") {
                    textColor(0xFFB3B3B3.toInt())
                    relativeSize(0.6f)
                }.build()
            setLineSpacing(0f, 1.4f)
        }
    }
}
