/*
 * Allows a fetch per key at most once per timeout, remembering the uptime of the last allowed
 * fetch in a map; both public methods synchronize on the instance, sharing one map.
 */
package com.zentabex.generation.utils

import android.os.SystemClock
import androidx.collection.ArrayMap
import java.util.concurrent.TimeUnit

class RateLimiter<KEY>(timeout: Int, timeUnit: TimeUnit) {
    private val timestamps = ArrayMap<KEY, Long>()
    private val timeout = timeUnit.toMillis(timeout.toLong())

    @Synchronized
    fun shouldFetch(key: KEY): Boolean {
        val lastFetched = timestamps.get(key)
        val now = now()
        if (lastFetched == null) {
            timestamps.put(key, now)
            return true
        }

        // Strictly greater: with a 300000 ms timeout, a call exactly 300000 ms later still returns
        // false.
        if (now - lastFetched > timeout) {
            timestamps.put(key, now)
            return true
        }
        return false
    }

    private fun now() = SystemClock.uptimeMillis()

    @Synchronized
    fun reset(key: KEY) {
        timestamps.remove(key)
    }
}
