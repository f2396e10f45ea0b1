/*
 * Shows a certified host's page after applying: a profile header, an online-chat switch, a stats
 * list filtered by day, week or month chips, and actions to replace the cover image or a short
 * video. Picked images go straight to FileUploadViewModel. Picked videos are compressed first, and
 * the compressType observer starts their upload only when compression succeeds. Both kinds of
 * upload report to one observer, so uploadFileType is set before each upload to tell that observer
 * whether the result is cover images or video files. The observer then sends the newest cover and
 * video list through updateProfile.
 */
package com.zentabex.generation.business.auth.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.chip.Chip
import com.luck.picture.lib.entity.LocalMedia
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.R
import com.zentabex.generation.business.auth.viewmodel.AnchorCertificationViewModel
import com.zentabex.generation.business.voiceroom.bottom.loadWithGlide
import com.zentabex.generation.business.voiceroom.viewmodel.FileUploadViewModel
import com.zentabex.generation.data.model.UpdateProfileBody
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.ActivityAnchorApplyCompleteBinding
import com.zentabex.generation.ui.dialog.LoadingDialog
import com.zentabex.generation.utils.ChoosePhotoUtil
import com.zentabex.generation.utils.generalStyle
import com.zentabex.generation.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.zentabex.generation.base.BaseActivity::class)
@Route(path = "/generation/AnchorAuthCompleteActivity")
class AnchorApplyCompleteActivity : Hilt_AnchorApplyCompleteActivity() {

    companion object {
        /**
         * onCreate reads "isVideo" with a default of false, so a launch that skips this helper
         * shows the voice-host layout.
         */
        fun start(context: Context, isVideo: Boolean) {
            val intent = Intent(context, AnchorApplyCompleteActivity::class.java)
            intent.putExtra("isVideo", isVideo)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityAnchorApplyCompleteBinding

    private val viewModel: AnchorCertificationViewModel by viewModels()
    private val uploadViewModel: FileUploadViewModel by viewModels()
    private val loadingDialog by lazy { LoadingDialog(this, this) }
    /**
     * Holds the cover URLs from the last image upload. A video-only update reuses its first entry,
     * or an empty string if no cover was uploaded during this screen's life.
     */
    private var coverImages = listOf<String>()

    // 0 封面图片，1 视频
    private var uploadFileType = 0
    /**
     * Sent with every profile update, including cover-only ones, so a cover change keeps the
     * videos uploaded earlier on this screen.
     */
    private var videoPath = mutableListOf<String>()

    /**
     * Kept from the video picker until compression finishes, because the compression callback
     * needs the same LocalMedia objects to rewrite their paths.
     */
    private var videoChooseResult = listOf<LocalMedia>()

    private val adapter = BroadcastDetailAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        generalStyle(this)
        binding = ActivityAnchorApplyCompleteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val isVideo = intent.getBooleanExtra("isVideo", false)
        // Video hosts get the extra group and a two-column grid; voice hosts get one column.
        binding.group.visibility = if (isVideo) View.VISIBLE else View.GONE
        binding.tvAnchorType.text = if (isVideo) "已认证视频主播" else "已认证语音主播"
        binding.tvName.text = ShareData.spUserName
        binding.ivAvatar.loadWithGlide(ShareData.spUserAvatar)
        binding.tvId.text = "ID:${ShareData.spUserID}"
        binding.tvTips.setText(if (isVideo) R.string.tips_broadcast_video else R.string.tips_broadcast_voice)
        binding.rv.layoutManager = GridLayoutManager(this, if (isVideo) 2 else 1)
        binding.rv.adapter = adapter

        binding.switchUpdateOnline.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateChatStatus(isChecked)
        }
        // initChip checks the first chip, which matches the initial getBroadcastDetail(1) call
        // below.
        initChip(listOf("日", "周", "月"))
        binding.itemBeautyConfig.setOnClickListener {
            BeautySettingActivity.start(this)
        }
        binding.itemChangeCover.setOnClickListener {
            chooseImage()
        }
        binding.itemChangeVideoCover.setOnClickListener {
            chooseVideo()
        }
        // Each chip change reloads details for the selected period, mapped from chip position by
        // getChipType.
        binding.chipGroup.setOnCheckedChangeListener { _, _ ->
            viewModel.getBroadcastDetail(getChipType())
        }
        viewModel.getBroadcastDetail(1)
        subscribeData()
    }

