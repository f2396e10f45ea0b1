/*
 * Exposes the database and its gift DAO to Hilt as singletons. The DAO is taken from the provided
 * AppDatabase, so both come from the same database instance.
 */
package com.zentabex.generation.di

import android.content.Context
import com.zentabex.generation.data.local.db.AppDatabase
import com.zentabex.generation.data.local.db.GiftDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    @Singleton
    @Provides
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase = AppDatabase.getInstance(context)

    @Singleton
    @Provides
    fun provideGiftsDao(database: AppDatabase): GiftDao = database.getGiftDao()
}
