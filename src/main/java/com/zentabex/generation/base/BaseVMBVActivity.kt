package com.zentabex.generation.base

/**
 * ViewBinding 页面基类：即 mainpage.view.BaseActivity<VB>（mBinding、initData/initView/initClick/addLiveData、
 * showLoading/hideLoading）。
 */
typealias BaseVMBVActivity<VB> = com.zentabex.generation.business.mainpage.view.BaseActivity<VB>
