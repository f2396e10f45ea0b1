/*
 * Supplies app-wide singletons to Hilt as a chain: preference storage, an OkHttpClient that adds
 * TokenInterceptor built on that storage, and a Retrofit ApiService built on that client. As a
 * result, all three share one PreferenceStorage instance.
 */
package com.zentabex.generation.di

import android.content.Context
import com.hjq.gson.factory.GsonFactory
import com.zentabex.generation.data.local.PreferenceStorage
import com.zentabex.generation.data.local.SharedPreferenceStorage
import com.zentabex.generation.data.remote.ApiService
import com.zentabex.generation.data.remote.TokenInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class AppModule {
    @Singleton
    @Provides
    fun providePreference(@ApplicationContext context: Context): PreferenceStorage =
        SharedPreferenceStorage(context)

    @Singleton
    @Provides
    fun provideOkHttpClient(storage: PreferenceStorage): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(TokenInterceptor(storage))
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()

    @Singleton
    @Provides
    fun provideRetrofitService(okHttpClient: OkHttpClient): ApiService = Retrofit.Builder()
        // The setting app.server (e.g. http://localhost:8765) points the app at another server.
        .baseUrl(System.getProperty("app.server")?.let { "${it.trimEnd('/')}/v1/" } ?: "https://api.example/v1/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
        .build()
        .create(ApiService::class.java)

}
