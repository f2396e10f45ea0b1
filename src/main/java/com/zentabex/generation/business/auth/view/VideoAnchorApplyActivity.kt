/*
 * Collects the parts of a video-anchor application and submits them once all are present. Identity
 * data comes back from UserVerifiedActivity, and the union is picked from a list the view model
 * loads. The cover, user photos and one video are chosen through ChoosePhotoUtil. The cover
 * uploads as soon as it is picked, while the video is compressed first and uploaded only after
 * confirm. Confirm starts a chain of uploads steered by uploadFileType: first the video, then the
 * user photos, then the application body, and a successful result closes the screen.
 */
package com.zentabex.generation.business.auth.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import com.luck.picture.lib.entity.LocalMedia
import com.zentabex.generation.R
import com.zentabex.generation.business.voiceroom.viewmodel.FileUploadViewModel
import com.zentabex.generation.data.model.AnchorVerifyBody
import com.zentabex.generation.data.model.CertificationDict
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.ActivityVideoAnchorApplyBinding
import com.zentabex.generation.entity.Union
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.ui.dialog.LoadingDialog
import com.zentabex.generation.utils.ChoosePhotoUtil
import com.zentabex.generation.utils.cameraPermission
import com.zentabex.generation.utils.dp2px
import com.zentabex.generation.utils.generalStyle
import com.zentabex.generation.utils.storePermission
import com.zentabex.generation.utils.toast
import com.zentabex.generation.willpower.TopBarHelper
import com.dormevik.armory.span.SpannableBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.zentabex.generation.base.BaseActivity::class)
class VideoAnchorApplyActivity : Hilt_VideoAnchorApplyActivity() {
    private val viewModel: VoiceAnchorApplyViewModel by viewModels()
    private val uploadViewModel: FileUploadViewModel by viewModels()
    /**
     * Shared by every observer: loading states show it, and most other outcomes dismiss it. The
     * video and photo upload steps leave it open until the application result arrives.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this, this)
    }
    /**
     * Null until a union is picked from the dialog; checkButton and the final body both require
     * it.
     */
    private var selectUnionId: Int? = null
    private var certification: CertificationDict? = null
    /**
     * Holds the URLs returned by the cover upload; only the first one is sent.
     */
    private var coverImages: MutableList<String> = mutableListOf()
    /**
     * Holds only the .mp4 URLs from the video upload, stored before the photo upload starts so the
     * final body can include them.
     */
    private var videoPath: MutableList<String> = mutableListOf()
    /**
     * After compression succeeds, path and compressPath are replaced with the view model's
     * compressed video and cover paths, so the upload sends those files.
     */
    private var videoChooseResult: List<LocalMedia> = listOf()
    /**
     * Stored as chosen and uploaded only after the video step. It is also passed back to the
     * picker as its current selection.
     */
    private var chooseUserImages: List<LocalMedia> = listOf()

    /**
     * Set by confirm so that a compression finishing later still starts the upload. Without it,
     * pressing confirm before compression ends would do nothing.
     */
    private var doClickPost = false
    // What the current upload is for: 0 cover, 1 user photos, 2 video
    private var uploadFileType = 0
    private lateinit var binding: ActivityVideoAnchorApplyBinding


    /**
     * The binding must exist before initView and subscribeData run, because both use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        generalStyle(this)
        binding = ActivityVideoAnchorApplyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        subscribeData()
    }

    private fun initView() {
        TopBarHelper(this).apply {
            backgroundColor(Color.WHITE)
            leftClick { finish() }
            elevation(dp2px(1f))
        }
        // Opening the identity page needs camera permission; a refusal only shows a toast.
        binding.itemApplyAuthentication.setOnClickListener {
            cameraPermission({
                startToUserVerifiedPage()
            }, {
                toast("需要相机权限")
            })
        }
        binding.itemCover.setOnClickListener {
            selectCover()
        }
        binding.itemPhoto.setOnClickListener {
            selectUserImages()
        }
        binding.itemVideo.setOnClickListener {
            storePermission({
                selectVideo()
            }, {
                toast("需要相机权限")
            })
        }

        binding.itemUnion.setOnClickListener {
            viewModel.requestUnionList()
        }
        // The link span together with LinkMovementMethod makes the agreement phrase clickable
        // inside the checkbox label. Toggling the box re-checks the confirm button.
        binding.checkBox.text = SpannableBuilder()
            .append("确认提交即表示同意")
            .append("开播协议") {
                click {
                    PageRouter.navigate2Web("http://h5.agreement.example/detail?id=2")
                }
                textColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
            }
            .build()
        binding.checkBox.movementMethod = LinkMovementMethod.getInstance()
        binding.checkBox.setOnCheckedChangeListener { button, b ->
            checkButton()
        }
        // Uploads at once only if compression has already succeeded. Otherwise the compressType
        // observer starts the upload when compression ends, because doClickPost is now true.
        binding.btnConfirm.setOnClickListener {
            doClickPost = true
            if (uploadViewModel.compressType.value == FileUploadViewModel.CompressType.SUCCESSED){
                uploadFileType = 2
                uploadViewModel.uploadFile(videoChooseResult)
            }
        }
    }

    private fun subscribeData() {
        viewModel.unionList.observe(this) {
            when (it.status) {
                Status.ERROR -> {
                    loadingDialog.dismiss()
                }
                Status.SUCCESS -> {
                    loadingDialog.dismiss()
                    it.data?.let { data -> showUnionDialog(data) }
                }
                else -> {
                    loadingDialog.show()
                }
            }
        }
        // On success, the returned URLs go to setData, which reads uploadFileType to decide which
        // step they belong to.
        uploadViewModel.mutableList.observe(this@VideoAnchorApplyActivity) {
            when (it.status) {
                Status.LOADING -> loadingDialog.show()
                Status.SUCCESS -> {
                    it.data?.let { data -> setData(data) }
                }
                else -> {
                    loadingDialog.dismiss()
                }
            }
        }
        // Acts only when exactly one item was chosen and its MIME type contains "video", such as
        // "video/mp4". A successful compression swaps in the compressed paths, and the upload
        // starts here only if confirm was already pressed.
        uploadViewModel.compressType.observe(this){
            if (videoChooseResult.size == 1){
                val item = videoChooseResult[0]
                if (item.mimeType.contains("video") && it == FileUploadViewModel.CompressType.SUCCESSED){
                    videoChooseResult[0].path = uploadViewModel.videoTargetPath
                    videoChooseResult[0].compressPath = uploadViewModel.videoCoverPath
                    if (doClickPost) {
                        uploadFileType = 2
                        uploadViewModel.uploadFile(videoChooseResult)
                    }
                }
            }
        }
        // On success the screen shows a toast and closes. On error it only hides the dialog, so
        // the user can press confirm again.
        viewModel.applyAnchorResult.observe(this@VideoAnchorApplyActivity) {
            when (it.status) {
                Status.ERROR -> loadingDialog.dismiss()
                Status.SUCCESS -> {
                    toast("申请主播成功,请等待审核通过")
                    loadingDialog.dismiss()
                    finish()
                }
                else -> {
                    loadingDialog.show()
                }
            }
        }
    }

    /**
     * The chosen index points to the same position in data, so each name stays paired with its id.
     */
    private fun showUnionDialog(data: List<Union>) {
        MaterialDialog(this@VideoAnchorApplyActivity).show {
            listItems(items = data.map { it.union_name }) { dialog, index, _ ->
                binding.itemUnion.setValue(data[index].union_name)
                selectUnionId = data[index].id
                checkButton()
            }
            lifecycleOwner(this@VideoAnchorApplyActivity)
        }
    }


