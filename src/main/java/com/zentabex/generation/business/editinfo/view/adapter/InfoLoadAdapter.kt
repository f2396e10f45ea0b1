/*
 * Supplies one status item that shows either a progress view or an error layout with a retry
 * action, depending on a loading flag. Its child views are looked up once when the holder is
 * created and kept in fields, so each bind only flips their visibility.
 */
package com.zentabex.generation.business.editinfo.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.zentabex.generation.R
import com.zentabex.generation.utils.byID
import com.dormevik.armory.adapter.SingleItemAdapter

class InfoLoadAdapter : SingleItemAdapter(true) {

    override val layoutRes = R.layout.item_edit_info_load

    private var loading = true
    fun isLoading() = loading
    fun setLoading(value: Boolean) {
        if (value == loading) {
            return
        }
        // Equal values return early to avoid a needless rebind, and a rebind is requested only
        // while the item is enabled; because notifyItemChanged only schedules it, the bind reads
        // the value assigned below.
        if (isEnable) {
            notifyItemChanged(0)
        }
        loading = value
    }

    private var progressView: View? = null
    private var infoLayout: View? = null
    private var retryView: TextView? = null
    private var infoView: TextView? = null
    private var imageView: ImageView? = null

    var onRetry: (() -> Unit)? = null

    override val onViewHolderCreate: (ViewHolder) -> Unit = {
        progressView = it.byID(R.id.init_loading_progress)
        infoLayout = it.byID(R.id.init_loading_error_layout)
        retryView = it.byID<TextView>(R.id.init_loading_retry)?.apply {
            // Forwards to onRetry, which stays null until a caller assigns it, so clicks do
            // nothing before then.
            setOnClickListener {
                onRetry?.invoke()
            }
        }
        infoView = it.byID(R.id.init_loading_message)
        imageView = it.byID(R.id.init_loading_image)
    }

    override val onViewHolderBind: (ViewHolder) -> Unit = {
        progressView?.isVisible = isLoading()
        infoLayout?.isVisible = isLoading().not()
    }

}
