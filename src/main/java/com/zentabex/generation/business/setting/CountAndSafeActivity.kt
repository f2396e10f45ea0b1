/*
 * Shows the account's security settings and routes each row to its binding or verification flow.
 * An account record is collected from RoomRepository into accountBean, and refreshUI writes its
 * phone, ID, WeChat and union state into the row views. Click handlers read the same accountBean
 * and do nothing until a successful load has set it. WeChat binding runs an OAuth flow on the IO
 * scheduler, then submits the returned fields and patches accountBean locally on success.
 * onRestart reloads the record.
 */
package com.zentabex.generation.business.setting

import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zentabex.crutch.umeng.OauthVerifyCancel
import com.zentabex.crutch.umeng.OauthVerifyError
import com.zentabex.crutch.umeng.UMManager
import com.zentabex.generation.business.start.viewmodel.LoginViewModel
import com.zentabex.generation.data.repository.RoomRepository
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.ActivityCountAndSafeBinding
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.utils.cameraPermission
import com.zentabex.generation.utils.msg
import com.zentabex.generation.utils.toast
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 绑定微信：把微信授权信息提交到服务端
 */

@AndroidEntryPoint(com.zentabex.generation.business.mainpage.view.BaseActivity::class)
class CountAndSafeActivity : Hilt_CountAndSafeActivity<ActivityCountAndSafeBinding>() {


    @Inject
    lateinit var roomRepository: RoomRepository

    private val mViewModel: LoginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }


    override fun initView() {
        // Only SUCCESS emissions are used, so any other status leaves the rows as they were. The
        // data!! throws if a SUCCESS emission carries null data.
        lifecycleScope.launch {
            roomRepository.countAndSafe().collect {
                if (it.status == Status.SUCCESS) {
                    accountBean = it.data!!
                    refreshUI()
                }
            }
        }
    }


    /**
     * Reloads when the screen becomes visible again, such as after returning from phone binding,
     * so changed state is shown. Each call launches a new collector.
     */
    override fun onRestart() {
        super.onRestart()
        initView()
    }

    /**
     * Set only by a successful load. The click handlers guard with isInitialized instead of
     * touching it before then.
     */
    lateinit var accountBean: AccountBean


    private fun refreshUI() {
        mBinding.tvPhoneBind.initView("手机绑定", if (accountBean.phone.isEmpty()) "未绑定" else "已绑定")
        mBinding.tvIdCardBind.initView("证件信息", getStatus(accountBean.is_submit))
        // The row shows the bound WeChat name, or "未绑定" (not bound) when empty. The third argument
        // is true only in the unbound case.
        mBinding.tvWeChatBind.initView("绑定微信", if (accountBean.wx.isEmpty()) "未绑定" else accountBean.wx, accountBean.wx.isEmpty())
        mBinding.tvUnionBind.initView("工会信息",accountBean.unionName,false)
        mBinding.tvWriteOffCount.initView("注销账号", "")
    }

    /**
     * "C" gives under review, "N" not passed, "P" not verified. Any other value, including "Y" or
     * an empty string, gives passed.
     */
    fun getStatus(state: String): String {
        return when (state) {
            "C" -> "审核中"
            "N" -> "未通过"
            "P" -> "未认证"
            else -> "已经通过"
        }
    }

    override fun initClick() {
        mBinding.tvPhoneBind.setOnClickListener {
            if (!::accountBean.isInitialized) return@setOnClickListener
            if (accountBean.phone.isEmpty()) {
                PageRouter.navigate2BindPhone()
            } else {
                PageRouter.navigate2BindState(accountBean.phone)
            }
        }

        mBinding.tvIdCardBind.setOnClickListener {
            if (!::accountBean.isInitialized) return@setOnClickListener
            // "N" and "P" both ask for the camera permission before opening authentication, and
            // "Y" opens the ID details. "C" and any other value do nothing.
            when (accountBean.is_submit) {
                "N" -> cameraPermission(this, { PageRouter.navigate2Authentication() }, { toast("需要相机权限") })
                "Y" -> IdCardInfoActivity.start(this, accountBean)
                "P" -> cameraPermission(this, { PageRouter.navigate2Authentication() }, { toast("需要相机权限") })
            }

        }



        // Acts only while no WeChat account is bound. OAuth errors and cancellation map to toasts,
        // and a result map goes to bindWechat.
        mBinding.tvWeChatBind.setOnClickListener {
            if (!::accountBean.isInitialized) return@setOnClickListener
            if (accountBean.wx.isEmpty()) {
                UMManager.doWechatOauthVerify(this).subscribeOn(Schedulers.io()).fastSubscribe(onError = {
                    when (it) {
                        is OauthVerifyError -> toast("授权失败")
                        is OauthVerifyCancel -> toast("登录取消")
                        else -> toast(msg(it))
                    }

                }, onNext = {
                    bindWechat(it)
                })
            }
        }
        // Doesn't read accountBean, so it needs no load guard.
        mBinding.tvWriteOffCount.setOnClickListener {
            WriteOffCountActivity.start(this)
        }
    }

    /**
     * Logs each entry with the token masked, then submits four fields. Each !! throws if the map
     * is null or a key is missing. On success, accountBean.wx takes the name and the rows redraw
     * without a reload.
     */
    private fun bindWechat(weChatMap: Map<String, String>?) {
        if (weChatMap != null) {
            for (mutableEntry in weChatMap) {
                // the access token is a secret and is not written to the log
                val shownValue = if (mutableEntry.key == "access_token") "***" else mutableEntry.value
                Log.e("222", "${mutableEntry.key}  $shownValue")
            }
        }
        lifecycleScope.launch {
            roomRepository.bindWeChat(weChatMap!!["profile_image_url"]!!, weChatMap["name"]!!, weChatMap["openid"]!!, weChatMap["access_token"]!!).collect {
                if (it.status == Status.SUCCESS) {
                    accountBean.wx = weChatMap["name"]!!
                    refreshUI()
                }
            }

        }
    }
}
