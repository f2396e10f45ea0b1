/*
 * Shows each JavaScript console error from a web page as a toast through the given context; a null
 * message text becomes an empty string, and every message still goes on to the default handling.
 */
package com.zentabex.generation.business.web

import android.content.Context
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import com.dormevik.armory.extend.toast

class CustomWebChromeClient(val context: Context) : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        consoleMessage?.let { message ->
            if (message.messageLevel() == ConsoleMessage.MessageLevel.ERROR)
                context.toast(message.message() ?: "")
        }
        return super.onConsoleMessage(consoleMessage)
    }
}
