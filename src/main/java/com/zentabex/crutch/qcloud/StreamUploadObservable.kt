/*
 * Turns one stream upload into an Observable that emits the request's cos path and completes, or
 * errors on cancel or failure. subscribeActual makes a listener, builds the request, lets putInfo
 * fill it, attaches the stream and listener, and starts the asynchronous put. The listener passes
 * the SDK's callbacks on to the observer. It also closes the shared stream on dispose, success,
 * cancel or failure.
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
import java.io.InputStream

/**
 * Upload observable by inputStream.
 */
class StreamUploadObservable(
    private val client: COSClient,
    private val inputStream: InputStream?,
    private val putInfo: (PutObjectRequest) -> Unit
) : Observable<String>() {

    private class UploadListener(
        private val mObserver: Observer<in String>?,
        private val inputStream: InputStream?
    ) : IUploadTaskListener, Disposable {

        /**
         * Set only by dispose, and every callback checks it first, so nothing reaches the observer
         * once it has been disposed.
         */
        private var mTag = false

        override fun isDisposed(): Boolean {
            return mTag
        }

        override fun dispose() {
            mTag = true
            // Closing here releases the stream even when the caller disposes before the SDK
            // reports back.
            inputStream?.close()
        }

        override fun onSuccess(request: COSRequest?, result: COSResult?) {
            if (mTag) return
            inputStream?.close()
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
            inputStream?.close()
            mObserver?.onError(CancellationException(result?.msg))
        }

        override fun onFailed(request: COSRequest?, result: COSResult?) {
            if (mTag) return
            inputStream?.close()
            mObserver?.onError(Throwable(result?.msg ?: "上传失败"))
        }
    }

    override fun subscribeActual(observer: Observer<in String>?) {
        val listener  = UploadListener(observer, inputStream)
        // The Disposable reaches the observer before the put is started, so it is in hand before
        // any callback can arrive.
        observer?.onSubscribe(listener)

        PutObjectRequest().run {
            putInfo.invoke(this)
            // Assigned after putInfo runs, so the lambda cannot replace the stream, while the
            // source path it set stays on the request.
            dataInputStream = inputStream
            setListener(listener)
            client.putObjectAsyn(this)
        }
    }
}
