/*
 * Shows a non-cancelable update prompt whose progress bar and buttons are switched by the state
 * property, and passes update and install clicks to the hosting activity. onAttach takes the
 * activity as the listener. onCreateDialog inflates the layout, caches the views, fills in the
 * version text and sets State.Normal. After that the owner assigns state and passes download
 * progress to updateProgress. The cancel button is hidden whenever ShareData.spVersionMustBeUpdate
 * is true, and it is also hidden in Downloading.
 */
package com.zentabex.generation.common.update

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.R
import com.dormevik.armory.span.SpannableBuilder
import com.dormevik.loadprogress.Progress

class UpdateDialog : DialogFragment() {

    /**
     * Each value decides which of the progress bar and the three buttons are visible; Retry and
     * Normal differ only in the positive button's label.
     */
    enum class State {
        Retry, Normal, Downloading, Finish
    }

    /**
     * A new value assigned before onCreateDialog is stored but changes no view, because the cached
     * views are still null; onCreateDialog then resets it to Normal.
     */
    var state: State = State.Normal
        set(value) {
            // Once the views exist every assignment switches them, so the first state set in
            // onCreateDialog is applied too.
            if (value != field || mProgress != null) {
                when (value) {
                    State.Retry -> {
                        mProgress?.isVisible = false
                        mPositiveBtn?.text = "重试"
                        mPositiveBtn?.isVisible = true
                        // With a forced update the cancel button stays hidden, so the dialog
                        // offers the user no button to close it.
                        mNegativeBtn?.isVisible = ShareData.spVersionMustBeUpdate.not()
                        mInstallBtn?.isVisible = false
                    }
                    State.Normal -> {
                        mProgress?.isVisible = false
                        mPositiveBtn?.text = "更新"
                        mPositiveBtn?.isVisible = true
                        mNegativeBtn?.isVisible = ShareData.spVersionMustBeUpdate.not()
                        mInstallBtn?.isVisible = false
                    }
                    State.Downloading -> {
                        mProgress?.isVisible = true
                        mPositiveBtn?.isVisible = false
                        mNegativeBtn?.isVisible = false
                        mInstallBtn?.isVisible = false
                    }
                    State.Finish -> {
                        mProgress?.isVisible = false
                        mPositiveBtn?.isVisible = false
                        mNegativeBtn?.isVisible = ShareData.spVersionMustBeUpdate.not()
                        mInstallBtn?.isVisible = true
                    }
                }
                field = value
            }
        }

    /**
     * View references cached in onCreateDialog; they are null before that, so any state switch
     * made earlier leaves the views untouched.
     */
    private var mProgress: ProgressBar? = null
    private var mDesView: TextView? = null
    private var mNegativeBtn: Button? = null
    private var mPositiveBtn: Button? = null
    private var mInstallBtn: Button? = null

    init {
        // Set in init so the dialog can't be closed by the back key or an outside touch; the
        // builder also calls setCancelable(false).
        this.isCancelable = false
    }

    interface UpdateDialogListener {
        fun onDialogPositiveClick()
        fun onInstallClick()
    }

    /**
     * Assigned only in onAttach, and the button clicks call it, so the host activity must
     * implement UpdateDialogListener.
     */
    internal lateinit var listener: UpdateDialogListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as UpdateDialogListener
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return activity?.let {

            val builder = AlertDialog.Builder(it)
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.dialog_update, null)

            mProgress = view.findViewById(R.id.update_progress)
            // The click only notifies the listener; after onCreateDialog this class never changes
            // state on its own.
            mPositiveBtn = view.findViewById<Button?>(R.id.update_confirm)?.apply {
                this.setOnClickListener {
                    listener.onDialogPositiveClick()
                }
            }
            mNegativeBtn = view.findViewById<Button?>(R.id.update_cancel)?.apply {
                this.setOnClickListener {
                    dismiss()
                }
            }
            mInstallBtn = view.findViewById<Button?>(R.id.update_install)?.apply {
                this.setOnClickListener {
                    listener.onInstallClick()
                }
            }
            // Version name and change notes are read from ShareData once, when the dialog is
            // created, and the lines are spaced at 1.6 times their height.
            mDesView = view.findViewById<TextView?>(R.id.update_des)?.apply {
                text = SpannableBuilder()
                        .append("发现新版本：" + ShareData.spVersionName)
                        .append("\n更新内容：\n" + ShareData.spVersionContent)
                        .build()
                setLineSpacing(0f, 1.6f)
            }

            // Applies Normal to the freshly cached views; the setter's mProgress check makes this
            // run even when state was already Normal.
            state = State.Normal

            builder.setView(view)
                    .setTitle("更新提示")
                    .setCancelable(false)

            // Create the AlertDialog object and return it
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    fun updateProgress(progress: Progress) {
        // While zero bytes have arrived, the bar keeps its current value.
        if (progress.currentBytes == 0L) {
            return
        }
        // Without a known total length no percentage can be shown.
        if (progress.contentLength <= 0L) {
            return
        }
        // Fraction received: 1023 of 2048 bytes gives 0.4995, which is shown as 49 because toInt
        // truncates.
        val n = progress.currentBytes.toDouble() / progress.contentLength
        mProgress?.progress = (n * 100).toInt()
    }
}
