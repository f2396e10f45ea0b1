/*
 * Lets a PublishSubject of ViewEvent emit an event in one call: callers name only the fields they
 * need, and every other field stays null.
 */
@file:JvmName("ViewEventKt")

package com.zentabex.generation.business.voicechat.model

import com.dormevik.armory.adapter.NotifyItem

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * joinChannel is last here but fourth in ViewEvent, so calling with named arguments avoids mixing
 * up fields.
 */
fun PublishSubject<ViewEvent>.postEvent(
    loading: Boolean? = null,
    toast: String? = null,
    roomError: String? = null,
    finishMicRequestLoading: String? = null,
    micRequestNotifyItem: NotifyItem? = null,
    notifyNormalChar: String? = null,
    messageNotifyItem: NotifyItem? = null,
    followRoomSuccess: String? = null,
    newUserMicDataToRefreshGiftPanel: List<RoomCharacter>? = null,
    targetUser: RoomCharacter? = null,
    userIsInMicRequest: String? = null,
    joinChannel:String?=null
) {
    // A PublishSubject hands this event only to current subscribers and does not replay it to
    // later ones.
    onNext(
        ViewEvent(
            loading,
            toast,
            roomError,
            joinChannel,
            finishMicRequestLoading,
            micRequestNotifyItem,
            notifyNormalChar,
            messageNotifyItem,
            followRoomSuccess,
            newUserMicDataToRefreshGiftPanel,
            targetUser,
            userIsInMicRequest
        )
    )
}
