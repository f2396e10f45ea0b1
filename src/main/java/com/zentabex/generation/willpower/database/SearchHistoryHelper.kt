package com.zentabex.generation.willpower.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * 搜索历史：按最近搜索在前保存关键词，同一关键词只保留一条（再次搜索时移到最前）。
 */
class SearchHistoryHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, VERSION) {

    override fun onCreate(db: SQLiteDatabase?) {
        db?.execSQL(CREATE_COMMAND)
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        db?.execSQL("drop table if exists $TABLE_NAME")
        onCreate(db)
    }

    /**
     * 记录一次搜索。keyword is the primary key, so searching it again replaces the row with a newer
     * time.
     */
    @Synchronized
    fun insert(keyword: String) {
        writableDatabase.use {
            val values = ContentValues().apply {
                put(KEYWORD, keyword)
                put(SEARCH_TIME, System.currentTimeMillis())
            }
            it.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    /**
     * 全部历史，最近的在前
     */
    @Synchronized
    fun total(): ArrayList<String> = readableDatabase.use {
        val keywords = ArrayList<String>()
        it.query(TABLE_NAME, arrayOf(KEYWORD), null, null, null, null, "$SEARCH_TIME desc").use { cursor ->
            while (cursor.moveToNext()) {
                keywords.add(cursor.getString(0))
            }
        }
        keywords
    }

    /**
     * 清空历史
     */
    @Synchronized
    fun clear() {
        writableDatabase.use {
            it.delete(TABLE_NAME, null, null)
        }
    }

    companion object {
        private const val DATABASE_NAME = "search_history.db"
        private const val VERSION = 1
        private const val TABLE_NAME = "search_history"
        private const val KEYWORD = "keyword"
        private const val SEARCH_TIME = "search_time"
        private const val CREATE_COMMAND =
            "create table $TABLE_NAME ($KEYWORD text primary key, $SEARCH_TIME integer not null)"
    }
}
