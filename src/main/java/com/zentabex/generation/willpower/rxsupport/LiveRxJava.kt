/*
 * Disposes a subscription when its LifecycleOwner is destroyed, provided the caller has added this
 * observer to the owner's lifecycle. On ON_DESTROY it disposes the subscription if it is still
 * live, skips that step when the disposable is null, and then unregisters itself.
 */
package com.zentabex.generation.willpower.rxsupport

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.rxjava3.disposables.Disposable

class LiveRxJava(private val disposable: Disposable?, private val owner: LifecycleOwner) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifeDestroy() {
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        owner.lifecycle.removeObserver(this)

    }
}
