/*
 * Shows a share page in a WebView and lets the user save a picture of it to the system gallery.
 * onCreate requires the SHARE_URL extra, builds the top bar, configures the WebView and loads the
 * URL. The top bar's save action calls saveImage, which checks storage permission, draws the
 * WebView into a bitmap and inserts it through MediaStore. It then toasts success or failure. mTag
 * blocks a second save while one is running.
 */
package com.zentabex.generation.business.promote.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseActivity
import com.zentabex.generation.business.web.CustomWebChromeClient
import com.zentabex.generation.utils.dp2px
import com.zentabex.generation.utils.generalStyle
import com.zentabex.generation.utils.storePermission
import com.zentabex.generation.utils.toast
import com.zentabex.generation.willpower.TopBarHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.provider.MediaStore

@Route(path = "/generation/PromoteShareActivity")
class PromoteShareActivity : BaseActivity() {
    /**
     * Set when a save is subscribed and cleared in both onNext and onError, so saveImage ignores
     * taps made in between.
     */
    private var mTag: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promote_share)
        generalStyle(this)

        // With no SHARE_URL extra the elvis branch throws IllegalStateException, so this screen
        // cannot open without a URL.
        intent.getStringExtra("SHARE_URL")?.also { sUrl ->
            TopBarHelper(this).also { helper ->
                helper.title("分享")

                helper.elevation(dp2px(2f))

                helper.rightText {
                    text = "保存图片"
                    setOnClickListener {
                        saveImage()
                    }
                }

                helper.leftClick {
                    onBackPressed()
                }

                helper.backgroundColor(Color.WHITE)
            }

            findViewById<WebView>(R.id.promote_share_web)?.also { web ->
                with(web.settings) {
                    javaScriptEnabled = true

                    useWideViewPort = true
                    domStorageEnabled = true
                    mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                }

                web.webChromeClient = CustomWebChromeClient(this)

                // This static call turns off content debugging for every WebView in the app
                // process, not just this one.
                WebView.setWebContentsDebuggingEnabled(false)

                web.loadUrl(sUrl)
            }
        } ?: throw IllegalStateException()
    }


    fun saveImage() {
        if (mTag) return

        storePermission(
                this,
                {
                    // Both subscribeOn and observeOn use the main thread, so the View is drawn and
                    // the toasts are shown on the UI thread.
                    Observable.create<String> { emitter ->
                        val bitmap: Bitmap? = findViewById<WebView>(R.id.promote_share_web)?.let {
                            // The bitmap takes the WebView's current laid-out size in pixels, so
                            // only the visible area is captured. A zero width or height makes
                            // createBitmap throw, and Observable.create turns that into onError.
                            val bitmap = Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(bitmap)
                            it.draw(canvas)
                            bitmap
                        }

                        if (bitmap == null) {
                            emitter.onError(Throwable("fail"))
                        }

                        val title = "${getString(R.string.app_name)}_Share"

                        // insertImage returns the new image's content URI string, or null when the
                        // insert fails; null leads to the failure toast.
                        val url = MediaStore.Images.Media.insertImage(contentResolver, bitmap, title, "description")

                        if (url == null) emitter.onError(Throwable("fail")) else emitter.onNext("ok")
                    }.subscribeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                        // doOnSubscribe sets the flag before the scheduled emitter body runs.
                        mTag = true
                    }.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                            onNext = {
                                toast(this, "已保存到系统相册")
                                mTag = false
                            },
                            onError = {
                                toast(this, "保存失败")
                                mTag = false
                            }
                    ).also {
                        `catch`(it)
                    }
                },
                {
                    // The second callback only shows a permission-needed toast; no save starts, so
                    // mTag is unchanged.
                    toast(this, "需要存储权限")
                }
        )
    }
}
