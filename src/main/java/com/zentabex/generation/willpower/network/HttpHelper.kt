/*
 * Sets up the shared HTTP stack at startup. init first loads the common headers and query
 * parameters into HttpRookie, then configures its OkHttp client with interceptors, 20-second
 * timeouts and a disk cache. It then builds a Coil ImageLoader over HttpRookie.getClient(), so
 * image downloads use the same timeouts, cache and progress interceptor as other requests.
 * refreshParams can be called again later to rebuild the shared parameters from the stored token.
 */
package com.zentabex.generation.willpower.network

import android.content.Context
import android.os.Build
import android.provider.Settings
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.util.CoilUtils
import com.hn.library.HnBaseApplication
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.utils.debugAction
import com.zentabex.generation.willpower.ContextHelper
import com.dormevik.armory.httprookie.HttpRookie
import com.dormevik.armory.httprookie.request.clearHeaders
import com.dormevik.armory.httprookie.request.clearUrlParams
import com.dormevik.armory.httprookie.request.header
import com.dormevik.armory.httprookie.request.urlParams
import com.dormevik.loadprogress.ProgressProvider
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

object HttpHelper {

    /**
     * Assigned only inside init, so reading it before init has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    fun init(context: Context) {
        refreshParams()
        HttpRookie.setConfigOkHttp {
            debugAction {
                it.addNetworkInterceptor(LogInterceptor())
                it.addInterceptor(HttpLoggingInterceptor()
                    .apply { level = HttpLoggingInterceptor.Level.BASIC }//HEADERS  BODY  BASIC
                )
            }
            it.addInterceptor(ProgressProvider.getImageLoadInterceptor())
            it.connectTimeout(20, TimeUnit.SECONDS)
            it.writeTimeout(20, TimeUnit.SECONDS)
            it.readTimeout(20, TimeUnit.SECONDS)
            // The disk cache comes from Coil's helper but is installed on the HttpRookie client,
            // which the image loader then reuses.
            it.cache(CoilUtils.createDefaultCache(context))
        }

        val builderImageLoader = ImageLoader.Builder(context)
        builderImageLoader.okHttpClient {
            HttpRookie.getClient()
        }
        val componentRegistry = ComponentRegistry.Builder().let {
            // ImageDecoderDecoder relies on the platform ImageDecoder, which exists from API 28;
            // older devices fall back to GifDecoder for animated images.
            if (Build.VERSION.SDK_INT >= 28) {
                it.add(ImageDecoderDecoder())
            } else {
                it.add(GifDecoder())
            }
        }.build()
        builderImageLoader
            .componentRegistry(componentRegistry)
            .availableMemoryPercentage(0.25)
            .crossfade(true)
        imageLoader = builderImageLoader.build()
        Coil.setImageLoader(imageLoader)
    }

    /**
     * 更新header
     */
    fun refreshParams() {
        // Clearing first makes each call replace the previous headers and query parameters instead
        // of adding duplicates, so a changed token takes effect on the next request.
        HttpRookie.clearHeaders()
        HttpRookie.clearUrlParams()
        HttpRookie.header("token" to ShareData.getSpToken())
        HttpRookie.header("access_token" to ShareData.getSpToken())
        HttpRookie.urlParams("access_token" to ShareData.getSpToken())
        HttpRookie.urlParams("app_os" to "Android")
        HttpRookie.urlParams("app_version" to 15.toString())
        HttpRookie.urlParams("channel_id" to ContextHelper.channel)
        // If reading ANDROID_ID throws, device_id is still sent, with an empty value.
        HttpRookie.urlParams(
            "device_id" to try {
                Settings.Secure.getString(
                    HnBaseApplication.getContext().contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            } catch (exception: Exception) {
                ""
            }
        )
    }
}
