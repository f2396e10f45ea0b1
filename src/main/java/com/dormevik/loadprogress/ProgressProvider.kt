package com.dormevik.loadprogress

import okhttp3.Interceptor

/**
 * The interceptor the image client adds ([getImageLoadInterceptor]). Nothing watches download
 * progress, so it hands every response on untouched.
 */
object ProgressProvider {

    private val interceptor = Interceptor { chain -> chain.proceed(chain.request()) }

    fun getImageLoadInterceptor(): Interceptor = interceptor
}
