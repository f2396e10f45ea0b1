/*
 * Wraps the two server calls for password recovery: sending a verification code to a phone, then
 * resetting the password with that code. Both calls post form params and decode the reply with an
 * anonymous NobodyResponseConvert subclass. Each maps the result through NoContentMap and returns
 * an Observable that the caller subscribes to.
 */
package com.zentabex.generation.business.start.model

import com.zentabex.generation.willpower.network.NobodyResponse
import com.zentabex.generation.willpower.network.NobodyResponseConvert
import com.zentabex.generation.willpower.network.NoContentMap
import com.dormevik.armory.httprookie.HttpRookie
import com.dormevik.armory.httprookie.request.params
import io.reactivex.rxjava3.core.Observable

class ForgetPasswordModel {
    fun requestCode(phone: String): Observable<NobodyResponse> {
        return HttpRookie.post<NobodyResponse>("https://api.service.example/v1/account/verifycode/forgetPwd") {
            tag = "ForgetPasswordModel:requestCode"
            // A new anonymous converter object is created for each request, not shared between the
            // two calls.
            convert = object : NobodyResponseConvert() {}
            params("phone" to phone)
        }.enqueueObservable().map(NoContentMap())
    }

    /**
     * Sends phone, code and the new password as three separate params, and nothing here checks
     * them before the post.
     */
    fun requestResetPassword(phone: String, pw: String, code: String): Observable<NobodyResponse> {
        return HttpRookie.post<NobodyResponse>("https://api.service.example/v1/account/login/resetPwd") {
            tag = "ForgetPasswordModel:requestResetPassword"
            convert = object : NobodyResponseConvert() {}
            params("phone" to phone)
            params("code" to code)
            params("password" to pw)
        }.enqueueObservable().map(NoContentMap())
    }
}
