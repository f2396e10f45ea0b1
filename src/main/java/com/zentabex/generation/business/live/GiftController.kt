/*
 * Holds up to COUNT gift entries for display and reports each change as a NotifyItem for a list
 * adapter. addItem merges a repeat of the newest gift or appends a new entry, trimming the oldest
 * entries first; checkItem later removes stale entries from the front.
 */
package com.zentabex.generation.business.live

import androidx.recyclerview.widget.DiffUtil
import com.zentabex.generation.entity.CallGift
import com.zentabex.generation.utils.saveToInt
import com.dormevik.armory.adapter.DataDiff
import com.dormevik.armory.adapter.NotifyItem

class GiftController {

    companion object {
        /**
         * Age in milliseconds after which checkItem drops an entry.
         */
        const val TIME = 3000

        const val COUNT = 4
    }

    private val mData = ArrayList<StayItem>()

    val holdData: List<StayItem> get() = mData

    @Synchronized
    fun addItem(item: CallGift.LiveGift): NotifyItem {
        if (mData.isEmpty()) {
            mData.add(StayItem(item.live_gift_nunmer.saveToInt(), System.currentTimeMillis(), item))
            return NotifyItem.LoadData(mData.size - 1, 1)
        }
        // Only the newest entry is compared, so a repeat of an older gift gets a new entry.
        if (mData.last().data.live_gift_id == item.live_gift_id) {
            val last = mData.last()
            last.timestamp = System.currentTimeMillis()
            last.count += item.live_gift_nunmer.saveToInt()
            return NotifyItem.UpdateData(mData.size - 1)
        }
        // Trims from the front until size is below COUNT, then appends, so A,B,C,D becomes
        // B,C,D,E. The snapshot keeps the old list for the diff.
        if (mData.size >= COUNT) {
            val last = mData.toList()
            for (i in last) {
                if (mData.size < COUNT) {
                    break
                }
                mData.remove(i)
            }
            mData.add(StayItem(item.live_gift_nunmer.saveToInt(), System.currentTimeMillis(), item))
            return NotifyItem.RefreshData(DiffUtil.calculateDiff(DataDiff(StayItem.DIFF, last, mData)))
        }
        mData.add(StayItem(item.live_gift_nunmer.saveToInt(), System.currentTimeMillis(), item))
        return NotifyItem.LoadData(mData.size - 1, 1)
    }

    // Drops expired items from the front and returns how many were removed.
    @Synchronized
    fun checkItem(timestamp: Long): Int {
        var out = 0
        val iterator = mData.iterator()
        while (iterator.hasNext()) {
            // Stops at the first entry within TIME, so older entries behind it stay. At 10000, a
            // stamp of 6500 (age 3500) is removed, while 7500 (age 2500) ends the scan.
            if (timestamp - iterator.next().timestamp <= TIME) {
                return out
            }
            iterator.remove()
            out++
        }
        return out
    }

    data class StayItem(
        var count: Int,
        var timestamp: Long,
        var data: CallGift.LiveGift
    ) {
        companion object {
            /**
             * Rows match only when they are the same object; contents compare count and gift
             * through equals.
             */
            val DIFF = object : DiffUtil.ItemCallback<StayItem>() {
                override fun areItemsTheSame(oldItem: StayItem, newItem: StayItem): Boolean {
                    return oldItem === newItem
                }

                override fun areContentsTheSame(oldItem: StayItem, newItem: StayItem): Boolean {
                    return oldItem == newItem
                }
            }
        }

        override fun hashCode(): Int {
            var result = count
            result = 31 * result + timestamp.hashCode()
            result = 31 * result + data.hashCode()
            return result
        }

        /**
         * Timestamp is left out of equality.
         */
        override fun equals(other: Any?): Boolean {
            if (other is StayItem) {
                return other.count == count && other.data == data
            }
            return false
        }
    }

}
