/*
 * Caches a logged-in User in three places and then returns true, so an RxJava filter passes it on.
 * The whole object goes in as Gson JSON via ShareData.setAllUserInfo, and the object itself goes
 * through UserConfig.justSetUser. Selected fields go in as separate shared-storage keys, written
 * inside UserConfig.user in one spBatch.
 */
package com.zentabex.generation.willpower.rxsupport

import android.util.Log
import com.google.gson.Gson
import com.zentabex.datafusion.business.ShareData
import com.zentabex.datafusion.business.UserConfig
import com.zentabex.datafusion.business.entity.User
import com.zentabex.generation.utils.saveToLong
import io.reactivex.rxjava3.functions.Predicate

class UserInfoCacheFilter : Predicate<User> {
    override fun test(t: User): Boolean {
        // 将全部用户信息缓存在shareUtils
        ShareData.setAllUserInfo(Gson().toJson(t))
        UserConfig.justSetUser(t)
        UserConfig.user {
            // 将基本信息缓存在shareUtils
            ShareData.spBatch {
                Log.e("222222", "登录")
                // user_id is written twice, under UID and under USER_ID.
                putString("UID", this@user.user_id)
                putString("ANCHOR_CHAT_CATEGORY", this@user.anchor_chat_category)
                putString("Webscket_Url", this@user.ws_url)
                // True only when is_sc is exactly 2; any other value stores false.
                putBoolean("USER_NEED_SHOW_SC", this@user.is_sc == 2)
                putBoolean("USER_VIP_CHECK", this@user.isVIP())
                putBoolean("USER_ANCHOR_CHECK", this@user.isAnchor())
                // The two timing fields are stored twice: here as longs through saveToLong, with
                // 30 and 60 passed in, and further down as the raw strings.
                putLong("USER_INDUCE_INITIAL_DELAY", this@user.auto_send_time.saveToLong(30))
                putLong("USER_INDUCE_INITIAL_PERIOD", this@user.push_interval_time.saveToLong(60))
                putString("USER_ID", this@user.user_id)
                putString("USER_NAME", this@user.user_nickname)
                putString("USER_AVATAR", this@user.user_avatar)
                putString("USER_COIN", this@user.user_coin)
                putString("USER_FANS_TOTAL", this@user.user_fans_total)
                putString("USER_FRIENDS_TOTAL", this@user.user_friend_total)
                putString("USER_VISITOR_TOTAL", this@user.user_visitor_total)
                putString("USER_FOLLOW_TOTAL", this@user.user_follow_total)
                putString("USER_INTRODUCTION", this@user.user_intro)
                putString("USER_WITHDRAW_ACCOUNT", this@user.user_phone)
//                自动添加未读消息=0
                putString("Unread_Count", "0")
                putBoolean("User_Forbidden", false)
                putString("auto_send_time", this@user.auto_send_time)
                putString("push_interval_time", this@user.push_interval_time)
            }
        }
        return true
    }
}
