/*
 * Runs a phone login screen that signs in with a verification code or a password. A header, a
 * code-entry block and a password block are stacked in one RecyclerView through a ConcatAdapter,
 * and isCodeMode decides which block has isEnable set. Input from the code block is checked here
 * before LoginViewModel.sendCode or login is called. The view model's events then drive toasts,
 * navigation and the code countdown, and its state shows or hides the loading dialog. If the
 * launching intent carries the forced-offline flag, stored info is cleared and a notice dialog is
 * shown.
 */
package com.zentabex.generation.business.start.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.hn.library.utils.HnRegexUtils
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.R
import com.zentabex.generation.business.start.view.adapter.LoginHeader
import com.zentabex.generation.business.start.view.adapter.LoginPassword
import com.zentabex.generation.business.start.view.adapter.LoginVerificationCode
import com.zentabex.generation.business.start.viewmodel.LoginViewModel
import com.zentabex.generation.data.repository.RoomRepository
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.ui.dialog.LoadingDialog
import com.zentabex.generation.utils.toast
import com.zentabex.generation.utils.whiteStatusBarStyle
import com.dormevik.armory.span.SpannableBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import razerdp.util.KeyboardUtils

@SuppressLint("SetTextI18n")
@AndroidEntryPoint(com.zentabex.generation.base.BaseActivity::class)
@Route(path = "/generation/LoginActivity")
class LoginActivity : Hilt_LoginActivity() {
    @Inject
    lateinit var roomRepository: RoomRepository

    // Initialize ViewModel
    private val mViewModel: LoginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    // Initialize Loading (show State)
    private val mLoadingDialog by lazy {
        LoadingDialog(this, this)
    }

    /**
     * 登录首页头部
     */
    private val mHeader by lazy {
        LoginHeader()
    }

    /**
     * 登录密码登录样式
     */
    private val mPasswordBlock by lazy {
        LoginPassword()
    }

    /**
     * 登录验证码登录样式
     */
    private val mLoginVerificationCodeBlock by lazy {
        LoginVerificationCode()
    }

    /**
     * 列表组装
     */
    private val mAdapter by lazy {
        // The argument order is the display order: header, code block, then password block.
        // Switching modes only flips isEnable on the two blocks and never changes this list.
        ConcatAdapter(mHeader, mLoginVerificationCodeBlock, mPasswordBlock)
    }

