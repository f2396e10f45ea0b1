/*
 * Defines two event kinds, selection and click, each carrying one Gift.
 */
package com.zentabex.generation.business.gift.helper

import com.zentabex.generation.entity.Gift

sealed class GiftEvent(val data: Gift) {

    class GiftSelected(data: Gift) : GiftEvent(data)

    class GiftClick(data: Gift) : GiftEvent(data)

}
