/*
 * Stateless MaterialDialog callback that ignores the dialog it receives and only starts
 * PageRouter's VIP member navigation.
 */
package com.zentabex.generation.business.live.view.activity

import com.afollestad.materialdialogs.MaterialDialog
import com.zentabex.generation.temp.router.PageRouter

/**
 * 点击跳转会员中心
 * */
internal object NavigateToVipMemberAction : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        PageRouter.navigate2VipMember()
    }
}
