/*
 * Collects a real name, ID number, phone number and three identity-card photos, then returns them
 * to the caller as one record. Tapping an image asks for camera permission, opens a picker for a
 * single photo, stores it in the matching field and shows a preview. submit() checks the text
 * fields and photos, queues the photos and calls uploadNext(). Each upload result arrives through
 * the view model's observer, which records the URL and calls uploadNext() again. Once the queue is
 * empty, finishWith() builds the record and closes the screen with RESULT_OK.
 */
package com.zentabex.generation.business.auth.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageView
import androidx.activity.viewModels
import com.luck.picture.lib.entity.LocalMedia
import com.zentabex.generation.base.BaseActivity
import com.zentabex.generation.business.voiceroom.bottom.loadWithGlide
import com.zentabex.generation.business.voiceroom.viewmodel.FileUploadViewModel
import com.zentabex.generation.data.model.CertificationDict
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.ActivityUserVerifiedBinding
import com.zentabex.generation.ui.dialog.LoadingDialog
import com.zentabex.generation.utils.ChoosePhotoUtil
import com.zentabex.generation.utils.cameraPermission
import com.zentabex.generation.utils.generalStyle
import com.zentabex.generation.utils.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * 身份验证：姓名、身份证号、手机号，身份证正面、反面与手持照
 *
 * Started for a result by the video and voice anchor applications. The three photos are uploaded
 * first; the filled-in identity then goes back to the caller under "data", and the caller sends it
 * with the application.
 */
@AndroidEntryPoint(BaseActivity::class)
class UserVerifiedActivity : Hilt_UserVerifiedActivity() {

    private lateinit var binding: ActivityUserVerifiedBinding
    private val uploadViewModel: FileUploadViewModel by viewModels()
    private val loadingDialog by lazy { LoadingDialog(this, this) }

    /**
     * The picked photo for each side, in upload order.
     */
    private var front: LocalMedia? = null
    private var back: LocalMedia? = null
    private var handHeld: LocalMedia? = null

    /**
     * Photos still to upload and the URLs already uploaded. One photo goes up at a time, so each
     * URL is known to belong to its side.
     */
    private val pending = mutableListOf<LocalMedia>()
    private val uploaded = mutableListOf<String>()

    /**
     * Set once this screen starts an upload; results delivered before that belong to an earlier screen.
     */
    private var uploading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        generalStyle()
        binding = ActivityUserVerifiedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivFront.setOnClickListener { choose(binding.ivFront) { front = it } }
        binding.ivBack.setOnClickListener { choose(binding.ivBack) { back = it } }
        binding.ivHandHeld.setOnClickListener { choose(binding.ivHandHeld) { handHeld = it } }
        binding.tvConfirm.setOnClickListener { submit() }

        // LOADING shows the dialog. SUCCESS records the URL and continues the chain. A null URL or
        // an error stops the chain with a toast, leaving any remaining photos in pending; tapping
        // confirm again starts over, because submit() clears both lists.
        uploadViewModel.mutableList.observe(this) {
            if (!uploading) return@observe
            when (it.status) {
                Status.LOADING -> loadingDialog.show(this)
                Status.SUCCESS -> {
                    // Each upload sends exactly one file, so only the first returned URL is used.
                    val url = it.data?.firstOrNull()
                    if (url == null) {
                        loadingDialog.dismiss()
                        toast("上传失败")
                    } else {
                        uploaded.add(url)
                        uploadNext()
                    }
                }
                else -> {
                    loadingDialog.dismiss()
                    toast(it.message ?: "上传失败")
                }
            }
        }
    }

    /**
     * The picker callback runs only after permission is granted. It stores the media through
     * picked, then previews the compressed file when one exists, otherwise the original path.
     */
    private fun choose(target: ImageView, picked: (LocalMedia) -> Unit) {
        cameraPermission({
            ChoosePhotoUtil.choosePhotoHelper(this, 1, mutableListOf()) {
                // This assumes the picker delivers at least one item.
                val media = it[0]
                picked(media)
                target.loadWithGlide(if (media.isCompressed) media.compressPath else media.path)
            }
        }, {
            toast("需要相机权限")
        })
    }

    private fun submit() {
        val name = binding.etName.text.toString().trim()
        val idNumber = binding.etIdNumber.text.toString().trim()
        val phone = binding.etPhone.text.toString().trim()
        // listOfNotNull keeps the order front, back, hand-held and drops unpicked sides, so a size
        // below 3 means at least one side is missing.
        val photos = listOfNotNull(front, back, handHeld)
        when {
            name.isEmpty() -> toast("请输入真实姓名")
            // The pattern needs exactly 17 digits followed by a digit or X in either case; 17
            // digits alone, or an X in the middle, is rejected.
            !ID_NUMBER.matches(idNumber) -> toast("请输入正确的身份证号")
            // The phone pattern needs 11 digits starting with 1; a 10-digit number, or one
            // starting with 2, is rejected.
            !PHONE.matches(phone) -> toast("请输入正确的手机号")
            photos.size < 3 -> toast("请上传身份证正面、反面及手持身份证照片")
            else -> {
                // Both lists are reset so a retry after a failure uploads all three photos again,
                // and the URLs line up from index 0.
                pending.clear()
                pending.addAll(photos)
                uploaded.clear()
                uploading = true
                uploadNext()
            }
        }
    }

    /**
     * Removing the head on each call keeps uploaded in the same order as pending. After three
     * successes the list is [front, back, hand-held].
     */
    private fun uploadNext() {
        if (pending.isEmpty()) {
            loadingDialog.dismiss()
            finishWith(uploaded)
        } else {
            uploadViewModel.uploadFile(listOf(pending.removeAt(0)))
        }
    }

    /**
     * The URLs come in the order front, back, hand-held.
     */
    private fun finishWith(urls: List<String>) {
        // The indexes 0 to 2 rely on all three uploads having succeeded, which uploadNext()
        // guarantees before it calls this method.
        val certification = CertificationDict(
            user_realname = binding.etName.text.toString().trim(),
            crad_number = binding.etIdNumber.text.toString().trim(),
            phone = binding.etPhone.text.toString().trim(),
            card_front = urls[0],
            card_back = urls[1],
            card_hand = urls[2]
        )
        // The cast selects the Parcelable overload of putExtra.
        setResult(Activity.RESULT_OK, Intent().putExtra("data", certification as Parcelable))
        finish()
    }

    companion object {
        /** 18 位身份证号，末位可为 X */
        private val ID_NUMBER = Regex("^\\d{17}[\\dXx]$")
        private val PHONE = Regex("^1\\d{10}$")
    }
}