    /**
     * Confirm is enabled only when identity data, a union, the ticked agreement, a cover URL, user
     * photos and a video are all present.
     */
    private fun checkButton() {
        binding.btnConfirm.isEnabled =
            (certification != null && selectUnionId != null && binding.checkBox.isChecked && coverImages.isNotEmpty() && chooseUserImages.isNotEmpty() &&  videoChooseResult.isNotEmpty())
    }

    /**
     * A result with no intent leaves certification unchanged. A result whose extra is missing sets
     * it to null without updating the button.
     */
    private val openUserVerifiedActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val data = it.data ?: return@registerForActivityResult
        val userVerifiedBean = data.getParcelableExtra<CertificationDict>("data")
        certification = userVerifiedBean
        userVerifiedBean?.let {
            binding.itemApplyAuthentication.setValue("已上传")
            checkButton()
        }
    }

    private fun startToUserVerifiedPage() {
        openUserVerifiedActivity.launch(Intent(this, UserVerifiedActivity::class.java))
    }

    /**
     * Needs identity data first. The picked photo is uploaded at once as step 0.
     */
    private fun selectCover() {
        if (certification == null) {
            toast("请先上传身份证")
            return
        }
        ChoosePhotoUtil.choosePhotoHelper(this, 1, mutableListOf()) {
            uploadFileType = 0
            uploadViewModel.uploadFile(it)
        }
    }

    /**
     * Up to six photos. They are only stored here and wait for the confirm chain to upload them.
     */
    private fun selectUserImages() {
        ChoosePhotoUtil.choosePhotoHelper(
            activity = this,
            size = 6,
            chooseResult = chooseUserImages
        ) {
            uploadFileType = 1
            chooseUserImages = it
            binding.itemPhoto.setValue("已上传${it.size}张")
            checkButton()

        }
    }

    /**
     * Only the first item's duration is checked, in milliseconds: 15000 passes and 15001 is
     * rejected before anything is stored. Compression starts right away from the real path.
     */
    private  fun selectVideo(){
        ChoosePhotoUtil.chooseVideoHelper(this, 15) {
            val item = it[0]
            if (item.duration > 15000){
                toast("不能选择大于15秒的视频")
                return@chooseVideoHelper
            }
            binding.itemVideo.setValue("已上传")
            videoChooseResult = it
            uploadViewModel.compressVideo(it[0].realPath)
            checkButton()
        }
    }
    private fun setData(data: List<String>) {
        when (uploadFileType) {
            // Cover step: closes the dialog and keeps the URLs. No further upload follows.
            0 -> {
                loadingDialog.dismiss()
                coverImages = data.toMutableList()
                checkButton()
                binding.itemCover.setValue("已上传")
            }
            // Final step, where data holds the user-photo URLs. The !! and coverImages[0] rely on
            // checkButton having required a union, identity data and a cover before confirm could
            // be pressed.
            1 -> {
                val body = AnchorVerifyBody(
                    union_id = selectUnionId!!,
                    user_document = certification!!,
                    cover_url = coverImages[0],
                    certificate = data,
                    video_url = videoPath,
                    anchor_type = 1
                )
                viewModel.applyAnchor(body)
            }
            // Video step: keeps only URLs ending in .mp4, so ["a.jpg", "b.mp4"] becomes ["b.mp4"].
            // The type is set to 1 before the photo upload starts, so that upload's result goes to
            // the final step.
            2 -> {
                uploadFileType = 1
                videoPath = data.filter {
                    it.endsWith(".mp4")
                }.toMutableList()
                uploadViewModel.uploadFile(chooseUserImages)
            }
        }
    }

}
