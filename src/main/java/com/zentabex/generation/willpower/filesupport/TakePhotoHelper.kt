/*
 * Wraps the EasyPhotos camera and album pickers and the CanHub cropper. The start methods launch a
 * screen with a request code, and onResult and onCropResult turn the returned Intent into URIs.
 * preLoad can be called ahead of time through the companion object.
 */
package com.zentabex.generation.willpower.filesupport

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.zentabex.generation.willpower.CoilEngine

class TakePhotoHelper {

    companion object {
        fun preLoad(context: Context) {
            EasyPhotos.preLoad(context)
        }
    }

    fun startCamera(activity: Activity, requestCode: Int) {
        EasyPhotos.createCamera(activity, false)
            .setFileProviderAuthority("com.zentabex.live.livetv.fileprovider")
            .start(requestCode)
    }

    fun startAlbum(
        activity: Activity,
        requestCode: Int,
        number: Int = 1
    ) {
        // A count below 1 launches nothing, so no result will come back.
        if (number < 1) {
            return
        }
        EasyPhotos
            .createAlbum(activity, false, false, CoilEngine)
            .setCount(number)
            .setPuzzleMenu(false)
            .start(requestCode)
    }

    fun onResult(resultCode: Int, data: Intent?): List<Pair<Uri, String>> {
        if (resultCode != Activity.RESULT_OK) {
            return arrayListOf()
        }
        // Each picked Photo becomes a (uri, path) pair. A non-OK result, null data or a missing
        // extra gives an empty list.
        return data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")?.map { Pair(it.uri, it.path) } ?: arrayListOf()

    }

    fun startCrop(activity: Activity, uri: Uri) {
        // Oval crop with a fixed aspect ratio. start(activity) takes no request code here, so the
        // result must be read with onCropResult.
        CropImage.activity(uri).setCropShape(CropImageView.CropShape.OVAL)
            .setScaleType(CropImageView.ScaleType.CENTER_INSIDE)
            .setFixAspectRatio(true)
            .start(activity)
    }

    fun onCropResult(resultCode: Int, data: Intent?): Uri? {
        if (resultCode != Activity.RESULT_OK) {
            return null
        }
        // Returns null when the result or its content URI is absent.
        val result = CropImage.getActivityResult(data)
        return result?.uriContent
    }
}
