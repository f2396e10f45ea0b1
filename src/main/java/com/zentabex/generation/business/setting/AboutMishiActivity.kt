/*
 * Shows an about screen: the version row is filled from the installed package's version name, and
 * four text rows each open a fixed web page through PageRouter.
 */
package com.zentabex.generation.business.setting

import com.zentabex.generation.business.mainpage.view.BaseActivity
import com.zentabex.generation.databinding.ActivityAboutMishiBinding
import com.zentabex.generation.temp.router.PageRouter

class AboutMishiActivity: BaseActivity<ActivityAboutMishiBinding>() {
    override fun initView() {
        mBinding.tvVersion.initView("当前版本号", getVersionName(), false)
    }

    override fun initClick() {
        mBinding.tvKaibo.setOnClickListener {
            PageRouter.navigate2Web("http://h5.app.example/detail?id=2")
        }
        mBinding.tvXingwei.setOnClickListener {
            PageRouter.navigate2Web("http://h5.app.example/detail?id=4")
        }
        mBinding.tvYinsi.setOnClickListener {
            PageRouter.navigate2Web("http://h5.app.example/detail?id=7")
        }
        mBinding.tvZizhi.setOnClickListener {
            PageRouter.navigate2Web("http://h5.app.example/detail?id=8")
        }
    }
    /**
     * 获取当前本地apk的版本
     */
    fun getVersionName(): String {
        // Reads versionName from PackageManager for this app's own package with no flags and
        // prefixes "v", so version 1.2.0 shows as v1.2.0.
        return "v" + packageManager.getPackageInfo(packageName, 0).versionName

    }

}
