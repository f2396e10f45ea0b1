/*
 * Sends a logout POST to the account endpoint and queues it without waiting; the response is only
 * converted to a string.
 */
package com.zentabex.generation.business.setting

import com.dormevik.armory.httprookie.HttpRookie
import com.dormevik.armory.httprookie.convert.StringConvert

object LogoutHelper {
    fun logout() {
        HttpRookie
            .post("https://api.example/v1/account/logout/index") {
                tag = "LogoutHelper::logout"
                setConvert(StringConvert())
            }
            .enqueue()
    }
}
