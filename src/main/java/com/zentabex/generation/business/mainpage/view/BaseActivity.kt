/*
 * Base activity that inflates the view binding for its generic VB type and sets it as the content
 * view. It then runs fixed setup hooks and offers a show/hide loading dialog.
 */
package com.zentabex.generation.business.mainpage.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.zentabex.generation.business.voicechat.view.dialog.VoiceChatLoadingDialog
import com.zentabex.generation.business.voiceroom.bottom.ViewBindingUtil

/**
 * @Description: Activity 基类
 *
 */
open class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Set in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB

    private val mLoadingDialog by lazy { VoiceChatLoadingDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        setContentView(mBinding.root)
        // Subclasses can rely on this order: config, then data, then views, then click handlers,
        // then LiveData observers, all after the binding is set.
        initConfig()
        initData()
        initView()
        initClick()
        addLiveData()
    }

    open fun initConfig() {}

    open fun initData() {}

    open fun initView() {}

    open fun initClick() {}

    open fun showLoading() {
        if (!mLoadingDialog.isAdded) {
            // showNow adds the dialog at once, so the isAdded check stops a second call from
            // adding it again.
            mLoadingDialog.showNow(supportFragmentManager, "loading")
        }
    }

    open fun hideLoading() {
        if (mLoadingDialog.isAdded) {
            mLoadingDialog.dismiss()
        }
    }

    open fun addLiveData(){}

}
