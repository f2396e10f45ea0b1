/*
 * Single-row adapter for phone and code login. When the view holder is created, the send-code and
 * submit views are wired to push events into a subject. Callers read these through event on the
 * main thread, throttled. The send-code view is also wrapped in a ViewCD stored in counter for
 * outside use.
 */
package com.zentabex.generation.business.start.view.adapter

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zentabex.generation.R
import com.zentabex.generation.utils.byID
import com.zentabex.generation.willpower.ViewCD
import com.dormevik.armory.adapter.SingleItemAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class LoginVerificationCode : SingleItemAdapter(true) {

    sealed class Event {
        /**
         * phone and the pair's values are null when the matching EditText is not found.
         */
        class SendEvent(val phone: String?): Event()
        class LoginEvent(val data: Pair<String?, String?>): Event()
    }

    internal val onLoginSubject = PublishSubject.create<Event>()
    val event: Observable<Event>
        get() = onLoginSubject.hide().observeOn(AndroidSchedulers.mainThread()).throttleFirst(1, TimeUnit.SECONDS)

    /**
     * Stays null until a holder with login_send_code is created, and is replaced if another holder
     * is created.
     */
    var counter: ViewCD? = null

    override val layoutRes: Int
        get() = R.layout.item_login_code

    override val onViewHolderCreate: (SingleItemAdapter.ViewHolder) -> Unit
        get() = { holder ->

            // login code
            val phoneLayout = holder.byID<EditText>(R.id.login_user_phone)
            val codeLayout = holder.byID<EditText>(R.id.login_code)
            holder.byID<View>(R.id.login_submit_code)?.apply {
                setOnClickListener {
                    // Field texts are read at click time, not when the holder is created.
                    onLoginSubject.onNext(Event.LoginEvent(Pair(phoneLayout?.text?.toString(), codeLayout?.text?.toString())))
                }
            }


            // send Code
            holder.byID<TextView>(R.id.login_send_code)?.apply {
                counter = ViewCD(this)
                setOnClickListener {
                    onLoginSubject.onNext(Event.SendEvent(phoneLayout?.text?.toString()))
                }
            }
        }

    /**
     * Nothing is re-applied on bind; all wiring happens once in onViewHolderCreate.
     */
    override val onViewHolderBind: (SingleItemAdapter.ViewHolder) -> Unit
        get() = {

        }

}
