/*
 * Shows the dialog_sc layout as a dialog fragment with two buttons: one routes to the recharge
 * page and the other closes it. After lifecycleOwner binds it to a host, it closes itself when
 * that host pauses or is destroyed. show and dismiss check isAdded, so repeated or late calls from
 * click handlers and lifecycle callbacks do nothing.
 */
package com.zentabex.generation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.zentabex.generation.R
import com.zentabex.generation.temp.router.PageRouter

class FirstNightDialog :DialogFragment(R.layout.dialog_sc),LifecycleObserver{

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the fragment builds its Dialog, or the
        // PayDialog theme would not apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PayDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The superclass inflates the layout passed to the constructor. initView runs only when
        // that view exists.
        val view =  super.onCreateView(inflater, container, savedInstanceState)
        view?.let {
            initView(it)
        }
        return view
    }

    private  fun initView(view :View ){
        view.findViewById<View>(R.id.sc_recharge).setOnClickListener {
            openRecharge()
        }
        view.findViewById<View>(R.id.sc_close).setOnClickListener {
            dismiss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (isAdded){
            return
        }
        super.show(manager, tag)
    }

    override fun dismiss() {
        if (isAdded){
            super.dismiss()
        }
    }

    private  fun openRecharge(){
        PageRouter.navigate2Recharge(true)
    }

    fun lifecycleOwner(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifeDestroy() {
        dismiss()
    }

    /**
     * Pausing the host closes the dialog just as destroying it does.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifePause() {
        dismiss()
    }

}
