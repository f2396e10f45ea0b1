/*
 * Groups the string key names into sections under short headings. Some constants share a value,
 * and some pairs of names differ only by a suffix while their values differ in spelling, so the
 * value has to be checked as well as the name.
 */
package com.zentabex.generation.willpower.network

object RequestTag {
    const val CHANNEL = "channel"
    const val APP_OS = "app_os"
    const val IMSI = "imsi"
    const val DEVICE_ID = "device_id"
    const val APP_KEY = "app_key"
    const val APP_VERSION = "app_version"
    const val ACCESS_TOKEN = "access_token"
    /**
     * This has the same value as ACCESS_TOKEN, "access_token", so either constant produces the
     * same key.
     */
    const val HEADER_ACCESS_TOKEN = "access_token"
    const val HEADER_TOKEN = "token"

    //登录
    const val LOGIN_TIME_STAMP = "timestamp"
    const val LOGIN_SIGN = "sign"
    const val LOGIN_UUID = "uuid"
    const val PASSWORD = "password"
    const val PHONE = "phone"
    const val INVITE_CODE = "invite_code"
    const val CODE = "code"
    const val IS_REGISTER = "is_register"

    //分类
    const val CATEGORY_ID = "category_id"
    const val TYPE = "type"

    //分页
    const val PAGE = "page"
    const val LIMIT = "limit"
    /**
     * "pagesize" is a separate key from LIMIT's "limit"; the two strings are not interchangeable.
     */
    const val PAGE_SIZE = "pagesize"
    const val LOCAL = "local"

    //基础数据提交
    const val USER_ID = "user_id"
    /**
     * "uid" differs from USER_ID's "user_id" and from USER_ID_1's "userId", so the three keys are
     * distinct.
     */
    const val UID = "uid"
    const val VIDEO_ID = "video_id"
    const val CONTENT = "content"
    const val LNG = "lng"
    const val LAT = "lat"
    const val LOCATION = "location"

    //主播动态
    const val ANCHOR_ID = "anchor_id"

    //直播相关
    const val ROOM_ID = "roomId"
    const val TO_USER_ID = "toUserId"
    const val ANCHOR_USER_ID = "anchor_user_id"
    const val ANCHOR_LIVE_LOG_ID = "anchor_live_log_id"
    /**
     * ROOM_ID_1 is "room_id", written in snake case, while ROOM_ID is "roomId".
     */
    const val ROOM_ID_1 = "room_id"
    const val DIALOG_ID = "dialog_id"
    const val CHAT_CATEGORY_ID = "chat_category_id"
    const val CHAT_PRICE = "chat_price"
    const val CHAT_ROOM_ID = "chat_room_id"
    const val PRICE_TYPE = "price_type"
    const val LIVE_GIFT_ID = "liveGiftId"
    const val GIFT_NUMBER = "giftNumber"
    const val STATUS = "status"
    const val STREAM_NAME = "streamName"
    const val CHANNEL_ID = "channel_id"

    //发布内容
    const val ACTION = "action"

    //魂力
    const val USER_ID_1 = "userId"
    const val IS_MUTE = "isMute"

    //人设
    const val CHARA_TYPE = "typeId"

}
