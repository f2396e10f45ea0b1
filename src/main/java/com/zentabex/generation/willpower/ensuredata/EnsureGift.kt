/*
 * Keeps a local gift database in step with the server's gift list and maps each gift's image,
 * animation and archive URLs to file paths under the app's private files directory. init must run
 * first, because it sets the database and folder paths that every other method reads. refresh
 * fetches the list, removes stored gifts the server no longer returns and saves the rest with
 * local paths; when the request stream completes it walks the stored gifts through checkCacheData.
 * giftGroup reads the online gifts back as ordered, sorted groups.
 */
package com.zentabex.generation.willpower.ensuredata

import android.content.Context
import com.zentabex.crutch.Logger
import com.zentabex.generation.entity.Gift
import com.zentabex.generation.entity.GiftEx
import com.zentabex.generation.entity.GiftGroup
import com.zentabex.generation.willpower.database.GiftDB
import com.zentabex.generation.willpower.network.ContentNullableMap
import com.zentabex.generation.willpower.network.ResponseConvert
import com.zentabex.generation.willpower.rxsupport.RequestGiftTimeFilter
import com.dormevik.armory.httprookie.HttpRookie
import com.dormevik.armory.httprookie.convert.FileConvert
import com.dormevik.armory.httprookie.response.Response
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * All properties are lateinit, so calling any method before init throws
 * UninitializedPropertyAccessException.
 */
object EnsureGift {

    /**
     * Separators on both sides let buildPath join the base path, folder and file name directly,
     * for example files path + "/gif/" + "b.gif".
     */
    private val GIF_FOLDER_NAME = "${File.separator}gif${File.separator}"

    private val SVGA_FOLDER_NAME = "${File.separator}svga${File.separator}"

    private val IMG_FOLDER_NAME = "${File.separator}img${File.separator}"

    private lateinit var giftDB: GiftDB

    private lateinit var gifSaveFolder: String

    private lateinit var svgaSaveFolder: String

    private lateinit var imgSaveFolder: String

    private var threadPool: ExecutorService? = null


    /**
     * Calling init again replaces the database instance and thread pool without closing the
     * previous ones.
     */
    fun init(context: Context) {
        giftDB = GiftDB(context)
        val savePath = context.filesDir.path
        gifSaveFolder = "$savePath$GIF_FOLDER_NAME"
        svgaSaveFolder = "$savePath$SVGA_FOLDER_NAME"
        imgSaveFolder = "$savePath$IMG_FOLDER_NAME"
        threadPool = Executors.newCachedThreadPool()
    }


    /**
     * Both subscription and delivery run on the IO scheduler, so the database work in onNext stays
     * off the caller's thread. onComplete runs after the stream ends, so checkCacheData sees the
     * rows that onNext wrote.
     */
    fun refresh() {
        HttpRookie.post("https://api.example/v1/live/gift/index") {
            setTag("LiveModel::requestGiftList")
            setConvert(object : ResponseConvert<GiftEx>() {})
        }.enqueueObservable()
                .map(ContentNullableMap())
                .filter(RequestGiftTimeFilter())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeBy(
                        onComplete = {
                            checkCacheData()
                        },
                        onNext = {
                            if (it.gift.isNotEmpty()) {
                                // Stored gifts whose id is missing from the new list are deleted.
                                // For example, stored ids {1,2,3} and server ids {2,3,4} delete 1,
                                // then upsert 2, 3 and 4.
                                val tempGift = it.obtainGift()
                                val gifts = giftDB.query()
                                gifts.forEach { r ->
                                    var contains = false
                                    tempGift.forEach { e ->
                                        if (e.id == r.id) contains = true
                                    }
                                    if (!contains) {
                                        giftDB.delete(r.id)
                                    }
                                }

                                // An empty URL leaves that local-path field as obtainGift returned
                                // it, and checkCacheData skips any asset whose path is empty.
                                tempGift.forEach { r ->
                                    if (r.staticGiftUrl.isNotEmpty()) {
                                        r.staticGiftLocalPath = buildPath(r.staticGiftUrl, imgSaveFolder)
                                    }
                                    if (r.dynamicGiftUrl.isNotEmpty()) {
                                        r.dynamicGiftLocalPath = buildPath(r.dynamicGiftUrl, gifSaveFolder)
                                    }
                                    if (r.getZipDownloadUrl().isNotEmpty()) {
                                        r.zipLocalPath = buildPath(r.getZipDownloadUrl(), svgaSaveFolder)
                                    }
                                    // The paths are set before this call, so the saved row carries
                                    // them.
                                    giftDB.insertOrUpdate(r)
                                }
                            }
                        }
                )
    }

