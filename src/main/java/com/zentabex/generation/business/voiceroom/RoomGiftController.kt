/*
 * addItem feeds the queue and returns a NotifyItem that tells a list adapter how to update: insert
 * at the end, update the last row, or apply a computed diff. checkItem drains the queue from the
 * front, using a time the caller passes in. Both are synchronized on the controller. Because new
 * items are appended and merges refresh the last item's timestamp, timestamps rise from front to
 * back as long as the clock does not step back.
 */
package com.zentabex.generation.business.voiceroom

import androidx.recyclerview.widget.DiffUtil
import com.zentabex.generation.utils.saveToInt
import com.dormevik.armory.adapter.DataDiff
import com.dormevik.armory.adapter.NotifyItem

/**
 * 礼物展示队列：同一礼物连续赠送时合并计数，超时的条目由 checkItem 移除
 */
class RoomGiftController {


    companion object {
        /**
         * Milliseconds, compared against System.currentTimeMillis values, that an item may stay
         * after its last update.
         */
        const val TIME = 3000
        /**
         * Size cap, enforced only when a different gift arrives.
         */
        const val COUNT = 4
    }


    private val mData: MutableList<StayItem> = mutableListOf()

    /**
     * Returns the live backing list rather than a copy, so it changes under the reader and is read
     * without the lock.
     */
    fun getHoldData(): List<StayItem> {
        return mData
    }

    @Synchronized
    fun addItem(item: PushSendGiftBean): NotifyItem {

        val numberCount = item.liveGift.live_gift_nunmer
        val giftId = item.liveGift.live_gift_id

        return if (mData.isEmpty()) {
            mData.add(
                StayItem(
                    numberCount.toInt(), System.currentTimeMillis(), item
                )
            )
            NotifyItem.LoadData(mData.size - 1, 1)

        } else {
            val last = mData.last()
            // Same gift as the newest row: merge into it rather than add a row. For example, a
            // count of 3 plus a push of 2 gives 5, and its timer restarts.
            if (last.data.liveGift.live_gift_id == giftId) {
                last.run {
                    timestamp = System.currentTimeMillis()
                    count += numberCount.toInt()
                }
                NotifyItem.UpdateData(mData.size - 1)
            } else {
                // Full list: snapshot it for the diff, then remove from the front until below
                // COUNT (4 items drop to 3), then append, which brings it back to 4.
                if (mData.size >= COUNT) {
                    val oldList = mData.toList()
                    mData.iterator().apply {
                        while (hasNext() && mData.size >= COUNT) {
                            next()
                            remove()
                        }
                    }
                    mData.add(
                        StayItem(
                            numberCount.saveToInt(), System.currentTimeMillis(), item
                        )
                    )
                    // A front removal plus an append shifts several positions, so a diff of the
                    // snapshot against the new list is sent instead of a single insert.
                    NotifyItem.RefreshData(
                        DiffUtil.calculateDiff(
                            DataDiff(
                                StayItem.DIFF, oldList, mData
                            )
                        )
                    )
                } else {
                    mData.add(
                        StayItem(
                            numberCount.saveToInt(), System.currentTimeMillis(), item
                        )
                    )
                    NotifyItem.LoadData(mData.size - 1, 1)
                }
            }
        }
    }

    /**
     * 校验时间，返回中消失的数量
     */
    @Synchronized
    fun checkItem(timestamp: Long): Int {
        var outCount = 0
        mData.iterator().apply {
            while (hasNext()) {
                val p = next()
                // Items are oldest first, so the scan stops at the first one still within TIME and
                // removes only a prefix.
                if (timestamp - p.timestamp > TIME) {
                    remove()
                    outCount ++
                } else {
                    break
                }
            }
        }
        // The number of rows removed from the front, for the caller to notify.
        return outCount
    }


    data class StayItem(
        var count: Int,
        var timestamp: Long,
        var data: PushSendGiftBean
    ) {

        /**
         * Timestamp is left out, so two items match when both count and gift data match.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is StayItem) {
                count == other.count && data == other.data
            } else {
                false
            }
        }

        override fun hashCode(): Int {
            var result = count
            result = 31 * result + timestamp.hashCode()
            result = 31 * result + data.hashCode()
            return result
        }


        companion object {
            val DIFF = object : DiffUtil.ItemCallback<StayItem>() {
                override fun areItemsTheSame(
                    oldItem: StayItem,
                    newItem: StayItem
                ): Boolean {
                    // Identity check: a merged item stays the same instance, while evicted and
                    // appended items are distinct objects.
                    return oldItem === newItem
                }

                override fun areContentsTheSame(
                    oldItem: StayItem,
                    newItem: StayItem
                ): Boolean {
                    // Uses the equals above, so only count or gift data changes mark a row as
                    // changed.
                    return oldItem == newItem
                }
            }
        }

    }
}
