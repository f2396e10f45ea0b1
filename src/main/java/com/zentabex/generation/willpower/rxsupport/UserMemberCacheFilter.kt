package com.zentabex.generation.willpower.rxsupport

import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.entity.MemberInfo
import io.reactivex.rxjava3.functions.Predicate

/**
 * Copies the member flag into ShareData.isVIP and always returns true.
 */
class UserMemberCacheFilter : Predicate<MemberInfo> {
    override fun test(t: MemberInfo): Boolean {
        t.user.run {
            ShareData.isVIP = isMember()
        }
        return true
    }
}
