/*
 * A loading dialog that cannot be cancelled and has an optional message line. It closes itself
 * when an optional lifecycle owner is destroyed.
 */
package com.zentabex.generation.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.zentabex.generation.R

class LoadingDialog(context: Context, private  val owner: LifecycleOwner? = null) : Dialog(context, R.style.loading) {
    private var loadingTextView : TextView? = null

    init {
        owner?.lifecycle?.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                //销毁时 Dialog 不再响应函数回调
                dismiss()
                // After dismissing, the observer unregisters itself, so the owner no longer holds
                // a reference to this dialog.
                owner?.lifecycle?.removeObserver(this)
            }
        })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading_generation)
        // Neither the back key nor a touch outside closes it. Only a dismiss call does.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        loadingTextView = findViewById(R.id.loading_text)

    }

    fun setLoadingText(loadText : String){
        // loadingTextView is set in onCreate, so calls made before the dialog is first shown are
        // dropped. An empty string hides the view, and any other text shows it.
        val textView = loadingTextView ?:return
        textView.text = loadText
        textView.visibility = if(loadText.isEmpty()) View.GONE else View.VISIBLE
    }

    fun show(owner: LifecycleOwner) {
        show()
    }
}
