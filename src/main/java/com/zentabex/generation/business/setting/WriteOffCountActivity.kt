/*
 * Lets the user apply for or withdraw account closure from one button. initView loads the cached
 * user JSON and seeds the view model's isOnClose flag. The observer in addLiveData saves each flag
 * change back to the cache and sets the button's state. A click calls closeAccount or
 * unCloseAccount depending on the current flag, and a five-second countdown disables the button
 * after the flag turns false.
 */
package com.zentabex.generation.business.setting

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.hn.library.utils.HnUtils
import com.zentabex.datafusion.business.ShareData
import com.zentabex.datafusion.business.entity.User
import com.zentabex.generation.business.mainpage.view.BaseActivity
import com.zentabex.generation.databinding.ActivityWriteOffCountBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class WriteOffCountActivity : Hilt_WriteOffCountActivity<ActivityWriteOffCountBinding>() {

    val mViewModel: CloseAccountViewModel by viewModels()

    lateinit var userBean: User

    private var closeTimer: CountDownTimer? = null

    override fun initView() {
        // An empty cache falls back to "{}", so Gson still returns a User object.
        userBean = HnUtils.gson.fromJson(ShareData.getAllUserInfo().ifEmpty { "{}" }, User::class.java)
        mViewModel.isOnClose.value = userBean.is_closeing == "Y"
    }

    override fun addLiveData() {
        mViewModel.isOnClose.observe(this, Observer {
            // Each flag change is written back into the cached user JSON.
            userBean.is_closeing = if (it) "Y" else "N"
            ShareData.setAllUserInfo(Gson().toJson(userBean))


            if (it) {
                // 申请销户
                closeTimer?.cancel()
                // While closing is pending, any countdown is stopped and the button stays usable
                // so the request can be withdrawn.
                mBinding.tvApplyCount.isEnabled = true
                mBinding.tvApplyCount.text = "取消注销"
            } else {
                // 取消销户
                countDownClose()
            }

            // The view model's hint, if not null, is shown for 2000 ms after every change.
            mViewModel.hint?.also {
                Snackbar.make(mBinding.tvApplyCount, it, 2000).show()
            }
        })
    }

    private fun countDownClose() {
        // Cancelling first leaves at most one timer driving the button when the flag flips
        // repeatedly.
        closeTimer?.cancel()
        val timer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.tvApplyCount.isEnabled = false
                // Whole seconds are truncated, so a tick with 3400 ms left reads "(3s)".
                mBinding.tvApplyCount.text = "申请注销 (${millisUntilFinished / 1000}s)"
            }

            override fun onFinish() {
                mBinding.tvApplyCount.isEnabled = true
                mBinding.tvApplyCount.text = "申请注销"
                cancel()
            }
        }
        timer.start()
        closeTimer = timer
    }

    override fun onDestroy() {
        // Stops the timer so no tick touches the binding after the activity is destroyed.
        closeTimer?.cancel()
        super.onDestroy()
    }

    override fun initClick() {
        mBinding.tvApplyCount.setOnClickListener {
            // Only an explicit false starts closure; a null flag falls through to unCloseAccount.
            if (mViewModel.isOnClose.value == false) {
                mViewModel.closeAccount()
            } else {
                mViewModel.unCloseAccount()
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WriteOffCountActivity::class.java))
        }
    }
}
