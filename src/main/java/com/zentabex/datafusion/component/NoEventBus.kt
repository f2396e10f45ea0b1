/*
 * Broadcasts arbitrary objects to callbacks through one RxJava PublishSubject, so a callback only
 * sees events posted after it registers. Each registration subscribes a callback that forwards
 * values to Call<T>. Its Disposable is released when the owner's lifecycle reaches ON_DESTROY, or
 * when unregister is called with the same tag. Lifecycle-bound registrations are held by an Event
 * observer, which adds itself to mEvents on creation and removes itself on destroy.
 */
package com.zentabex.datafusion.component

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject

object NoEventBus {

    private val emitter: PublishSubject<Any> by lazy { PublishSubject.create() }

    private val mEvents by lazy { arrayListOf<Event>() }

    private val mDisposables by lazy { HashMap<String, MutableList<Disposable>>() }

    /**
     * Delivery runs on the calling thread to every subscriber current at that moment.
     */
    fun post(any: Any) = emitter.onNext(any)

    fun <T> register(owner: LifecycleOwner, call: Call<T>) {
        val disposable = emitter.subscribeBy {
            // A ClassCastException raised while delivering is swallowed, so this subscription
            // keeps receiving later events.
            try {
                (it as? T)?.let { data -> call.call(data) }
            } catch (e: ClassCastException) {
            }
        }
        val event = Event(disposable, mEvents)
        owner.lifecycle.addObserver(event)

    }

    fun <T> register(tag: String, call: Call<T>) {
        val disposable = emitter.subscribeBy {
            try {
                (it as? T)?.let { data -> call.call(data) }
            } catch (e: ClassCastException) {
            }
        }
        // Several registrations may share one tag; grouping them lets unregister dispose all of
        // them together.
        var list = mDisposables[tag]
        if (list == null) {
            list = arrayListOf()
            mDisposables[tag] = list
        }
        list.add(disposable)
    }

    /**
     * Unknown tags do nothing.
     */
    fun unregister(tag: String) {
        val disposables = mDisposables[tag]

        disposables?.forEach {
            if (it.isDisposed.not()) it.dispose()
        }

        disposables?.clear()
        mDisposables.remove(tag)
    }

    interface Call<T> {
        fun call(data: T)
    }

    /**
     * Adding itself to the shared list in init keeps a reference to the observer and its
     * disposable until ON_DESTROY.
     */
    class Event(
        private var disposable: Disposable,
        private val list: MutableList<Event>
    ) : LifecycleObserver {
        init {
            list.add(this)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onLifeDestroy() {
            if (disposable.isDisposed.not()) {
                disposable.dispose()
            }
            list.remove(this)
        }
    }
}