    private fun subscribeData() {
        // Observers attached right after this request still get the result, because LiveData hands
        // its latest value to a new observer.
        viewModel.getChatStateInfo()
        viewModel.chatStateInfo.observe(this) {
            if (it.status == Status.SUCCESS && it.data != null) {
                binding.switchUpdateOnline.isChecked = it.data!!
            }
        }
        viewModel.updateChatStatusResult.observe(this) { }
        viewModel.broadcastDetail.observe(this) {
            if (it.data != null) {
                adapter.setList(it.data)
            }
        }
        viewModel.updateResult.observe(this) {
            if (it.status == Status.SUCCESS) {
                loadingDialog.dismiss()
                toast("更新信息成功，请等待审核")
            } else if (it.status == Status.ERROR) {
                loadingDialog.dismiss()
            }
        }
        // Shared by cover and video uploads; the dialog shown on LOADING is closed on ERROR here
        // or by updateResult after the profile update.
        uploadViewModel.mutableList.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    loadingDialog.show()
                }

                Status.ERROR -> {
                    loadingDialog.dismiss()
                }

                Status.NONE -> {}

                Status.SUCCESS -> {
                    it.data?.let { list ->
                        if (uploadFileType == 0) {
                            coverImages = list
                            viewModel.updateProfile(
                                UpdateProfileBody(
                                    coverImages[0], videoPath, 0, 4, null
                                )
                            )
                            binding.itemChangeCover.setValue("已上传")
                        } else {
                            binding.itemChangeVideoCover.setValue("已上传")
                            // Only ".mp4" entries are kept, for example ["v.mp4", "f.jpg"] gives
                            // videoPath ["v.mp4"].
                            videoPath = list.filter { s -> s.endsWith(".mp4") }.toMutableList()
                            val cover = if (coverImages.isNotEmpty()) coverImages[0] else ""
                            viewModel.updateProfile(
                                UpdateProfileBody(
                                    cover, videoPath, 0, 4, null
                                )
                            )
                        }
                    }
                }
            }
        }

        uploadViewModel.compressType.observe(this) {
            // Runs only when exactly one video was picked, its MIME type contains "video", and
            // compression reports SUCCESSED.
            if (videoChooseResult.size == 1) {
                val mimeType = videoChooseResult[0].mimeType
                if (mimeType.contains("video") && it == FileUploadViewModel.CompressType.SUCCESSED) {
                    // Points the media at the compressed output and its cover frame before upload,
                    // so the upload sends those paths in place of the picked original.
                    videoChooseResult[0].path = uploadViewModel.videoTargetPath
                    videoChooseResult[0].compressPath = uploadViewModel.videoCoverPath
                    // 压缩成功后上传文件
                    uploadFileType = 1
                    uploadViewModel.uploadFile(videoChooseResult)
                }
            }
        }
    }

    private fun chooseImage() {
        // Allows one image and starts with an empty selection; uploadFileType is set just before
        // upload so the SUCCESS branch treats the result as a cover.
        ChoosePhotoUtil.choosePhotoHelper(this, 1, mutableListOf()) {
            uploadFileType = 0
            uploadViewModel.uploadFile(it)
        }
    }

    fun chooseVideo() {
        ChoosePhotoUtil.chooseVideoHelper(this, 15) {
            // Duration is in milliseconds, so a 15.2 s clip (15200) is refused with a toast and
            // nothing is stored or compressed.
            if (it[0].duration > 15000) {
                toast("不能选择大于15秒的视频")
                return@chooseVideoHelper
            }
            videoChooseResult = it
            uploadViewModel.compressVideo(it[0].realPath)
        }
    }

    private fun initChip(data: List<String>) {
        // Single selection with a required choice keeps exactly one chip checked, so getChipType
        // normally finds one.
        binding.chipGroup.isSingleSelection = true
        binding.chipGroup.isSelectionRequired = true
        binding.chipGroup.removeAllViews()

        data.forEachIndexed { i, s ->
            val chip = layoutInflater.inflate(
                R.layout.chip_group_item, binding.chipGroup, false
            ) as Chip
            if (i == 0) {
                chip.isChecked = true
            }
            chip.text = s
            binding.chipGroup.addView(chip)
        }
    }

    /**
     * Maps chip positions 0, 1, 2 to period types 1, 2, 3 in the order "日", "周", "月", and falls
     * back to 1 if no chip is checked.
     */
    private fun getChipType(): Int {
        binding.chipGroup.children.forEachIndexed { i, s ->
            val chip = s as Chip
            if (chip.isChecked) {
                return i + 1
            }
        }
        return 1
    }
}
