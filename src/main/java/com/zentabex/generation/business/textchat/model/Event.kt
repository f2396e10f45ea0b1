/*
 * Lists the actions the chat input can raise; variants with data are classes, argument-free ones
 * are singleton objects, and the sealed base lets a when cover them all.
 */
package com.zentabex.generation.business.textchat.model

import com.zentabex.generation.entity.Gift

sealed class Event {
    class Text(val content: String) : Event()
    class Emoji(val data: Pair<Int, String>) : Event()
    class ComboGift(val data: Gift) : Event()
    class DirectGift(val data: Gift) : Event()
    object VideoChat : Event()
    object TakePhoto : Event()
    object Album : Event()
    object ChangeGiftMenu : Event()
}
