/*
 * Wraps a list of LiveCategory entries under one live_category field.
 */
package com.zentabex.datafusion.business.entity

data class LiveCategoryEx(val live_category: List<LiveCategory>)
