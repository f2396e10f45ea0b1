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
 * Emits the CDN URL of the uploaded file, once per successful upload, then completes; the
 * disposed list is shared by every subscription to this instance.
 */
class PathUploadObservable(
    val path: String,
    private val cosPath: String
) :
    Observable<String>() {
    //管理所有Disposable
    private val disposed = mutableListOf<Disposable>()

    override fun subscribeActual(observer: Observer<in String>?) {
        // Handed over first so the observer can cancel at any point. ToDisposable shares the list,
        // so subscriptions added later are cancelled too.
        observer?.onSubscribe(ToDisposable(disposed))
        // Object key is cosPath + current millis + a random UUID + extension, e.g.
        // "img/123456-<uuid>.jpg", so files uploaded in the same millisecond get keys of their own.
        // A path with no "." gets no extension.
        EnsureTecCloudKey.obtainKey().observeOn(AndroidSchedulers.mainThread())
            .fastSubscribe(onError = {
                //刷新 cloud 参数
                EnsureTecCloudKey.refreshKey()
                observer?.onError(it)
            }, onSuccess = { uploadConfigEx: UploadConfigEx ->
                val upload = QCloud.upload(
                    ContextHelper.context,
                    uploadConfigEx.config.region,
                    uploadConfigEx.config.appId,
                    uploadConfigEx.config.bucket,
                    uploadConfigEx.config.sign,
                    cosPath + System.currentTimeMillis() + "-" + UUID.randomUUID() + path.substring(path.lastIndexOf(".").let { if (it < 0) path.length else it }),
                    path
                ).fastSubscribe(onError = {
                    observer?.onError(it)
                }, onSuccess = {
                    observer?.onNext(uploadConfigEx.config.image_cdn + it)
                    observer?.onComplete()
                })
                disposed.add(upload)
            }).apply {
                // Tracks the key request so dispose also cancels it while it is still pending.
                disposed.add(this)
            }
    }

    private class ToDisposable(val disposableList: MutableList<Disposable>) : Disposable {

        override fun dispose() {
            disposableList.run {
                // Removing through the iterator avoids a ConcurrentModificationException while
                // emptying the list.
                val each = this.iterator()
                while (each.hasNext()) {
                    val next = each.next()
                    if (!next.isDisposed) {
                        next.dispose()
                    }
                    each.remove()
                }
            }
        }

        /**
         * Reports disposed only while the list is empty. Any later add makes it report not
         * disposed again.
         */
        override fun isDisposed(): Boolean {
            return disposableList.isEmpty()
        }

    }
}
