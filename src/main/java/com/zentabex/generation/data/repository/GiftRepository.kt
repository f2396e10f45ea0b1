/*
 * Serves gift data to callers as flows of Resource values, mostly by wrapping single ApiService
 * calls in NetworkResource. The gift catalog alone goes through NetworkBoundResource, which reads
 * rows from GiftDao and can refresh them from the network. Each saved network result is also
 * indexed by item id into an in-memory SparseArray. queryGiftById reads that map first and only
 * starts a catalog load when the id is missing. The class also maps audio URLs to file paths under
 * the app cache directory.
 */
package com.zentabex.generation.data.repository

import android.content.Context
import android.util.SparseArray
import com.hn.library.utils.EncryptUtils
import com.zentabex.generation.data.local.db.GiftDao
import com.zentabex.generation.data.model.SendGiftBody
import com.zentabex.generation.data.remote.ApiService
import com.zentabex.generation.data.remote.BaseResult
import com.zentabex.generation.entity.GiftBean
import com.zentabex.generation.entity.GiftItem
import com.zentabex.generation.entity.GiftListBean
import com.zentabex.generation.entity.UserBalance
import com.zentabex.generation.utils.RateLimiter
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import retrofit2.Response

@Singleton
class GiftRepository @Inject constructor(
    private val apiService: ApiService,
    private val giftDao: GiftDao,
    @ApplicationContext private val context: Context
) {
    /**
     * Shared by every giftList call, so catalog refreshes are throttled across all of them; it is
     * built with 10 and TimeUnit.MINUTES.
     */
    val rateLimit = RateLimiter<String>(10,TimeUnit.MINUTES)
    /**
     * Holds only the items from the last saved network result, keyed by item id; it stays empty
     * until a fetch has been saved.
     */
    val arrayMap = SparseArray<GiftItem>()

    fun giftList(): Flow<Resource<List<GiftBean>>> {
        return object : NetworkBoundResource<List<GiftBean>,GiftListBean>(){
            override fun shouldFetch(data: List<GiftBean>): Boolean {
                // A fetch happens when no rows are cached or when the rate limiter allows one.
                return data == null || data.isEmpty() || rateLimit.shouldFetch("")
            }

            override fun loadFromDb(): Flow<List<GiftBean>> {
                return giftDao.getAllGifts()
            }

            override suspend fun createCall(): Response<BaseResult<GiftListBean>> {
                return apiService.giftList()
            }
            override suspend fun saveCallResult(entity: GiftListBean) {
                giftDao.addGifts(entity.gift);
                // Clearing first means the map mirrors only the newest catalog, so items that were
                // dropped from it no longer resolve.
                arrayMap.clear()
                entity.gift.forEach {
                    it.items.forEach {
                        item->
                        arrayMap.put(item.id,item)
                    }
                }

            }
        }.asFlow()
    }

    /**
     * Answers from the map when it can; otherwise it waits on the catalog flow and looks the id up
     * again after each successful result.
     */
    suspend fun queryGiftById(giftId: Int):Flow<GiftItem?>{
        return flow {
            val gift = arrayMap.get(giftId)
            if (gift == null){
                giftList().collect {
                   if (it.status == Status.SUCCESS && it.data != null){
                       // Each SUCCESS result with data triggers an emit, so a miss can emit more
                       // than once and can emit null when the id is not in the catalog.
                       emit(arrayMap.get(giftId))
                   }
                }
            }else{
                emit(gift)
            }

        }
    }

    /**
     * Only builds the path and never creates the file. The same URL always gives the same name,
     * the MD5 string of the URL plus ".mp3", in a "music" folder that is made on first use.
     */
    fun findFileByUrl(url: String): File {
        val desPath = context.cacheDir.absolutePath + File.separator + "music"
        val desDir = File(desPath)
        if (!desDir.exists()){
            desDir.mkdirs()
        }
        val desFileName = EncryptUtils.encryptMD5ToString(url)+".mp3"
        return File(desPath,desFileName)
    }


    /**
     *  背包礼物列表
     */
    fun userGiftList(): Flow<Resource<List<GiftItem>>> {
        return object : NetworkResource<List<GiftItem>>(){
            override suspend fun createCall(): Response<BaseResult<List<GiftItem>>> {
                return apiService.userGiftList();
            }
        }.asFlow()
    }

    /**
     *  用户余额
     */
    fun userBalance(): Flow<Resource<UserBalance>> {
        return object : NetworkResource<UserBalance>(){
            override suspend fun createCall(): Response<BaseResult<UserBalance>> {
                return apiService.userBalance();
            }
        }.asFlow()
    }

    /**
     *  余额/背包送礼
     */
    fun sendGift(request: SendGiftBody): Flow<Resource<UserBalance>> {
        return object : NetworkResource<UserBalance>(){
            override suspend fun createCall(): Response<BaseResult<UserBalance>> {
                return apiService.sendGift(request);
            }
        }.asFlow()
    }

    /**
     * 聊天赠送礼物
     */
    fun sendChatGift(userId: Int, giftNumber: Int, liveGiftId: Int, bag_gift_id: Int? = null) : Flow<Resource<UserBalance>>{
        // bag_gift_id is passed through as given, so it is null unless the caller supplies it.
        return object : NetworkResource<UserBalance>(){
            override suspend fun createCall(): Response<BaseResult<UserBalance>> {
                return apiService.sendGiftByChat(userId,giftNumber,liveGiftId,bag_gift_id);
            }
        }.asFlow()
    }


    /**
     * 聊天中给用户赠送礼物
     */
    fun userChatSendGift(charRoomId: String, toUserId: String, type: String,
                         gift_num: String, gift_id: String,
                         bag_gift_id: String? = null) : Flow<Resource<UserBalance>>{
        return object : NetworkResource<UserBalance>(){
            override suspend fun createCall(): Response<BaseResult<UserBalance>> {
                return apiService.userChatSendGift(charRoomId,toUserId, type, gift_num,gift_id,bag_gift_id);
            }
        }.asFlow()
    }



}
