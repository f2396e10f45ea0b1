/*
 * Splash screen that prepares shared data, refreshes a key and, on first launch, shows a privacy
 * dialog before asking SplashViewModel to auto-login. It then waits for the view model's Target
 * event and opens gender selection, the main page or the login guide. Either way the splash
 * finishes.
 */
package com.zentabex.generation.business.start.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseActivity
import com.zentabex.generation.business.start.viewmodel.SplashViewModel
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.willpower.ensuredata.EnsureData
import com.zentabex.generation.willpower.ensuredata.EnsureTecCloudKey

@Route(path = "/generation/SplashActivity")
class SplashActivity : BaseActivity() {

    private val mViewModel by lazy {
        ViewModelProvider(this).get(SplashViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // The subscription is made before either autoLogin call below, so the event it produces is
        // handled by onEvent.
        catch_(mViewModel.getEvent().subscribe { onEvent(it) })

        EnsureData.config()
        EnsureTecCloudKey.refreshKey()

        // On first launch, auto-login runs only from the dialog's confirm callback. The flag is
        // saved only there too, so closing the dialog without confirming shows it again on the
        // next launch.
        if (!ShareData.getSpAlreadyShowPrivacy()) {
            PrivacyFragment().apply {
                show(supportFragmentManager, "")
                setOnDialogConfirmClick {
                    ShareData.setSpAlreadyShowPrivacy(true)
                    mViewModel.autoLogin()
                }
            }
        } else {
            mViewModel.autoLogin()
        }
    }

    /**
     * The empty override skips super, so back presses are ignored until routing finishes the
     * activity.
     */
    override fun onBackPressed() {
        //禁止返回
    }

    private fun onEvent(msg: SplashViewModel.Target) {
        when (msg) {
            SplashViewModel.Target.MAIN -> {
                // A user_sex of "0" goes to gender selection instead of main.
                if(ShareData.User().user_sex == "0") {
                    ChooseGenderActivity.start(this@SplashActivity)
                } else {
                    PageRouter.navigate2Main()
                }
            }
            SplashViewModel.Target.LOGIN -> {
                PageRouter.navigate2LoginGuide()
            }
        }
        // Runs for both targets, so the splash is removed after navigating.
        finish()
    }

}
