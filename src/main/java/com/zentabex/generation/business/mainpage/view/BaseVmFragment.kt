package com.zentabex.generation.business.mainpage.view

/**
 * ViewBinding Fragment 基类：即 voiceroom.BaseFragment<VB>。VM only names the page's view model,
 * which the page declares itself (by viewModels()).
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias BaseVmFragment<VM, VB> = com.zentabex.generation.business.voiceroom.BaseFragment<VB>
