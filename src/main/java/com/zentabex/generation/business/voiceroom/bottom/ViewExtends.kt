/*
 * Kotlin extension helpers for Android views: touch hit-tests against a view's screen bounds,
 * dp-to-px scaling from the app context's density, visibility toggles, several Glide image-loading
 * variants, a shared toast, clipboard copy, soft-keyboard show and hide, and a text-change
 * callback. The functions do not call into each other except the visibility helpers. The one
 * mutable top-level state is the toast field, which each toast call cancels and replaces on the
 * main thread.
 */
package com.zentabex.generation.business.voiceroom.bottom

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hn.library.HnBaseApplication
import com.luck.picture.lib.photoview.PhotoView
import com.zentabex.generation.R
import com.zentabex.generation.custom.GlideBlurTransformation
import com.zentabex.generation.utils.dp2px

/**
 * Compares the event's x and y with the view's on-screen rectangle, edges inclusive; e.g. a view
 * at (100, 200) sized 50x40 accepts x from 100 to 150 and y from 200 to 240.
 */
fun View.inRangeOfView(ev: MotionEvent): Boolean {
    val location = IntArray(2)
    this.getLocationOnScreen(location)
    val x = location[0]
    val y = location[1]
    return if (ev.x < x || ev.x > x + this.width || ev.y < y || ev.y > (y + this.height)) false else true
}

// dp 转 px
fun Float.dp2px(): Int {
    // The product is truncated, not rounded; e.g. 1.3f dp at density 1.5 gives 1.95, which becomes
    // 1 px.
    val scale: Float = HnBaseApplication.getContext().resources.displayMetrics.density
    return ((this * scale).toInt())
}

/**
 * Stroking glyph outlines on top of the fill thickens text by the stroke width in pixels; the
 * paint change stays on this TextView until reset.
 */
fun TextView.setBoldWidth(width: Float = 1f) {
    this.paint.style = Paint.Style.FILL_AND_STROKE
    this.paint.strokeWidth = width
    return
}

/**
 * Same inclusive screen-bounds test as inRangeOfView, with the event as receiver and the view as
 * argument.
 */
fun MotionEvent.isTouchOnView(view: View): Boolean {
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    val x = location[0]
    val y = location[1]
    return if (this.x < x || this.x > x + view.width || this.y < y || this.y > (y + view.height)) false else true
}


//视图隐藏
fun View.gone() {
    this.visibility = View.GONE
}

/**
 * 设置左侧图片
 */
fun TextView.drawableLeft(resId: Int) {
    // Replaces all four compound drawables, so any existing top, right or bottom drawable is
    // cleared.
    this.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
}

fun ImageView.loadWithGlide(url: Any?) {
    Glide.with(context).load(url).into(this)
}

/**
 * 加载图片+高斯模糊
 */
fun ImageView.loadWithBlur(url: Any?) {
    Glide.with(this.context)
        .load(url)
        .apply(RequestOptions.bitmapTransform(GlideBlurTransformation(context)))
        .into(this)
}

/**
 * 加载圆角图片
 */
fun ImageView.loadWithCorner(url: Any?, radius: Float = 4f) {
    // The image is center-cropped first so the corner rounding applies to the filled bounds; both
    // source and transformed data are disk-cached.
    val options = RequestOptions
        .diskCacheStrategyOf(DiskCacheStrategy.ALL)
        .transform(
            CenterCrop(),
            RoundedCorners(dp2px(radius))
        )
    Glide.with(context).load(url)
        .apply(options)
        .into(this)
}

fun ImageView.loadWithCover(url: Any?) {
    // A null url, or one whose string form is empty, falls back to the default personal-page
    // background.
    if (url != null && url.toString().isNotEmpty()) {
        Glide.with(context).load(url).into(this)
    } else {
        Glide.with(context).load(R.drawable.personalpage_bg_normal).into(this)
    }
}

/**
 * 加载PhotoView
 */
fun PhotoView.loadWithProgress(url: Any?, view: ProgressBar) {
    // The progress bar stays visible until the bitmap arrives or the load fails; loading as a
    // bitmap lets the target hand it straight to setImageBitmap.
    view.visible()
    val customTarget = object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            //resource是bitmap类型,也可用于自定义裁剪等需求
            view.gone()
            this@loadWithProgress.setImageBitmap(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            view.gone()
        }
    }
    Glide.with(context)
        .asBitmap() //<=================注意必须是Bitmap类型
        .load(url)
        .into(customTarget)
}

/**
 * 视图展示
 */
fun View.visible(isShow: Boolean = true) {
    // Passing false hides with GONE, so the view also stops taking layout space.
    if (isShow) {
        this.visibility = View.VISIBLE
    } else {
        this.visibility = View.GONE
    }
}

/**
 * Holds the last toast so a new message cancels it instead of queuing behind it.
 */
var toast: Toast? = null

fun <T> toast(t: T, duration: Int = Toast.LENGTH_SHORT) {
    // The emptiness check runs on the caller's thread; showing is posted to the main looper so any
    // thread may call this.
    if (t.toString().isEmpty()) return
    Handler(Looper.getMainLooper()).post{
        toast?.cancel()
        toast = Toast.makeText(HnBaseApplication.getContext(), t.toString(), duration)
        toast?.show()
    }
}

/**
 * Copies the string as a plain-text clip with an empty label.
 */
fun String.clip(context: Context?) {
    (context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .setPrimaryClip(ClipData.newPlainText("", this))
}

fun EditText.showKeyboard() {
    val imm = context
        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Making the field focusable in touch mode lets requestFocus succeed before the keyboard is
    // requested.
    this.isFocusable = true
    this.isFocusableInTouchMode = true
    this.findFocus()
    this.requestFocus()
    this.visible()
    imm.showSoftInput(this, 0)


}

fun EditText.hideKeyboard() {
    val imm = context
        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Focus is handed to the parent so the field does not regain it; the parent is cast to View.
    this.clearFocus()
    (this.parent as View).isFocusable = true
    (this.parent as View).isFocusableInTouchMode = true
    (this.parent as View).requestFocus();
    imm.hideSoftInputFromWindow(this.windowToken, 0)


}

fun EditText.doOnTextChange(functions: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Fires on every edit with the full current text, passing an empty string when the
            // text is null.
            functions.invoke(s?.toString() ?: "")
        }
    })
}
