/*
 * Declares the app's Retrofit endpoints as suspend functions, each returning Retrofit's raw
 * Response around a BaseResult envelope typed to the expected payload. Because the return type is
 * Response, callers see the HTTP status and body themselves: non-2xx codes do not throw, though
 * network failures still do. Most calls post form-encoded fields, some use GET query strings, and
 * a few send a whole object through @Body, serialized by whatever converter Retrofit is built
 * with. Several paths are shared by more than one method with different parameters, so the set of
 * fields sent is what tells those requests apart.
 */
package com.zentabex.generation.data.remote

import com.zentabex.datafusion.business.entity.User
import com.zentabex.generation.business.auth.model.BroadcastDetail
import com.zentabex.generation.business.mainpage.model.SayHiBean
import com.zentabex.generation.business.mainpage.model.UserSayHiBean
import com.zentabex.generation.business.mainpage.model.UserSayHiUpLoadBean
import com.zentabex.generation.business.mainpage.view.adapter.PostBean
import com.zentabex.generation.business.mainpage.view.adapter.PostDetailBean
import com.zentabex.generation.business.mainpage.view.adapter.UploadImg
import com.zentabex.generation.business.setting.AccountBean
import com.zentabex.generation.business.setting.BlackUser
import com.zentabex.generation.business.textchat.FastReplyBean
import com.zentabex.generation.business.textchat.SortUpLoadAllBean
import com.zentabex.generation.business.userinfo.viewmodel.UserDetailInfo
import com.zentabex.generation.business.voiceroom.bottom.GameRuleBean
import com.zentabex.generation.business.voiceroom.bottom.GiftBoxBean
import com.zentabex.generation.business.voiceroom.bottom.GiftResultBean
import com.zentabex.generation.business.voiceroom.bottom.OpenBoxRankingBean
import com.zentabex.generation.business.voiceroom.bottom.OpenBoxResultBean
import com.zentabex.generation.business.voiceroom.otherroom.OtherRoomBean
import com.zentabex.generation.data.model.AnchorVerifyBody
import com.zentabex.generation.data.model.SendGiftBody
import com.zentabex.generation.data.model.UpdateProfileBody
import com.zentabex.generation.entity.CallBeforeAnchor
import com.zentabex.generation.entity.CardUserInfo
import com.zentabex.generation.entity.ChatStateInfo
import com.zentabex.generation.entity.GiftItem
import com.zentabex.generation.entity.GiftListBean
import com.zentabex.generation.entity.IMInfo
import com.zentabex.generation.entity.InviteChat
import com.zentabex.generation.entity.ListBean
import com.zentabex.generation.entity.MarginalBean
import com.zentabex.generation.entity.MicQueue
import com.zentabex.generation.entity.RoomRanking
import com.zentabex.generation.entity.UnionEx
import com.zentabex.generation.entity.UserBalance
import com.zentabex.generation.entity.VerifiedInfo
import com.zentabex.generation.entity.VoiceRoomEnter
import com.zentabex.generation.entity.VoiceUserInfo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation of this interface from the annotations, and each relative
 * path below is resolved against the base URL the Retrofit builder is given.
 */
interface ApiService {
    companion object {
        /**
         * Base address constant kept beside the endpoints; every path in this interface is
         * appended to whatever base URL the client is actually configured with.
         */
        const val BASE_URL = "https://new.backend.example/v1"
    }
    /**
     * Sends toUserId as the user_id query parameter and expects a CallBeforeAnchor payload in the
     * envelope.
     */
    @GET("live/anchor/getAnchorInfo")
    suspend fun anchorInfo(@Query("user_id") toUserId:String) : Response<BaseResult<CallBeforeAnchor>>
    @FormUrlEncoded
    @POST("room/follow/add")
    suspend fun follow(@Field("roomId") roomId: String): Response<BaseResult<String>>

