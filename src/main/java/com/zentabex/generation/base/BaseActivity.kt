/*
 * Base activity that logs its class name on creation and disposes, in onDestroy, every Disposable
 * handed to catch, catch_ or catchDisposable.
 */
package com.zentabex.generation.base

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseActivity : AppCompatActivity() {

    private val disposeList = arrayListOf<Disposable>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("currentActivity", localClassName)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposeList.forEach {
            if (!it.isDisposed) it.dispose()
        }
    }

    /**
     * Keeps the disposable so it is disposed in onDestroy.
     */
    @Deprecated("Use Observable<T>.observe(lifecycleOwner: LifecycleOwner, onNext: (T) -> Unit) instead")
    fun Disposable?.`catch`() {
        // Null is skipped; the list is never cleared, so it keeps every registration for the
        // activity's lifetime.
        if (null != this) disposeList.add(this)
    }

    fun catch_(disposable: Disposable?) = disposable.`catch`()

    /**
     * The extension and this member would share a JVM signature, so JvmName gives this one a
     * distinct name.
     */
    @JvmName("catchDisposable")
    fun `catch`(disposable: Disposable?) = disposable.`catch`()
}
