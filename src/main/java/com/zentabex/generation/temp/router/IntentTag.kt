/*
 * Holds the extra-key strings that PageRouter attaches to ARouter routes, so that the sending side
 * and the receiving screen use the same name for each value. The constant's value is the key that
 * actually travels in the Intent. Renaming a constant is harmless, but changing its string breaks
 * any receiver that reads the old string. Not every route uses these keys: several routes in
 * PageRouter pass literal names such as "id", "type" or "phone" instead.
 */
package com.zentabex.generation.temp.router

object IntentTag {


    const val INDUCE_INFO = "INDUCE_INFO"

    /**
     * These three are lowercase and match the literal "title", "type" and "url" keys that
     * navigate2UrlInWebView sends to the "/app" web route. navigate2Web sends only the title and
     * url keys, through these constants, to the "/generation" web route.
     */
    const val WEB_VIEW_URL = "url"
    const val WEB_VIEW_TITLE = "title"
    const val WEB_VIEW_TYPE = "type"


    const val PUSH_VIDEO_CHAT_TYPE = "PUSH_VIDEO_CHAT_TYPE"
    const val PUSH_VIDEO_CHAT_CONTENT = "PUSH_VIDEO_CHAT_CONTENT"

    const val CURRENT_USER_COIN = "CURRENT_USER_COIN"
    const val CURRENT_USER_ID = "CURRENT_USER_ID"
    const val CURRENT_USER_IS_MEMBER = "CURRENT_USER_IS_MEMBER"
    const val COIN_UNIT = "COIN_UNIT"
    /**
     * Shared by navigate2UserHome, where it is the profile being viewed, and navigate2TextChat,
     * where it is the chat target's id.
     */
    const val USER_ID = "USER_ID"


    const val SEARCH_KEY_WORD = "SEARCH_KEY_WORD"


    const val CHAT_TYPE = "CHAT_TYPE"

    /** 充值页是否直接充值 */
    const val ASDF_ASDF = "ASDF_ASDF"

    const val ANCHOR_ID = "ANCHOR_ID"
    const val ANCHOR_NAME = "ANCHOR_NAME"
    const val ANCHOR_AVATAR = "ANCHOR_AVATAR"
    /**
     * Carries a Parcelable CallInfo for both charged-call routes, so the value must stay
     * Parcelable.
     */
    const val CALL_INFO = "CALL_INFO"
    /**
     * Written as an Int by navigate2AnchorAuth and navigate2AnchorAuthStatus, but as a String by
     * navigate2VerifiedAuthStatus, so each receiver has to read it with the matching type.
     */
    const val ANCHOR_AUTH_STATUS = "ANCHOR_AUTH_STATUS"
    const val AFTER_CALL_COVER = "AFTER_CALL_COVER"
    const val AFTER_CALL_TIME = "AFTER_CALL_TIME"
    const val AFTER_CALL_MONEY = "AFTER_CALL_MONEY"
    const val AFTER_CALL_IDENTITY = "AFTER_CALL_IDENTITY"
    const val CHOOSE_VIDEO_PATH = "CHOOSE_VIDEO_PATH"

    const val IS_ANCHOR = "IS_ANCHOR"
    const val USER_PHOTO_ALBUM = "USER_PHOTO_ALBUM"
    const val USER_PHOTO_ALBUM_TYPE = "USER_PHOTO_ALBUM_TYPE"
    const val IMAGE_URL = "IMAGE_URL"
    const val IMAGE_INDEX = "IMAGE_INDEX"
    const val IMAGE_URL_SET = "IMAGE_URL_SET"
    const val USER_NAME = "USER_NAME"
    const val USER_AVATAR = "USER_AVATAR"
    const val ROOM_ID = "ROOM_ID"
    const val ROOM_NAME = "ROOM_NAME"
    const val ROOM_NOTICE = "ROOM_NOTICE"
    const val GIFT_LIST = "GIFT_LIST"
    const val GIFT_GROUP_ID = "GIFT_GROUP_ID"
    const val VIDEO_PLAY_URL = "VIDEO_PLAY_URL"
    const val STREAM_PULL_URL = "STREAM_PULL_URL"
    const val EMOJI_START = "EMOJI_START"
    const val ROOM_AGORA_TOKEN = "ROOM_AGORA_TOKEN"
    const val VOICE_CHAT_ROOM_CATEGORY = "VOICE_CHAT_ROOM_CATEGORY"
    const val CATEGORY_ID = "CATEGORY_ID"
    const val USER_PHONE = "USER_PHONE"
    const val IM_GROUP_ID = "IM_GROUP_ID"
    const val SHARE_URL = "SHARE_URL"

    /** 是否被强制下线 */
    const val IS_FORCED_OFFLINE = "IS_FORCED_OFFLINE"
    /** 强制下线提示 */
    const val FORCED_OFFLINE_MSG = "FORCED_OFFLINE_MSG"
    /** 系统消息是否有未读 标记 */
    const val SYSTEM_MESSAGE_UNREAD = "SYSTEM_MESSAGE_UNREAD"

}
