/*
 * Keeps the newest MAX_COUNT chat messages and reports each addition as a NotifyItem for a list
 * adapter, using a diff when the oldest must be dropped.
 */
package com.zentabex.generation.business.live

import androidx.recyclerview.widget.DiffUtil
import com.zentabex.generation.business.live.view.adapter.LiveMessageAdapter
import com.dormevik.armory.adapter.DataDiff
import com.dormevik.armory.adapter.NotifyItem

class LiveMessageController {
    companion object {
        const val MAX_COUNT = 100
    }

    private val mMessageList = ArrayList<LiveMessageAdapter.LiveMsg>()

    val data: List<LiveMessageAdapter.LiveMsg> get() = mMessageList

    fun addMessage(data: LiveMessageAdapter.LiveMsg): NotifyItem {
        // At the cap, removes from the front until below MAX_COUNT, so 100 messages lose the first
        // and the new one makes 100 again.
        if (mMessageList.size >= MAX_COUNT) {
            val last = mMessageList.toList()
            for (i in last) {
                if (mMessageList.size < MAX_COUNT) {
                    break
                }
                mMessageList.remove(i)
            }
            mMessageList.add(data)
            return NotifyItem.RefreshData(
                DiffUtil.calculateDiff(
                    DataDiff(
                        LiveMessageAdapter.LiveMsg.DIFF,
                        last,
                        mMessageList
                    )
                )
            )
        }
        // Size before adding is the new message's index.
        val position = mMessageList.size
        mMessageList.add(data)
        return NotifyItem.LoadData(position, 1)
    }
}
