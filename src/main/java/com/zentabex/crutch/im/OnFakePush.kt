/*
 * Callback receiving a pushed message as plain text.
 */
package com.zentabex.crutch.im

interface OnFakePush {
    fun onRecvNewMessage(msg: String)
}
