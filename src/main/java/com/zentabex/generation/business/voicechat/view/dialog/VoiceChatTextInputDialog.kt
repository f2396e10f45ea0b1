/*
 * Hosts a text field in a full-width dialog and passes sent text to the caller. Both the IME send
 * action and the send button go through sendText. sendText rejects empty input with a toast.
 * Otherwise it hands the text to onTextCheck, clears the field and dismisses. onStart asks for a
 * visible soft keyboard and onResume focuses the field. show and dismiss check isAdded, so
 * repeated calls are ignored. When the view is destroyed, voiceChatRoomStyle is applied to the
 * activity.
 */
package com.zentabex.generation.business.voicechat.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.zentabex.generation.R
import com.zentabex.generation.utils.displayWidth
import com.zentabex.generation.utils.toast
import com.zentabex.generation.utils.voiceChatRoomStyle

/*
* 输入框
* */
class VoiceChatTextInputDialog : DialogFragment(R.layout.dialog_voice_room_text_input) {

    private var mEditView: EditText? = null

    /**
     * Receives only non-empty text; if it is null, the text is dropped, but the field is still
     * cleared and the dialog dismissed.
     */
    var onTextCheck: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.LiveInputDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view comes from the layout given to the DialogFragment constructor, and initView
        // runs only when one is returned.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.also { initView(it) }
        return view
    }

    override fun onStart() {
        dialog?.window?.apply {
            this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            // Set before super.onStart so the window attributes are in place when the dialog is
            // shown.
            attributes = attributes.apply { width = requireActivity().displayWidth }
        }
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        mEditView?.requestFocus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().voiceChatRoomStyle()
    }

    private fun initView(view: View) {
        //设置点击空白区域关闭弹窗
        view.findViewById<View>(R.id.input_outside)?.setOnClickListener {
            //如果点击的不是输入框
            if (it.id != R.id.input_layout) {
                mEditView?.clearFocus()
                dismiss()
            }
        }
        //设置按回车键发送
        mEditView = view.findViewById<EditText>(R.id.input_edit)?.apply {
            setOnEditorActionListener { v, actionId, _ ->
                //actionId 为 4 即 IME_ACTION_SEND
                if (actionId == 4) {
                    sendText(v.text.toString())
                    true
                } else
                    false
            }
        }
        //设置发送按钮点击
        view.findViewById<View>(R.id.input_send)?.setOnClickListener {
            // A missing field yields an empty string, which sendText rejects.
            sendText(mEditView?.text?.toString() ?: "")
        }
    }

    private fun sendText(str: String) {
        // Whitespace-only text is not empty and is passed through.
        if (str.isEmpty()) {
            toast("请输入消息内容")
            return
        }
        onTextCheck?.invoke(str)
        mEditView?.setText("")
        dismiss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Returning early keeps a second show call from adding the same fragment twice.
        if (isAdded) return
        super.show(manager, tag)
    }

    override fun dismiss() {
        // Lets several listeners call dismiss, or call it after the fragment is gone, without
        // reaching super.dismiss on a fragment that is not added.
        if (isAdded) {
            super.dismiss()
        }
    }
}
