/*
 * Central switch that decides which screen implementation callers get, using compile-time boolean
 * flags; each ex* method either launches the target itself or forwards to another proxy. Because
 * callers go through these methods instead of starting activities directly, changing a flag
 * changes the target in one place.
 */
package com.zentabex.live.proxy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.live.activity.HnMyVipMemberActivity
import com.zentabex.live.activity.UserPushVideoChatActivity

object CodeExProxy {

    /**
     * 是否使用新的
     */
    private const val useNewHomeHotChatFragment = true
    private const val useNewMainActivity = false
    private const val useNewPushVideoChatActivity = false
    private const val useVipMemberActivity = false
    private const val useNewUserHomeActivity = true


    fun exHomeHotChatFragment(): Fragment {
        return HomeHotChatFragmentProxy.getInstance()
    }

    fun exUserHomeActivity(activity: Activity, userId: String) {
        UserHomeActivityProxy.launcher(activity, userId)
    }

    fun exPushVideoChatActivity(
        activity: Context?,
        type: String,
        content: String,
        name: String,
        avatar: String,
        url: String
    ) {
        if (!useNewPushVideoChatActivity) {
            // A null context starts nothing; FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context
            // start the screen. Note that content travels under the key "msg" and url under
            // "user_video".
            activity?.startActivity(Intent(activity, UserPushVideoChatActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtras(Bundle().apply {
                    this.putString("type", type)
                    this.putString("msg", content)
                    this.putString("name", name)
                    this.putString("avatar", avatar)
                    this.putString("user_video", url)
                })
            })
        }
    }

    fun exMainActivity(activity: Activity) {
        // With useNewMainActivity set to false, this method starts nothing.
        if (useNewMainActivity) {
            PageRouter.navigate2Main()
        }
    }

    fun exVipMemberActivity(activity: Activity, code: Int) {
        if (!useNewPushVideoChatActivity) {
            // A negative code means no result is wanted, so -1 gives a plain start, while 5 starts
            // for result and the outcome comes back to the caller's onActivityResult with
            // requestCode 5.
            if (code < 0) {
                activity.startActivity(Intent(activity, HnMyVipMemberActivity::class.java))
            } else {
                activity.startActivityForResult(
                    Intent(activity, HnMyVipMemberActivity::class.java),
                    code
                )
            }
        }
    }


}
