/*
 * Screen that makes the user pick a gender before going on to the main page. Checking a radio
 * button sets sex and enables confirm. Confirming sends sex to RoomRepository.updateUserInfo. On
 * success it saves sex into the stored user info, opens the main page and closes this screen, and
 * back presses only show a toast.
 */
package com.zentabex.generation.business.start.view

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.R
import com.zentabex.generation.business.voiceroom.bottom.toast
import com.zentabex.generation.data.repository.RoomRepository
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.ActivityChooseGenderBinding
import com.zentabex.generation.temp.router.PageRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseMviActivity::class)
class ChooseGenderActivity : Hilt_ChooseGenderActivity<ActivityChooseGenderBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChooseGenderActivity::class.java))
        }
    }

    @Inject
    lateinit var roomRepository: RoomRepository

    /**
     * Stays 0 until a radio button is checked. It then becomes 1 for rb_boy and 2 for any other
     * checked id.
     */
    var sex = 0

    override fun initClick() {
        mBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            sex = if (checkedId == R.id.rb_boy) {
                1
            } else {
                2
            }
            mBinding.tvConfirm.isEnabled = true
        }

        mBinding.tvConfirm.setOnClickListener {
            showLoading()
            // The collection runs in lifecycleScope, so it is cancelled if the activity is
            // destroyed before the update finishes.
            lifecycleScope.launch {
                roomRepository.updateUserInfo(sex.toString()).collect { resource ->
                    if (resource.status != Status.LOADING) {
                        hideLoading()
                    }
                    if (resource.status == Status.SUCCESS) {
                        // ShareData.User() reads the stored user, so only user_sex changes and
                        // the other fields are saved back as they were.
                        ShareData.setAllUserInfo(Gson().toJson(ShareData.User().apply {
                            user_sex = sex.toString()
                        }))
                        PageRouter.navigate2Main()
                        // Finishing after navigation removes this screen, so it is not shown again
                        // behind the main page.
                        finish()
                    }
                }
            }
        }
    }

    // Leaving is blocked until a gender has been chosen
    override fun onBackPressed() {
        toast("请选择您的性别")
    }
}
