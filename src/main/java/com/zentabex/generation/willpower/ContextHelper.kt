/*
 * Keeps the Application in a singleton and derives device and build values from it on every read;
 * init must run before any getter, or the lateinit context throws.
 */
package com.zentabex.generation.willpower

import android.app.Application
import android.provider.Settings
import com.meituan.android.walle.WalleChannelReader
import com.zentabex.generation.R

object ContextHelper {

    lateinit var context: Application

    fun init(application: Application) {
        context = application
    }

    val uniqueid: String?
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    val density: Float
        get() = context.resources.displayMetrics.density

    val appName: String
        get() = context.resources.getString(R.string.app_name)

    val channel: String
        get() {
            var channel = context.getString(R.string.channel)
            // A "Walle" resource value means reading the packaged Walle channel, falling back to
            // "1001" when none is found.
            if (channel == "Walle") {
                channel = WalleChannelReader.getChannel(context, "1001")
                channel = if (channel == null) "1001" else channel
            }
            return channel
        }


}
