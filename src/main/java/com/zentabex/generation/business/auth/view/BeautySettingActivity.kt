package com.zentabex.generation.business.auth.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.zentabex.crutch.beauty.BeautySensorListener
import com.zentabex.generation.base.BaseActivity
import com.zentabex.generation.business.live.LiveVideoPlayer
import com.zentabex.generation.databinding.ActivityBeautyConfigBinding
import com.zentabex.generation.utils.callStyle
import com.zentabex.generation.utils.toast
import com.zentabex.generation.willpower.Trigger

/**
 * 美颜设置：认证主播在开播前调整自己的美颜效果
 *
 * Opened from AnchorApplyCompleteActivity. The camera preview runs while the page is shown, and
 * the FaceUnity panel saves each effect as it is chosen, so the calls use the same settings.
 */
class BeautySettingActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BeautySettingActivity::class.java))
        }
    }

    private lateinit var binding: ActivityBeautyConfigBinding
    private var mBeautySensorListener: BeautySensorListener? = null

    /**
     * Built on first use, which comes after setContentView, so the binding is ready.
     */
    private val livePlayer by lazy {
        LiveVideoPlayer(this, binding.beautyConfigPreview, null, binding.faceunityControl)
    }

    /**
     * The preview starts mirrored; each tap on the mirror button flips it.
     */
    private val mirrorTrigger = Trigger(true) {
        binding.beautyConfigMirror.isSelected = it
        livePlayer.setMirrorType(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callStyle()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = ActivityBeautyConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.beautyConfigClose.setOnClickListener { onBackPressed() }
        binding.beautyConfigMirror.isSelected = mirrorTrigger.tag
        binding.beautyConfigMirror.setOnClickListener { mirrorTrigger.trigger() }
        lifecycle.addObserver(livePlayer)
        // Without a renderer the panel has nothing to drive, so it is left unwired.
        livePlayer.fURenderer?.let { nama ->
            binding.faceunityControl.setModuleManager(nama)
            mBeautySensorListener = BeautySensorListener(this, nama, this)
        }
        toast("选择效果后会自动保存相关配置")
    }

    override fun onStart() {
        super.onStart()
        // The preview restarts whenever the page is visible again.
        livePlayer.startPreview()
    }
}
