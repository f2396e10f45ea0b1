/*
 * Describes one system message row and the DiffUtil rules for list updates. Rows match by
 * dialog_id alone, and a matched row counts as unchanged only when msg, dialog_id and time all
 * match.
 */
package com.zentabex.generation.business.systemmsg.model

import androidx.recyclerview.widget.DiffUtil

data class SystemMessage(
    val msg: MsgInfo,
    val time: Long,
    val dialog_id: Int
) {
    companion object {
        val DIFF: DiffUtil.ItemCallback<SystemMessage> = object : DiffUtil.ItemCallback<SystemMessage>() {
            override fun areItemsTheSame(oldItem: SystemMessage, newItem: SystemMessage): Boolean {
                // The same message, so a change to another field counts as the same one updated.
                return oldItem.dialog_id == newItem.dialog_id
            }

            override fun areContentsTheSame(
                oldItem: SystemMessage,
                newItem: SystemMessage
            ): Boolean {
                // These are all three constructor properties, so this gives the same answer as the
                // data class equals; msg compares deeply because MsgInfo and MsgData are data
                // classes too.
                return oldItem.msg == newItem.msg
                        && oldItem.dialog_id == newItem.dialog_id
                        && oldItem.time == newItem.time
            }
        }
    }
}
