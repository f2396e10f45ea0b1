/*
 * Opens a routed screen that shows one web page. It reads a required title and URL from the
 * intent, sets up the top bar, configures and loads the WebView, and lets the back key step back
 * through the page history before the screen closes.
 */
package com.zentabex.generation.business.web

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseActivity
import com.zentabex.generation.utils.dp2px
import com.zentabex.generation.utils.generalStyle
import com.zentabex.generation.willpower.TopBarHelper

@Route(path = "/generation/WebActivity")
class WebPageActivity : BaseActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_generation)
        generalStyle()
        // Both extras are required; a missing title or url throws and stops the screen from being
        // created.
        val title = intent?.getStringExtra("title") ?: throw IllegalStateException()
        val url = intent?.getStringExtra("url") ?: throw IllegalStateException()
        TopBarHelper(this).run {
            title(title)
            elevation(1f.dp2px())
            backgroundColor(Color.WHITE)
            leftClick { onBackPressed() }
        }
        findViewById<WebView>(R.id.web_page)?.run {
            settings.run {
                javaScriptEnabled = true
                useWideViewPort = true
                domStorageEnabled = true
                // Compatibility mode lets a secure page load some insecure subresources instead of
                // blocking them all.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

            webChromeClient = CustomWebChromeClient(this@WebPageActivity)

            WebView.setWebContentsDebuggingEnabled(false)
            loadUrl(url)
        }
    }

    override fun onBackPressed() {
        val web = findViewById<WebView>(R.id.web_page)
        // Back first walks the WebView's history, and only when none is left does the activity
        // handle it.
        if (web?.canGoBack() == true)
            web.goBack()
        else
            super.onBackPressed()
    }
}
