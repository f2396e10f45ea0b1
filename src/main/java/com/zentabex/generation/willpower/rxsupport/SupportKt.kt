/*
 * Kotlin extensions that shorten subscribing to Observables. fastSubscribe wraps subscribeBy. It
 * hands each error to the caller first, then sends login or access errors to the login guide on
 * the UI thread, ignores VIP and other routine errors, and reports the rest to UMManager. observe
 * subscribes at once and hands the subscription to a LiveRxJava observer on the owner's lifecycle.
 */
package com.zentabex.generation.willpower.rxsupport

import androidx.lifecycle.LifecycleOwner
import com.zentabex.crutch.umeng.UMManager
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.willpower.throwable.RoutineAccessInvalidThrowable
import com.zentabex.generation.willpower.throwable.RoutineNoLoginThrowable
import com.zentabex.generation.willpower.throwable.RoutineOtherThrowable
import com.zentabex.generation.willpower.throwable.RoutineVIPInvalidThrowable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.annotations.CheckReturnValue
import io.reactivex.rxjava3.annotations.SchedulerSupport
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.Subject

/**
 * hide() stops callers from casting back to the Subject and pushing values; delivery then moves to
 * the main thread.
 */
fun <T : Any> Subject<T>.hideWithMainThread(): Observable<T> {
    return hide().observeOn(AndroidSchedulers.mainThread())
}

/**
 * 快速异步请求
 *
 * @param handlerError 是否全局处理 token 失效（跳转登录引导），否则让实现者自己处理
 */
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T : Any> Observable<T>.fastSubscribe(
    handlerError: Boolean = true,
    onError: ((error: Throwable) -> Unit)? = null,
    onFinish: (() -> Unit)? = null,
    onSuccess: ((t: T) -> Unit)? = null
): Disposable {
    // onFinish runs after each item and after an error, so with three items it runs three times;
    // completion alone never calls it.
    return subscribeBy(onError = {
        onError?.invoke(it)
        when (it) {
            //token 相关异常，走登录流程
            is RoutineNoLoginThrowable, is RoutineAccessInvalidThrowable -> {
                // With handlerError false, the caller's onError is the only reaction to token
                // errors.
                if (handlerError) {
                    RxError.runOnUiThread {
                        PageRouter.navigate2LoginGuide()
                    }
                }
            }

            is RoutineVIPInvalidThrowable -> {
                //非VIP拦截。不管
            }
            is RoutineOtherThrowable -> {
                //其他异常不做处理
            }

            else -> {
                //其他类型异常。需要上报统计
                UMManager.generateCustomLog(
                    it,
                    "FastSubscribe"
                )
            }
        }
        onFinish?.invoke()
    }, onNext = {
        onSuccess?.invoke(it)
        onFinish?.invoke()
    })
}

/**
 * The returned Disposable and the owner go to a LiveRxJava added as an observer of the owner's
 * lifecycle.
 */
fun <T> Observable<T>.observe(lifecycleOwner: LifecycleOwner, onNext: (t: T) -> Unit) {
    lifecycleOwner.lifecycle.addObserver(
        LiveRxJava(
            subscribe {
                onNext.invoke(it)
            }, lifecycleOwner
        )
    )
}
