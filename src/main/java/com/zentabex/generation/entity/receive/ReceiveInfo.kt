/*
 * Received message record, with a DiffUtil callback that list adapters use to compare items.
 */
package com.zentabex.generation.entity.receive

import androidx.recyclerview.widget.DiffUtil

data class ReceiveInfo(val data: ReceiveData, val msg: String, val type: String, val webSocketUri: String, val notice: String) {

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<ReceiveInfo>() {
            override fun areItemsTheSame(oldItem: ReceiveInfo, newItem: ReceiveInfo): Boolean {
                // This compares references, so an equal but newly built copy still counts as a
                // different item.
                return oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: ReceiveInfo, newItem: ReceiveInfo): Boolean {
                return oldItem == newItem
            }
        }
    }
}
