/*
 * Opens a bottom sheet for getting an image from the camera or the gallery, each behind a
 * permission check. The camera path uses the caller's requestCode and the gallery pick uses
 * requestCode + 1, so the activity's result handling must tell them apart by those codes. The
 * sheet is tied to the activity's lifecycle.
 */
package com.zentabex.generation.ui.dialog

import android.content.Intent
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.zentabex.generation.R
import com.zentabex.generation.utils.cameraPermission
import com.zentabex.generation.utils.storePermission
import com.zentabex.generation.utils.toast
import com.zentabex.generation.willpower.filesupport.FileResult

class PhotoPicker {

    /**
     * Created on first use and kept for the life of this PhotoPicker, so every camera request made
     * through it shares one helper.
     */
    val filePickerHelper: FileResult by lazy {
        FileResult()
    }

    /**
     * 弹出底部的拍照和从相册选取
     */
    fun showPickerDialog(activity: FragmentActivity,requestCode:Int) {
        MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            customView(R.layout.dialog_image_obtain_form, null, false, true)
            val view = getCustomView()
            view.findViewById<TextView>(R.id.image_obtain_form_photo)?.setOnClickListener {
                // The first callback starts the camera request with the caller's code. The second
                // shows a toast saying the permissions are needed.
                cameraPermission(activity, {
                    filePickerHelper.takePhotoIntent(activity, requestCode)
                },{ activity.toast("需要相机与存储权限") })
            }
            view.findViewById<TextView>(R.id.image_obtain_form_album)?.setOnClickListener {
                storePermission(activity,{
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = "image/*"
                    // For example, with requestCode 100 the camera request uses 100 and this
                    // gallery pick uses 101.
                    activity.startActivityForResult(intent, requestCode + 1)
                },{ activity.toast("需要存储权限") })
            }
            view.findViewById<TextView>(R.id.image_obtain_form_cancel)?.setOnClickListener {
                dismiss()
            }
            lifecycleOwner(activity)
        }
    }

}
