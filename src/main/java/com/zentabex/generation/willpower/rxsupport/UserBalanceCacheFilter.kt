/*
 * Predicate used only for its side effect: caches the user's coin balance in ShareData and lets
 * every balance through.
 */
package com.zentabex.generation.willpower.rxsupport

import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.entity.UserBalance
import io.reactivex.rxjava3.functions.Predicate

class UserBalanceCacheFilter : Predicate<UserBalance> {
    override fun test(t: UserBalance): Boolean {
        ShareData.spUserCoin = t.user.user_coin
        return true
    }
}
