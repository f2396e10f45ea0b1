/*
 * Shows a hint dialog whose title, message, buttons and click handlers come from a DialogParams
 * object. A caller normally uses show with a builder lambda, which fills a fresh DialogParams,
 * stores it in params and then shows the fragment. During creation, onCreateView lets the
 * superclass inflate the layout passed to the constructor and binds the view fields, then
 * onViewCreated copies params onto those views. The lateinit fields are set only in initView, so
 * nothing may read them before onCreateView has run.
 */
package com.zentabex.generation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.zentabex.generation.R
import com.zentabex.generation.utils.corners
import com.zentabex.generation.utils.dp2px

/*
 * 描述: 提示框
 */
open class CommonHintDialog(var params: DialogParams? = null) :
    DialogFragment(R.layout.dialog_voice_chat_hint) {

    private lateinit var titleView: TextView
    private lateinit var contentView: TextView

    private lateinit var negativeBtn: TextView
    private lateinit var btnLine: View
    private lateinit var positiveBtn: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created to take effect, which is why it is called
        // here in onCreate.
        setStyle(STYLE_NORMAL, R.style.hint)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            initView(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When params is null, for example after the system recreates the fragment through its
        // no-argument constructor, nothing is applied and the views keep their inflated state.
        params?.let { params ->
            titleView.visibility = if (params.title.isNotEmpty()) View.VISIBLE else View.GONE
            titleView.text = params.title
            contentView.text = params.content
            // The divider and the negative button are shown only when negative text is set; the
            // positive button's visibility is never changed.
            btnLine.visibility = if (params.negative.isNotEmpty()) View.VISIBLE else View.GONE
            negativeBtn.text = params.negative
            negativeBtn.visibility = if (params.negative.isNotEmpty()) View.VISIBLE else View.GONE
            negativeBtn.setOnClickListener {
                params.negativeEvent?.invoke(this)
                if (params.isAutoDismiss) {
                    dismiss()
                }
            }
            positiveBtn.text = params.positive
            // Each handler first runs the caller's action on this dialog, then closes the dialog
            // only if autoDismiss was requested.
            positiveBtn.setOnClickListener {
                params.positiveEvent?.invoke(this)
                if (params.isAutoDismiss) {
                    dismiss()
                }
            }
            // isOutDismiss defaults to false, so back presses and outside touches do not close the
            // dialog unless outDismiss was called.
            isCancelable = params.isOutDismiss
        }

    }

    private fun initView(view: View) {
        view.findViewById<LinearLayout>(R.id.hint_layout)?.corners(12f.dp2px())
        titleView = view.findViewById(R.id.hint_title)
        contentView = view.findViewById(R.id.hint_content)
        negativeBtn = view.findViewById(R.id.hint_negative_btn)
        btnLine = view.findViewById(R.id.hint_btn_line)
        positiveBtn = view.findViewById(R.id.hint_positive_btn)
    }

    fun show(manager: FragmentManager, tag: String?, action: DialogParams.() -> Unit) {
        // Returns before building params when this instance is already added, so a second call
        // cannot show it again.
        if (isAdded) return
        val params = DialogParams(tag)
        action.invoke(params)
        this.params = params
        show(manager, tag)
    }

    override fun dismiss() {
        if (isAdded) super.dismiss()
    }

    class DialogParams(private val tag: String?) {
        internal var title: String = ""
        internal var content: String = ""

        internal var isAutoDismiss = false
        internal var isOutDismiss: Boolean = false

        internal var negative: String = ""
        internal var negativeEvent: ((CommonHintDialog) -> Unit)? = null

        internal var positive: String = ""
        internal var positiveEvent: ((CommonHintDialog) -> Unit)? = null


        fun title(text: String) {
            this.title = text
        }

        fun message(text: String) {
            this.content = text
        }

        /**
         * A lambda with a CommonHintDialog receiver is stored as a plain one-argument function, a
         * type Kotlin treats as equivalent; for example, positiveButton("OK") { dismiss() } closes
         * the dialog on tap.
         */
        fun negativeButton(text: String, action: (CommonHintDialog.() -> Unit)? = null) {
            this.negative = text
            this.negativeEvent = action
        }

        fun positiveButton(text: String, action: (CommonHintDialog.() -> Unit)? = null) {
            this.positive = text
            this.positiveEvent = action
        }

        fun autoDismiss() {
            isAutoDismiss = true
        }

        fun outDismiss() {
            isOutDismiss = true
        }
    }
}
