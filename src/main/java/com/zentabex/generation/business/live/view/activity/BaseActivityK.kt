package com.zentabex.generation.business.live.view.activity

/**
 * 通话页面基类：即 base.BaseActivity（setContentView 由页面自己调用，Disposable.`catch`() 随页面销毁释放）。
 */
typealias BaseActivityK = com.zentabex.generation.base.BaseActivity
