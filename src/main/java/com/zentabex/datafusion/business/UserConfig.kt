/*
 * Holds the current User in memory and mirrors it to ShareData as Gson JSON. user(action) runs the
 * block with the held User as receiver and then re-serializes it, so edits made in the block are
 * saved; a null action does nothing. setUser first writes selected fields to ShareData in one
 * spBatch, then calls justSetUser. justSetUser stores a copy whose user_img is a new list and
 * saves the JSON. The starting value comes from ShareData.User().
 */
package com.zentabex.datafusion.business

import com.google.gson.Gson

object UserConfig {
    private var mUser: com.zentabex.datafusion.business.entity.User = ShareData.User()
    fun user(action: (com.zentabex.datafusion.business.entity.User.()->Unit)?) {
        action?.let {
            it(mUser)
            ShareData.setAllUserInfo(Gson().toJson(mUser))
        }
    }
    fun user() = mUser
    fun setUser(user: com.zentabex.datafusion.business.entity.User) {
        ShareData.spBatch {
            it.putString("UID", user.user_id)
            it.putString("ANCHOR_CHAT_CATEGORY",user.anchor_chat_category)
            it.putString("Webscket_Url", user.ws_url)
            it.putString("USER_ID", user.user_id)
            it.putString("USER_NAME",user.user_nickname)
            it.putString("USER_AVATAR", user.user_avatar)
            it.putString("USER_COIN",user.user_coin)
            it.putString("USER_FANS_TOTAL", user.user_fans_total)
            it.putString("USER_FOLLOW_TOTAL", user.user_follow_total)
            it.putString("USER_INTRODUCTION", user.user_intro)
            // Every login resets the unread count to "0" and clears the forbidden flag.
            it.putString("Unread_Count", "0")
            it.putBoolean("User_Forbidden", false)
            // is_vip is true for every user_is_member value except exactly "N".
            it.putBoolean("is_vip", user.user_is_member != "N")
            it.putString("auto_send_time", user.auto_send_time)
            it.putString("push_interval_time",user.push_interval_time)
            it.putInt("authentication",user.video_authentication)
        }
        justSetUser(user)
    }
    fun justSetUser(user: com.zentabex.datafusion.business.entity.User) {
        mUser = user.copy(user_img = user.user_img?.toList())
        ShareData.setAllUserInfo(Gson().toJson(mUser))
    }
}
