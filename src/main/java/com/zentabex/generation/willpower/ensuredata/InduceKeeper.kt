/*
 * Polls the server on a timer for induce data while the user is neither anchor nor VIP, and opens
 * the push video chat page when a reply qualifies. keep() cancels any running timer, then starts
 * an RxJava interval on the io scheduler, using delay and period in seconds from ShareData. Ticks
 * are dropped while isPause is true. Each tick checks anchor/VIP status again and ends the timer
 * once either is set. stop() disposes and clears the shared disposable.
 */
package com.zentabex.generation.willpower.ensuredata

import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.business.common.model.UserModel
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object InduceKeeper {
    private var mKeepDisposable: Disposable? = null
    var isPause = false

    fun keep() {
        // Disposing first means repeated keep() calls never leave two timers running.
        if (mKeepDisposable != null && !mKeepDisposable!!.isDisposed) {
            mKeepDisposable?.dispose()
        }
        if (ShareData.isAnchor || ShareData.isVIP) {
            return
        }
        mKeepDisposable = Observable.interval(
            ShareData.spInduceDelay,
            ShareData.spInducePeriod,
            TimeUnit.SECONDS
        ).subscribeOn(Schedulers.io())
            .filter { !isPause }
            .subscribe {
                if (ShareData.isAnchor || ShareData.isVIP) {
                    mKeepDisposable?.takeIf { !it.isDisposed }?.dispose()
                    mKeepDisposable = null
                } else {
                    requestInduce()
                }
            }
    }

    fun stop() {
        if (mKeepDisposable != null && !mKeepDisposable!!.isDisposed) {
            mKeepDisposable?.dispose()
        }
        mKeepDisposable = null
    }

    fun requestInduce() {
        UserModel.requestInduce().fastSubscribe {
            // Navigates only for dialog type 5 when spVersionCode is at most 15 or no update is
            // required; for example, version 20 with a required update is skipped.
            if (it.dialog.type == 5 && ( (15 >= ShareData.spVersionCode) || !ShareData.spVersionMustBeUpdate) ) {
                PageRouter.navigate2PushVideoChat(it)
            }
        }
    }

    fun refreshMemberInfo() {
        UserModel.requestUserMember().fastSubscribe()
    }
}
