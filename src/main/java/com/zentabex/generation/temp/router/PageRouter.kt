/*
 * Opens app screens through ARouter by path string. Each function builds a Postcard for one path,
 * attaches extras keyed by IntentTag constants or literal names, and may add Intent flags before
 * calling navigation(). The ForResult variants pass the Postcard to navigateForResult together
 * with a FragmentActivity and a request code instead. PageRouter holds no state of its own, but
 * navigate2UserHome reads the current user from UserConfig and ShareData at call time, and
 * navigate2LoginGuide stops IM, InduceKeeper and ShareData before it leaves. Every path string
 * must equal the route registered on the target activity.
 */
package com.zentabex.generation.temp.router

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.zentabex.crutch.quickpass.QuickLoginManager
import com.zentabex.datafusion.business.ShareData
import com.zentabex.datafusion.business.UserConfig
import com.zentabex.generation.business.live.CallInfo
import com.zentabex.generation.entity.InduceInfo
import com.zentabex.generation.willpower.ensuredata.EnsureIMInfo
import com.zentabex.generation.willpower.ensuredata.InduceKeeper
import com.zentabex.generation.willpower.noresult.navigateForResult

object PageRouter {

    fun test() {
        ARouter.getInstance().build("/generation/TestActivity").navigation()
    }

    /**
     * app相关
     */

    fun launchUserAlbum(iamges:List<String>, id:String) {
        // The List is copied into a String array so that it fits in a Bundle under "images", which
        // is attached with with(). The "id" value goes in as a separate string extra.
        ARouter.getInstance().build("/app/HnUserPhotoAlbumActivity")
            .withString("id", id)
            .with(Bundle().apply { putStringArray("images",iamges.toTypedArray()) })
            .navigation()
    }

