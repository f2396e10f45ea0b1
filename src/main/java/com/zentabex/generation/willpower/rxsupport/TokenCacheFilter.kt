/*
 * Predicate used only for its side effect: saves the access token to ShareData, then has
 * HttpHelper refresh its parameters, and always passes.
 */
package com.zentabex.generation.willpower.rxsupport

import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.entity.Token
import com.zentabex.generation.willpower.network.HttpHelper
import io.reactivex.rxjava3.functions.Predicate

class TokenCacheFilter : Predicate<Token> {
    override fun test(t: Token): Boolean {
        ShareData.setSpToken(t.access_token)
        HttpHelper.refreshParams()
        return true
    }
}
