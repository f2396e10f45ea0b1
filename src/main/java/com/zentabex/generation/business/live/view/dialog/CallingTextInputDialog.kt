/*
 * A full-width chat input dialog that passes entered text to onTextSend and then closes. initView
 * wires the outside tap, the emoji toggle, the keyboard send action and the send button, and both
 * send paths go through sendText. The showEmoji setter switches between the soft keyboard and a
 * LiveEmojiFragment hosted in a child container. That fragment's onEmojiClick appends to mEditView
 * while the view exists and is cleared in onDestroyView.
 */
package com.zentabex.generation.business.live.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zentabex.generation.R
import com.zentabex.generation.business.emoji.EmojiTextWatcher
import com.zentabex.generation.business.live.view.fragment.LiveEmojiFragment
import com.zentabex.generation.utils.callStyle
import com.zentabex.generation.utils.getDisplayWidth
import com.zentabex.generation.utils.toast
import com.dormevik.armory.extend.hideSoftKeyboard
import com.dormevik.armory.extend.showSoftKeyboard

class CallingTextInputDialog : DialogFragment(R.layout.dialog_chat_input) {

    private lateinit var mEditView: EditText

    /**
     * Read only at send time; if it is still null, sendText still clears the field and dismisses.
     */
    var onTextSend: ((text: String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.LiveInputDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // The superclass inflates the layout given to the constructor; initView must run here
        // because mEditView is lateinit and onResume dereferences it.
        rootView?.let { initView(it) }
        return rootView
    }

    override fun onStart() {
        dialog?.window?.let { window ->
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            val params = window.attributes
            // Overwrites the theme's window width with the display width before super.onStart
            // shows the dialog.
            params.width = requireActivity().getDisplayWidth()
            window.attributes = params
        }
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        mEditView.requestFocus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the lambda that captures mEditView, since the same fragment instance outlives
        // this view.
        obtainEmojiFragment().onEmojiClick = null
        requireActivity().callStyle()
    }

    private fun initView(view: View) {
        view.findViewById<View>(R.id.input_outside)?.setOnClickListener {
            if (it.id != R.id.input_layout) {
                mEditView.clearFocus()
                dismiss()
            }
        }
        view.findViewById<ImageView>(R.id.input_emoji)?.setOnClickListener {
            showEmoji = !showEmoji
            if (it is ImageView) {
                (it as? ImageView)?.setImageResource(
                    if (showEmoji) com.zentabex.featurelibrary.R.mipmap.keyboard
                    else com.zentabex.featurelibrary.R.mipmap.smile
                )
            }
        }
        mEditView = view.findViewById<EditText>(R.id.input_edit).also {
            it.addTextChangedListener(EmojiTextWatcher(it))
            // Only IME_ACTION_SEND is consumed; returning false leaves other editor actions to
            // default handling.
            it.setOnEditorActionListener { view, i, keyEvent ->
                if (i == EditorInfo.IME_ACTION_SEND) {
                    sendText(view.text.toString())
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            it.setOnClickListener {
                // Tapping the field returns to keyboard mode.
                showEmoji = false
            }
        }
        obtainEmojiFragment().onEmojiClick = {
            mEditView.editableText?.append(it)
        }
        view.findViewById<View>(R.id.input_send)?.setOnClickListener {
            sendText(mEditView.text?.toString().orEmpty())
        }
    }

    private fun sendText(text: String) {
        // Empty input keeps the dialog open; whitespace-only text is not empty, so it is sent.
        if (text.isEmpty()) {
            toast("请输入消息内容")
            return
        }
        onTextSend?.invoke(text)
        mEditView.setText("")
        dismiss()
    }

    private var showEmoji: Boolean = false
        set(value) {
            // Acting only on a real change keeps repeated taps from queuing duplicate transactions
            // or keyboard calls.
            if (field != value) {
                if (value) {
                    mEditView.hideSoftKeyboard()
                    // wait for the soft keyboard to hide before showing the emoji panel
                    mEditView.postDelayed({
                        // Rechecked after the 200 ms delay: if the user switched back, the dialog
                        // was removed, or the panel is already attached, nothing is committed.
                        if (showEmoji && isAdded && !obtainEmojiFragment().isAdded) {
                            childFragmentManager.beginTransaction().also {
                                it.replace(
                                    R.id.input_emoji_container,
                                    obtainEmojiFragment(),
                                    null
                                )
                            }.commit()
                        }
                    }, 200)
                } else {
                    mEditView.showSoftKeyboard()
                    if (obtainEmojiFragment().isAdded) {
                        childFragmentManager.beginTransaction().also {
                            it.remove(obtainEmojiFragment())
                        }.commit()
                    }
                }
                // Assigned after posting, which is still before the delayed block runs, so that
                // block sees the new value.
                field = value
            }
        }

    internal lateinit var targetFragment: LiveEmojiFragment

    /**
     * Creates one LiveEmojiFragment on first use and reuses it after that; because targetFragment
     * is internal, code in the same module can supply the instance before first use.
     */
    private fun obtainEmojiFragment(): LiveEmojiFragment = if (::targetFragment.isInitialized) {
        targetFragment
    } else {
        LiveEmojiFragment().also { targetFragment = it }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips a second show while the dialog is already attached.
        if (isAdded) return
        super.show(manager, tag)
    }

    override fun dismiss() {
        // Only dismisses while attached.
        if (isAdded) {
            super.dismiss()
        }
    }

}