    internal fun checkCacheData() {
        val gifts = giftDB.query()
        gifts.forEach { r ->
            checkAndDownload(r.staticGiftLocalPath, r.staticGiftUrl, imgSaveFolder)
            checkAndDownload(r.dynamicGiftLocalPath, r.dynamicGiftUrl, gifSaveFolder)
            checkAndDownload(r.zipLocalPath, r.getZipDownloadUrl(), svgaSaveFolder)
        }
    }


    fun giftByID(id: Int): Gift? {
        return giftDB.queryByID(id)
    }


    /**
     * groupBy keeps groups in the order their first gift appears, and the LinkedHashMap keeps that
     * order. Each group takes its name from its first gift, and its list is sorted by Gift's
     * natural ordering.
     */
    fun giftGroup(): ArrayList<GiftGroup> {
        val groups = ArrayList<GiftGroup>()
        // 筛选出所有可用的礼物
        val gifts = giftDB.queryOnline()

        // 按分类id分割
        val map = gifts.groupBy { it.groupID }

        val hashMap = LinkedHashMap<Int, List<Gift>>()
        map.forEach {
            // Gifts with groupID 3 never reach the result.
            if (it.key == 3) {
                // 舍弃 key 3
            } else {
                hashMap[it.key] = it.value
            }
        }

        hashMap.forEach {
            if (it.value.isNotEmpty()) {
                groups.add(GiftGroup(it.key, it.value[0].groupName, it.value.sorted()))
            }
        }

        return groups
    }


    fun release() {
        giftDB.close()
    }


    // 只解析文件名，不执行实际下载
    private fun download(url: String, folder: String) {
        val fileName = url.substring(url.lastIndexOf("/") + 1)
    }


    /**
     * On success the callback is invoked only when the body is non-null. On failure it receives
     * (null, false) before the error is logged.
     */
    class DownloadRunnable(
            val url: String,
            private val folder: String,
            private val fileName: String,
            private val afterDownload: ((file: File?, success: Boolean) -> Unit)?
    ) : Runnable {

        override fun run() {
            val response: Response<File?> = HttpRookie.get(url) {
                setTag("Download::$url")
                setConvert(FileConvert(folder, fileName))
            }.execute()
            when (response) {
                is Response.Success<File?> -> {
                    response.body?.also { afterDownload?.invoke(it, true) }
                }
                is Response.Fail<File?> -> {
                    afterDownload?.invoke(null, false)
                    Logger.log("下载失败：$url -- ${response.throwable}")
                }
            }
        }
    }


    /**
     * The file name is everything after the last "/": "x/y/b.gif" gives folder + "b.gif". A URL
     * with no "/" is used whole, and one ending in "/" yields only the folder.
     */
    internal fun buildPath(url: String, folder: String): String {
        val fileName = url.substring(url.lastIndexOf("/") + 1)
        return "$folder$fileName"
    }


    private fun checkAndDownload(
            targetPath: String,
            downloadPath: String,
            folder: String
    ) {
        // An existing regular file means nothing more to do. A non-file at that path, such as a
        // directory, is deleted first. File.delete does not remove a non-empty directory.
        if (targetPath.isNotEmpty()) { // 应该下载的文件地址为空时，不再下载
            val file = File(targetPath)
            if (file.exists()) {
                if (!file.isFile) {
                    file.delete()
                } else {
                    return
                }
            }
            download(downloadPath, folder)
        }
    }


    /**
     * Logs every stored gift row.
     */
    fun test() {
        Logger.log(giftDB.query().toString())
    }
}
