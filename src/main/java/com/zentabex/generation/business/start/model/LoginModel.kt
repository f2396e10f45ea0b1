/*
 * Performs the login-related server calls: phone-code, guest, one-tap, WeChat and auto login, plus
 * requesting a registration code. Each call posts form params, decodes a BaseResponse with a
 * ResponseConvert and returns an Observable. The four calls that yield a Token share mConvert and
 * pipe the result through ContentNotNullMap and then TokenCacheFilter. Because it is an Rx filter,
 * a Token the filter rejects is dropped, and that Observable ends without emitting a value. The
 * two String calls use ContentNullableMap instead and skip the filter.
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

class LoginModel {

    /**
     * Shared by every request that yields a Token; the String requests each create their own
     * ResponseConvert<String>.
     */
    private val mConvert = object : ResponseConvert<Token>() {}

    /**
     * 请求登录
     */
    fun requestLogin(phone: String, code: String): Observable<Token> {
        return HttpRookie.post<BaseResponse<Token>>("https://api.service.example/v1/account/login/index") {
            tag = "LoginModel::requestLogin"
            convert = mConvert
            params("phone" to phone)
            params("code" to code)
        }.enqueueObservable()
            .map(ContentNotNullMap())
            .filter(TokenCacheFilter())
    }

    /**
     * 游客登录
     */
    fun requestGuestLogin(uuid: String, sign: String, timeStamp: String): Observable<Token> {
        // uuid, sign and timeStamp are passed through unchanged as strings; nothing in this method
        // builds or checks the sign.
        return HttpRookie.post<BaseResponse<Token>>("https://api.service.example/v1/user/visitor/index") {
            tag = "LoginModel::requestGuestLogin"
            convert = mConvert
            params("sign" to sign)
            params("timestamp" to timeStamp)
            params("uuid" to uuid)
        }.enqueueObservable()
            .map(ContentNotNullMap())
            .filter(TokenCacheFilter())
    }

    /**
     * Posts with no params, and unlike the Token calls the reply never passes through
     * TokenCacheFilter.
     */
    fun requestAutoLogin(): Observable<String> {
        return HttpRookie.post<BaseResponse<String>>("https://api.service.example/v1/account/login/autoLogin") {
            tag = "LoginModel::requestAutoLogin"
            convert = object : ResponseConvert<String>() {}
        }.enqueueObservable().map(ContentNullableMap())
    }

    /**
     * 验证码
     */
    fun requestCode(phone: String): Observable<String> {
        // Fixes type to register, which separates this code request from the forgot-password one
        // in ForgetPasswordModel.
        return HttpRookie.post<BaseResponse<String>>("https://api.service.example/v1/account/verifycode/register") {
            tag = "RegisterModel::requestCode"
            convert = object : ResponseConvert<String>() {}
            params("phone" to phone)
            params("type" to "register")
        }.enqueueObservable().map(ContentNullableMap())
    }

    /**
     * 一键登录
     */
    fun requestOnePass(t1: String, t2: String): Observable<Token> {
        // t1 is sent as accessToken and t2 as token.
        return HttpRookie.post<BaseResponse<Token>>("https://api.service.example/v1/phone/login") {
            tag = "LoginModel::requestOnePass"
            convert = mConvert
            params("accessToken" to t1)
            params("token" to t2)
        }.enqueueObservable()
            .map(ContentNotNullMap())
            .filter(TokenCacheFilter())
    }

    /**
     * 微信登录
     */
    fun requestWechatLogin(token: String, id: String, userName: String, userAvatar: String): Observable<Token> {
        // Forwards the WeChat access token, open id, nickname and avatar URL as auth_access_token,
        // open_id, nickname and headimgurl.
        return HttpRookie.post<BaseResponse<Token>>("https://api.service.example/v1/account/wxoauth/index") {
            tag = "LoginModel::requestWechatLogin"
            convert = mConvert
            params("auth_access_token" to token)
            params("open_id" to id)
            params("nickname" to userName)
            params("headimgurl" to userAvatar)
        }.enqueueObservable()
            .map(ContentNotNullMap())
            .filter(TokenCacheFilter())
    }
}
