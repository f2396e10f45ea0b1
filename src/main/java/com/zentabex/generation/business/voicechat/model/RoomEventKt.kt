package com.zentabex.generation.business.voicechat.model

import com.dormevik.armory.adapter.NotifyItem
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * postEvent under the names the voice room view model uses; each maps to its ViewEvent field:
 * error -> roomError (房间信息加载失败), closeLoading -> finishMicRequestLoading,
 * micRequest -> micRequestNotifyItem, update -> notifyNormalChar, textChat -> messageNotifyItem,
 * followed -> followRoomSuccess, shootGift -> targetUser (the user the gift panel opens for).
 * Fields not named stay null.
 */
fun PublishSubject<ViewEvent>.postEvent(
    loading: Boolean? = null,
    toast: String? = null,
    error: String? = null,
    closeLoading: String? = null,
    micRequest: NotifyItem? = null,
    update: String? = null,
    textChat: NotifyItem? = null,
    followed: String? = null,
    shootGift: RoomCharacter? = null
) = postEvent(
    loading = loading,
    toast = toast,
    roomError = error,
    finishMicRequestLoading = closeLoading,
    micRequestNotifyItem = micRequest,
    notifyNormalChar = update,
    messageNotifyItem = textChat,
    followRoomSuccess = followed,
    targetUser = shootGift
)
