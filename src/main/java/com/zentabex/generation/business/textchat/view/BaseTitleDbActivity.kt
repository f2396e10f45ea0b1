package com.zentabex.generation.business.textchat.view

/**
 * 带标题栏(TitleView，返回键自行 finish)的 ViewBinding 页面：即 mainpage.view.BaseActivity<VB>。
 */
typealias BaseTitleDbActivity<VB> = com.zentabex.generation.business.mainpage.view.BaseActivity<VB>
