/*
 * OkHttp interceptor that copies each outgoing request and adds the stored token, platform, app
 * version, channel and device id headers before passing it on.
 */
package com.zentabex.generation.data.remote

import android.provider.Settings
import com.hn.library.HnBaseApplication
import com.zentabex.generation.data.local.PreferenceStorage
import com.zentabex.generation.willpower.ContextHelper
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor(private val preferenceStorage: PreferenceStorage) : Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val token = preferenceStorage.token
        // If reading ANDROID_ID throws, the exception is swallowed and the header keeps this
        // initial value.
        var deviceId = ""
        try {
            val context = HnBaseApplication.getContext()
            deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
        }
        // The same token is sent under two header names, access_token and token.
        builder.addHeader("access_token", token)
            .addHeader("token", token)
            .addHeader("app_os","Android")
            .addHeader("app_version", 15.toString())
            .addHeader("channel_id",  ContextHelper.channel)   //渠道号
            .addHeader("device_id", deviceId)

        // Only the rebuilt request goes down the chain.
        return chain.proceed(builder.build())
    }
}
