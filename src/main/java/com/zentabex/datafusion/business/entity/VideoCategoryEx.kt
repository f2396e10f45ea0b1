/*
 * Wraps a list of VideoCategory entries under one video_category field.
 */
package com.zentabex.datafusion.business.entity

data class VideoCategoryEx(val video_category: List<VideoCategory>)
