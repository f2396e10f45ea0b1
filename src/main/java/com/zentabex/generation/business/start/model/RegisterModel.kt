/*
 * Wraps the two server calls of phone sign-up as RxJava Observables. requestCode posts the phone
 * with type "register". register posts the phone, password and code, plus an optional invite code.
 * Each response body is parsed into a BaseResponse through a ResponseConvert and then mapped to
 * its content.
 */
package com.zentabex.generation.business.start.model

import com.zentabex.generation.entity.Token
import com.zentabex.generation.willpower.network.BaseResponse
import com.zentabex.generation.willpower.network.ContentNotNullMap
import com.zentabex.generation.willpower.network.ContentNullableMap
import com.zentabex.generation.willpower.network.ResponseConvert
import com.zentabex.generation.willpower.rxsupport.TokenCacheFilter
import com.dormevik.armory.httprookie.HttpRookie
import com.dormevik.armory.httprookie.request.params
import io.reactivex.rxjava3.core.Observable

class RegisterModel {
    fun requestCode(phone: String): Observable<String> {
        return HttpRookie.post<BaseResponse<String>>("https://api.voice-app.example/v1/account/verifycode/register") {
            tag = "RegisterModel::requestCode"
            convert = object : ResponseConvert<String>() {}
            params("phone" to phone)
            params("type" to "register")
        }.enqueueObservable().map(ContentNullableMap())
    }

    /**
     * The Token reaches subscribers only if TokenCacheFilter accepts it. A rejected Token is
     * dropped, and the stream ends without emitting an item.
     */
    fun register(phone: String, code: String, pw: String, promoteCode: String): Observable<Token> {
        return HttpRookie.post<BaseResponse<Token>>("https://api.voice-app.example/v1/account/register/index") {
            tag = "RegisterModel::requestRegister"
            convert = object : ResponseConvert<Token>() {}
            params("phone" to phone)
            params("password" to pw)
            params("code" to code)
            // An empty promoteCode leaves invite_code out of the request entirely rather than
            // sending it blank.
            if (promoteCode.isNotEmpty()) {
                params("invite_code" to promoteCode)
            }
        }.enqueueObservable()
            .map(ContentNotNullMap())
            .filter(TokenCacheFilter())
    }
}
