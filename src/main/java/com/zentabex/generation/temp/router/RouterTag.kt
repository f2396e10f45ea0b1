/*
 * Holds the string paths under which screens are registered and looked up for navigation, kept in
 * one object so callers and targets share identical values. Each path has two segments, a group
 * and a screen name. The first block uses the generation group, and the later blocks use the app,
 * livelibrary and videolibrary groups. Every entry is a const val, so each is a compile-time
 * constant and can be used in annotation arguments as well as in code.
 */
package com.zentabex.generation.temp.router

/**
 * 页面路由标
 */
object RouterTag {

    /**
     * Paths in the generation group; each string ends in the name of the screen it addresses, and
     * no two strings in this block are equal.
     */
    const val MAIN_ACTIVITY = "/generation/MainActivity"
    const val LISTENER_ACTIVITY = "/generation/ListenerActivity"
    const val SPLASH_ACTIVITY = "/generation/SplashActivity"
    const val LOGIN_GUIDE_ACTIVITY = "/generation/LoginGuideActivity"
    const val LOGIN_ACTIVITY = "/generation/LoginActivity"
    const val REGISTER_ACTIVITY = "/generation/RegisterActivity"
    const val FORGET_PASSWORD_ACTIVITY = "/generation/ForgetPasswordActivity"
    const val WEB_ACTIVITY = "/generation/WebActivity"
    const val CHAT_TYPE_ACTIVITY = "/generation/ChatTypeSelectActivity"
    const val TEXT_CHAT_ACTIVITY = "/generation/TextChatActivity"
    const val VERIFIED_AUTH_STATUS_ACTIVITY = "/generation/VerifiedAuthStatusActivity"
    const val PHOTO_ALBUM_ACTIVITY = "/generation/PhotoAlbumActivity"
    const val PHOTO_PREVIEW_ACTIVITY = "/generation/PhotoPreviewActivity"
    const val INVITE_BONUS_ACTIVITY = "/generation/InviteBonusActivity"
    const val PROMOTE_ACTIVITY = "/generation/PromoteActivity"
    const val PROMOTE_SHARE_ACTIVITY = "/generation/PromoteShareActivity"
    const val SEARCH_TARGET_ACTIVITY = "/generation/SearchTargetActivity"
    const val SYSTEM_MESSAGE_ACTIVITY = "/generation/SystemMessageActivity"
    const val VOICE_CHAT_ROOM_ACTIVITY = "/generation/VoiceChatRoomActivity"
    const val EDIT_USER_INFO_ACTIVITY = "/generation/EditUserInfoActivity"
    const val BEAUTY_CONFIG_ACTIVITY = "/generation/BeautyConfigActivity"
    const val PUSH_VIDEO_CHAT_ACTIVITY = "/generation/PushVideoChatActivity"
    const val CALLING_FOR_TOLL_ACTIVITY = "/generation/CallingForTollActivity"
    const val BEFORE_CALL_ACTIVITY = "/generation/BeforeCallActivity"
    const val AFTER_CALL_ACTIVITY = "/generation/AfterCallActivity"
    const val CALLING_FOR_PAY_ACTIVITY = "/generation/CallingForPayActivity"
    const val SEARCH_ACTIVITY = "/generation/SearchActivity"
    const val ANCHOR_AUTH_ACTIVITY = "/generation/AnchorAuthActivity"
    const val ANCHOR_AUTH_COMPLETE_ACTIVITY = "/generation/AnchorAuthCompleteActivity"
    const val ANCHOR_AUTH_STATUS_ACTIVITY = "/generation/AnchorAuthStatusActivity"


