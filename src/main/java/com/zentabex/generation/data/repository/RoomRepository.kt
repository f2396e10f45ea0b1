/*
 * Wraps calls to the remote ApiService for voice rooms, rankings, posts, account settings, quick
 * replies, gift boxes and follows, and hands each back as the result of NetworkResource.asFlow().
 * Each public method builds an anonymous NetworkResource whose suspending createCall makes one
 * ApiService request from the method's arguments. Some methods first turn a flag into a wire value
 * or add a fixed argument. The request sits inside createCall, so building the flow sends nothing;
 * the call happens only when NetworkResource invokes createCall. The methods share no state
 * besides the injected apiService and the userId copied from SharedPreferenceStorage at
 * construction.
 */
package com.zentabex.generation.data.repository

import com.zentabex.datafusion.business.entity.User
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
import com.zentabex.generation.data.local.SharedPreferenceStorage
import com.zentabex.generation.data.remote.ApiService
import com.zentabex.generation.data.remote.BaseResult
import com.zentabex.generation.entity.CardUserInfo
import com.zentabex.generation.entity.ListBean
import com.zentabex.generation.entity.MicQueue
import com.zentabex.generation.entity.RoomRanking
import com.zentabex.generation.entity.VoiceRoomEnter
import com.zentabex.generation.entity.VoiceUserInfo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RoomRepository @Inject constructor(
    private val apiService: ApiService,
    private val storage: SharedPreferenceStorage
) {

    /**
     * Read from storage once, when the repository is built, so a later change to the stored id is
     * not reflected in this field.
     */
    val userId: String = storage.userId

    /**
     * The room id goes through unchanged; the typed result is VoiceRoomEnter, not the String most
     * room actions below return.
     */
    fun enterVoiceChatRoom(id: String) = object : NetworkResource<VoiceRoomEnter>() {
        override suspend fun createCall(): Response<BaseResult<VoiceRoomEnter>> {
            return apiService.enterVoiceChatRoom(id)
        }
    }.asFlow()

    /**
     * Picks one of two endpoints: isFollow = true calls follow(roomId), false calls
     * cancelFollow(roomId); both give the same String result type.
     */
    fun followOrCancelRoom(roomId: String, isFollow: Boolean) = object : NetworkResource<String>() {
        override suspend fun createCall(): Response<BaseResult<String>> {
            return if (isFollow) apiService.follow(roomId)
            else apiService.cancelFollow(roomId)
        }
    }.asFlow()

    fun specialEffects(roomId: String) = object : NetworkResource<String>() {
        override suspend fun createCall(): Response<BaseResult<String>> {
            return apiService.specialEffects(roomId)
        }
    }.asFlow()

    /**
     * The page is forwarded without a page size, unlike onlineUserList and the two ranking calls
     * below.
     */
    fun micQueueList(roomId: String, page: Int) = object : NetworkResource<MicQueue>() {
        override suspend fun createCall(): Response<BaseResult<MicQueue>> {
            return apiService.micQueueList(roomId, page)
        }
    }.asFlow()

    /**
     * Adds a fixed page size of 20, so onlineUserList("r1", 3) sends (r1, 3, 20); callers can't
     * change the size.
     */
    fun onlineUserList(roomId: String, page: Int) =
        object : NetworkResource<ListBean<VoiceUserInfo>>() {
            override suspend fun createCall(): Response<BaseResult<ListBean<VoiceUserInfo>>> {
                return apiService.onlineUserList(roomId, page, 20)
            }
        }.asFlow()

    /**
     * Argument order on the wire is roomId, page, the fixed size 20, then type, so type comes
     * after the size and not after page.
     */
    fun consumeRanking(roomId: String, page: Int,type: Int) =
        object : NetworkResource<ListBean<VoiceUserInfo>>() {
            override suspend fun createCall(): Response<BaseResult<ListBean<VoiceUserInfo>>> {
                return apiService.consumeRanking(roomId, page, 20,type)
            }
        }.asFlow()

    /**
     * Same shape and fixed size 20 as consumeRanking, but sent to the incomeRanking endpoint.
     */
    fun incomeRanking(roomId: String, page: Int,type: Int) =
        object : NetworkResource<ListBean<VoiceUserInfo>>() {
            override suspend fun createCall(): Response<BaseResult<ListBean<VoiceUserInfo>>> {
                return apiService.incomeRanking(roomId, page, 20,type)
            }
        }.asFlow()

    /**
     * Takes no room id; only the ranking type is sent, and the result is a plain list rather than
     * a paged ListBean.
     */
    fun roomRanking(type: Int) =
        object : NetworkResource<List<RoomRanking>>() {
            override suspend fun createCall(): Response<BaseResult<List<RoomRanking>>> {
                return apiService.roomRanking(type)
            }
        }.asFlow()

    /**
     * The userId parameter shadows the class field, so the caller's value is the one sent, not the
     * stored id.
     */
    fun closeMic(roomId: String, userId: String) =
        object : NetworkResource<String>() {
            override suspend fun createCall(): Response<BaseResult<String>> {
                return apiService.closeMic(roomId, userId)
            }
        }.asFlow()

    /**
     * The Boolean becomes a string flag: isMute = true sends "Y", false sends "N".
     */
    fun muteUser(roomId: String, userId: String, isMute: Boolean) =
        object : NetworkResource<String>() {
            override suspend fun createCall(): Response<BaseResult<String>> {
                return apiService.muteUser(roomId, userId, if (isMute) "Y" else "N")
            }
        }.asFlow()

    fun requestMic(roomId: String, type: Int) =
        object : NetworkResource<String>() {
            override suspend fun createCall(): Response<BaseResult<String>> {
                return apiService.requestMic(roomId, type)
            }
        }.asFlow()

    /**
     * status is forwarded as a raw Int with no checking here, so any value the caller passes
     * reaches the server.
     */
    fun submitMicStatus(roomId: String, userId: String, status: Int) =
        object : NetworkResource<String>() {
            override suspend fun createCall(): Response<BaseResult<String>> {
                return apiService.submitMicStatus(roomId, userId, status)
            }
        }.asFlow()

    /**
     * Sends to submitVipApply, mapping isAgree = true to 1 and false to 4; no other status can be
     * sent through this method.
     */
    fun agreeOrResultVipApply(roomId: String, userId: String, isAgree: Boolean) =
        object : NetworkResource<String>() {
            override suspend fun createCall(): Response<BaseResult<String>> {
                return apiService.submitVipApply(roomId, userId, if (isAgree) 1 else 4)
            }
        }.asFlow()

    /**
     * A null id is passed through as is, so the outcome of a null depends on ApiService.
     */
    fun getOtherRoomList(id: String?) =
        object : NetworkResource<OtherRoomBean>() {
            override suspend fun createCall(): Response<BaseResult<OtherRoomBean>> {
                return apiService.getOtherRoomList(id)
            }
        }.asFlow()

    fun getGiftBoxList() =
        object : NetworkResource<List<GiftBoxBean>>() {
            override suspend fun createCall(): Response<BaseResult<List<GiftBoxBean>>> {
                return apiService.getGiftBoxList()
            }
        }.asFlow()

    /**
     * toUserId may be null and is forwarded unchanged alongside type and page.
     */
    fun getPostList(type: String, page: Int, toUserId: String?) =
        object : NetworkResource<PostBean>() {
            override suspend fun createCall(): Response<BaseResult<PostBean>> {
                return apiService.getPostList(type, page, toUserId)
            }
        }.asFlow()

    /**
     * Typed as Any, so collectors get no typed payload and can only tell success from failure.
     */
    fun doPostLike(dynamicId: String, type: String) =
        object : NetworkResource<Any>() {
            override suspend fun createCall(): Response<BaseResult<Any>> {
                return apiService.doPostLike(dynamicId, type)
            }
        }.asFlow()

    /**
     * commentId is nullable and forwarded as given; dynamicId, toUserId and content are always
     * sent.
     */
    fun doComment(dynamicId: String, toUserId: String, content: String, commentId: String?) =
        object : NetworkResource<Any>() {
            override suspend fun createCall(): Response<BaseResult<Any>> {
                return apiService.doComment(dynamicId, toUserId, content, commentId)
            }
        }.asFlow()

    fun deletePost(id: String) =
        object : NetworkResource<Any>() {
            override suspend fun createCall(): Response<BaseResult<Any>> {
                return apiService.deletePost(id)
            }
        }.asFlow()

    fun deleteComment(commentId: String) =
        object : NetworkResource<Any>() {
            override suspend fun createCall(): Response<BaseResult<Any>> {
                return apiService.deleteComment(commentId)
            }
        }.asFlow()

    /**
     * Returns a PostDetailBean for one post id, where getPostList returns a PostBean page.
     */
    fun postDetail(id: String) =
        object : NetworkResource<PostDetailBean>() {
            override suspend fun createCall(): Response<BaseResult<PostDetailBean>> {
                return apiService.postDetail(id)
            }
        }.asFlow()

    // location and coordinates are accepted but not sent
    fun post(
        location: String?, video: String?, content: String?,
        img: List<String>?, user_lat: String?, user_lng: String?
    ) =
        object : NetworkResource<Any>() {
            // Only img, video and content are packed into the UploadImg, in that constructor
            // order; each may be null as received.
            override suspend fun createCall(): Response<BaseResult<Any>> {
                return apiService.post(
                    UploadImg(img, video, content)
                )
            }
        }.asFlow()

    /**
     * Overload keyed by user_id that yields UserDetailInfo; the no-argument getUserInfo below
     * yields a User instead.
     */
    fun getUserInfo(user_id: String) =
        object : NetworkResource<UserDetailInfo>() {
            override suspend fun createCall(): Response<BaseResult<UserDetailInfo>> {
                return apiService.getUserInfo(user_id)
            }
        }.asFlow()

    /**
     * anchor_user_id and type go through as strings in that order.
     */
    fun block(anchor_user_id: String, type: String) =
        object : NetworkResource<Any>() {
            override suspend fun createCall(): Response<BaseResult<Any>> {
                return apiService.block(anchor_user_id, type)
            }
        }.asFlow()

    /**
     * Sends no arguments; unCloseAccount below is the matching call with the same Any result.
     */
    fun closeAccount() =
        object : NetworkResource<Any>() {
            override suspend fun createCall(): Response<BaseResult<Any>> {
                return apiService.closeAccount()
            }
        }.asFlow()

    /**
     * Returns an AccountBean; like the other account calls it sends no arguments.
     */
    fun countAndSafe() =
        object : NetworkResource<AccountBean>() {
            override suspend fun createCall(): Response<BaseResult<AccountBean>> {
                return apiService.countAndSafe()
            }
        }.asFlow()

    fun unCloseAccount() =
        object : NetworkResource<Any>() {
            override suspend fun createCall(): Response<BaseResult<Any>> {
                return apiService.unCloseAccount()
            }
        }.asFlow()

    /**
     * Only user_sex is sent; no other profile field can be updated through this method.
     */
    fun updateUserInfo(user_sex: String) =
        object : NetworkResource<Any>() {
            override suspend fun createCall(): Response<BaseResult<Any>> {
                return apiService.updateUserInfo(user_sex)
            }
        }.asFlow()

    /**
     * review is forwarded as an Int next to the cover image value.
     */
    fun setToCover(user_img_cover: String, review: Int) =
        object : NetworkResource<Any>() {
            override suspend fun createCall(): Response<BaseResult<Any>> {
                return apiService.setToCover(user_img_cover, review)
            }
        }.asFlow()

    /**
     * No-argument overload; ApiService decides whose info comes back, since no id is passed from
     * here.
     */
    fun getUserInfo() =
        object : NetworkResource<User>() {
            override suspend fun createCall(): Response<BaseResult<User>> {
                return apiService.getUserInfo()
            }
        }.asFlow()

    /**
     * Anchor-side variant; getFastReplyUser below returns the same FastReplyBean type from a
     * separate endpoint.
     */
    fun getFastReplyAnchor() =
        object : NetworkResource<FastReplyBean>() {
            override suspend fun createCall(): Response<BaseResult<FastReplyBean>> {
                return apiService.getFastReplyAnchor()
            }
        }.asFlow()

    fun getFastReplyUser() =
        object : NetworkResource<FastReplyBean>() {
            override suspend fun createCall(): Response<BaseResult<FastReplyBean>> {
                return apiService.getFastReplyUser()
            }
        }.asFlow()

    /**
     * Fetches a SayHiBean; the matching send call below takes no body, unlike userSayHiSend.
     */
    fun anchorSayHi() =
        object : NetworkResource<SayHiBean>() {
            override suspend fun createCall(): Response<BaseResult<SayHiBean>> {
                return apiService.anchorSayHi()
            }
        }.asFlow()

    fun anchorSayHiSend() =
        object : NetworkResource<Any>() {
            override suspend fun createCall(): Response<BaseResult<Any>> {
                return apiService.anchorSayHiSend()
            }
        }.asFlow()

    fun userSayHi() =
        object : NetworkResource<UserSayHiBean>() {
            override suspend fun createCall(): Response<BaseResult<UserSayHiBean>> {
                return apiService.userSayHi()
            }
        }.asFlow()


    /**
     * The whole UserSayHiUpLoadBean is handed to ApiService unchanged.
     */
    fun userSayHiSend(body: UserSayHiUpLoadBean) =
        object : NetworkResource<Any>() {
            override suspend fun createCall(): Response<BaseResult<Any>> {
                return apiService.userSayHiSend(body)
            }
        }.asFlow()

    /**
     * Adds one quick-reply entry from its text alone; no id or sort value is sent.
     */
    fun shortCutAdd(content: String) =
        object : NetworkResource<Any>() {
            override suspend fun createCall(): Response<BaseResult<Any>> {
                return apiService.shortCutAdd(content)
            }
        }.asFlow()

    fun shortCutDelete(id:String) =
        object : NetworkResource<Any>() {
            override suspend fun createCall(): Response<BaseResult<Any>> {
                return apiService.shortCutDelete(id)
            }
        }.asFlow()

    /**
     * content and sort are both nullable and forwarded as given next to the required id.
     */
    fun shortCutEdit(id: String, content: String?, sort: String?) =
        object : NetworkResource<Any>() {
            override suspend fun createCall(): Response<BaseResult<Any>> {
                return apiService.shortCutEdit(id, content, sort)
            }
        }.asFlow()

    fun shortCutSort(@Body body: SortUpLoadAllBean) =
        object : NetworkResource<Any>() {
            override suspend fun createCall(): Response<BaseResult<Any>> {
                return apiService.shortCutSort(body)
            }
        }.asFlow()


    /**
     * Requests one page of blocked users as a BlackUser result.
     */
    fun getBlackList(page: Int) =
        object : NetworkResource<BlackUser>() {
            override suspend fun createCall(): Response<BaseResult<BlackUser>> {
                return apiService.getBlackList(page)
            }
        }.asFlow()

    fun bindWeChat(
        @Field("headimgurl") headimgurl: String,
        @Field("nickname") name: String,
        @Field("open_id") open_id: String,
        @Field("auth_access_token") auth_access_token: String
    ) =
        object : NetworkResource<Any>() {
            override suspend fun createCall(): Response<BaseResult<Any>> {
                return apiService.bindWeChat(headimgurl, name, open_id, auth_access_token)
            }
        }.asFlow()

    /**
     * box_type and num are strings and are sent in that order.
     */
    fun getGiftResultList(box_type: String,num :String) =
        object : NetworkResource<List<GiftResultBean>>() {
            override suspend fun createCall(): Response<BaseResult<List<GiftResultBean>>> {
                return apiService.getGiftResultList(box_type,num)
            }
        }.asFlow()

    /**
     * Argument order is box_type, num, amount, toUserId; reordering here would send values under
     * the wrong parameters.
     */
    fun getGiveGift(box_type: String,num : String,amount: String,toUserId :String) =
        object : NetworkResource<String>() {
            override suspend fun createCall(): Response<BaseResult<String>> {
                return apiService.getGiveGift(box_type,num,amount,toUserId)
            }
        }.asFlow()

    /**
     * Always sends the fixed argument "6", so callers can't choose which rule text is fetched.
     */
    fun getRuleText() =
        object : NetworkResource<GameRuleBean>() {
            override suspend fun createCall(): Response<BaseResult<GameRuleBean>> {
                return apiService.getRuleText("6")
            }
        }.asFlow()

    /**
     * Sends roomId and content in that order; the result is typed Any.
     */
    fun editRoomNotice(roomId:String,content :String) =
        object : NetworkResource<Any>() {
            override suspend fun createCall(): Response<BaseResult<Any>> {
                return apiService.editRoomNotice(roomId,content)
            }
        }.asFlow()

    /**
     * The page is a String here, where most other paged calls take an Int.
     */
    fun getOpenBoxList(page: String) =
        object : NetworkResource<OpenBoxResultBean>() {
            override suspend fun createCall(): Response<BaseResult<OpenBoxResultBean>> {
                return apiService.getOpenBoxList(page)
            }
        }.asFlow()


    /**
     * box_type is the only argument; the result is a list of OpenBoxRankingBean.
     */
    fun getOpenRankingList(box_type:String) =
        object : NetworkResource<List<OpenBoxRankingBean>>() {
            override suspend fun createCall(): Response<BaseResult<List<OpenBoxRankingBean>>> {
                return apiService.getOpenRankingList(box_type)
            }
        }.asFlow()


    /**
     * Sends only the room id and returns a String result, like enterVoiceChatRoom's counterpart
     * actions.
     */
    fun exitRoom(roomId: String) = object : NetworkResource<String>() {
        override suspend fun createCall(): Response<BaseResult<String>> {
            return apiService.exitRoom(roomId)
        }
    }.asFlow()

    /**
     * userId is an Int here and comes before roomId, the reverse of closeMic's (roomId, userId)
     * order.
     */
    fun cardUserInfo(userId: Int, roomId: String) = object : NetworkResource<CardUserInfo>() {
        override suspend fun createCall(): Response<BaseResult<CardUserInfo>> {
            return apiService.cardUserInfo(userId, roomId)
        }
    }.asFlow()

    /**
     * Uses an Int user id, unlike the String ids in block and report.
     */
    fun followUser(userId: Int) = object : NetworkResource<Any>() {
        override suspend fun createCall(): Response<BaseResult<Any>> {
            return apiService.followUser(userId)
        }
    }.asFlow()

    /**
     * Mirror of followUser with the same Int id and Any result.
     */
    fun cancelFollowUser(userId: Int) = object : NetworkResource<Any>() {
        override suspend fun createCall(): Response<BaseResult<Any>> {
            return apiService.cancelFollowUser(userId)
        }
    }.asFlow()

    /**
     * isKick is forwarded as a raw Boolean, unlike muteUser, which turns its flag into "Y" or "N".
     */
    fun kickUser(roomId: String, userId: String,isKick:Boolean) = object : NetworkResource<Any>() {
        override suspend fun createCall(): Response<BaseResult<Any>> {
            return apiService.kickUser(roomId, userId,isKick)
        }
    }.asFlow()

    /**
     * isForbid is forwarded as a Boolean, as in kickUser.
     */
    fun forbidUser(roomId: String, userId: String,isForbid:Boolean) = object : NetworkResource<Any>() {
        override suspend fun createCall(): Response<BaseResult<Any>> {
            return apiService.forbidUser(roomId, userId,isForbid)
        }
    }.asFlow()

    /**
     * Both values are strings sent in order anchor_user_id, content.
     */
    fun report(anchor_user_id: String, content: String) = object : NetworkResource<Any>() {
        override suspend fun createCall(): Response<BaseResult<Any>> {
            return apiService.report(anchor_user_id, content)
        }
    }.asFlow()

}
