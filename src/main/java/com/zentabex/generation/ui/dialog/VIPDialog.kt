/*
 * Shows the dialog_vip layout as a dialog fragment. Its buy button routes to the VIP member page
 * and its close button dismisses it. It observes at most one host lifecycle, kept in
 * ownerLifecycle, and closes when that host pauses or is destroyed. The observer is registered
 * again in onCreate and removed in onDestroy. show and dismiss check isAdded, so duplicate or late
 * calls do nothing.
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

class VIPDialog : DialogFragment(R.layout.dialog_vip),LifecycleObserver{
    private var ownerLifecycle: Lifecycle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PayDialog)
        // LifecycleRegistry ignores an observer that is already registered, so calling
        // lifecycleOwner before or after show still leaves a single registration.
        ownerLifecycle?.addObserver(this)
    }

    override fun onDestroy() {
        ownerLifecycle?.removeObserver(this)
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view =  super.onCreateView(inflater, container, savedInstanceState)
        view?.let {
            initView(it)
        }
        return view
    }

    private  fun initView(view :View ){
        view.findViewById<View>(R.id.vip_bug).setOnClickListener {
            PageRouter.navigate2VipMember()
        }
        view.findViewById<View>(R.id.vip_close).setOnClickListener {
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
    fun lifecycleOwner(lifecycleOwner: LifecycleOwner) {
        // Removing the old registration first means that, after switching hosts, only the new host
        // can dismiss this dialog.
        ownerLifecycle?.removeObserver(this)
        ownerLifecycle = lifecycleOwner.lifecycle
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifeDestroy() {
        dismiss()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifePause() {
        dismiss()
    }

}