    /**
     * Counterpart of follow: same roomId field on a different path, so the same argument can
     * switch a room between followed and not followed.
     */
    @FormUrlEncoded
    @POST("room/follow/delete")
    suspend fun cancelFollow(@Field("roomId") roomId: String): Response<BaseResult<String>>

    /**
     * Takes an Int, unlike the room follow calls, which take a String; Retrofit writes it as text,
     * so an id of 42 is posted as user_id=42.
     */
    @FormUrlEncoded
    @POST("user/follow/add")
    suspend fun followUser(@Field("user_id") toUserId:Int) : Response<BaseResult<Any>>

    @FormUrlEncoded
    @POST("user/follow/delete")
    suspend fun cancelFollowUser(@Field("user_id") toUserId:Int) : Response<BaseResult<Any>>


    @FormUrlEncoded
    @POST("comment/add")
    suspend fun doComment(@Field("dynamicId") dynamicId:String,
                          @Field("toUserId")toUserId:String,
                          @Field("content")comment:String,
                          @Field("commentId")reviewId:String?) : Response<BaseResult<Any>>

    /**
     * Both values are posted exactly as given; the method does no checking of type.
     */
    @FormUrlEncoded
    @POST("like/add")
    suspend fun doPostLike(@Field("dynamicId") dynamicId: String,
                           @Field("type")type: String) : Response<BaseResult<Any>>

    @FormUrlEncoded
    @POST("dynamic/del")
    suspend fun deletePost(@Field("id") id: String) : Response<BaseResult<Any>>

    @FormUrlEncoded
    @POST("comment/del")
    suspend fun deleteComment(@Field("commentId") commentId: String) : Response<BaseResult<Any>>

    @FormUrlEncoded
    @POST("room/announcement/edit")
    suspend fun editRoomNotice(@Field("roomId") roomId: String,
                               @Field("content") content: String) : Response<BaseResult<Any>>

    /**
     * isMute is a String here, while forbidUser and kickUser take a Boolean, which Retrofit writes
     * as the text true or false.
     */
    @FormUrlEncoded
    @POST("room/mute/banned")
    suspend fun muteUser(@Field("roomId") roomId: String,
                           @Field("userId")userId: String,
                           @Field("isMute")isMute: String) : Response<BaseResult<String>>
    /**
     * The Boolean isForbid is posted as the text true or false.
     */
    @FormUrlEncoded
    @POST("party/forbid")
    suspend fun forbidUser(@Field("roomId") roomId: String,
                         @Field("userId")userId: String,
                         @Field("isForbid")isForbid: Boolean) : Response<BaseResult<Any>>

    /**
     * Same three-field shape as forbidUser, posted to party/canKick, with isKick as a Boolean.
     */
    @FormUrlEncoded
    @POST("party/canKick")
    suspend fun kickUser(@Field("roomId") roomId: String,
                         @Field("userId")userId: String,
                         @Field("isKick")isKick: Boolean) : Response<BaseResult<Any>>

    /**
     * 获取房间排行榜
     */
    @FormUrlEncoded
    @POST("rank/room")
    suspend fun roomRanking(@Field("type")type: Int) : Response<BaseResult<List<RoomRanking>>>

    /**
     * 贡献榜
     */
    @FormUrlEncoded
    @POST("rank/consume")
    suspend fun consumeRanking(@Field("room_id")roomId: String,
                               @Field("page")page: Int,
                               @Field("limit")limit: Int,
                               @Field("type") type: Int) : Response<BaseResult<ListBean<VoiceUserInfo>>>

    /**
     * Takes the same four fields as consumeRanking on a different path; page and limit drive
     * paging, and the payload is a ListBean of VoiceUserInfo.
     */
    @FormUrlEncoded
    @POST("rank/income")
    suspend fun incomeRanking(@Field("room_id")roomId: String,
                              @Field("page")page: Int,
                              @Field("limit")limit: Int,
                              @Field("type") type: Int) : Response<BaseResult<ListBean<VoiceUserInfo>>>

