package com.zentabex.generation.business.start.view

/**
 * ViewBinding 页面基类：即 mainpage.view.BaseActivity<VB>（mBinding、init 系列回调、showLoading/hideLoading）。
 * VM only names the page's view model type.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias BaseMviActivity<VB, VM> = com.zentabex.generation.business.mainpage.view.BaseActivity<VB>
