/*
 * Stores gift records in one SQLite table through Android's SQLiteOpenHelper, with one row per
 * Gift keyed by its id. Write methods turn a Gift into ContentValues with withContentValues. Read
 * methods turn each cursor row back into a Gift with createGift, so both must name the same
 * columns as CREATE_COMMAND. Every public method opens writableDatabase and closes it with use
 * when done, so no connection is held between calls. The four write methods are synchronized on
 * the helper instance, so two writes through the same GiftDB never overlap.
 */
package com.zentabex.generation.willpower.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.zentabex.generation.entity.Gift

class GiftDB(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, VERSION) {


    /**
     * Runs only when the database file is first created, and builds the table from CREATE_COMMAND.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        db?.execSQL(CREATE_COMMAND)
    }

    /**
     * Runs when VERSION is above the version stored in the file. It drops the table and rebuilds
     * it empty, so every stored gift, local paths included, is gone and must be written again.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        db?.execSQL("drop table if exists $TABLE_NAME")
        onCreate(db)
    }


    @Synchronized
    fun insert(gift: Gift) {
        // gift_id is the primary key, so a row whose id is already stored is not added;
        // insertOrUpdate handles ids that may already exist.
        writableDatabase.use {
            it.insert(TABLE_NAME, null, withContentValues(gift))
        }
    }

    @Synchronized
    fun update(gift: Gift) {
        // Every column, including the three local paths, is overwritten from the Gift. If no row
        // has this id, nothing changes.
        writableDatabase.use {
            it.update(TABLE_NAME,
                    withContentValues(gift),
                    "$GIFT_ID=?",
                    arrayOf(gift.id.toString()))
        }
    }

    @Synchronized
    fun delete(id: Int) {
        // Removes the one row with this id, or nothing when the id is absent.
        writableDatabase.use {
            it.delete(TABLE_NAME,
                    "$GIFT_ID=?",
                    arrayOf(id.toString()))
        }
    }

    @Synchronized
    fun insertOrUpdate(gift: Gift) {
        writableDatabase.use {
            // The existence check and the write share one open database inside one synchronized
            // call, so no other write on this helper can run between them.
            if (existed(it, gift.id)) {
                it.update(
                    TABLE_NAME,
                    withContentValues(gift),
                    "$GIFT_ID=?",
                    arrayOf(gift.id.toString())
                )
            } else {
                it.insert(TABLE_NAME, null, withContentValues(gift))
            }
        }
    }

    /**
     * There is no sort order, so rows come back in whatever order SQLite returns them. An empty
     * table gives an empty list.
     */
    fun query(): ArrayList<Gift> = writableDatabase.use {
        val gifts: ArrayList<Gift> = ArrayList()
        var cursor = it.query(TABLE_NAME, null, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            var gift: Gift = createGift(cursor)
            gifts.add(gift)
        }
        cursor.close()
        return gifts;
    }

    fun queryOnline(): ArrayList<Gift> = writableDatabase.use {
        val gifts: ArrayList<Gift> = ArrayList()
        // Only rows whose state column holds the text "1" are returned.
        var cursor = it.query(
            TABLE_NAME,//数据表名
            null,//要查询的列名(不写就是所有的列)
            "$STATE=?",//查询条件
            arrayOf("1"),//查询条件的占位符参数
            null,//分组
            null,//过滤组
            null,//排序
            null
        );//分页
        while (cursor.moveToNext()) {
            var gift: Gift = createGift(cursor)
            gifts.add(gift)
        }
        cursor.close()
        return gifts;
    }


    fun queryByID(id: Int): Gift? = writableDatabase.use {
        var cursor = it.query(
            TABLE_NAME,
            null,
            "$GIFT_ID=?",
            arrayOf(id.toString()),
            null,
            null,
            null,
            null
        )
        // gift_id is the primary key, so at most one row matches; null means no gift has this id.
        val gift = if (cursor.moveToNext()) createGift(cursor) else null
        cursor.close()
        return gift
    }

    private fun withContentValues(gift: Gift): ContentValues {
        var values = ContentValues()
        values.put(GIFT_ID, gift.id)
        values.put(GIFT_NAME,gift.name)
        values.put(DETAIL,gift.detail)
        values.put(STATE,gift.status)
        values.put(STATIC_GIFT_URL,gift.staticGiftUrl)
        values.put(STATIC_GIFT_LOCAL_PATH,gift.staticGiftLocalPath)
        values.put(DYNAMIC_GIFT_URL,gift.dynamicGiftUrl)
        values.put(DYNAMIC_GIFT_LOCAL_PATH,gift.dynamicGiftLocalPath)
        values.put(ZIP_DOWNLOAD_URL,gift.getZipDownloadUrl())
        values.put(ZIP_LOCAL_PATH,gift.zipLocalPath)
        values.put(GIFT_COIN,gift.coin)
        values.put(SORT,gift.sort)
        values.put(GROUP_ID,gift.groupID)
        values.put(GROUP_NAME,gift.groupName)
        return values
    }


