/*
 * Holds the app's HTTP endpoint addresses as compile-time string constants, with no state and no
 * methods. Each endpoint is built by string templates from one of a few base hosts: DOMAIN for
 * most API calls, PROTOCOL_DOMAIN for the agreement pages, and DOMAIN_STATIC for the cloud key
 * address. Because every value is a const val whose template refers only to other const vals,
 * Kotlin resolves the full string at compile time, so a change to a base host changes every
 * endpoint built on it. Several names share one value, such as SEND_CODE and CODE_REGISTER, or
 * ADD_FOLLOW and ANCHOR_FOLLOW, and each copy must be edited separately to keep them in step.
 */
package com.zentabex.generation.willpower.network

/**
 * A Kotlin object is a single shared instance, so callers read these as UrlProvider.NAME without
 * creating anything. Const values are inlined into the code that uses them, so any module that
 * reads a constant must be recompiled after the value changes. Some endpoints already carry a
 * query string, for example HOME_ANCHOR_LIST and HOME_USER_LIST end in "?page=1". Callers that add
 * more parameters to those must start with "&", not "?". Any other page must be requested by
 * replacing that value rather than appending a second one.
 */
object UrlProvider {

    const val DOMAIN = "https://api.app.example/v1"
    /**
     * Holds the same string as DOMAIN, so any template that uses either one resolves to the same
     * address. Editing only one of the two makes them differ, and then only the templates that
     * reference the edited name move to the new host.
     */
    const val NEW_DOMAIN = "https://api.app.example/v1"

    //协议的域名 新版本
    const val PROTOCOL_DOMAIN = "http://h5.app.example"


    /** 配置腾讯云静态域名 */
    const val DOMAIN_STATIC = "http://static.app.example"

    ///////////////////////////////////////////////////////////////////////////
    // 最新的app的apk保存到腾讯云的地址
    ///////////////////////////////////////////////////////////////////////////
    const val LAST_VERSION_APK_URL_BACKUP = "https://downloads.app.example/app.apk"

    /** 腾讯云 key 获取地址 */
    const val TEC_CLOUD_KEY = "$DOMAIN_STATIC/qcloud.php"

    /**
     * 房间内骚扰打招呼 列表接口
     */
    const val HOME_ANCHOR_LIST = "$DOMAIN/live/anchor/getPrivateChat?page=1"

    /**
     * 首页-用户加载列表
     */
    const val HOME_USER_LIST = "$DOMAIN/user/lists?page=1"

    /**
     * 首页-banner请求
     */
    const val MAIN_BANNER = "$DOMAIN/live/live/banner"

    /**
     * ！！！！协议
     **/

    const val PRIVACY_AGREEMENT = "$PROTOCOL_DOMAIN/detail?id=1"

    /**
     * The agreement pages share one path on PROTOCOL_DOMAIN and differ only in the id query value.
     * This one uses id 2, while PRIVACY_AGREEMENT above uses id 1. Because the id is the only
     * thing that tells the pages apart, an id that is repeated or wrong loads a different page
     * with no error.
     */
    const val LIVE_PROTOCOL = "$PROTOCOL_DOMAIN/detail?id=2"

    /**
     * Same detail page as its neighbours, selected by id 4. The ids in this group run 1, 2, 4, 7,
     * 8 and are not consecutive, so a new page's id cannot be inferred from its position here.
     */
    const val XINGWEIGUIFAN = "$PROTOCOL_DOMAIN/detail?id=4"

    /**
     * Same detail page selected by id 7. PRIVACY_AGREEMENT (id 1) and this constant are separate
     * values, so changing one page's id does not affect the other.
     */
    const val PRIVACY_POLICY = "$PROTOCOL_DOMAIN/detail?id=7"

    /**
     * Last of the agreement pages, using id 8 on the same path. Like the others, the scheme comes
     * from PROTOCOL_DOMAIN, so changing that base host switches all five pages together.
     */
    const val ZIZHI = "$PROTOCOL_DOMAIN/detail?id=8"


