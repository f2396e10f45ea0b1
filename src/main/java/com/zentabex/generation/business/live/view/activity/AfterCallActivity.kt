/*
 * Shows a post-call summary: a blurred cover image, the call duration, and either the amount spent
 * or the amount earned, all read from the launching intent's extras. The cover extra is required:
 * onCreate fills the screen only when it is present and throws otherwise.
 */
package com.zentabex.generation.business.live.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import coil.load
import coil.transform.BlurTransformation
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseActivity
import com.zentabex.generation.utils.callStyle
import com.zentabex.generation.utils.timeTrans

@Route(path = "/generation/AfterCallActivity")
class AfterCallActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_after_call)
        callStyle(this)

        findViewById<ImageView>(R.id.after_call_close)?.setOnClickListener {
            onBackPressed()
        }

        // All view setup happens inside this block, which returns early, so reaching the final
        // throw means the cover extra was missing.
        intent?.getStringExtra("AFTER_CALL_COVER")?.apply {
            findViewById<ImageView>(R.id.after_call_avatar)?.load(this) {
                // Blurs the cover with radius 25 and sampling 1.5 before showing it.
                transformations(BlurTransformation(this@AfterCallActivity, 25f, 1.5f))
            }
            // For example, an extra of 90 is passed to timeTrans as 90000.
            val timePass = (intent ?: throw IllegalStateException())
                .getIntExtra("AFTER_CALL_TIME", 0)
            // the extra holds seconds, timeTrans expects milliseconds
            findViewById<TextView>(R.id.after_call_how_lang)?.text =
                "通话时长 ${(timePass * 1000).timeTrans()}"
            with(intent ?: throw IllegalStateException()) {
                // Missing extras default to 0 and false, so a bare intent shows earnings of 0.
                val costMoney = getIntExtra("AFTER_CALL_MONEY", 0)
                val identity = getBooleanExtra("AFTER_CALL_IDENTITY", false)
                // True labels the amount as spending in the coin unit; false labels it as earnings
                // in the dot unit.
                if (identity) {
                    findViewById<TextView>(R.id.after_call_coming)?.text = "消费：$costMoney${ShareData.spConfigCoin}"
                } else {
                    findViewById<TextView>(R.id.after_call_coming)?.text = "收益：$costMoney${ShareData.spConfigDot}"
                }
            }
            return
        }

        throw IllegalStateException()
    }
}