    /**
     * Same paging fields as the two rankings above but with no type field.
     */
    @FormUrlEncoded
    @POST("rank/users")
    suspend fun onlineUserList(@Field("room_id")roomId: String,
                               @Field("page")page: Int,
                               @Field("limit")limit: Int ) : Response<BaseResult<ListBean<VoiceUserInfo>>>

    /**
     * GET variant in which roomId and page travel as query parameters instead of form fields.
     */
    @GET("party/seatList")
    suspend fun micQueueList(@Query("roomId")roomId: String,
                             @Query("page")page: Int) : Response<BaseResult<MicQueue>>

    /**
     * 提交vip申请
     */
    @FormUrlEncoded
    @POST("party/owner")
    suspend fun submitVipApply(@Field("roomId")roomId: String,
                                         @Field("userId")userId: String,
                                         @Field("status") status: Int) : Response<BaseResult<String>>

    /**
     * 踢麦
     * @param userId 被踢人的userId
     */
    @FormUrlEncoded
    @POST("CancelCommonMixStream")
    suspend fun closeMic(
        @Field("roomId")roomId: String,
        @Field("userId") userId: String) : Response<BaseResult<String>>

    /**
     * 请求上麦
     */
    @FormUrlEncoded
    @POST("onWheat")
    suspend fun requestMic(@Field("roomId")roomId: String,
                           @Field("typeId")typeId: Int) : Response<BaseResult<String>>

    /**
     * 麦上的特效
     */
    @FormUrlEncoded
    @POST("specialEffects")
    suspend fun specialEffects(@Field("roomId")roomId: String) : Response<BaseResult<String>>

    /**
     * status is an Int posted as its decimal text, for example 1 becomes status=1.
     */
    @FormUrlEncoded
    @POST("party/status")
    suspend fun submitMicStatus(
        @Field("roomId")roomId: String,
        @Field("userId") userId: String,
        @Field("status") status : Int

    ) : Response<BaseResult<String>>
    /**
     * Posts the rule id and expects a GameRuleBean payload.
     */
    @FormUrlEncoded
    @POST("agreement/detail")
    suspend fun getRuleText(@Field("id")id: String): Response<BaseResult<GameRuleBean>>
    /**
     * The room id goes out under the field name room_id, the same name exitRoom uses.
     */
    @FormUrlEncoded
    @POST("party/enter")
    suspend fun enterVoiceChatRoom(@Field("room_id")id: String) : Response<BaseResult<VoiceRoomEnter>>
    /**
     * category_id may be null; Retrofit then drops the field, so the request carries no category
     * filter.
     */
    @FormUrlEncoded
    @POST("party/roomlist")
    suspend fun getOtherRoomList(@Field("category_id")category_id: String?) : Response<BaseResult<OtherRoomBean>>
    /**
     * Counterpart of enterVoiceChatRoom, sharing the room_id field name.
     */
    @FormUrlEncoded
    @POST("party/leave")
    suspend fun exitRoom(@Field("room_id")roomId: String): Response<BaseResult<String>>
    /**
     * 盲盒类型
     */
    @GET("box/boxstatus")
    suspend fun getGiftBoxList(): Response<BaseResult<List<GiftBoxBean>>>
    /**
     * box_type and num are both Strings, so a count such as 3 has to be turned into text by the
     * caller before the call.
     */
    @FormUrlEncoded
    @POST("box/separate")
    suspend fun getGiftResultList(@Field("box_type")box_type : String,@Field("num")num : String): Response<BaseResult<List<GiftResultBean>>>

    /**
     * 房间打开宝箱专属接口
     */
    @FormUrlEncoded
    @POST("box/send")
    suspend fun getGiveGift(@Field("box_type")box_type : String,@Field("num")num : String,
                            @Field("amount")amount : String,@Field("toUserId")toUserId : String): Response<BaseResult<String>>
    /**
     * 开宝箱排行榜
     */
    @FormUrlEncoded
    @POST("box/rank")
    suspend fun getOpenRankingList(@Field("box_type")box_type : String): Response<BaseResult<List<OpenBoxRankingBean>>>
    /**
     * 开宝箱列表
     */
    @FormUrlEncoded
    @POST("box/lists")
    suspend fun getOpenBoxList(@Field("page")pagesize : String): Response<BaseResult<OpenBoxResultBean>>
    /**
     * 获取rtctoken
     */
    @FormUrlEncoded
    @POST("room/rtcToken")
    suspend fun rtcToken(@Field("groupId")groupId: String): Response<BaseResult<Map<String,String>>>