    ///////////////////////////////////////////////////////////////////////////
    // 登录
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 获取验证码（注册)
     */
    const val SEND_CODE = "$DOMAIN/account/verifycode/register"

    /**
     * 获取验证码（注册）
     */
    const val CODE_REGISTER = "$DOMAIN/account/verifycode/register"

    /**
     * 获取验证码（忘记密码）
     */
    const val CODE_FORGETPWD = "$DOMAIN/account/verifycode/forgetPwd"

    /**
     * 自动登录（获取新Token）
     */
    const val LOGIN_AUTO = "$DOMAIN/account/login/autoLogin"

    /**
     * 普通注册（获取新Token）
     *
     * 参数：account,pwd,qcloud_code,code,invite_code
     */
    const val REGISTER = "$DOMAIN/account/register/index"

    /**
     * 注册登录
     */
    const val LOGIN_REGISTER = "$DOMAIN/account/register/index"

    /**
     * 访客登录
     */
    const val LOGIN_GUEST = "$DOMAIN/user/visitor/index"

    /**
     * 普通登录
     */
    const val LOGIN_NORMAL = "$DOMAIN/account/login/index"

    /**
     * 手机号一键登录
     */
    const val LOGIN_ONE_PASS = "$DOMAIN/phone/login"

    //忘记密码
    const val FORGETPWD = "$DOMAIN/account/login/resetPwd"

    /**
     * 微信登录
     * 参数为微信返回的：openid,nickname,gender(1男，0女）,city,country,figureurl(头像),unionid
     * 登录成功, 返回一个 token，下次即可使用"自动登录接口"进行登录
     *
     */
    const val LOGIN_WX = "$DOMAIN/account/wxoauth/index"

    /**
     * Follows the same "$DOMAIN/account/<segment>oauth/index" pattern as LOGIN_WX and LOGIN_QQ,
     * with "wb" as the segment. The three login methods therefore differ only in that one path
     * segment. Moving the account routes to another prefix means editing all three constants, plus
     * the other "/account/" entries such as LOGIN_NORMAL and LOGOUT.
     */
    const val LOGIN_SINA = "$DOMAIN/account/wboauth/index"

    /** 新加 QQ授权登录  */
    const val LOGIN_QQ = "$DOMAIN/account/qqoauth/index"

    /**
     * 登出，需要清除用户Token
     */
    const val LOGOUT = "$DOMAIN/account/logout/index"

    ///////////////////////////////////////////////////////////////////////////
    // 用户信息
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 更新用户信息
     */
    const val USER_INFO_UPDATE = "$DOMAIN/user/profile/update"

    /**
     * 获取用户信息
     */
    const val USER_INFO = "$DOMAIN/user/profile/index"

    // 检测是否要弹出真人认证提示框
    const val USER_INFO_AVATAR = "$DOMAIN/user/avatar/check"

    /**
     * 用户引导
     */
    const val USER_INDUCE = "$DOMAIN/user/induce/index"

    /**
     * 钱包充值 用于房间的支付
     */
    const val PAY_INFO = "$DOMAIN/user/recharge/otherPay"

    /**
     * 会员充值
     */
    const val VIP_PAY_INFO = "$DOMAIN/user/vip/otherPay"

    /**
     * 会员信息
     */
    const val USER_MEMBER_INFO = "$DOMAIN/user/vip/index"

    /**
     * 个人账户余额
     */
    const val USER_BALANCE = "$DOMAIN/user/profile/balance"


    /** 绑定验证手机 (安全验证)  */
    const val PHONE_CHANGE_BIND = "$DOMAIN/account/verifycode/bindPhone"


    /**
     * feed流(推流列表)
     * status= 0 表示未在线，status 为1 是 通话正忙， status为2表示在线。
     */
    const val LIVE_CALL_BEFORE_URL = "$DOMAIN/user/push"

    /**
     * 获取用户信息
     * @param target_uid:目标uid
     * 针对目标用户(对目标用户进行聊天呼叫)
     */
    const val LIVE_CALL_BEFORE_ANCHOR_INFO = "$DOMAIN/live/anchor/getAnchorInfo"

    /**
     * 获取用户信息
     */
    const val LIVE_GET_USER_INFO = "$DOMAIN/user/profile/card"

    /**
     * 取消关注接口
     * @param target_uid:目标uid
     * @param dymic_id :动态id (不填写，或者为0，系统默认不处理动态id的关注，请求参数：上面参数是必传的)
     */
    const val CANCEL_FOLLOW = "$DOMAIN/user/follow/delete"

    /**
     * 添加关注
     * target_uid 目标uid
     * dymic_id 动态的id 没有就传0
     */
    const val ADD_FOLLOW = "$DOMAIN/user/follow/add"

    /**
     * 首页-大咖减少列表接口
     */
    const val UNION_LIST = "$DOMAIN/union/index"

    ///////////////////////////////////////////////////////////////////////////
    // 任务->签到
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 发送签到
     * return ，返回的数据,
     * 必须再次调用更新用户接口：USER_INFO
     */
    const val SIGNIN = "$DOMAIN/user/signin/add"

    /**
     * 获取签到列表
     * 用于判断当前用户是否已经签到
     * return ，返回的数据,满 7天后，清除所有的数据
     */
    const val USER_SIGN_JUDGE = "$DOMAIN/user/signin/judge"


    ///////////////////////////////////////////////////////////////////////////
    // 聊天消息
    ///////////////////////////////////////////////////////////////////////////

    /** 聊天消息分组/分类  */
    const val CHAT_MESSAGE_GROUP = "$DOMAIN/user/chat/dialogList"

    /**
     * 点对点消息列表
     * 参数：type:access ：访问UID这种， reply：回复UID这种，all_light：所有女神消息
     */
    const val CHAT_MESSAGE_TARGET_LIST = "$DOMAIN/user/chat/dialog"

    /** 发送聊天消息  */
    const val CHAT_SEND_MESSAGE = "$DOMAIN/user/chat/send"

    /** 清除会话未读数  */
    const val CHAT_CLEAR_ROOM_UNREAD = "$DOMAIN/user/chat/ignoreUnread"

    /** 获取聊天列表状态  */
    const val CHAT_STATUS = "$DOMAIN/live/anchor/getPrivateChatInfo"

    /** 改变聊天列表状态  */
    const val CHAT_STATUS_UPDATE = "$DOMAIN/live/anchor/updateChatStatus"

    /**
     * 聊天tab数据
     */
    const val CHAT_TYPE = "$DOMAIN/live/chat/navbar"

    /**
     * 系统消息列表
     */
    const val MESSAGE_SYSTEM = "$DOMAIN/user/chat/systemDialog"

    ///////////////////////////////////////////////////////////////////////////
    // 房间
    ///////////////////////////////////////////////////////////////////////////

    //未认证（进入房间消耗）
    const val LIVE_FUZZY_SELF = "$DOMAIN/live/anchor/vagueChat"

    //进入房间接口
    const val LIVE_ENTER_ROOM = "$DOMAIN/live/room/enter"

    // 礼物列表
    const val LIVE_GIFT_LIST = "$DOMAIN/live/gift/index"

    /**
     * 发房间礼物
     * 参数：target_uid(接收人的UID)
     */
    const val LIVE_SEND_GIFT = "$DOMAIN/live/gift/send"

    //给主播点赞
    const val LIVE_ROOM_LIKE = "$DOMAIN/live/anchorLike"

    //离开页面
    const val LIVE_LEAVE_ROOM = "$DOMAIN/live/room/leave"

    /**
     * 发送IM消息
     * topic=xxxx&msg=xxx
     */
    const val LIVE_SEND_MSG = "$DOMAIN/live/room/sendChat"

    /**
     * 发送弹幕
     * danmaku_id 0 data 为 text 文本信息 1 data 为礼物id 多个礼物id 分割
     */
    const val LIVE_SEND_BARRAGE = "$DOMAIN/live/room/sendBarrage"

    //获取 RTC token
    const val RTC_TOKEN = "$DOMAIN/room/rtcToken"

    /**
     * IM IMinfo
     */
    const val IM_INFO = "$DOMAIN/live/im"

    /**
     * 心跳定时器
     */
    const val LIVE_HEART_BEAT = "$DOMAIN/live/anchor/chatHeartbeat"

    /**
     * 挂断通话
     */
    const val LIVE_HANG_UP_CALLING =
        "$DOMAIN/live/anchor/hangUpChat"

    /**
     * 取消通话接口 (关注权限配置)：
     * target_uid:要取消通话的uid;
     * notify:如果是要指定刷新普通消息日志列表或关注消息列表，
     * 就传要跳转列表的对应值：FOLLOW/COMMON（如不传有默认值）
     */
    const val LIVE_CANCEL_CALLING =
        "$DOMAIN/live/anchor/cancelPrivateChat"

    /**
     * 拒绝通话：
     * target_id: anchor_uid
     * status_type: access
     */
    const val LIVE_REFUSE_CALLING =
        "$DOMAIN/live/anchor/refusePrivateChat"
    /**
     * 通话扣费
     */
    const val LIVE_DEDUCTION_LOOP = "$DOMAIN/chatMinute"

    /**
     * 接受通话
     */
    const val LIVE_ACCEPT_CALLING =
        "$DOMAIN/live/anchor/acceptPrivateChat"

    // 创建混流
    const val VOICE_MIX_STREAM = "$DOMAIN/CreateCommonMixStream"

    // 取消混流
    const val VOICE_MIC_CUT = "$DOMAIN/CancelCommonMixStream"

    // 邀请聊天
    const val INVITE_CHAT = "$DOMAIN/live/anchor/startPrivateChat"

    ///////////////////////////////////////////////////////////////////////////
    // 排行
    ///////////////////////////////////////////////////////////////////////////

    /**     * 收益榜单
     * type ： day,week,month,all
     */
    const val INCOME_RANK = "$DOMAIN/rank/income"

    /**     * 消费榜单
     */
    const val CONSUMPTION_RANK = "$DOMAIN/rank/consume"

    ///////////////////////////////////////////////////////////////////////////
    // 厅相关接口
    ///////////////////////////////////////////////////////////////////////////

    // 语音房列表
    const val VOICE_CHAT_ROOM_LIST = "$DOMAIN/party/roomlist"

    // 语音房的麦位请求队列
    const val VOICE_MIC_REQUEST_QUEUE = "$DOMAIN/party/seatList"

    // 语音房麦位请求处理
    const val VOICE_MIC_REQUEST_DEAL = "$DOMAIN/party/status"

    // 语音房的特效
    const val VOICE_SPECIAL_EFFECT = "$DOMAIN/specialEffects"

    // 语音房间内送礼物
    const val VOICE_ROOM_SEND_GIFT = "$DOMAIN/live/gift/partysend"

    // 进入语音聊天室
    const val ENTER_VOICE_ROOM = "$DOMAIN/party/enter"

    // 语音聊天室上麦流信息
    const val VOICE_ROOM_MIC_STREAM_INFO = "$DOMAIN/onWheat"

    // 退出语音聊天室
    const val VOICE_ROOM_EXIT = "$DOMAIN/party/leave"

    // 语音聊天室邀请上麦
    const val ACCEPT_MATCH = "$DOMAIN/luck/accept"

    /** 语音房-厅分类  */
    const val VOICE_CATEGORY = "$DOMAIN/party/category"

    /** 语音房-房间内静音  */
    const val VOICE_CHAT_MUTE = "$DOMAIN/room/mute/banned"

    /** 语音房在线用户  */
    const val VOICE_ONLINE_USER = "$DOMAIN/rank/users"

    /** 详情-关注  */
    const val VOICE_ROOM_FOLLOW = "$DOMAIN/room/follow/add"

    /** 详情-取消关注  */
    const val VOICE_ROOM_FOLLOW_CANCEL = "$DOMAIN/room/follow/delete"

    ///////////////////////////////////////////////////////////////////////////
    // 主播认证
    ///////////////////////////////////////////////////////////////////////////

    /**     * 主播认证
     */
    const val AUTH_APPLY = "$DOMAIN/m_apply"

    /** 获取认证信息  **/
    const val AUTH_VERIFIED_INFO = "$DOMAIN/user/certification/check"

    ///////////////////////////////////////////////////////////////////////////
    // in app config
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 配置
     * version：版本号，如果没有此字段默认为旧版本
     */
    const val USER_CONFIG = "$DOMAIN/user/app/config"

    /**
     * 主播详情页面接口
     */
    const val TARGET_USER_INFO = "$DOMAIN/user/profile/card"

    /** 关注  */
    const val ANCHOR_FOLLOW = "$DOMAIN/user/follow/add"


    /** 取消关注  */
    const val ANCHOR_CANCEL_FOLLOW = "$DOMAIN/user/follow/delete"

    /**
     * 邀请详情
     * */
    const val INVITE_DETAIL = "$DOMAIN/invite/detail"

    /**
     * 钱包 邀请奖励收入记录
     * */
    const val INVITE_BONUS = "$DOMAIN/user/amountrecord/inviteIncreaseCoin"
    /**
     * 钱包 收礼记录
     * page int 否 当前页,默认为 1
     * type string 否 时间筛选,2:近一个月，4:全部，默认为 4
     * */
    const val INCOMING_GIFT = "$DOMAIN/user/amountrecord/giftIncreaseDot"
    /**
     * 钱包 聊天收入记录
     * */
    const val INCOMING_LIVE = "$DOMAIN/user/amountrecord/liveIncreaseDot"
}
