package com.zentabex.generation.business.voicechat.model

import com.dormevik.armory.adapter.NotifyItem
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * postEvent under the names the voice room view model uses; each maps to its ViewEvent field:
 * error -> roomError (房间信息加载失败), closeLoading -> finishMicRequestLoading,
 * micRequest -> micRequestNotifyItem, update and normalChar (更新普通座位) -> notifyNormalChar,
 * textChat -> messageNotifyItem, followed -> followRoomSuccess, shootGift -> targetUser (the user
 * the gift panel opens for), anchorData -> newUserMicDataToRefreshGiftPanel (the users now on a
 * mic), hot (开始听声音) -> joinChannel (join the voice channel with the mic state just loaded).
 * Fields not named stay null. loading and toast keep their ViewEvent names, so calls that name
 * only those go to ViewEventKt's postEvent.
 */
fun PublishSubject<ViewEvent>.postEvent(
    error: String? = null,
    closeLoading: String? = null,
    micRequest: NotifyItem? = null,
    update: String? = null,
    textChat: NotifyItem? = null,
    followed: String? = null,
    shootGift: RoomCharacter? = null,
    anchorData: List<RoomCharacter>? = null,
    normalChar: String? = null,
    hot: String? = null
) = postEvent(
    roomError = error,
    finishMicRequestLoading = closeLoading,
    micRequestNotifyItem = micRequest,
    notifyNormalChar = update ?: normalChar,
    messageNotifyItem = textChat,
    followRoomSuccess = followed,
    newUserMicDataToRefreshGiftPanel = anchorData,
    targetUser = shootGift,
    joinChannel = hot
)