    /*************************动态api***************************************************/

    /**
     * 发布动态
     */
    @POST("dynamic/add")
    suspend fun post(@Body upload: UploadImg): Response<BaseResult<Any>>

    /**
     * 动态列表
     */
    @FormUrlEncoded
    @POST("dynamic/lists")
    suspend fun getPostList(@Field("type") type: String,
                            @Field("page")page:Int,
                            @Field("toUserId") toUserId: String?): Response<BaseResult<PostBean>>

    /**
     * 动态详情
     */
    @FormUrlEncoded
    @POST("dynamic/detail")
    suspend fun postDetail(@Field("id") id: String): Response<BaseResult<PostDetailBean>>

    //个人中心-----------------------------------------------------------------------------------
    @FormUrlEncoded
    @POST("user/profile/blackList")
    suspend fun getBlackList(@Field("page") page: Int): Response<BaseResult<BlackUser>>
    /**
     * 流水明细
     */
    @FormUrlEncoded
    @POST("cat/total")
    suspend fun broadcastDetail(@Field("type")type:Int): Response<BaseResult<List<BroadcastDetail>>>
    /**
     * 注销账号
     */
    @GET("account/close")
    suspend fun closeAccount():Response<BaseResult<Any>>
    /**
     * 撤销注销账号
     */
    @GET("recovery")
    suspend fun unCloseAccount():Response<BaseResult<Any>>

    /**
     * GET with page as a query parameter, returning the same ListBean of VoiceUserInfo shape used
     * by the rankings.
     */
    @GET("user/follow/friend")
    suspend fun friendList(@Query("page") page: Int):Response<BaseResult<ListBean<VoiceUserInfo>>>

    /**
     * Both fields are non-null Strings, so both are always sent.
     */
    @FormUrlEncoded
    @POST("live/report/room")
    suspend fun report(@Field("anchor_user_id") anchor_user_id: String ,
                       @Field("content") content: String ): Response<BaseResult<Any>>
    /**
     * 主播说hi状态查询
     */
    @POST("OneClickStatus")
    suspend fun anchorSayHi():Response<BaseResult<SayHiBean>>

    /**
     * Has no parameters; Retrofit sends a POST without annotated body parts with an empty request
     * body.
     */
    @POST("oneClick/send")
    suspend fun anchorSayHiSend():Response<BaseResult<Any>>

    /**
     * 普通用户说hi状态查询
     */
    @POST("UserOneClickStatus")
    suspend fun userSayHi():Response<BaseResult<UserSayHiBean>>
    /**
     * 普通用户说hi上传
     */
    @POST("userSend")
    suspend fun userSayHiSend(@Body body: UserSayHiUpLoadBean):Response<BaseResult<Any>>
    //账号与安全------------------------------------------------------------------------------------------

    @POST("user/check")
    suspend fun countAndSafe():Response<BaseResult<AccountBean>>

    /**
     * Bare POST with no fields; the gift catalogue comes back as a GiftListBean.
     */
    @POST("live/gift/index")
    suspend fun giftList(): Response<BaseResult<GiftListBean>>

    /**
     * Bare POST whose payload is an IMInfo.
     */
    @POST("live/im")
    suspend fun imInfo(): Response<BaseResult<IMInfo>>