    /**
     * Builds the same mapping as withContentValues but without the three local path columns, so an
     * update with these values keeps the stored local paths.
     */
    private fun withContentValuesNoLocalInfo(gift: Gift): ContentValues {
        var values = ContentValues()
        values.put(GIFT_ID, gift.id)
        values.put(GIFT_NAME,gift.name)
        values.put(DETAIL,gift.detail)
        values.put(STATE,gift.status)
        values.put(STATIC_GIFT_URL,gift.staticGiftUrl)
        values.put(DYNAMIC_GIFT_URL,gift.dynamicGiftUrl)
        values.put(ZIP_DOWNLOAD_URL,gift.getZipDownloadUrl())
        values.put(GIFT_COIN,gift.coin)
        values.put(SORT,gift.sort)
        values.put(GROUP_ID,gift.groupID)
        values.put(GROUP_NAME,gift.groupName)
        return values
    }



    @Synchronized
    private fun createGift(
        cursor: Cursor
    ): Gift {
        // Columns are looked up by name, so their order in the table does not matter, but each
        // name must exist in the table or getColumnIndex returns -1.
        var id: Int = cursor.getInt(cursor.getColumnIndex(GIFT_ID))
        var name: String = cursor.getString(cursor.getColumnIndex(GIFT_NAME))
        var detail: String = cursor.getString(cursor.getColumnIndex(DETAIL))
        var state: String = cursor.getString(cursor.getColumnIndex(STATE))
        var staticGiftUrl: String = cursor.getString(cursor.getColumnIndex(STATIC_GIFT_URL))
        var dynamicGiftUrl: String = cursor.getString(cursor.getColumnIndex(DYNAMIC_GIFT_URL))
        var zipDownloadUrl: String = cursor.getString(cursor.getColumnIndex(ZIP_DOWNLOAD_URL))
        var coin: String = cursor.getString(cursor.getColumnIndex(GIFT_COIN))
        var sort: String = cursor.getString(cursor.getColumnIndex(SORT))
        var groupID: Int = cursor.getInt(cursor.getColumnIndex(GROUP_ID))
        var groupName: String = cursor.getString(cursor.getColumnIndex(GROUP_NAME))
        // The constructor takes eleven values; the three local paths are set afterwards from their
        // own columns.
        var gift = Gift(id,name,detail,state,staticGiftUrl,dynamicGiftUrl,zipDownloadUrl,coin,sort,groupID,groupName)
        var staticGiftLocalPath: String = cursor.getString(cursor.getColumnIndex(STATIC_GIFT_LOCAL_PATH))
        gift.staticGiftLocalPath = staticGiftLocalPath
        var dynamicGiftLocalPath: String = cursor.getString(cursor.getColumnIndex(DYNAMIC_GIFT_LOCAL_PATH))
        gift.dynamicGiftLocalPath = dynamicGiftLocalPath
        var zipLocalPath: String = cursor.getString(cursor.getColumnIndex(ZIP_LOCAL_PATH))
        gift.zipLocalPath = zipLocalPath
        return gift
    }

    /**
     * Selects only gift_id. moveToNext is true when at least one row matches, and use closes the
     * cursor.
     */
    private fun existed(database: SQLiteDatabase, id: Int): Boolean {
        return database.rawQuery(QUERY_GIT_BY_ID,
                arrayOf(id.toString()))
                .use { it.moveToNext() }
    }


    companion object {
        const val DATABASE_NAME = "gift.db"
        /**
         * Raising this number makes onUpgrade run, which empties the table.
         */
        const val VERSION = 1
        const val TABLE_NAME = "gift_list"
        /**
         * These strings are the real column names in the database file. Renaming one without
         * raising VERSION leaves existing tables with the old name, so reads by name no longer
         * find it.
         */
        private const val GIFT_ID = "gift_id"
        private const val GIFT_NAME = "gift_name"
        private const val DETAIL = "detail"
        private const val STATE = "state"
        private const val STATIC_GIFT_URL = "static_gift_url"
        private const val STATIC_GIFT_LOCAL_PATH = "static_gift_local_path"
        private const val DYNAMIC_GIFT_URL = "dynamic_gift_url"
        private const val DYNAMIC_GIFT_LOCAL_PATH = "dunamic_gift_local_path"
        private const val ZIP_DOWNLOAD_URL = "zip_download_url"
        private const val ZIP_LOCAL_PATH = "zip_local_path"
        private const val GIFT_COIN = "gift_coin"
        private const val SORT = "sort"
        private const val GROUP_ID = "group_id"
        private const val GROUP_NAME = "group_name"
        /**
         * Only gift_id, name, state, static URL and coin are declared not null, so a Gift with
         * null in any of those cannot be inserted.
         */
        const val CREATE_COMMAND = "create table $TABLE_NAME ($GIFT_ID int primary key not null," +
                "$GIFT_NAME text not null," +
                "$DETAIL text," +
                "$STATE text not null," +
                "$STATIC_GIFT_URL text not null," +
                "$STATIC_GIFT_LOCAL_PATH text," +
                "$DYNAMIC_GIFT_URL text," +
                "$DYNAMIC_GIFT_LOCAL_PATH text," +
                "$ZIP_DOWNLOAD_URL text," +
                "$ZIP_LOCAL_PATH text," +
                "$GIFT_COIN text not null," +
                "$SORT text," +
                "$GROUP_ID int," +
                "$GROUP_NAME text)"

        /**
         * existed uses this for a key-only lookup, binding the id to the placeholder.
         */
        const val QUERY_GIT_BY_ID = "select $GIFT_ID from ${TABLE_NAME} where $GIFT_ID=?"
    }

}
