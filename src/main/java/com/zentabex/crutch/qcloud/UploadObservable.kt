/*
 * Wraps a path-based COS upload as an Observable that emits the uploaded cos path once and
 * completes, or ends in an error. On subscribe it makes a listener, gives it to the observer as
 * the Disposable, lets putInfo fill a new PutObjectRequest, and starts the asynchronous put. The
 * SDK's callbacks then reach the observer only through the listener.
 */
package com.zentabex.crutch.qcloud

import com.tencent.cos.COSClient
import com.tencent.cos.model.COSRequest
import com.tencent.cos.model.COSResult
import com.tencent.cos.model.PutObjectRequest
import com.tencent.cos.task.listener.IUploadTaskListener
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.CancellationException

/**
 * Upload observable by path.
 */
class UploadObservable(
    private val client: COSClient,
    private val putInfo: (PutObjectRequest) -> Unit
) : Observable<String>() {

    private class UploadListener(
        private val mObserver: Observer<in String>?
    ) : IUploadTaskListener, Disposable {

        /**
         * Only dispose sets this flag, and once it is set every callback returns early, so the
         * observer hears nothing more.
         */
        private var mTag = false

        override fun isDisposed(): Boolean {
            return mTag
        }

        override fun dispose() {
            mTag = true
        }

        override fun onSuccess(request: COSRequest?, result: COSResult?) {
            if (mTag) return
            // The cos path is handed on as is, null included.
            @Suppress("UNCHECKED_CAST")
            (mObserver as Observer<String?>?)?.onNext((request as? PutObjectRequest)?.cosPath)
            mObserver?.onComplete()
        }

        override fun onProgress(request: COSRequest?, currentSize: Long, totalSize: Long) {
            if (mTag) return
        }

        override fun onCancel(request: COSRequest?, result: COSResult?) {
            if (mTag) return
            // A cancel becomes a CancellationException that carries the result message, which may
            // be null.
            mObserver?.onError(CancellationException(result?.msg))
        }

        override fun onFailed(request: COSRequest?, result: COSResult?) {
            if (mTag) return
            // A missing result or message falls back to the fixed text, so the Throwable always
            // carries a message.
            mObserver?.onError(Throwable(result?.msg ?: "上传失败"))
        }
    }

    override fun subscribeActual(observer: Observer<in String>?) {
        val listener = UploadListener(observer)
        // The observer gets the Disposable before the upload starts: an answer may come back first.
        observer?.onSubscribe(listener)
        PutObjectRequest().run {
            putInfo.invoke(this)
            setListener(listener)
            client.putObjectAsyn(this)
        }
    }
}
