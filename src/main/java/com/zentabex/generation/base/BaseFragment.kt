/*
 * Base fragment that gives subclasses a ViewModel and a layout id, inflates that layout when one
 * is given, and disposes every Disposable registered through catch, catch_ or catchDisposable in
 * onDestroy.
 */
package com.zentabex.generation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseFragment<V : ViewModel> : Fragment() {

    private val disposeList = arrayListOf<Disposable>()

    abstract val viewModel: V

    @get:LayoutRes
    abstract val layout: Int

    /**
     * Disposal is tied to the fragment's onDestroy rather than to onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposeList.forEach {
            if (!it.isDisposed) it.dispose()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A layout of 0 means no layout, so the default Fragment implementation decides the view.
        return if (layout != 0) {
            inflater.inflate(layout, container, false)
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    /**
     * Keeps the disposable so it is disposed in onDestroy.
     */
    fun Disposable?.`catch`() {
        if (null != this) disposeList.add(this)
    }

    fun catch_(disposable: Disposable?) = disposable.`catch`()

    /**
     * The extension above compiles to the same JVM signature, so JvmName gives this member a
     * separate name.
     */
    @JvmName("catchDisposable")
    fun `catch`(disposable: Disposable?) = disposable.`catch`()
}
