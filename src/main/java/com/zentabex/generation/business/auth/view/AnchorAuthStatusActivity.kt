/*
 * Shows the result of an anchor verification, either still under review or rejected, based on an
 * int extra. An extra of 2 means rejected, and one failure flag then drives every view. That flag
 * sets the title, icon, header background and hint text, and whether a resubmit button is shown.
 * The button reopens anchor verification with 0 and closes this screen. Three animated waves are
 * added to the header view no matter which result is shown.
 */
package com.zentabex.generation.business.auth.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.zentabex.datafusion.business.UserConfig
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseActivity
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.ui.widget.WaveView
import com.zentabex.generation.utils.dp2px
import com.zentabex.generation.utils.promoteStyle
import com.zentabex.generation.willpower.TopBarHelper
import com.dormevik.armory.span.SpannableBuilder

@Route(path = "/generation/AnchorAuthStatusActivity")
class AnchorAuthStatusActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth_status)
        promoteStyle()

        val intExtra =
            intent.getIntExtra("ANCHOR_AUTH_STATUS", -1)
        // Opening this screen without ANCHOR_AUTH_STATUS gets the default -1, and creation fails
        // with IllegalStateException.
        if (intExtra == -1) {
            throw IllegalStateException()
        }

        TopBarHelper(this).run {
            leftClick { onBackPressed() }
            careStatusBar()
        }

        // Only 2 counts as rejected; any other value, such as 0 or 1, shows the waiting-for-review
        // state.
        val failure = intExtra == 2

        val waveView = findViewById<WaveView>(R.id.auth_status_wave)
        // The waves are added before isPlay is set, so all three are present when playback starts.
        waveView?.run {
            waveList.add(WaveView.Wave(480f.dp2px(), 36f.dp2px(), 32f.dp2px(), 0, 0.8f))
            waveList.add(WaveView.Wave(360f.dp2px(), 20f.dp2px(), 18f.dp2px(), 0, 0.9f))
            waveList.add(WaveView.Wave(240f.dp2px(), 8f.dp2px(), 14f.dp2px(), 0, 1.0f))
            isPlay = true
        }

        // The safe calls skip any view that the layout does not contain, without an error.
        findViewById<TextView?>(R.id.auth_status_submit)?.run {
            this.isVisible = failure
            setOnClickListener {
                PageRouter.navigate2AnchorAuth(0)
                finish()
            }
        }

        findViewById<TextView?>(R.id.auth_status_hint)?.run {
            this.text = SpannableBuilder().apply {
                append(if (failure) "审核不通过，你可以再次重新提交" else "提交成功,请等待管理员审核!")

                if (failure) {
                    // The refusal reason from the current user goes on its own line, at 0.8 of the
                    // base text size and in light grey.
                    append("\n${UserConfig.user().user_video_refuse_reason}") {
                        relativeSize(0.8f)
                        textColor(0xFFB3B3B3.toInt())
                    }
                }
            }.build()
            // A 1.4 line-height multiplier spaces the status sentence apart from the refusal line
            // below it.
            setLineSpacing(0f, 1.4f)
        }
        findViewById<TextView?>(R.id.auth_status_main)?.text = if (failure) "审核不通过" else "审核中"
        findViewById<ImageView?>(R.id.auth_status_mark)
            ?.setImageResource(if (failure) R.drawable.ic_round_close_24_white else R.drawable.ic_round_priority_high_24)
        findViewById<FrameLayout?>(R.id.auth_status_header)?.run {
            setBackgroundResource(
                if (failure) R.drawable.bg_auth_status_head_error
                else R.drawable.bg_auth_status_head_normal
            )
        }
    }
}
