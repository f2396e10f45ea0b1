/*
 * Shows the login entry screen, which offers WeChat authorization, one-pass phone login and guest
 * login, and routes each to LoginViewModel. The screen subscribes to two view model streams.
 * Events carry toasts and navigation targets, and state shows or hides the loading dialog. A
 * forced-offline flag in the launching intent brings up a hint dialog, both on creation and when a
 * new intent arrives. Pressing back exits the app through AppManager, and UMManager receives
 * activity results and is released on destroy.
 */
package com.zentabex.generation.business.start.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.zentabex.crutch.quickpass.QuickLoginManager
import com.zentabex.crutch.umeng.OauthVerifyCancel
import com.zentabex.crutch.umeng.OauthVerifyError
import com.zentabex.crutch.umeng.UMManager
import com.zentabex.datafusion.component.AppManager
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseActivity
import com.zentabex.generation.business.start.viewmodel.LoginViewModel
import com.zentabex.generation.custom.floatView.FloatingView
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.ui.dialog.CommonHintDialog
import com.zentabex.generation.ui.dialog.LoadingDialog
import com.zentabex.generation.utils.corners
import com.zentabex.generation.utils.dp2px
import com.zentabex.generation.utils.loginGuideStyle
import com.zentabex.generation.utils.msg
import com.zentabex.generation.utils.toast
import com.zentabex.generation.willpower.ensuredata.EnsureGift
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import com.dormevik.armory.span.SpannableBuilder
import io.reactivex.rxjava3.schedulers.Schedulers

@Route(path = "/generation/LoginGuideActivity")
class LoginGuideActivity : BaseActivity() {

    /**
     * Created on first access in onCreate; ViewModelProvider returns the same instance to this
     * activity across configuration changes.
     */
    private val viewModel: LoginViewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }
    /**
     * Only created on the first state emission, since onViewState touches it on both branches.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_guide)

        loginGuideStyle()


        catch_(viewModel.event.subscribe(::onViewEvent))

        findViewById<TextView>(R.id.login_guide_contract)?.apply {
            text = terms()
            // Without LinkMovementMethod, the click spans built by terms() would render but never
            // receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        findViewById<ImageView>(R.id.login_guide_logo)?.apply {
            corners(this, dp2px(8f))
        }

        findViewById<LinearLayout>(R.id.login_guide_wechat)?.setOnClickListener({ onWeChatLogin() })

        findViewById<Button>(R.id.login_guide_phone)?.setOnClickListener({ onQuickLogin() })


        findViewById<LinearLayout>(R.id.login_guide_guest)?.setOnClickListener({ viewModel.guestLogin() })

        catch_(viewModel.state.subscribe(::onViewState))

        // 更新缓存中的礼物信息。
        EnsureGift.refresh()

        // The intent is read as nullable here, so the result is Boolean? and must be compared with
        // true; a missing extra counts as false.
        val isForcedOffline = intent?.getBooleanExtra("IS_FORCED_OFFLINE",false)
        if (isForcedOffline == true) {
            CommonHintDialog().show(supportFragmentManager, "hint") {
                title("提示")
                message("该账号已在其他设备登录。")
                autoDismiss()
                positiveButton("确定")
            }
        }
    }

    /**
     * An existing instance that receives a new intent does not run onCreate again, so the
     * forced-offline check is repeated here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val isForcedOffline = intent.getBooleanExtra("IS_FORCED_OFFLINE",false)
        if (isForcedOffline) {
            CommonHintDialog().show(supportFragmentManager, "hint") {
                title("提示")
                message("该账号已在其他设备登录。")
                autoDismiss()
                positiveButton("确定")
            }
        }
    }

    /**
     * The three fields are checked independently in this order, so one event can toast and then
     * navigate; if both targets were set, both screens would be started.
     */
    private fun onViewEvent(event: LoginViewModel.ViewEvent) {
        event.toast?.let { toast(it) }

        if (event.toMain != null) {
            PageRouter.navigate2Main()
            finish()
        }

        if (event.toChooseGender != null) {
            ChooseGenderActivity.start(this)
            finish()
        }
    }

    private fun onViewState(state: LoginViewModel.ViewState) {
        // Each state emission sets dialog visibility outright, so repeated true or false values
        // just show or dismiss again.
        if (state.loadingDialogShow) {
            loadingDialog.show(this)
        } else {
            loadingDialog.dismiss()
        }
    }

    private fun onWeChatLogin() {
        // Authorization is subscribed on the IO scheduler. Verify errors and cancellations get
        // fixed messages, and any other error shows its own message.
        UMManager.doWechatOauthVerify(this).subscribeOn(Schedulers.io())
            .fastSubscribe(onError = onError@ {
                when (it) {
                    is OauthVerifyError -> toast("授权失败")
                    is OauthVerifyCancel -> toast("登录取消")
                    else -> toast(it.msg())
                }
            }, onNext = {
                viewModel.loginByWechat(it["access_token"] ?: "", it["openid"] ?: "", it["name"] ?: "", it["iconurl"] ?: "")

            })
    }


    private fun onQuickLogin() {
        // The first callback receives the two codes for the view model; the second opens the
        // regular login page instead.
        QuickLoginManager.onePass({ authCode, accessCode ->
            QuickLoginManager.quickPage()
            viewModel.onePassLogin(authCode, accessCode)
        },{ PageRouter.navigate2Login() })
    }

    override fun onBackPressed() {
        // super is not called, so back never just finishes this screen; it exits the whole app.
        AppManager.exit()
    }

    override fun onDestroy() {
        super.onDestroy()
        UMManager.releaseApi(this)
    }

    /**
     * Builds the consent sentence with two clickable, colored spans, each opening a web page; the
     * agreement label is prefixed with the app name from resources.
     */
    private fun terms(): SpannableString {
        var name = getString(R.string.app_name)
        return SpannableBuilder()
            .append("登录或注册即同意 ")
            .append("${name}用户协议") {
                click {
                    PageRouter.navigate2Web("http://h5.example/detail?id=1")
                }
                textColor(0xFF7B25F8.toInt())
            }
            .append(" 和 ")
            .append("隐私政策") {
                click {
                    PageRouter.navigate2Web("http://h5.example/detail?id=7")
                }
                textColor(0xFF7B25F8.toInt())
            }
            .build()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to UMManager after base handling, so the authorization flow can
        // see results delivered to this activity.
        UMManager.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Clears every floating view each time this screen returns to the foreground.
        FloatingView.get().removeAll()
    }
}
