/*
 * Predicate used only for its side effect: saves each gift's time to ShareData and lets every gift
 * through.
 */
package com.zentabex.generation.willpower.rxsupport

import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.entity.GiftEx
import io.reactivex.rxjava3.functions.Predicate

class RequestGiftTimeFilter : Predicate<GiftEx> {
    override fun test(t: GiftEx): Boolean {
        ShareData.spRequestGiftTime = t.time
        return true
    }
}
