/*
 * Uploads each Uri to cloud storage once a key has been obtained, and reports progress through one
 * shared UploadState. subscribeActual gives the observer a ToDisposable over the disposed list
 * before any work starts. It then adds the key subscription and every upload subscription to that
 * list, so disposing the observer's handle cancels them together. The same state object is changed
 * and re-emitted after each upload succeeds or fails, so observers check isFinish to learn when
 * every item has settled.
 */
package com.zentabex.generation.willpower.rxsupport

import android.net.Uri
import android.util.Log
import com.zentabex.crutch.qcloud.QCloud
import com.zentabex.generation.willpower.ContextHelper
import com.zentabex.generation.willpower.ensuredata.EnsureTecCloudKey
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.UUID

class BulkUriUploadObservable(
    val data: List<Pair<Uri, String>>,
    val cosPath: String
) : Observable<BulkUriUploadObservable.UploadState>() {

    /**
     * Holds the key subscription and each upload subscription, and ToDisposable empties it on
     * dispose.
     */
    private val disposed = mutableListOf<Disposable>()
    /**
     * Every emission passes this same instance, so observers see it change rather than receiving
     * separate snapshots.
     */
    private val state = UploadState(data)
    override fun subscribeActual(observer: Observer<in UploadState>?) {
        observer?.onSubscribe(ToDisposable(disposed))
        // If the key request fails, refreshKey runs before the error is forwarded.
        val disposable = EnsureTecCloudKey.obtainKey().observeOn(AndroidSchedulers.mainThread())
            .fastSubscribe(
            onError = {
                EnsureTecCloudKey.refreshKey()
                observer?.onError(it)
            },
            onNext = { result ->


                for (item in data) {
                    Log.e("22222", "${item.first}   ${item.second}")

                    // The object name is cosPath plus the current millis, a random UUID and the
                    // extension of item.second. For example, "a/b.jpg" ends with ".jpg", while a
                    // name with no dot gets an empty suffix because the index falls back to the
                    // string length.
                    val cloudDisposable =
                        QCloud.uploadByUri(
                                ContextHelper.context,
                                result.config.region,
                                result.config.appId,
                                result.config.bucket,
                                result.config.sign,
                                "${cosPath}${System.currentTimeMillis()}-${UUID.randomUUID()}${item.second.substring(item.second.lastIndexOf(".").let { if (it < 0) item.second.length else it })}",
                                item.first,
                                item.second)
                            .fastSubscribe(
                                onError = {

                                    state.fail.add(it)
                                    state.currentSuccess = ""
                                    observer?.onNext(state)

                                },
                                onNext = {
                                    val url = result.config.image_cdn + it
                                    state.currentSuccess = url
                                    state.success.add(url)
                                    observer?.onNext(state)
                                })

                    // Registering each upload here lets disposal cancel uploads that are still
                    // pending.
                    disposed.add(cloudDisposable)


                }

            })
        disposed.add(disposable)
    }

    data class UploadState(
        val source: List<Pair<Uri, String>>,
        var currentSuccess: String = "",
        val success: MutableList<String> = mutableListOf(),
        val fail: MutableList<Throwable> = mutableListOf()
    ) {
        /**
         * For example, 3 sources with 2 successes and 1 failure give true.
         */
        val isFinish: Boolean
            get() = success.size + fail.size == source.size
    }

    /**
     * dispose disposes each entry that is still live and removes every entry, and isDisposed
     * reports true whenever the list is empty.
     */
    private class ToDisposable(val disposableList: MutableList<Disposable>) : Disposable {
        override fun dispose() {
            val iterator = disposableList.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (!next.isDisposed) {
                    next.dispose()
                }
                iterator.remove()
            }
        }

        override fun isDisposed(): Boolean {
            return disposableList.isEmpty()
        }

    }


}
