/*
 * Translates live message type strings into int view types and builds the matching view holder.
 * Each int from 0 to 20 belongs to exactly one group in obtainViewHolder, so a type always maps to
 * one holder class. The int is also stored on the holder, so binding code can tell apart kinds
 * that share a class.
 */
package com.zentabex.generation.business.live.view.adapter.livemsgviewholer

import android.view.ViewGroup

import java.util.Locale

object LiveMessageHelper {
    const val NOTIFY_TYPE = 0 //公告
    const val MSG_TYPE = 1 //发言
    const val SEND_GIFT_TYPE = 2 //赠送礼物
    const val GROUP_LUCKY_TYPE = 3 //全端发红包
    const val KLICK_TYPE = 4 //踢人
    const val GAG_TYPE = 5 //开启禁言
    const val PRISE_TYPE = 6 //点赞
    const val ADDADMIN_TYPE = 7 //设置管理员
    const val WELCOME_TYPE = 8 //进入直播间
    const val FOLLOW_TYPE = 9 //关注主播
    const val TEMPLEAVE_TYPE = 10 //临时离开直播间
    const val BACKROOM_TYPE = 11 //返回直播间
    const val ANCHOR_LUCKY_TYPE = 12 //主播发送红包
    const val CANCEL_ADMIN_TYPE = 13 //取消管理员
    const val SHARE_SUC_TYPE = 14 //分享成功

    const val SYSTEM = 15 //系统
    const val ANCHOR_LV_TYPE = 16 //主播升级
    const val DANMU_TYPE = 17 //发送弹幕
    const val LOOK_TYPE = 18 //直播间人数
    const val LEAVE_TYPE = 19 //离开

    const val REBOT_JOIN = 20 //机器人的加入


    /**
     * Matching ignores case. Locale.ROOT keeps the lowercasing independent of the device language,
     * so "JOIN" always becomes "join" and maps to 8. Any string not listed returns -1.
     */
    fun typeTransStr2Int(type: String) = when (type.lowercase(Locale.ROOT)) {
        "notice" -> NOTIFY_TYPE
        "send_room_chat" -> MSG_TYPE
        "send_gift" -> SEND_GIFT_TYPE
        "sendluckmoney" -> GROUP_LUCKY_TYPE
        "kick" -> KLICK_TYPE
        "prohibit_talk" -> GAG_TYPE
        "send_like" -> PRISE_TYPE
        "addadmin" -> ADDADMIN_TYPE
        "join" -> WELCOME_TYPE
        "addfollow" -> FOLLOW_TYPE
        "leaveanchor" -> TEMPLEAVE_TYPE
        "anchortoenter" -> BACKROOM_TYPE
        "sendandmoney" -> ANCHOR_LUCKY_TYPE
        "canceladmin" -> CANCEL_ADMIN_TYPE
        "share_success" -> SHARE_SUC_TYPE

        "system" -> SYSTEM
        "anchorlvlup" -> ANCHOR_LV_TYPE
        "send_barrage" -> DANMU_TYPE
        "looknum" -> LOOK_TYPE
        "leave" -> LEAVE_TYPE
        "robot_join" -> REBOT_JOIN
        else -> -1
    }

    /**
     * Picks one of three holder classes by group and passes the exact viewType through to the
     * holder. -1, or any int outside 0 to 20, reaches the else branch, and the
     * IllegalArgumentException propagates out of onCreateViewHolder.
     */
    fun obtainViewHolder(
        viewType: Int, parent: ViewGroup
    ): LiveMessageViewHolder {
        return when (viewType) {
            NOTIFY_TYPE,
            KLICK_TYPE,
            GAG_TYPE,
            TEMPLEAVE_TYPE,
            BACKROOM_TYPE,
            SYSTEM,
            ANCHOR_LV_TYPE,
            LOOK_TYPE
            -> NotifyViewHolder(viewType, parent)
            MSG_TYPE,
            SEND_GIFT_TYPE,
            PRISE_TYPE,
            ADDADMIN_TYPE,
            WELCOME_TYPE,
            FOLLOW_TYPE,
            CANCEL_ADMIN_TYPE,
            SHARE_SUC_TYPE,
            DANMU_TYPE,
            LEAVE_TYPE,
            REBOT_JOIN,
            -> MessageViewHolder(viewType, parent)
            GROUP_LUCKY_TYPE,
            ANCHOR_LUCKY_TYPE
            -> LuckyMoneyViewHolder(viewType, parent)
            else -> {
                throw IllegalArgumentException()
            }
        }
    }
}
