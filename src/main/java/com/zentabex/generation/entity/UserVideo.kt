/*
 * Puts two video strings into a list, in this order, defaulting to ShareData's cover and
 * recommended values.
 */
package com.zentabex.generation.entity

import com.zentabex.datafusion.business.ShareData

data class UserVideo(
    val user_video: List<String>
) {
    companion object {
        fun create(video1: String = ShareData.spUserCoverVideo, video2: String = ShareData.spUserRecommendedVideo): UserVideo =
                UserVideo(arrayListOf(video1, video2))
    }
}
