/*
 * Shows a list of key/value text pairs, one row per pair, each row inflated from
 * item_user_home_info with the pair's first element written to the key view and its second to the
 * value view. newData refills mData but sends no change notification, so the list only redraws
 * when the caller signals the change.
 */
package com.zentabex.generation.business.userinfo.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.generation.R
import kotlin.Pair

class UserHomeInfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable: getItemCount and onBindViewHolder read it directly, so edits made to it
     * outside newData also change the rows.
     */
    val mData: ArrayList<Pair<String, String>> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_user_home_info,
                parent,
                false
            )
        ) {
        }
    }

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bind(holder, mData[position].first, mData[position].second)
    }

    private fun bind(holder: RecyclerView.ViewHolder, key: String, value: String) {
        holder.itemView.findViewById<TextView>(R.id.item_user_home_info_key)
            .also { it.text = key }
        holder.itemView.findViewById<TextView>(R.id.item_user_home_info_value)
            .also { it.text = value }
    }

    fun newData(data: ArrayList<Pair<String, String>>) {
        // Clearing first makes the list an exact copy of data; passing mData itself would leave it
        // empty.
        mData.clear()
        mData.addAll(data)
    }
}