    /**
     * Shares the user/chat/send path with userChatSendGift; this variant sends chat_room_id,
     * room_id, to_user_id and type, with the id and type as Ints.
     */
    @FormUrlEncoded
    @POST("user/chat/send")
    suspend fun sendChat(@Field("chat_room_id") chatRoomId: String,
                         @Field("room_id") roomId: String,
                         @Field("to_user_id") toUserId: Int,
                         @Field("type") type: Int): Response<BaseResult<Any>>

    /**
     * The gift details travel as a SendGiftBody in the request body, and the reply carries the
     * updated UserBalance.
     */
    @POST("live/gift/partysend")
    suspend fun sendGift(@Body body: SendGiftBody): Response<BaseResult<UserBalance>>

    @FormUrlEncoded
    @POST("live/gift/send")
    suspend fun sendGiftByChat(
        @Field("anchor_user_id") userId: Int,
        @Field("gift_number") giftNumber: Int,
        @Field("live_gift_id") liveGiftId: Int,
        @Field("bag_gift_id") bagGiftId: Int? = null
    ): Response<BaseResult<UserBalance>>

    //获取当前用户余额
    @POST("user/profile/balance")
    suspend fun userBalance(): Response<BaseResult<UserBalance>>

    /**
     * Every value here is a String, including the counts; bag_gift_id is dropped when null, as in
     * sendGiftByChat.
     */
    @FormUrlEncoded
    @POST("user/chat/send")
    suspend fun userChatSendGift(
        @Field("chat_room_id") charRoomId: String,
        @Field("to_user_id") toUserId: String,
        @Field("type") type: String,
        @Field("gift_num") giftNum: String,
        @Field("gift_id") giftId: String,
        @Field("bag_gift_id") bagGiftId: String? = null
    ): Response<BaseResult<UserBalance>>

    /**
     * One of three methods posting to user/profile/update. This one sends only user_sex,
     * setToCover sends user_img_cover and review, and updateProfile posts a whole
     * UpdateProfileBody.
     */
    @FormUrlEncoded
    @POST("user/profile/update")
    suspend fun updateUserInfo(@Field("user_sex") userSex: String): Response<BaseResult<Any>>

    /**
     * Bare POST returning a MarginalBean payload.
     */
    @POST("luck/lists")
    suspend fun marginalPairList(): Response<BaseResult<MarginalBean>>

    /**
     * Posts orderNo so the server can identify which request to cancel.
     */
    @FormUrlEncoded
    @POST("luck/cancel")
    suspend fun marginalPairStartCancel(@Field("orderNo") orderNo: String): Response<BaseResult<String>>

    /**
     * isShowFace is a String, not a Boolean, so the caller chooses its exact text.
     */
    @FormUrlEncoded
    @POST("luck/start")
    suspend fun marginalPairStartMatch(@Field("isShowFace") isShowFace: String): Response<BaseResult<String>>

    /**
     * GET with a numeric toUserId and a String roomId, both as query parameters.
     */
    @GET("card/userInfo")
    suspend fun cardUserInfo(@Query("toUserId")toUserId: Int, @Query("roomId")roomId: String): Response<BaseResult<CardUserInfo>>

    /**
     * 实名认证
     */
    @POST("m_apply")
    suspend fun applyAnchor(@Body body: AnchorVerifyBody): Response<BaseResult<Any>>

    /**
     * 认证信息查询
     */
    @POST("user/certification/check")
    suspend fun verifiedInfo(): Response<BaseResult<VerifiedInfo>>

    /**
     * 设置封面
     * @param userImgCover 封面图片url
     */
    @FormUrlEncoded
    @POST("user/profile/update")
    suspend fun setToCover(@Field("user_img_cover")userImgCover:String,
                           @Field("review")review:Int): Response<BaseResult<Any>>
    /**
     * Overloaded with the no-argument getUserInfo below. This one posts user_id to
     * user/profile/card and returns UserDetailInfo, while the other posts nothing to
     * user/profile/index and returns User.
     */
    @FormUrlEncoded
    @POST("user/profile/card")
    suspend fun getUserInfo(@Field("user_id")userId: String) : Response<BaseResult<UserDetailInfo>>

