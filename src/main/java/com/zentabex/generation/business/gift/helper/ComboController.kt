/*
 * Groups repeated sends of the same gift into a combo and reports it as events. Each combo call
 * pushes the gift into a per-combo subject. That subject's subscriber counts the sends and emits
 * TriggerCombo. A two-second gap, or a different gift, emits FinishCombo with the final count.
 * Events reach callers on the main thread through getComboEvent.
 */
package com.zentabex.generation.business.gift.helper

import com.zentabex.generation.entity.Gift

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class ComboController {
    sealed class Event(val count: Int, val gift: Gift) {
        class TriggerCombo(count: Int, gift: Gift) : Event(count, gift)
        class FinishCombo(count: Int, gift: Gift) : Event(count, gift)
    }

    private val comboSubject by lazy { PublishSubject.create<Event>() }

    /**
     * hide keeps callers from casting back to the subject and pushing their own events.
     */
    fun getComboEvent(): Observable<Event> {
        return comboSubject.hide().observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * These fields describe the running combo. A null emitter means a new subscription must be
     * created on the next send.
     */
    private var currentGiftDisposable: Disposable? = null
    private var currentGiftEmitter: PublishSubject<Gift>? = null
    private var currentGift: Gift? = null
    private var currentGiftCount = 0

    fun combo(gift: Gift) {
        // A different gift, compared with equals, ends the running combo first: the timer
        // subscription is dropped and FinishCombo carries the old count.
        if (gift != currentGift) {
            currentGiftDisposable?.dispose()
            currentGiftEmitter = null
            currentGift?.let {
                comboSubject.onNext(Event.FinishCombo(currentGiftCount, it))
                currentGiftCount = 0
            }
        }
        currentGift = gift
        var targetEmitter = currentGiftEmitter
        if (targetEmitter == null) {
            targetEmitter = PublishSubject.create<Gift>().also { currentGiftEmitter = it }
            // No further gift within 2 seconds ends the combo via the timeout error
            currentGiftDisposable = targetEmitter
                .timeout(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        currentGiftDisposable?.dispose()
                        currentGiftEmitter = null
                        currentGift?.let {
                            comboSubject.onNext(Event.FinishCombo(currentGiftCount, it))
                            currentGiftCount = 0
                        }
                        currentGift = null
                    },
                    onNext = {
                        comboSubject.onNext(Event.TriggerCombo(++currentGiftCount, it))
                    }
                )
        }
        // Example: the same gift sent three times, each less than 2s apart, gives TriggerCombo 1,
        // 2, 3, then FinishCombo(3) 2s after the last send.
        // Set just above when it was null, so never null here.
        targetEmitter!!.onNext(gift)
    }
}
