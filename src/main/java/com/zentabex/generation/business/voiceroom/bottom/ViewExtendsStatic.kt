package com.zentabex.generation.business.voiceroom.bottom

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView

/*
 * Forms of the ViewExtends helpers that take their target as the first argument, and toast on a
 * String receiver.
 */

fun visible(view: View, isShow: Boolean = true) = view.visible(isShow)

fun hideKeyboard(editText: EditText) = editText.hideKeyboard()

fun setBoldWidth(textView: TextView, width: Float = 1f) = textView.setBoldWidth(width)

fun clip(text: String, context: Context?) = text.clip(context)

/**
 * "最长15个字符".toast(): the same as toast("最长15个字符").
 */
fun String.toast() = toast(this)
