/*
 * Shows the real-name verification status screen, picked by a one-letter status code that the
 * launching intent must supply. The Route annotation registers the screen under its path so the
 * router can open it. onCreate reads the code, sets up the top bar and the animated header waves,
 * then runs one branch of a when block. That branch sets the header background, mark icon, texts,
 * which tip view is visible and the submit button. The N and P branches show a button that asks
 * for camera permission, then opens the authentication page and closes this screen; the Y and C
 * branches hide the button.
 */
package com.zentabex.generation.business.auth.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseActivity
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.ui.widget.WaveView
import com.zentabex.generation.utils.cameraPermission
import com.zentabex.generation.utils.dp2px
import com.zentabex.generation.utils.promoteStyle
import com.zentabex.generation.utils.toast
import com.zentabex.generation.willpower.TopBarHelper
import com.dormevik.armory.span.SpannableBuilder

/** 认证状态页面 */
@Route(path = "/generation/VerifiedAuthStatusActivity")
class VerifiedAuthStatusActivity : BaseActivity() {

    /**
     * Suppressed because fixed Chinese literals and an inline template are assigned straight to
     * TextViews instead of using string resources.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth_status)

        promoteStyle()

        // The status extra is mandatory, so a launch without "ANCHOR_AUTH_STATUS" crashes in
        // onCreate. Callers must always pass one of the codes handled below: Y, C, N or P.
        val authStatus = intent.getStringExtra("ANCHOR_AUTH_STATUS")
            ?: throw IllegalStateException()

        val topBarHelper = TopBarHelper(this)
        // The top bar's left button acts like the system back key.
        topBarHelper.leftClick {
            onBackPressed()
        }
        topBarHelper.careStatusBar()

        // Every findViewById in this method uses a safe call, so an id missing from the layout is
        // skipped silently. Here the three waves are added before isPlay is set to true, so
        // playback starts with all three layers present.
        findViewById<WaveView>(R.id.auth_status_wave)?.apply {
            waveList.add(WaveView.Wave(dp2px(480f), dp2px(36f), dp2px(32f), 0, 0.8f))
            waveList.add(WaveView.Wave(dp2px(360f), dp2px(20f), dp2px(18f), 0, 0.9f))
            waveList.add(WaveView.Wave(dp2px(240f), dp2px(8f), dp2px(14f), 0, 1f))
            isPlay = true
        }

        // There is no else branch. Any other code leaves every view, including the submit button,
        // in its layout default state.
        when (authStatus) {
            // 已认证
            "Y" -> {
                findViewById<ImageView>(R.id.auth_status_tips_2)?.isVisible = false
                findViewById<LinearLayout>(R.id.auth_status_tips)?.isVisible = true
                findViewById<FrameLayout>(R.id.auth_status_header)
                    ?.setBackgroundResource(R.drawable.bg_auth_status_head_normal)
                findViewById<TextView>(R.id.auth_status_main)?.text = "已认证"
                findViewById<ImageView>(R.id.auth_status_mark)
                    ?.setImageResource(R.drawable.ic_round_check_24_white)
                findViewById<TextView>(R.id.auth_status_hint)?.text = "您的实名认证已通过审核"
                findViewById<TextView>(R.id.auth_status_submit)?.isVisible = false
            }

            // 认证中
            "C" -> {
                findViewById<ImageView>(R.id.auth_status_tips_2)?.isVisible = false
                findViewById<LinearLayout>(R.id.auth_status_tips)?.isVisible = true
                findViewById<FrameLayout>(R.id.auth_status_header)
                    ?.setBackgroundResource(R.drawable.bg_auth_status_head_waiting)
                findViewById<TextView>(R.id.auth_status_main)?.text = "认证中"
                findViewById<ImageView>(R.id.auth_status_mark)
                    ?.setImageResource(R.drawable.ic_round_priority_high_24)
                // The first sentence keeps the default style. The review-time notice is shrunk to
                // 0.8 of the size and greyed. The Long literal 0xFFB3B3B3 exceeds Int range, so
                // toInt() turns it into the opaque ARGB Int that textColor takes.
                findViewById<TextView>(R.id.auth_status_hint)?.text =
                    SpannableBuilder()
                        .append("提交成功,请等待管理员审核!")
                        .append("\n审批流程大概需要2-7个工作日。审批通\n过时我们会以消息形式给您通知提示,\n请耐心等待。") {
                            relativeSize(0.8f)
                            textColor(0xFFB3B3B3.toInt())
                        }
                        .build()
                findViewById<TextView>(R.id.auth_status_submit)?.isVisible = false
            }

            // 认证未通过
            "N" -> {
                findViewById<ImageView>(R.id.auth_status_tips_2)?.isVisible = false
                findViewById<LinearLayout>(R.id.auth_status_tips)?.isVisible = true
                findViewById<FrameLayout>(R.id.auth_status_header)
                    ?.setBackgroundResource(R.drawable.bg_auth_status_head_error)
                findViewById<TextView>(R.id.auth_status_main)?.text = "认证未通过"
                findViewById<ImageView>(R.id.auth_status_mark)
                    ?.setImageResource(R.drawable.ic_round_close_24_white)
                findViewById<TextView>(R.id.auth_status_hint)?.text =
                    SpannableBuilder()
                        .append("抱歉,您的身份认证审核未通过")
                        .build()
                // A rejected user gets a visible button labelled for reapplying.
                findViewById<TextView>(R.id.auth_status_submit)?.apply {
                    visibility = View.VISIBLE
                    text = "重新申请"
                    setOnClickListener {
                        // On grant, the success lambda opens the authentication page and finishes
                        // this activity, so pressing back does not return to the old status. On
                        // denial, only a toast is shown and the screen stays.
                        cameraPermission(
                            this@VerifiedAuthStatusActivity,
                            {
                                PageRouter.navigate2Authentication()
                                finish()
                            },
                            {
                                toast("需要相机权限")
                            }
                        )
                    }
                }
            }

            // 未认证
            "P" -> {
                // Tip visibility is the reverse of the other three branches: the image tip is
                // shown and the tip list is hidden. The main text and mark icon are not set here,
                // so they keep their layout defaults.
                findViewById<ImageView>(R.id.auth_status_tips_2)?.isVisible = true
                findViewById<LinearLayout>(R.id.auth_status_tips)?.isVisible = false
                findViewById<FrameLayout>(R.id.auth_status_header)
                    ?.setBackgroundResource(R.drawable.bg_auth_status_head_normal)
                findViewById<TextView>(R.id.auth_status_hint)?.text =
                    "根据相关法规,开直播需要实名认证\n"+" 实名认证不涉及金钱账户\n认证信息${getString(R.string.app_name)}会严格保密"
                findViewById<TextView>(R.id.auth_status_submit)?.apply {
                    visibility = View.VISIBLE
                    text = "立即认证"
                    setOnClickListener {
                        cameraPermission(
                            this@VerifiedAuthStatusActivity,
                            {
                                PageRouter.navigate2Authentication()
                                finish()
                            },
                            {
                                toast("需要相机权限")
                            }
                        )
                    }
                }
            }
        }

    }
}
