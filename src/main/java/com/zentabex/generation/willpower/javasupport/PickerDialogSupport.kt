/*
 * Shows a bottom-sheet dialog with photo, album and cancel choices, and wraps a single image Uri
 * into an upload observable. The photo and album choices first run a permission check. On success
 * they hand off to the TakePhotoHelper with a fixed request code. On refusal they show a toast
 * instead.
 */
package com.zentabex.generation.willpower.javasupport

import android.net.Uri
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.zentabex.generation.R
import com.zentabex.generation.utils.cameraPermission
import com.zentabex.generation.utils.storePermission
import com.zentabex.generation.utils.toast
import com.zentabex.generation.willpower.filesupport.TakePhotoHelper
import com.zentabex.generation.willpower.rxsupport.BulkUriUploadObservable

class PickerDialogSupport(val helper: TakePhotoHelper) {

    fun showDialog(activity: AppCompatActivity) {
        // The sheet wraps its content height, and the custom layout is set before getCustomView,
        // so the lookups below can find its views.
        MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            customView(viewRes = R.layout.dialog_image_obtain_form, noVerticalPadding = true)
            this.getCustomView().apply {
                // Lookups are null-safe, so a view that is not found simply gets no listener.
                findViewById<TextView>(R.id.image_obtain_form_photo)?.setOnClickListener {
                    activity.cameraPermission({
                        // The camera uses request code 8006 and the album uses 8007, so the two
                        // requests can be told apart.
                        helper.startCamera(activity, 8006)
                    }, {
                        // Neither branch dismisses the sheet, so it stays open after a refusal.
                        activity.toast("需要相机权限")
                    })
                }
                findViewById<TextView>(R.id.image_obtain_form_album)?.setOnClickListener {
                    activity.storePermission({
                        helper.startAlbum(activity, 8007)
                    }, {
                        activity.toast("需要存储权限")
                    })
                }
                findViewById<TextView>(R.id.image_obtain_form_cancel)?.setOnClickListener {
                    dismiss()
                }
            }
            // Binds the dialog to the activity's lifecycle, so it is dismissed when the activity
            // is destroyed.
            lifecycleOwner(activity)
        }
    }

    /**
     * Wraps one Uri and its path as a single-item list of pairs, with the shared cosPath.
     */
    fun uploadSupport(uri: Uri, path: String, cosPath: String): BulkUriUploadObservable =
        BulkUriUploadObservable(arrayListOf(uri to path), cosPath)

}
