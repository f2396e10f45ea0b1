/*
 * Carries one UI update for the voice chat screen as nullable fields; a null field means that kind
 * of update is absent from this event.
 */
package com.zentabex.generation.business.voicechat.model

import com.dormevik.armory.adapter.NotifyItem

/**
 * Constructor order puts joinChannel fourth, unlike postEvent's parameter list.
 */
data class ViewEvent(
    val loading: Boolean?,
    val toast: String?,
    val roomError: String?,
    val joinChannel: String?,
    val finishMicRequestLoading: String?,
    val micRequestNotifyItem: NotifyItem?,
    val notifyNormalChar: String?,
    val messageNotifyItem: NotifyItem?,
    val followRoomSuccess: String?,
    // 用来刷新送礼菜单列表的，已经在麦上的用户信息
    val newUserMicDataToRefreshGiftPanel: List<RoomCharacter>?,
    var targetUser: RoomCharacter?,
    // 当前用户是否在麦上
    var userIsInMicRequest: String?
)
