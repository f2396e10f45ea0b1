/*
 * Renders the QR code view into a bitmap and inserts it into the device's image gallery when the
 * toolbar's right button is tapped. The save runs as an RxJava Observable inside the
 * storage-permission callback. The mTag flag blocks a second save until the first one reports
 * success or failure through a toast.
 */
package com.zentabex.generation.business.voiceroom.rank

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.provider.MediaStore
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseActivity
import com.zentabex.generation.databinding.ActivityGuideRecruitmentBinding
import com.zentabex.generation.utils.storePermission
import com.zentabex.generation.utils.toast
import com.zentabex.generation.utils.transparentStatusBar
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.kotlin.subscribeBy

class GuildRecruitmentActivity : BaseActivity() {

    private lateinit var binding: ActivityGuideRecruitmentBinding

    /**
     * True while a save is running. It is set when the Observable is subscribed and cleared in
     * both the success and error handlers, so repeated taps are ignored in the meantime.
     */
    private var mTag = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transparentStatusBar()
        binding = ActivityGuideRecruitmentBinding.inflate(layoutInflater)

        setContentView(binding.root)
        binding.myToolbar.setRightClickListener {
            saveImage()
        }
    }

    private fun saveImage() {
        if (mTag) return
        // The first lambda performs the save; the second only tells the user that storage
        // permission is needed.
        storePermission({
            // Subscription and observation both stay on the main thread because the emitter reads
            // and draws the view. The flag is raised in doOnSubscribe before the emitter body
            // runs.
            val observable = Observable.create(ObservableOnSubscribe<String> { emitter ->
                val ivQrcode = binding.ivQrcode
                // The bitmap uses the view's current laid-out width and height, and draw copies
                // the view's on-screen content into it.
                val bitmap =
                    Bitmap.createBitmap(ivQrcode.width, ivQrcode.height, Bitmap.Config.ARGB_8888)
                ivQrcode.draw(Canvas(bitmap))
                if (bitmap == null) emitter.onError(Throwable("fail"))
                val fileName = getString(R.string.app_name) + "_Share"
                val description = "description"
                // insertImage returns the new gallery item's URI as a string, or null when the
                // insert fails, and that result chooses between onError and onNext below.
                val url = MediaStore.Images.Media.insertImage(contentResolver, bitmap, fileName, description)
                if (url == null) emitter.onError(Throwable("fail")) else emitter.onNext("ok")
            })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mTag = true }
                .observeOn(AndroidSchedulers.mainThread())
            `catch`(observable.subscribeBy(onError = {
                toast("保存失败")
                mTag = false
            }, onNext = {
                toast("已保存到系统相册")
                mTag = false
            }))
        }, {
            toast("需要存储权限")
        })
    }
}
