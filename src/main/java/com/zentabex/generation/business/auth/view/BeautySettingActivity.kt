package com.zentabex.generation.business.auth.view

import android.content.Context
import android.content.Intent
import com.zentabex.generation.business.beautyconfig.BeautyConfigActivity

/**
 * 美颜设置：认证主播在开播前调整自己的美颜效果
 *
 * The name the anchor pages open it by; the page itself is [BeautyConfigActivity], whose
 * FaceUnity panel saves each effect as it is chosen, so the calls use the same settings.
 */
object BeautySettingActivity {
    fun start(context: Context) {
        context.startActivity(Intent(context, BeautyConfigActivity::class.java))
    }
}
