/*
 * Shows a camera preview screen for tuning beauty effects. The layout's preview frame and
 * FaceUnityView control panel are passed to a LiveVideoPlayer. That player is registered as a
 * lifecycle observer and starts its preview on each onStart.
 */
package com.zentabex.generation.business.beautyconfig

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import com.faceunity.nama.ui.FaceUnityView
import com.zentabex.crutch.beauty.BeautySensorListener
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseActivity
import com.zentabex.generation.business.live.LiveVideoPlayer
import com.zentabex.generation.utils.callStyle
import com.zentabex.generation.utils.toast

@Route(path = "/generation/BeautyConfigActivity")
class BeautyConfigActivity : BaseActivity() {

    private var mBeautySensorListener: BeautySensorListener? = null

    /**
     * Lazy, so the views are looked up only on first use, which comes after setContentView when
     * the player is added as an observer; looking them up before the layout is set would find no
     * views.
     */
    private val livePlayer by lazy { LiveVideoPlayer(this, findViewById<FrameLayout>(R.id.beauty_config_preview),null,findViewById<FaceUnityView>(R.id.faceunity_control)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callStyle()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.activity_beauty_config)
        findViewById<ImageView>(R.id.beauty_config_close)?.setOnClickListener {
            onBackPressed()
        }
        lifecycle.addObserver(livePlayer)
        // fURenderer may be null; in that case the control panel gets no module manager and
        // mBeautySensorListener stays null.
        livePlayer.fURenderer?.let { nama ->
            findViewById<FaceUnityView>(R.id.faceunity_control).setModuleManager(nama)
            mBeautySensorListener = BeautySensorListener(this, nama,this)
        }

        toast("选择效果后会自动保存相关配置")
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, not just after creation, so the preview starts again each
        // time the screen becomes visible.
        livePlayer.startPreview()
    }

}
