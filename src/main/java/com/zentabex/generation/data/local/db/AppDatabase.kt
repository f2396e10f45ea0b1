package com.zentabex.generation.data.local.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zentabex.generation.entity.GiftBean

/**
 * 本地数据库：目前只缓存礼物列表
 */
@Database(entities = [GiftBean::class], version = 1, exportSchema = false)
@TypeConverters(GiftListConverter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun getGiftDao(): GiftDao

    companion object {
        private const val DATABASE_NAME = "generation.db"

        @Volatile
        private var instance: AppDatabase? = null

        /**
         * One database for the whole app, built from the application context on first use.
         */
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
                    // The table only caches what the server sends, so a schema change just starts empty.
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
    }
}
