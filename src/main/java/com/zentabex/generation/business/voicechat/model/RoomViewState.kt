/*
 * Holds the display state of one voice chat room: its identity, notice, follow flag, online count,
 * ranking data, host and vip anchors, mic state and the mic request queue with its load-more and
 * permission settings.
 */
package com.zentabex.generation.business.voicechat.model

import com.zentabex.generation.entity.RoomAnchor
import com.dormevik.armory.adapter.empty.EmptyState

/**
 * Every field is a var with a default, so an instance can be built with no arguments and updated
 * in place, starting with isFollow true.
 */
data class RoomViewState(
    var id: String = "",
    var name: String = "",
    var notice: String = "",
    var isFollow: Boolean = true,
    var onlineUserNumber: String = "",
    var consumeRankSummary: List<RoomAnchor> = arrayListOf(),
    var charmRankTopUser: String = "",
    var extendMenu: Int = 0,
    var compere: RoomAnchor? = null,
    var vip: RoomAnchor? = null,
    var isCatchMic: Boolean = false,
    var isPlayerMute: Boolean = false,
    var micRequestSummary: MicRequestSummary = MicRequestSummary.DEFAULT,
    var micQueueEmptyState: EmptyState = EmptyState.Normal(true),
    //是否允许调用micQueueLoadMoreRequest
    var isMicQueueLoadMoreEnable: Boolean = false,
    //是否允许修改麦序需要动态权限
    var micRequestListControllable: Boolean = false,
    //更改麦序需请求动态权限的提示
    var micRequestHint: String = "",
    var isMicRequestChu: Boolean = false
)
