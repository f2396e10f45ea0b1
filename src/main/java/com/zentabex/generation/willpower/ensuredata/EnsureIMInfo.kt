/*
 * Keeps the app's IM session logged in and puts a login step in front of outgoing IM actions when
 * it is needed. Credentials come from an HTTP request in requestIMInfo, and their account and sign
 * are passed to IMManager.login. Each action method checks IMManager.isLogin and, if it is false,
 * chains the credential fetch, the login, then the action. keepIM owns one shared Disposable for a
 * 30-second polling timer. logout clears that handle so a later keepIM starts a fresh timer, while
 * stopKeepIm only disposes it.
 */
package com.zentabex.generation.willpower.ensuredata

import com.zentabex.crutch.Logger
import com.zentabex.crutch.im.IMManager
import com.zentabex.crutch.im.JoinGroupObservable
import com.zentabex.crutch.im.MarkReadObservable
import com.zentabex.crutch.im.QuitGroupObservable
import com.zentabex.crutch.im.SendC2CTextObservable
import com.zentabex.crutch.im.SendGroupTextObservable
import com.zentabex.generation.entity.IMInfo
import com.zentabex.generation.willpower.network.ContentNullableMap
import com.zentabex.generation.willpower.network.ResponseConvert
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import com.dormevik.armory.httprookie.HttpRookie
import com.tencent.imsdk.v2.V2TIMMessage
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object EnsureIMInfo {

    /**
     * Holds the polling timer; both null and disposed mean no timer is running, and keepIM checks
     * for either before it starts one.
     */
    private var mKeepDisposable: Disposable? = null

    private val mConvert = object : ResponseConvert<IMInfo>() {}

    fun keepIM() {
        // This guard keeps at most one timer alive: calling keepIM again while the timer runs does
        // nothing, and a handle disposed by stopKeepIm lets a new timer start.
        if (mKeepDisposable == null || (mKeepDisposable != null && mKeepDisposable!!.isDisposed)) {
            // Every 30 seconds, log in again if the IM session has been lost
            mKeepDisposable = Observable.interval(0, 30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe {
                    if (!IMManager.isLogin()) {
                        // The login result is ignored here; if the session is still not logged in,
                        // the next tick repeats the fetch and the login.
                        requestIMInfo().flatMap {
                            IMManager.login(it.account, it.sign)
                        }.fastSubscribe { }
                    }
                }
        }
    }

    fun stopKeepIm() {
        mKeepDisposable?.dispose()
    }

    fun checkIM() {
        // Starts the keep-alive only when logged out, and keepIM's own guard prevents a second
        // timer.
        if (!IMManager.isLogin()) {
            keepIM()
        }
    }

    fun logout() {
        if (IMManager.isLogin()) {
            IMManager.logout()
        }
        if (mKeepDisposable != null && !mKeepDisposable!!.isDisposed) {
            mKeepDisposable?.dispose()
        }
        // Clearing the handle, not just disposing it, lets a later keepIM create a new timer.
        mKeepDisposable = null
    }

    /**
     * 出站消息
     */
    fun sendText(text: String, target: String): Observable<V2TIMMessage> {
        Logger.log("Push out -->to user $target\t$text")
        // Login state is read when this Observable is built, not when it is subscribed, so a
        // session lost in between still takes the direct branch.
        return if (IMManager.isLogin()) {
            SendC2CTextObservable(text, target)
        } else {
            requestIMInfo().flatMap {
                IMManager.login(it.account, it.sign)
            }.flatMap {
                SendC2CTextObservable(text, target)
            }
        }
    }

    fun sendGroupText(text: String, target: String): Observable<V2TIMMessage> {
        Logger.log("Push out -->to group $target\t$text")
        return if (IMManager.isLogin()) {
            SendGroupTextObservable(text, target)
        } else {
            requestIMInfo().flatMap {
                IMManager.login(it.account, it.sign)
            }.flatMap {
                SendGroupTextObservable(text, target)
            }
        }
    }

    fun markRead(target: String): Observable<String> {
        return if (IMManager.isLogin()) {
            MarkReadObservable(target)
        } else {
            requestIMInfo().flatMap {
                IMManager.login(it.account, it.sign)
            }.flatMap {
                MarkReadObservable(target)
            }
        }
    }

    fun joinGroup(id: String): Observable<String> {
        return if (IMManager.isLogin()) {
            JoinGroupObservable(id)
        } else {
            requestIMInfo().flatMap {
                IMManager.login(it.account, it.sign)
            }.flatMap {
                JoinGroupObservable(id)
            }
        }
    }

    fun quitGroup(id: String): Observable<String> {
        return if (IMManager.isLogin()) {
            QuitGroupObservable(id)
        } else {
            requestIMInfo().flatMap {
                IMManager.login(it.account, it.sign)
            }.flatMap {
                QuitGroupObservable(id)
            }
        }
    }

    private fun requestIMInfo(): Observable<IMInfo> {
        // Each call makes a fresh request, because credentials are not cached here; the shared
        // mConvert turns the body into IMInfo before ContentNullableMap extracts it.
        return HttpRookie.get("https://new.appserver.example/v1/live/im") {
            setConvert(mConvert)
        }.enqueueObservable()
            .map(ContentNullableMap())
    }

}
