/*
 * A horizontal emoji panel that lists every entry of Emoji.EMOJI_LIST in a RecyclerView and edits
 * an EditText supplied by the caller. Tapping an emoji appends its text to that input, the clear
 * button deletes a character, and the send button hands the current text to the send listener.
 * setUpWithEditView must run before any emoji tap or button press, because editText is lateinit
 * and the button handlers are registered only there.
 */
package com.zentabex.generation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout

import com.zentabex.generation.base.BaseBindingAdapter
import com.zentabex.generation.base.VBViewHolder
import com.zentabex.generation.business.emoji.Emoji
import com.zentabex.generation.business.emoji.EmojiTextWatcher
import com.zentabex.generation.databinding.CustomEmojiViewBinding
import com.zentabex.generation.databinding.ItemCustomEmojiBinding

class EmojiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout, so the panel's children live inside this view.
     */
    var mBinding = run {
        CustomEmojiViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Click positions index Emoji.EMOJI_LIST directly, which matches because the adapter's data is
     * that array appended once at construction.
     */
    var mAdapter: EmojiAdapter = EmojiAdapter().apply {
        addPendData(Emoji.EMOJI_LIST)
        // Appends the text form of the tapped emoji to the bound input
        setOnItemClickListener { adapter, view, position ->
            editText.editableText.append(Emoji.EMOJI_LIST[position].second)
        }
    }

    init {
        // Runs after mBinding and mAdapter are initialised, since Kotlin runs initialisers and
        // init blocks in declaration order.
        mBinding.recyclerView.adapter = mAdapter
    }

    lateinit var editText: EditText
    /**
     * Set through setOnSendClick and invoked with the input's text as a String.
     */
    var listener: ((Any) -> Unit)? = null

    fun setOnSendClick(listener: (Any) -> Unit) {
        this.listener = listener
    }

    /**
     * Sets the send button label, attaches EmojiTextWatcher to the input and only then wires the
     * buttons, so handlers never see an unset editText.
     */
    fun setUpWithEditView(editText: EditText, string: String = "发送") {
        mBinding.tvSend.text = string
        this.editText = editText
        editText.addTextChangedListener(EmojiTextWatcher(this.editText))
        initClick()
    }

    private fun initClick() {
        // Removes the last character of the input
        mBinding.imgClear.setOnClickListener {
            if (editText.text.isNotEmpty()) {
                // delete trims the Editable in place and returns it, so "abc" becomes "ab" before
                // setText.
                editText.setText(editText.text.delete(editText.text.length - 1, editText.text.length))
            }
        }
        mBinding.tvSend.setOnClickListener {
            // An empty input sends nothing and leaves the listener uncalled.
            if (editText.text.isEmpty()) {
                return@setOnClickListener
            }
            listener?.invoke(editText.text.toString())
        }
    }


    /**
     * Holds (drawable resource, text) pairs; rows display only the drawable.
     */
    class EmojiAdapter() : BaseBindingAdapter<Pair<Int, String>, ItemCustomEmojiBinding>() {

        override fun createViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ItemCustomEmojiBinding = ItemCustomEmojiBinding.inflate(inflater, parent, false)

        override fun convert(holder: VBViewHolder<ItemCustomEmojiBinding>, item: Pair<Int, String>) {
            holder.vb.imgEmoji.setImageResource(item.first)
        }

        fun addPendData(newData: Array<Pair<Int, String>>) {
            // Appends after any existing items and redraws the whole list.
            data.addAll(newData)
            notifyDataSetChanged()
        }
    }

}
