/*
 * Error callback bound to one BeforeCallActivity; it ignores the Throwable's details and always
 * toasts one fixed message.
 */
package com.zentabex.generation.business.live.view.activity

import com.zentabex.generation.utils.toast

/**
 * 显示请求失败
 * */
internal class ShowRequestErrorToast constructor(private val activity: BeforeCallActivity) :
    (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        activity.toast("\u8bf7\u6c42\u9519\u8bef,\u8bf7\u7a0d\u540e\u91cd\u8bd5")
    }
}
