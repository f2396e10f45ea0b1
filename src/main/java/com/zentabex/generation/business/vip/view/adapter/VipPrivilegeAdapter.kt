/*
 * Lists VIP privileges as rows of an icon and a name. Each bind sets the name text and queues a
 * Coil request that loads the item's logo into the row's ImageView.
 */
package com.zentabex.generation.business.vip.view.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.zentabex.generation.R
import com.zentabex.generation.entity.VipPrivilege
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.createItemView

/**
 * 会员特权
 */
class VipPrivilegeAdapter(val mData: List<VipPrivilege>) : RecyclerView.Adapter<VipPrivilegeAdapter.ViewHolder>() {

    override fun getItemCount() = mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mData[position]
        holder.nameView?.text = item.name
        holder.iconView?.let {
            val url = item.logo
            // The request targets the ImageView directly, so the loaded logo is set into that
            // row's icon once the request completes.
            Coil.imageLoader(it.context).enqueue(ImageRequest.Builder(it.context)
                    .data(url)
                    .target(it)
                    .build())
        }
    }

    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.createItemView(R.layout.item_vip_privilege)) {
        val iconView: ImageView? = byID(R.id.vip_privilege_icon)
        val nameView: TextView? = byID(R.id.vip_privilege_name)
    }
}