    /**
     * Paths in the app group. HN_AUTHENTICATION holds the same string as
     * AUTHENTICATION_ACTIVITY_OLD, and HN_AUTH_STATE the same as AUTH_STATE_ACTIVITY_OLD, so
     * either name of a pair reaches the same target.
     */
    const val HN_AUTHENTICATION = "/app/HnAuthenticationActivity"
    const val HN_AUTH_STATE = "/app/HnAuthStateActivity"
    const val HN_FIRST_BIND_PHONE = "/app/HnFirstBindPhoneActivity"
    const val HN_HAVE_BIND_PHONE = "/app/HnHaveBindPhoneActivity"
    /**
     * Several _OLD names sit beside generation-group paths for similar screens, such as
     * WEB_ACTIVITY and WEB_ACTIVITY_OLD; their strings differ, so they address separate
     * registrations.
     */
    const val WEB_ACTIVITY_OLD = "/app/HnWebActivity"
    const val VIP_MEMBER_ACTIVITY_OLD = "/app/HnMyVipMemberActivity"
    const val RECHARGE_ACTIVITY_OLD = "/app/HnMyRechargeActivity"
    const val WITH_DRAW_DETAIL_ACTIVITY_OLD = "/app/HnWithDrawDetailActivity"
    const val FEED_BACK_ACTIVITY_OLD = "/app/HnFeedBackActivity"
    const val ONLINE_LIST_ACTIVITY_OLD = "/app/HnOnlineListAct"
    const val INVITE_FRIEND_ACTIVITY_OLD = "/app/HnInviteFriendActivity"
    const val LOGIN_ACTIVITY_OLD = "/app/HnLoginActivity"
    const val SYSTEM_MESSAGE_ACTIVITY_OLD = "/app/HnSystemMessageActivity"
    const val VIDEO_MESSAGE_ACTIVITY_OLD = "/app/HnVideoMessageActivity"
    const val ANCHOR_RELATED_ACTIVITY_OLD = "/app/HnAnchorRelatedActivity"
    /**
     * Unlike its neighbours, this path is in the livelibrary group rather than the app group.
     */
    const val AUDIENCE_ACTIVITY_OLD = "/livelibrary/HnAudienceActivity"
    const val AUTHENTICATION_ACTIVITY_OLD = "/app/HnAuthenticationActivity"
    const val AUTH_STATE_ACTIVITY_OLD = "/app/HnAuthStateActivity"
    const val CHAT_TYPE_ACTIVITY_OLD = "/app/HnChatTypeAct"
    const val CHAT_VIDEO_DETAIL_ACTIVITY_OLD = "/app/HnChatVideoDetailAcrivity"
    /**
     * Also outside the app group: this path and TC_VIDEO_RECORD_ACTIVITY_OLD use the videolibrary
     * group.
     */
    const val CHOOSE_VIDEO_ACTIVITY_OLD = "/videolibrary/HnChooseVideoActivity"
    const val EDIT_INFO_ACTIVITY_OLD = "/app/HnEditInfoActivity"
    const val FORGET_PASSWORD_ACTIVITY_OLD = "/app/HnForgetPasswordActivity"
    const val MY_ACCOUNT_ACTIVITY_OLD = "/app/HnMyAccountActivity"
    const val PHOTO_PAGER_ACTIVITY_OLD = "/app/HnPhotoPagerActivity"
    const val SEARCH_ACTIVITY_OLD = "/app/HnHomeSearchActivity"
    const val SETTING_ACTIVITY_OLD = "/app/HnSettingActivity"
    const val TC_VIDEO_RECORD_ACTIVITY_OLD = "/videolibrary/TCVideoRecordActivity"
    /**
     * Carries a PROXY suffix instead of _OLD, but its path follows the same app-group pattern as
     * the entries around it.
     */
    const val USER_HOME_ACTIVITY_PROXY = "/app/UserHomeActivity"
    const val VIDEO_AUTH_APPLY_ACTIVITY_OLD = "/app/HnVideoAuthApplyActivity"
    const val VIDEO_DETAIL_ACTIVITY_OLD = "/app/HnVideoDetailActivity"

    /**
     * Further app-group paths that follow the same group and screen-name pattern as the block
     * above.
     */
    const val MY_FANS_ACTIVITY_OLD = "/app/HnMyFansActivity"
    const val MY_FOLLOW_ACTIVITY_OLD = "/app/HnMyFollowActivity"
    const val SEARCH_USER_OR_LIVE_ACTIVITY_OLD = "/app/HnSearchUserOrLiveActivity"
    const val PLATFORM_LIST_ACTIVITY_OLD = "/app/HnPlatformListActivity"
    const val VIDEO_AUTH_STATUE_ACTIVITY_OLD = "/app/HnVideoAuthStatueActivity"

}