    /**
     * 闪屏
     */
    fun navigate2Splash(){
        // NEW_TASK together with CLEAR_TASK starts the splash screen in a fresh task and discards
        // every activity that was in it, so Back cannot return to an earlier screen.
        ARouter.getInstance()
            .build("/generation/SplashActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
    }

    /**
     * 引导页面
     */
    fun navigate2LoginGuide(isForced: Boolean = false) {

        //在跳转登录或引导页前预拉取手机号
        QuickLoginManager.prefetchMobileNumber()

        /*
        * 各大管理器的停止
        * */
        EnsureIMInfo.logout()
        // The teardown runs before the route is built, so the IM session is logged out,
        // InduceKeeper is stopped and ShareData is cleared before the guide page starts. The
        // mobile-number prefetch is started before all of them.
        InduceKeeper.stop()
        ShareData.clearInfo()

        // isForced defaults to false, so a normal logout reaches the guide page with
        // IS_FORCED_OFFLINE set to false.
        ARouter.getInstance()
            .build("/generation/LoginGuideActivity")
            .withBoolean(IntentTag.IS_FORCED_OFFLINE, isForced)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
    }

    /**
     * Both extras are always sent. When the caller gives no message, FORCED_OFFLINE_MSG is an
     * empty string rather than absent.
     */
    fun navigate2Login(isForced: Boolean = false, offlineMsg: String = "") {
        ARouter.getInstance()
            .build("/generation/LoginActivity")
            .withBoolean(IntentTag.IS_FORCED_OFFLINE, isForced)
            .withString(IntentTag.FORCED_OFFLINE_MSG, offlineMsg)
            .navigation()
    }

    /**
     * 主界面
     */
    fun navigate2Main() {
        // CLEAR_TASK is added so that Main replaces the screens that led here, such as the login
        // flow.
        ARouter.getInstance().build("/generation/MainActivity")
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
    }

    fun navigate2UserBan() {
        // Uses the same MainActivity path as navigate2Main and differs only by the literal
        // "user_bind_hint" boolean, which is always true. This is how the receiver can tell this
        // entry apart from a normal one.
        ARouter.getInstance().build("/generation/MainActivity")
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .with(Bundle().apply {
                putBoolean("user_bind_hint", true)
            })
            .navigation()
    }

    fun navigate2ForgetPassword(phone:String) {
        ARouter.getInstance().build("/generation/ForgetPasswordActivity")
            .withString(IntentTag.USER_PHONE, phone)
            .navigation()
    }

    fun navigate2Register() {
        ARouter.getInstance().build("/generation/RegisterActivity").navigation()
    }

    fun navigate2PushVideoChat(info: InduceInfo) {
        // NEW_TASK is added explicitly. Android requires this flag when an activity is started
        // from a non-activity context.
        ARouter.getInstance().build("/generation/PushVideoChatActivity")
            .withParcelable(IntentTag.INDUCE_INFO, info)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation()
    }

    fun navigate2ChatTypeForResult(
        activity: FragmentActivity,
        id: String,
        type: String,
        callback: (Int, Int, Intent?) -> Unit
    ) {
        // Sends the same literal "id" and "type" keys as navigate2ChatType, but to a different
        // path. The result returns through navigateForResult with the fixed request code 1001.
        ARouter.getInstance().build("/generation/ChatTypeSelectActivity")
            .withString("id", id)
            .withString("type",type)
            .navigateForResult(activity, 1001, callback)
    }

    fun navigate2VipMember() {
        ARouter.getInstance().build("/app/HnMyVipMemberActivity").navigation()
    }

    fun navigate2VipMemberForResult(activity: FragmentActivity, callback: (Int, Int, Intent?) -> Unit) {
        // Uses the same VIP path as navigate2VipMember, but with request code 101, which keeps it
        // distinct from the 1001 used for chat type selection.
        ARouter.getInstance().build("/app/HnMyVipMemberActivity")
            .navigateForResult(activity, 101, callback)
    }

    /**
     * 观众相关
     */
    fun navigate2Audience(data: Parcelable) {
        // The Parcelable is passed through untouched under "data". CLEAR_TOP means that if the
        // audience screen already exists in the task, the activities above it are finished.
        ARouter.getInstance()
            .build("/livelibrary/HnAudienceActivity")
            .withParcelable("data",data)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .navigation()
    }

    fun navigate2UserHome(id: String) {
        // The current user's id, coin balance, member flag and the coin unit are copied into
        // extras when this is called. The profile page therefore sees a snapshot, and later
        // changes in UserConfig do not reach it.
        ARouter.getInstance()
            .build("/app/UserHomeActivity")
            .withString(IntentTag.USER_ID, id)
            .withString(IntentTag.CURRENT_USER_ID, UserConfig.user().user_id)
            .withString(IntentTag.COIN_UNIT, ShareData.spConfigCoin)
            .withString(IntentTag.CURRENT_USER_COIN, UserConfig.user().user_coin)
            .withString(IntentTag.CURRENT_USER_IS_MEMBER, UserConfig.user().user_is_member)
            .navigation()
    }

    fun navigate2Search() {
        ARouter.getInstance().build("/generation/SearchActivity").navigation()
    }


    fun navigate2SearchTarget(key:String) {
        // Two search routes send the keyword under different keys: SEARCH_KEY_WORD here, and the
        // literal "keyWord" in navigate2SearchUserOrLive.
        ARouter.getInstance().build("/generation/SearchTargetActivity").withString(IntentTag.SEARCH_KEY_WORD, key).navigation()
    }

    fun navigate2SearchUserOrLive(key:String) {
        ARouter.getInstance().build("/app/HnSearchUserOrLiveActivity").withString("keyWord", key).navigation()
    }

    fun navigate2VideoDetail(bundle: Bundle) {
        // The caller's Bundle is forwarded as the whole set of extras, so its keys must match what
        // the detail screen reads.
        ARouter.getInstance().build("/app/HnVideoDetailActivity").with(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation()
    }

    fun navigate2SystemMessage() {
        ARouter.getInstance().build("/generation/SystemMessageActivity").navigation()
    }

    fun navigate2VideoMessage() {
        ARouter.getInstance().build("/app/HnVideoMessageActivity").navigation()
    }

    fun navigate2OnlineList() {
        ARouter.getInstance().build("/app/HnOnlineListAct").navigation()
    }

    fun navigate2MyAccount() {
        ARouter.getInstance().build("/app/HnMyAccountActivity").navigation()
    }

    fun navigate2InviteFriend() {
        ARouter.getInstance().build("/app/HnInviteFriendActivity").navigation()
    }

    fun navigate2UrlInWebView(title: String,type: String,url: String) {
        // All three strings are sent under literal keys, and every one is required. navigate2Web
        // below targets a different web screen and defaults its title instead.
        ARouter.getInstance().build("/app/HnWebActivity")
            .withString("title",title)
            .withString("type",type)
            .withString("url",url)
            .navigation()
    }

    fun navigate2Web(url: String, title: String = "详情") {
        // Sends no type extra. When the caller gives no title, it is the default "详情".
        ARouter.getInstance()
            .build("/generation/WebActivity")
            .withString(IntentTag.WEB_VIEW_TITLE, title)
            .withString(IntentTag.WEB_VIEW_URL, url)
            .navigation()
    }

    fun navigate2Setting() {
        ARouter.getInstance().build("/app/HnSettingActivity").navigation()
    }

    fun navigate2VideoAuthApply(type: Int) {
        // Sends "type" as an Int, whereas navigate2VideoAuthStatue sends the same key as a String.
        ARouter.getInstance()
            .build("/app/HnVideoAuthApplyActivity")
            .withInt("type", type)
            .navigation()
    }


    fun navigate2VideoAuthStatue(type: String) {
        ARouter.getInstance()
            .build("/app/HnVideoAuthStatueActivity")
            .withString("type", type)
            .navigation()
    }

    fun navigate2AuthState() {
        ARouter.getInstance()
            .build("/app/HnAuthStateActivity")
            .navigation()
    }

    fun navigate2Authentication() {
        ARouter.getInstance().build("/app/HnAuthenticationActivity").navigation()
    }

    fun navigate2BindPhone() {
        ARouter.getInstance().build("/app/HnFirstBindPhoneActivity").navigation()
    }

    fun navigate2BindState(phone: String) {
        ARouter.getInstance().build("/app/HnHaveBindPhoneActivity").withString("phone", phone).navigation()
    }

    fun navigate2ChatType(id: String, type: String) {
        ARouter.getInstance().build("/app/HnChatTypeAct").withString("type", type).withString("id", id).navigation()
    }

    fun navigate2ChatVideoDetail(name: String, chatId: String) {
        ARouter.getInstance().build("/app/HnChatVideoDetailAcrivity")
            .withString("name", name)
            .withString("chatId", chatId)
            .navigation()
    }

    fun navigate2Recharge(isDirect: Boolean =false) {
        // isDirect defaults to false, so a plain call still sends the boolean extra, set to false.
        ARouter.getInstance().build("/app/HnMyRechargeActivity")
            .withBoolean(IntentTag.ASDF_ASDF, isDirect)
            .navigation()
    }

    fun navigate2MyFollow() {
        ARouter.getInstance().build("/app/HnMyFollowActivity").navigation()
    }

    fun navigate2MyFans() {
        ARouter.getInstance().build("/app/HnMyFansActivity").navigation()
    }

    fun navigate2Platform() {
        ARouter.getInstance().build("/app/HnPlatformListActivity").navigation()
    }

    fun navigate2EditInfo(bundle: Bundle) {
        // This overload forwards a caller-built Bundle to an "/app" screen. The no-argument
        // navigate2EditInfo opens a different "/generation" screen with no extras.
        ARouter.getInstance().build("/app/HnEditInfoActivity").with(bundle).navigation()
    }

    fun navigate2AnchorRelated() {
        ARouter.getInstance().build("/app/HnAnchorRelatedActivity").navigation()
    }

    fun navigate2TCVideoRecord() {
        ARouter.getInstance().build("/videolibrary/TCVideoRecordActivity").navigation()
    }

    fun navigate2WithDrawDetail( id: String, joinType: Int) {
        ARouter.getInstance().build("/app/HnWithDrawDetailActivity").withString("id", id).navigation()
    }

    fun navigate2Promote() {
        ARouter.getInstance().build("/generation/PromoteActivity").navigation()
    }

    fun navigate2PromoteShare(shareUrl: String) {
        ARouter.getInstance().build("/generation/PromoteShareActivity").withString(IntentTag.SHARE_URL, shareUrl).navigation()
    }

    /** 音视频会议前等待接通页面 */
    fun navigate2CallBefore(id:String, avatar: String) {
        // The target id and avatar are sent under the ANCHOR_ID and ANCHOR_AVATAR keys.
        ARouter.getInstance().build("/generation/BeforeCallActivity")
            .withString(IntentTag.ANCHOR_ID, id)
            .withString(IntentTag.ANCHOR_AVATAR, avatar)
            .navigation()
    }

    /** 计费视频页面 */
    fun navigate2CallingForToll(info:CallInfo) {
        // navigate2CallingForToll and navigate2CallingForPay send the same CallInfo under the same
        // key and differ only by path.
        ARouter.getInstance().build("/generation/CallingForTollActivity")
            .withParcelable(IntentTag.CALL_INFO, info)
            .navigation()
    }

    /** 缴费视频页面 */
    fun navigate2CallingForPay(info: CallInfo) {
        ARouter.getInstance().build("/generation/CallingForPayActivity")
            .withParcelable(IntentTag.CALL_INFO, info)
            .navigation()
    }

    /** 通话结束界面 */
    fun navigate2CallAfter(cover:String, time:Int, money:Int, isActively: Boolean) {
        // Time and money are sent as Int. isActively is stored under AFTER_CALL_IDENTITY, so the
        // receiver must read that key, not one named after the parameter.
        ARouter.getInstance().build("/generation/AfterCallActivity")
            .withString(IntentTag.AFTER_CALL_COVER, cover)
            .withInt(IntentTag.AFTER_CALL_TIME, time)
            .withInt(IntentTag.AFTER_CALL_MONEY, money)
            .withBoolean(IntentTag.AFTER_CALL_IDENTITY, isActively)
            .navigation()
    }

    /** 主播认证页面 */
    fun navigate2AnchorAuth(status:Int) {
        ARouter.getInstance().build("/generation/AnchorAuthActivity")
            .withInt(IntentTag.ANCHOR_AUTH_STATUS, status)
            .navigation()
    }

    /** 主播认证状态页面 */
    fun navigate2AnchorAuthStatus(status:Int) {
        ARouter.getInstance().build("/generation/AnchorAuthStatusActivity")
            .withInt(IntentTag.ANCHOR_AUTH_STATUS, status)
            .navigation()
    }

    /** 主播视频实名认证状态页面 */
    fun navigate2VerifiedAuthStatus(status: String) {
        ARouter.getInstance().build("/generation/VerifiedAuthStatusActivity")
            .withString(IntentTag.ANCHOR_AUTH_STATUS,status)
            .navigation()
    }

    /** 主播认证完成页面 */
    fun navigate2AnchorAuthComplete() {
        ARouter.getInstance().build("/generation/AnchorAuthCompleteActivity").navigation()
    }

    /** 意见反馈界面 */
    fun navigate2FeedBack(){
        ARouter.getInstance()
            .build("/app/HnFeedBackActivity")
            .navigation()
    }

    /** 选择视频 */
    fun navigate2ChooseVideoForResult(activity: FragmentActivity, requestCode: Int) {
        // Unlike the other result routes, the caller supplies the request code and no callback is
        // passed.
        ARouter.getInstance().build("/videolibrary/HnChooseVideoActivity").navigateForResult(activity, requestCode)
    }

    /** 邀请奖励 */
    fun navigateInviteBonus(isAnchor: Boolean) {
        ARouter.getInstance().build("/generation/InviteBonusActivity")
            .withBoolean(IntentTag.IS_ANCHOR, isAnchor)
            .navigation()
    }

    /** IM 相册合集 */
    fun navigate2PhotoAlbum(imageSet:ArrayList<String>, pageType: String) {
        // Sends the image list and a page type string. navigate2PhotoPreview below uses different
        // paths and keys for its image lists.
        ARouter.getInstance().build("/generation/PhotoAlbumActivity")
            .withStringArrayList(IntentTag.USER_PHOTO_ALBUM, imageSet)
            .withString(IntentTag.USER_PHOTO_ALBUM_TYPE, pageType)
            .navigation()
    }

    fun navigate2PhotoPreview(type: String, pos: Int, list: ArrayList<String>) {
        // Sends the literal keys "start_pos", "type" and "photo_list" to the "/app" pager. This is
        // a separate screen from the "/generation" PhotoPreviewActivity.
        ARouter.getInstance().build("/app/HnPhotoPagerActivity")
            .withInt("start_pos", pos)
            .withString("type", type)
            .withStringArrayList("photo_list", list)
            .navigation()
    }


    /**
     * IM相关
     */
    fun navigate2TextChat(targetID:String, targetName: String, targetAvatar: String, roomID: String) {
        // The argument order (id, name, avatar, room) differs from the order in which the extras
        // are added, so callers must pass the avatar third.
        ARouter.getInstance()
            .build("/generation/TextChatActivity")
            .withString(IntentTag.USER_ID, targetID)
            .withString(IntentTag.USER_NAME, targetName)
            .withString(IntentTag.ROOM_ID, roomID)
            .withString(IntentTag.USER_AVATAR, targetAvatar)
            .navigation()
    }


    /**
     * 编辑个人信息
     */
    fun navigate2EditInfo() {
        ARouter.getInstance()
            .build("/generation/EditUserInfoActivity")
            .navigation()
    }

    fun navigate2UserInfoPage(userId: String) {
    }


    fun navigate2BeautyConfig() {
        ARouter.getInstance().build("/generation/BeautyConfigActivity").navigation()
    }

    /**
     * 聊天室
     */
    fun navigate2VoiceChatRoom(category:Int, id: String, name: String, imGroup: String, token:String) {
        // Sends the category as an Int under CATEGORY_ID. The id, name, IM group and token are
        // sent as strings.
        ARouter.getInstance().build("/generation/VoiceChatRoomActivity")
            .withString(IntentTag.ROOM_ID, id)
            .withString(IntentTag.ROOM_NAME, name)
            .withInt(IntentTag.CATEGORY_ID, category)
            .withString(IntentTag.IM_GROUP_ID, imGroup)
            .withString(IntentTag.ROOM_AGORA_TOKEN, token)
            .navigation()
    }

    /**
     * 预览图片
     */
    fun navigate2PhotoPreview(url: String) {
        // Wraps a single URL in a one-element list opened at index 0. For example, "a.jpg" becomes
        // index 0 with ["a.jpg"].
        navigate2PhotoPreview(0, arrayListOf<String>().apply { add(url) })
    }

    fun navigate2PhotoPreview(index:Int, url: ArrayList<String>) {
        // The index is sent without checking it against the list size. Callers must keep it
        // between 0 and size-1; for a list of three images, that is 0 to 2.
        ARouter.getInstance()
            .build("/generation/PhotoPreviewActivity")
            .withInt(IntentTag.IMAGE_INDEX, index)
            .withStringArrayList(IntentTag.IMAGE_URL_SET, url)
            .navigation()
    }

}
