/*
 * Lets the user choose between a video and a voice anchor application, then replaces itself with
 * the matching application screen. Tapping either image goes through select, which stores the
 * choice, enables the next button and marks only the chosen image as selected. The next button
 * closes this screen and opens the screen for the stored choice.
 */
package com.zentabex.generation.business.auth.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zentabex.generation.databinding.ActivityAnchorApplySelectBinding
import com.zentabex.generation.utils.dp2px
import com.zentabex.generation.utils.generalStyle
import com.zentabex.generation.willpower.TopBarHelper

class AnchorApplySelectActivity :AppCompatActivity(){
    private lateinit var binding: ActivityAnchorApplySelectBinding
    /**
     * -1 means nothing has been picked yet; 0 is video and 1 is voice, matching the indices passed
     * to select.
     */
    private var selectPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        generalStyle(this)

        binding= ActivityAnchorApplySelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        TopBarHelper(this).run {
            backgroundColor(Color.WHITE)
            leftClick { finish() }
            elevation(1f.dp2px())
        }

        binding.ivVideo.setOnClickListener { select(0) }
        binding.ivAudio.setOnClickListener { select(1) }
        binding.btnNext.setOnClickListener {
            finish()
            if (selectPosition == 0) {
                startActivity(Intent(this, VideoAnchorApplyActivity::class.java))
            } else {
                startActivity(Intent(this, VoiceAnchorApplyActivity::class.java))
            }
        }
    }

    private fun select(index: Int) {
        // A repeated tap on the image that is already chosen returns early and changes nothing.
        if (selectPosition == index) return
        selectPosition = index
        binding.btnNext.isEnabled = true
        binding.ivVideo.isSelected = index == 0
        binding.ivAudio.isSelected = index == 1
    }


}
