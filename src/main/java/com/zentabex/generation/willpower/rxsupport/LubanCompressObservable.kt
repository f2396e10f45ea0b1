/*
 * Wraps one Luban image compression of a Uri or file path as an RxJava Observable that emits the
 * compressed File once and then completes, or errors. subscribeActual gives the observer a
 * Compress object as its Disposable before starting the work. Disposing sets a flag that Compress
 * checks before launching and again in each callback.
 */
package com.zentabex.generation.willpower.rxsupport

import android.net.Uri
import com.forjrking.lubankt.Luban
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File

class LubanCompressObservable(private val targetUri: Uri? = null, private val filePath: String? = null) :
    Observable<File>() {
    override fun subscribeActual(observer: Observer<in File>?) {
        val compress = Compress(observer)
        observer?.onSubscribe(compress)
        // The Uri wins when both are given; with neither, the observer gets onError with a bare
        // Throwable.
        when {
            targetUri != null -> {
                compress.doCompress(targetUri!!)
            }
            filePath != null -> {
                compress.doCompress(filePath!!)
            }
            else -> {
                observer?.onError(Throwable())
            }
        }
    }

    class Compress(private val mObserver: Observer<in File>?) : Disposable {
        /**
         * Disposed flag. dispose only sets it, so a compression already launched keeps running,
         * but its result or error is dropped.
         */
        private var mTag = false

        fun doCompress(uri: Uri) {
            if (mTag) return

            Luban.with()
                .load(uri)
                .ignoreBy(700)
                .quality(95)
                .compressObserver {
                    // Success emits exactly one File, then completes.
                    this.onSuccess = {
                        if (!mTag) {
                            mObserver?.onNext(it)
                            mObserver?.onComplete()
                        }
                    }
                    this.onError = { e, _ ->
                        if (!mTag) {
                            mObserver?.onError(e)
                        }
                    }
                }.launch()


        }

        /**
         * Same compression settings and disposal checks as the Uri overload, with the file path as
         * input.
         */
        fun doCompress(path: String) {
            if (mTag) return

            Luban.with()
                .load(path)
                .ignoreBy(700)
                .quality(95)
                .compressObserver {
                    this.onSuccess = {
                        if (!mTag) {
                            mObserver?.onNext(it)
                            mObserver?.onComplete()
                        }
                    }
                    this.onError = { e, _ ->
                        if (!mTag) {
                            mObserver?.onError(e)
                        }
                    }
                }.launch()

        }

        override fun isDisposed(): Boolean {
            return mTag
        }

        override fun dispose() {
            this.mTag = true
        }
    }
}