    @POST("user/profile/index")
    suspend fun getUserInfo(): Response<BaseResult<User>>

    /**
     * The target user's id is sent under the field name anchor_user_id.
     */
    @FormUrlEncoded
    @POST("user/profile/addBlack")
    suspend fun block(@Field("anchor_user_id")toUserId: String, @Field("type")type: String): Response<BaseResult<Any>>

    /**
     * The payload is a map of string keys to string values; this interface does not fix which keys
     * appear.
     */
    @GET("user/push")
    suspend fun userPushLiveUrl(@Query("user_id")toUserId: String):Response<BaseResult<Map<String,String>>>

    /**
     * 获取主播信息状态
     */
    @POST("live/anchor/getPrivateChatInfo")
    suspend fun chatStateInfo():Response<BaseResult<ChatStateInfo>>

    /**
     * 主播修改私聊状态
     */
    @FormUrlEncoded
    @POST("live/anchor/updateChatStatus")
    suspend fun updateChatStatus(@Field("type")type: Int):Response<BaseResult<Any>>

    /**
     * GET that takes both the user id and the channel id as query parameters and expects an
     * InviteChat payload.
     */
    @GET("live/anchor/startPrivateChat")
    suspend fun startPrivateChat(@Query("user_id")toUserId: String,@Query("channelId")channelId: String):Response<BaseResult<InviteChat>>

    /**
     * Bare POST whose payload is a plain list of GiftItem.
     */
    @POST("user/gift")
    suspend fun userGiftList():Response<BaseResult<List<GiftItem>>>

    @FormUrlEncoded
    @POST("shortcut/add")
    suspend fun shortCutAdd(@Field("content")content: String):Response<BaseResult<Any>>

    /**
     * Removes a shortcut by its id, which is sent as text.
     */
    @FormUrlEncoded
    @POST("shortcut/del")
    suspend fun shortCutDelete(@Field("id")id: String):Response<BaseResult<Any>>

    /**
     * content and sort are nullable, and null fields are omitted, so the same call can update only
     * the text, only the order, or both.
     */
    @FormUrlEncoded
    @POST("shortcut/edit")
    suspend fun shortCutEdit(@Field("id")id: String,@Field("content")content:String?,@Field("sort")sort:String?):Response<BaseResult<Any>>

    @POST("shortcut/edit")
    suspend fun shortCutSort(@Body body: SortUpLoadAllBean):Response<BaseResult<Any>>

    /**
     * Same FastReplyBean shape as getFastReplyUser, fetched from a different path.
     */
    @POST("shortcut/lists")
    suspend fun getFastReplyAnchor():Response<BaseResult<FastReplyBean>>

    @POST("shortcut/userList")
    suspend fun getFastReplyUser():Response<BaseResult<FastReplyBean>>

    /**
     * Bare POST returning a UnionEx payload.
     */
    @POST("union/index")
    suspend fun unionList() : Response<BaseResult<UnionEx>>

    /**
     * All four fields are non-null Strings, so each is always sent.
     */
    @FormUrlEncoded
    @POST("user/wxBound")
    suspend fun bindWeChat(@Field("headimgurl")headImg:String,@Field("nickname")name:String,@Field("open_id")openId:String,@Field("auth_access_token")authAccessToken:String): Response<BaseResult<Any>>

    /**
     * Sends the whole UpdateProfileBody as the request body instead of individual form fields.
     */
    @POST("user/profile/update")
    suspend fun updateProfile(@Body body: UpdateProfileBody):Response<BaseResult<Any>>

    /**
     * 兑换金币
     */
    @FormUrlEncoded
    @POST("exchange")
    suspend fun exchangeDiamond(@Field("amount")amount: String):Response<BaseResult<Any>>
    /**
     * 访客列表
     */
    @FormUrlEncoded
    @POST("track/lists")
    suspend fun visitorList(@Field("page")pageSize:Int,@Field("type")type:Int):Response<BaseResult<ListBean<VoiceUserInfo>>>

}
