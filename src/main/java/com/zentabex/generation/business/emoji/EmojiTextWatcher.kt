/*
 * Keeps an EditText's emoji tags rendered. An insertion of three or more characters re-renders the
 * whole text through Emoji.emojiSpan. Deleting a tag's closing bracket also removes the rest of a
 * known tag. The listener is detached around each setText so the watcher's own edits do not
 * re-enter it, and the cursor is left at the end.
 */
package com.zentabex.generation.business.emoji

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.dormevik.armory.span.SpannableBuilder

class EmojiTextWatcher(private val editText: EditText) : TextWatcher {

    private var deleteTag = false
    private var deleteStart = 0

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // An after value of 0 marks a pure deletion, and only the first deleted character, at
        // start, is checked.
        if (after == 0 && s.isNotEmpty()) {
            if (s[start].toString() == "]") {
                deleteTag = true
                deleteStart = start
            }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (before == 0 && count >= 3) {
            editText.removeTextChangedListener(this)
            renderEmoji(s.toString())
            editText.addTextChangedListener(this)
        }
    }

    override fun afterTextChanged(s: Editable) {
        if (deleteTag) {
            editText.removeTextChangedListener(this)

            // Removing the closing bracket of an emoji tag removes the rest of the tag too
            val inputStr = s.toString()
            // The last '[' before the deleted bracket is taken as the start of the broken tag.
            val start = inputStr.lastIndexOf("[", deleteStart - 1)
            if (start >= 0) {
                // E.g. deleting ']' at index 7 of "ab[xy12]" leaves "ab[xy12"; '[' is found at 2
                // and the candidate is "[xy12]". If that is a map key, delete(2, 7) leaves "ab".
                val emojiStr = inputStr.substring(start, deleteStart) + "]"
                if (Emoji.EMOJI_MAP[emojiStr] != null) {
                    s.delete(start, deleteStart)
                }
            }
            renderEmoji(s.toString())

            editText.addTextChangedListener(this)
            deleteTag = false
        }
    }

    private fun renderEmoji(str: String) {
        val text = SpannableBuilder()
            .append(str)
            .build()
        Emoji.emojiSpan(text, 13.6f)

        editText.setText(text)
        editText.setSelection(text.length)
    }
}
