package com.zentabex.generation.willpower.rxsupport

import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.zentabex.generation.willpower.ContextHelper
import com.zentabex.generation.willpower.throwable.ReportNoDataThrowable
import com.zentabex.generation.willpower.throwable.RoutineOtherThrowable
import io.reactivex.rxjava3.annotations.CheckReturnValue
import io.reactivex.rxjava3.annotations.SchedulerSupport
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/*
 * The other ways fastSubscribe is called. All of them end in the fastSubscribe of SupportKt.kt, so
 * token errors (403 / 10001) still lead to the login guide when handlerError is true.
 */

/**
 * fastSubscribe({ error -> }, { finish -> }) { item -> }: the callbacks by position, with the
 * global token handling on.
 */
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T : Any> Observable<T>.fastSubscribe(
    onError: ((error: Throwable) -> Unit)?,
    onFinish: (() -> Unit)? = null,
    onSuccess: ((t: T) -> Unit)? = null
): Disposable = fastSubscribe(true, onError, onFinish, onSuccess)

/**
 * The named callbacks the callers use, by meaning:
 * - failure: onError, error, catchBody, doOnError, onFailure (all that are given run, in this order);
 * - each item: onSuccess, onNext, next, doOnNext, action, onPass, and the trailing lambda;
 * - after every item and after a failure (the "finally" of a request): onFinish, onComplete,
 *   complete, doOnComplete, doFinally, onEmpty;
 * - onSubscribe runs when the subscription starts.
 * failedToast: when nothing handles the failure, a server message (RoutineOtherThrowable) or a
 * missing payload (ReportNoDataThrowable) is shown as a toast, as RxError does for unhandled errors.
 */
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T : Any> Observable<T>.fastSubscribe(
    handlerError: Boolean = true,
    onError: ((error: Throwable) -> Unit)? = null,
    onFinish: (() -> Unit)? = null,
    failedToast: Boolean = true,
    error: ((error: Throwable) -> Unit)? = null,
    catchBody: ((error: Throwable) -> Unit)? = null,
    doOnError: ((error: Throwable) -> Unit)? = null,
    onFailure: ((error: Throwable) -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    complete: (() -> Unit)? = null,
    doOnComplete: (() -> Unit)? = null,
    doFinally: (() -> Unit)? = null,
    onEmpty: (() -> Unit)? = null,
    onSubscribe: ((Disposable) -> Unit)? = null,
    onNext: ((t: T) -> Unit)? = null,
    next: ((t: T) -> Unit)? = null,
    doOnNext: ((t: T) -> Unit)? = null,
    action: ((t: T) -> Unit)? = null,
    onPass: ((t: T) -> Unit)? = null,
    onSuccess: ((t: T) -> Unit)? = null
): Disposable {
    val errorCallbacks = listOfNotNull(onError, error, catchBody, doOnError, onFailure)
    val finishCallbacks = listOfNotNull(onFinish, onComplete, complete, doOnComplete, doFinally, onEmpty)
    val itemCallbacks = listOfNotNull(onNext, next, doOnNext, action, onPass, onSuccess)
    val source = if (onSubscribe != null) doOnSubscribe { onSubscribe(it) } else this
    return source.fastSubscribe(
        handlerError,
        onError = { throwable ->
            if (errorCallbacks.isEmpty()) {
                if (failedToast) toastFailure(throwable)
            } else {
                errorCallbacks.forEach { it(throwable) }
            }
        },
        onFinish = if (finishCallbacks.isEmpty()) null else ({ finishCallbacks.forEach { it() } }),
        onSuccess = { item -> itemCallbacks.forEach { it(item) } }
    )
}

private fun toastFailure(throwable: Throwable) {
    if (throwable !is RoutineOtherThrowable && throwable !is ReportNoDataThrowable) return
    val message = throwable.message
    if (message.isNullOrEmpty()) return
    RxError.runOnUiThread {
        Toast.makeText(ContextHelper.context, message, Toast.LENGTH_SHORT).show()
    }
}

/**
 * observe(observable, owner, onNext): the same as observable.observe(owner, onNext).
 */
fun <T : Any> observe(observable: Observable<T>, lifecycleOwner: LifecycleOwner, onNext: (t: T) -> Unit) =
    observable.observe(lifecycleOwner, onNext)
