package com.zentabex.generation.business.mainpage.view

/**
 * ViewBinding 对话框基类：即 voiceroom.BaseDialogFragment<VB>（页面可 dismiss()）。
 */
typealias BaseBindFragment<VB> = com.zentabex.generation.business.voiceroom.BaseDialogFragment<VB>
