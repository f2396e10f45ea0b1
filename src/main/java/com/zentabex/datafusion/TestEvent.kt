/*
 * Data class carrying a single integer mark, with value-based equality.
 */
package com.zentabex.datafusion

data class TestEvent(val mark: Int)
