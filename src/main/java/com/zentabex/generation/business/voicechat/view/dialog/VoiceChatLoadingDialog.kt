package com.zentabex.generation.business.voicechat.view.dialog

import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.zentabex.generation.R

/*
 * 加载框
 *
 * Same look as LoadingDialog, as a DialogFragment so it can be shown through a FragmentManager.
 * Callers check isAdded before show and dismiss, so one instance is reused.
 */
class VoiceChatLoadingDialog : DialogFragment(R.layout.dialog_loading_generation) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.loading)
        // Back and outside taps cannot close it; only dismiss() does.
        isCancelable = false
    }
}
