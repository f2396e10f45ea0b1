package com.zentabex.generation.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zentabex.generation.entity.GiftBean
import kotlinx.coroutines.flow.Flow

/**
 * 礼物列表缓存（gift_list 表，一行一个礼物分组）
 */
@Dao
interface GiftDao {

    /**
     * A group whose id is already stored is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addGifts(gifts: List<GiftBean>)

    @Query("DELETE FROM gift_list")
    suspend fun deleteAllGifts()

    /**
     * Emits the stored groups now and again after every change to gift_list.
     */
    @Query("SELECT * FROM gift_list")
    fun getAllGifts(): Flow<List<GiftBean>>
}