    /**
     * 登录模式:
     * 1. 验证码登录 : true
     * 2. 密码登录 : false
     */
    private var isCodeMode = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_login_phone)
        whiteStatusBarStyle(this)

        // Viewmodel Event
        mViewModel.event.subscribe { onViewEvent(it) }.catch()
        // 验证码模块 Event
        mLoginVerificationCodeBlock.event.subscribe { onCodeEvent(it) }.catch()

        // Обнаружено принудительное отключение
        if (intent?.getBooleanExtra("IS_FORCED_OFFLINE", false) == true) {
            // The message may be null. In that case showOfflineDialog falls back to its built-in
            // text.
            val msg = intent?.getStringExtra("FORCED_OFFLINE_MSG")
            // ShareData.clearInfo() runs before the dialog appears, so the user does not have to
            // confirm it.
            ShareData.clearInfo()
            showOfflineDialog(msg)
        }

        // This sets the initial state, which must match triggerModeSwitch. With isCodeMode true,
        // the code block is enabled and the password block is disabled.
        mPasswordBlock.isEnable = !isCodeMode
        mLoginVerificationCodeBlock.isEnable = isCodeMode

        // 针对于View的连接设置
        findViewById<ImageView>(R.id.top_bar_left_btn)?.also {
            it.setOnClickListener { onBackPressed() }
        }
        // The label names the other mode, so it starts as "密码登录". It is wired to triggerModeSwitch
        // and then hidden with GONE.
        findViewById<TextView>(R.id.top_bar_right_text)?.also {
            it.text = "密码登录"
            it.setOnClickListener { _ -> triggerModeSwitch(it) }
            it.visibility = View.GONE
        }
        findViewById<TextView>(R.id.login_phone_contract)?.also {
            it.text = terms()
            // Without LinkMovementMethod, the click spans built in terms() would not respond to
            // taps.
            it.movementMethod = LinkMovementMethod.getInstance()
        }
        findViewById<RecyclerView>(R.id.login_phone_target)?.also {
            it.layoutManager = LinearLayoutManager(this@LoginActivity)
            it.adapter = mAdapter
        }
        // View Status
        mViewModel.state.subscribe { onViewState(it) }.catch()
    }

    /**
     * 如果ViewModel有Event事件则执行
     * View Event
     */
    private fun onViewEvent(event: LoginViewModel.ViewEvent) {
        // Each non-null field is handled on its own, so one event can carry several actions. Both
        // navigation branches finish this activity.
        event.toast?.also { toast(it) }
        event.toMain?.also {
            PageRouter.navigate2Main()
            finish()
        }
        event.toChooseGender?.also {
            ChooseGenderActivity.start(this)
            finish()
        }
        event.countDown?.also {
            // This restarts the code block's countdown at 60. Because counter is nullable, nothing
            // happens when it is null.
            mLoginVerificationCodeBlock.counter?.start(60)
        }
    }

    private fun onViewState(state: LoginViewModel.ViewState) {
        // The dialog follows the loadingDialogShow flag on every state emission.
        if (state.loadingDialogShow) {
            mLoadingDialog.show(this)
        } else {
            mLoadingDialog.dismiss()
        }
    }

    /**
     * 登录下线提示
     */
    private fun showOfflineDialog(msg: String?) {
        // The dialog is tied to this activity through lifecycleOwner. A null or empty msg falls
        // back to the default notice text.
        MaterialDialog(this).title(text = "下线通知").message(
            text = if (msg.isNullOrEmpty()) "登录状态失效(或已在其他设备登录),请重新登录" else msg
        ).positiveButton(text = "确定").lifecycleOwner(this).show()
    }

    private fun terms(): SpannableString {
        val appName = getString(R.string.app_name)
        // Builds the text "登录或注册即同意 <app name>用户协议 和 隐私政策". The two linked parts each open a web
        // page when tapped. The hex color 0xFF7B25F8 is a Long literal because it is above
        // Int.MAX_VALUE, so toInt() turns it into the ARGB Int.
        return SpannableBuilder().append("登录或注册即同意 ").append("${appName}用户协议") {
            click {
                PageRouter.navigate2Web("http://h5.terms-site.example/detail?id=1")
            }
            textColor(0xFF7B25F8.toInt())
        }.append(" 和 ").append("隐私政策") {
            click {
                PageRouter.navigate2Web("http://h5.terms-site.example/detail?id=7")
            }
            textColor(0xFF7B25F8.toInt())
        }.build()
    }

    /**
     * 切换验证码登录与密码登录
     */
    private fun triggerModeSwitch(view: View) {
        // Example: true becomes false, so the password block is enabled and the code block
        // disabled. The label then reads "验证码登录" and the header "密码登录".
        isCodeMode = !isCodeMode
        mPasswordBlock.isEnable = !isCodeMode
        mLoginVerificationCodeBlock.isEnable = isCodeMode
        (view as? TextView)?.also {
            it.text = if (isCodeMode) "密码登录" else "验证码登录"
        }
        mHeader.text = if (isCodeMode) "验证码登录" else "密码登录"
    }

    /**
     * 如果 [LoginVerificationCode] 有Event事件则执行
     */
    private fun onCodeEvent(event: LoginVerificationCode.Event) {
        // Only the code block's events are subscribed in onCreate. A send request stops with a
        // toast if the phone number is empty or fails isMobileExact.
        if (event is LoginVerificationCode.Event.SendEvent) {
            if (event.phone.isNullOrEmpty()) {
                toast("请输入手机号")
                return
            }
            if (!HnRegexUtils.isMobileExact(event.phone)) {
                toast("请输入正确的手机号")
                return
            }
            mViewModel.sendCode(event.phone)
        } else if (event is LoginVerificationCode.Event.LoginEvent) {
            // The keyboard is closed before any check, so it closes even when the input is
            // rejected.
            KeyboardUtils.close(this)
            if (event.data.first.isNullOrEmpty()) {
                toast("请输入手机号")
                return
            }
            if (!HnRegexUtils.isMobileExact(event.data.first)) {
                toast("请输入正确的手机号")
                return
            }
            // A number that already passed isMobileExact is also rejected if isSpecialChar matches
            // it.
            if (HnRegexUtils.isSpecialChar(event.data.first)) {
                toast("请输入正确的手机号")
                return
            }

            if (event.data.second.isNullOrEmpty()) {
                toast("请输入验证码")
                return
            }
            // The null-or-empty checks above return early, so both values are non-null at this
            // point.
            mViewModel.login(event.data.first!!, event.data.second!!)
        }
    }
}
