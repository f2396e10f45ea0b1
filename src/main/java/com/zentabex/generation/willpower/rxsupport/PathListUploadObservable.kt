package com.zentabex.generation.willpower.rxsupport

import com.zentabex.crutch.qcloud.QCloud
import com.zentabex.generation.entity.UploadConfigEx
import com.zentabex.generation.willpower.ContextHelper
import com.zentabex.generation.willpower.ensuredata.EnsureTecCloudKey
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.UUID

/**
 * Each path is uploaded separately once a cloud key is obtained. Every finished upload pushes the
 * same shared UploadState to the observer. The uploads' outcomes are brought to the main thread, so
 * the state is changed and read on one thread only.
 */
class PathListUploadObservable(val pathList: List<String>, private val cosPath: String) :
    Observable<PathListUploadObservable.UploadState>() {

    private val disposed = mutableListOf<Disposable>()

    override fun subscribeActual(observer: Observer<in UploadState>?) {
        val state = UploadState(pathList)
        observer?.onSubscribe(ToDisposable(disposed))
        val observable = EnsureTecCloudKey.obtainKey().observeOn(AndroidSchedulers.mainThread())
        val function: (UploadConfigEx) -> Unit = {
            pathList.forEach { single ->
                val start = System.currentTimeMillis()
                // The object key is cosPath + start millis + a random UUID + extension, so "/a/b.jpg"
                // at 1000 gives cosPath + "1000-<uuid>.jpg", one key per file; a path without "." gets no
                // extension.
                val upload = QCloud.upload(
                    application = ContextHelper.context,
                    region = it.config.region,
                    appID = it.config.appId,
                    bucket = it.config.bucket,
                    sign = it.config.sign,
                    cosPath = cosPath + start + "-" + UUID.randomUUID() + single.substring(single.lastIndexOf(".").let { if (it < 0) single.length else it })
                    ,
                    file = single
                ).observeOn(AndroidSchedulers.mainThread()).fastSubscribe(false, {
                    // Clearing currentSuccess stops observers reading the previous upload's URL as
                    // this one's.
                    state.fail.add(it)
                    state.currentSuccess = ""
                }, {
                    observer?.onNext(state)
                }, { str ->
                    val success = it.config.image_cdn + str
                    state.currentSuccess = success
                    state.success.add(success)
                })
                disposed.add(upload)
            }
        }

        // On key failure the key is refreshed before the error reaches the observer.
        val work = observable.fastSubscribe(false, { it ->
            EnsureTecCloudKey.refreshKey()
            observer?.onError(it)
        }, null, function)
        disposed.add(work)
    }

    data class UploadState(
        val source: List<String>,
        var currentSuccess: String = "",
        val success: MutableList<String> = mutableListOf(),
        val fail: MutableList<Throwable> = mutableListOf(),
    ) {
        /**
         * For three paths with two uploaded and one failed, 2 + 1 == 3, so the upload is finished.
         */
        val isFinish: Boolean
            get() = success.size + fail.size == source.size
    }

    /**
     * dispose cancels every tracked request and empties the list. isDisposed reports true whenever
     * the list is empty.
     */
    private class ToDisposable(val disposableList: MutableList<Disposable>) : Disposable {
        override fun dispose() {
            val iterator = disposableList.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (!next.isDisposed) next.dispose()
                iterator.remove()
            }

        }

        override fun isDisposed(): Boolean {
            return disposableList.isEmpty()
        }

    }
}
