/*
 * A web view client that adds nothing to the default WebViewClient behaviour.
 */
package com.zentabex.generation.business.web

import android.webkit.WebViewClient

class CustomWebViewClient : WebViewClient()
