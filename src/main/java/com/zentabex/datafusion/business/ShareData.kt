/*
 * Keeps the app's settings and the logged-in user's session state in one SharedPreferences file
 * named "config", exposing each entry as a typed getter/setter pair or property tied to a string
 * key. initSP must run before any other call; until then every read returns its default and every
 * write is silently dropped. Single writes go through apply, while spBatch groups several edits
 * under one commit, which clearInfo uses at logout to drop the session entries in one step. Some
 * entries depend on others: the free-dialog flag key embeds the current user ID, and spUID shares
 * its storage with spUserID.
 */
package com.zentabex.datafusion.business

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.zentabex.datafusion.business.entity.User
import com.zentabex.datafusion.dp2px

/**
 * All callers share this one object and therefore the single mSharedPreferences reference set by
 * initSP.
 */
object ShareData {

    //    1.是否显示用户免费弹窗（按用户ID区分）
    fun getSpShowUserFreeDialog(): Boolean {
        // The key is built from the stored user ID, so each account gets its own flag; for user ID
        // "1001" the key is "showUserFreeDialog1001", and with no ID stored it is just
        // "showUserFreeDialog". An unset flag reads as true.
        return getBoolean("showUserFreeDialog" + spUserID, true)
    }

    fun setSpShowUserFreeDialog(isFirst: Boolean) {
        // Writes under the ID stored at call time, so switching accounts before this call moves
        // the flag to the other user.
        putBoolean("showUserFreeDialog" + spUserID, isFirst)
    }

    //    2.《用户协议》和《隐私政策》是否已经显示过了
    fun getSpAlreadyShowPrivacy(): Boolean {
        // Reads false until setSpAlreadyShowPrivacy(true) has stored the flag.
        return getBoolean("showPrivacy", false)
    }

    fun setSpAlreadyShowPrivacy(isFirst: Boolean) {
        putBoolean("showPrivacy", isFirst)
    }

    // 3.储存全部用户信息的key
    const val AllUserInfo = "all_user_info"

    /** JSON: User  */
    fun getAllUserInfo(): String {
        // Returns the raw JSON text, or "" when nothing is stored, after clearInfo, or before
        // initSP.
        return getString(AllUserInfo)
    }

    fun setAllUserInfo(Json: String) {
        putString(
            AllUserInfo,
            Json
        )
    }


    fun User(): User {
        // An empty stored value is replaced by "{}" so Gson builds an instance rather than
        // returning null; text that is not valid JSON makes Gson throw JsonSyntaxException to the
        // caller.
        return Gson().fromJson(getAllUserInfo().ifEmpty { "{}" }, User::class.java)
    }


    //    4.是否是vip
    const val IS_VIP = "is_vip"

    fun getSpIsVip(): Boolean {
        // Backed by the "is_vip" key, which is a separate entry from the isVIP property's
        // "USER_VIP_CHECK", so the two can disagree.
        return getBoolean(IS_VIP, false)
    }

    fun setSpIsVip(b: Boolean) {
        putBoolean(IS_VIP, b)
    }

    //    5.是否实名认证
    const val AUTHENTICATION = "authentication"

    fun getSpAuthentication(): Int {
        // Returns 0 when no value is stored or initSP has not run.
        return getInt(AUTHENTICATION)
    }

    fun setSpAuthentication(auth: Int) {
        putInt(AUTHENTICATION, auth)
    }

    //    6.是否显示过登录后的提示弹窗：如果显示过了，以后就不显示了 默认 true
    const val SHOW_MAIN_DIALOG = "SHOW_FIRST_LOGIN_DIALOG"

    fun getSpShowMainDialog(): Boolean {
        // Defaults to true; because clearInfo removes this key, the next login reads true again.
        return getBoolean(SHOW_MAIN_DIALOG, true)
    }

    fun setSpShowMainDialog(isFirst: Boolean) {
        putBoolean(SHOW_MAIN_DIALOG, isFirst)
    }

    const val PHONE_KEYBOARD_HEIGHT = "PHONE_KEYBOARD_HEIGHT"
    fun getSpKeyboardHeight(): Int {
        // When no height has been saved, falls back to whatever dp2px returns for 140f.
        return getInt(PHONE_KEYBOARD_HEIGHT, dp2px(140f))

    }

    fun setSpKeyboardHeight(height: Int) {
        putInt(PHONE_KEYBOARD_HEIGHT, height)
    }

    //    8.UID，与用户ID共用同一个存储项
    const val UID = "UID"
    /**
     * Reads and writes the USER_ID entry through getSpUserID/setSpUserID, so it always equals
     * spUserID; the UID constant is not the key used here.
     */
    var spUID: String
        get() = getSpUserID()
        set(value) = setSpUserID(value)

    //    8.1 实名主播信息分类
    const val ANCHOR_CHAT_CATEGORY = "ANCHOR_CHAT_CATEGORY"
    /**
     * Plain string entry; reads "" when unset.
     */
    var spChatCategory: String
        get() = getString(ANCHOR_CHAT_CATEGORY)
        set(value) {
            putString(
                ANCHOR_CHAT_CATEGORY,
                value
            )
        }

    //    9.Token、WebSocket 地址、未读数、封禁状态
    const val TOKEN = "TOKEN"
    const val USER_INFO = "USER_INFO"
    const val AUTO_SEND_TIME = "auto_send_time"
    const val PUSH_INTERVAL_TIME = "push_interval_time"
    /**
     * The misspelled text "Webscket_Url" is the key on disk, so changing it would stop existing
     * installs from finding their saved address.
     */
    const val WEB_SOCKET_URL = "Webscket_Url"
    var spWebSocket: String
        get() = getString(
            WEB_SOCKET_URL
        )
        set(value) {
            putString(
                WEB_SOCKET_URL,
                value
            )
        }
    const val UNREAD_COUNT = "Unread_Count"
    /**
     * The count is kept as a string that callers must parse; unlike the fan and friend totals it
     * reads "" rather than "0" when unset.
     */
    var spUnReadCount: String
        get() = getString(
            UNREAD_COUNT
        )
        set(value) {
            putString(
                UNREAD_COUNT,
                value
            )
        }
    const val USER_FORBIDDEN = "User_Forbidden"
    /**
     * Defaults to false and is removed by clearInfo, so a new session starts unbanned until set
     * again.
     */
    var spUserForbidden: Boolean
        get() = getBoolean(
            USER_FORBIDDEN, false
        )
        set(value) {
            putBoolean(
                USER_FORBIDDEN,
                value
            )
        }
    //    10.上次请求送礼时间
    const val REQUEST_GIFT_TIME = "REQUEST_GIFT_TIME"
    /**
     * Defaults to the string "0", so parsing it as a number on first run gives 0 rather than
     * failing on "".
     */
    var spRequestGiftTime: String
        get() = getString(
            REQUEST_GIFT_TIME, "0"
        )
        set(value) {
            putString(
                REQUEST_GIFT_TIME,
                value
            )
        }

    //    11.Token 相关
    fun getSpToken(): String {
        // Returns "" when no token is stored, which is also the state right after clearInfo.
        return getString(TOKEN)
    }

    /**
     * Expression body over putString, so the write is applied asynchronously and the call returns
     * Unit.
     */
    fun setSpToken(spToken: String) = putString(TOKEN, spToken)

    //    12.图片CDN
    const val IMAGE_CDN_PATH = "IMAGE_CDN_PATH"
    /**
     * Reads "" when unset, so callers building image addresses from it get a bare relative path
     * until it is saved.
     */
    var spImageCdnPath: String
        get() = getString(
            IMAGE_CDN_PATH
        )
        set(value) {
            putString(
                IMAGE_CDN_PATH,
                value
            )
        }

    //    13.礼物更新的时间
    const val GIFT_UPDATE_LAST_TIME = "GIFT_UPDATE_LAST_TIME"
    /**
     * Reads "" when unset, unlike spRequestGiftTime which falls back to "0".
     */
    var spGiftLastUpdateTime: String
        get() = getString(
            GIFT_UPDATE_LAST_TIME
        )
        set(value) {
            putString(
                GIFT_UPDATE_LAST_TIME,
                value
            )
        }

    //    14.美颜相关
    const val USER_BEAUTY_COLOR_LEVEL = "USER_BEAUTY_COLOR_LEVEL"
    /**
     * Each beauty level below stores a Float under its own key with a per-key default: colour and
     * blur start at 1.0, red and most reshaping values at 0, and a few at 0.5.
     */
    var spColorLevel: Float
        get() = getFloat(
            USER_BEAUTY_COLOR_LEVEL, 1.0f
        )
        set(value) {
            putFloat(
                USER_BEAUTY_COLOR_LEVEL,
                value
            )
        }
    const val USER_BEAUTY_BLUR_LEVEL = "USER_BEAUTY_BLUR_LEVEL"
    var spBlurLevel: Float
        get() = getFloat(
            USER_BEAUTY_BLUR_LEVEL, 1.0f
        )
        set(value) {
            putFloat(
                USER_BEAUTY_BLUR_LEVEL,
                value
            )
        }
    const val USER_BEAUTY_RED_LEVEL = "USER_BEAUTY_RED_LEVEL"
    var spRedLevel: Float
        get() = getFloat(
            USER_BEAUTY_RED_LEVEL, 0f
        )
        set(value) {
            putFloat(
                USER_BEAUTY_RED_LEVEL,
                value
            )
        }
    const val USER_BEAUTY_EYE_BRIGHT = "USER_BEAUTY_EYE_BRIGHT"
    var spEyeBright: Float
        get() = getFloat(
            USER_BEAUTY_EYE_BRIGHT, 0f
        )
        set(value) {
            putFloat(
                USER_BEAUTY_EYE_BRIGHT,
                value
            )
        }
    const val USER_BEAUTY_TOOTH_WHITEN = "USER_BEAUTY_TOOTH_WHITEN"
    var spToothWhiten: Float
        get() = getFloat(
            USER_BEAUTY_TOOTH_WHITEN, 0f
        )
        set(value) {
            putFloat(
                USER_BEAUTY_TOOTH_WHITEN,
                value
            )
        }
    const val USER_BEAUTY_MICRO_POUCH = "USER_BEAUTY_MICRO_POUCH"
    /**
     * Defaults to 1f, the same as eye enlarging, while the neighbouring reshaping entries default
     * to 0f.
     */
    var spMicroPouch: Float
        get() = getFloat(
            USER_BEAUTY_MICRO_POUCH, 1f
        )
        set(value) {
            putFloat(
                USER_BEAUTY_MICRO_POUCH,
                value
            )
        }
    const val USER_BEAUTY_MICRO_NASOLABIAL_FOLDS = "USER_BEAUTY_MICRO_NASOLABIAL_FOLDS"
    var spMicroNasolabialFolds: Float
        get() = getFloat(
            USER_BEAUTY_MICRO_NASOLABIAL_FOLDS, 0f
        )
        set(value) {
            putFloat(
                USER_BEAUTY_MICRO_NASOLABIAL_FOLDS,
                value
            )
        }
    const val USER_BEAUTY_MICRO_SMILE = "USER_BEAUTY_MICRO_SMILE"
    var spMicroSmile: Float
        get() = getFloat(
            USER_BEAUTY_MICRO_SMILE, 0f
        )
        set(value) {
            putFloat(
                USER_BEAUTY_MICRO_SMILE,
                value
            )
        }
    const val USER_BEAUTY_MICRO_CANTHUS = "USER_BEAUTY_MICRO_CANTHUS"
    var spMicroCanthus: Float
        get() = getFloat(
            USER_BEAUTY_MICRO_CANTHUS, 0f
        )
        set(value) {
            putFloat(
                USER_BEAUTY_MICRO_CANTHUS,
                value
            )
        }
    const val USER_BEAUTY_MICRO_PHILTRUM = "USER_BEAUTY_MICRO_PHILTRUM"
    /**
     * Philtrum, long nose, eye space, eye rotate and the four intensity entries all default to
     * 0.5f when unset.
     */
    var spMicroPhiltrum: Float
        get() = getFloat(
            USER_BEAUTY_MICRO_PHILTRUM, .5f
        )
        set(value) {
            putFloat(
                USER_BEAUTY_MICRO_PHILTRUM,
                value
            )
        }
    const val USER_BEAUTY_MICRO_LONG_NOSE = "USER_BEAUTY_MICRO_LONG_NOSE"
    var spMicroLongNose: Float
        get() = getFloat(
            USER_BEAUTY_MICRO_LONG_NOSE, .5f
        )
        set(value) {
            putFloat(
                USER_BEAUTY_MICRO_LONG_NOSE,
                value
            )
        }
    const val USER_BEAUTY_MICRO_EYE_SPACE = "USER_BEAUTY_MICRO_EYE_SPACE"
    var spMicroEyeSpace: Float
        get() = getFloat(
            USER_BEAUTY_MICRO_EYE_SPACE, .5f
        )
        set(value) {
            putFloat(
                USER_BEAUTY_MICRO_EYE_SPACE,
                value
            )
        }
    const val USER_BEAUTY_MICRO_EYE_ROTATE = "USER_BEAUTY_MICRO_EYE_ROTATE"
    var spMicroEyeRotate: Float
        get() = getFloat(
            USER_BEAUTY_MICRO_EYE_ROTATE, .5f
        )
        set(value) {
            putFloat(
                USER_BEAUTY_MICRO_EYE_ROTATE,
                value
            )
        }
    const val USER_BEAUTY_CHEEK_THINNING = "USER_BEAUTY_CHEEK_THINNING"
    var spCheekThinning: Float
        get() = getFloat(
            USER_BEAUTY_CHEEK_THINNING, 0f
        )
        set(value) {
            putFloat(
                USER_BEAUTY_CHEEK_THINNING,
                value
            )
        }
    const val USER_BEAUTY_CHEEK_V = "USER_BEAUTY_CHEEK_V"
    var spCheekV: Float
        get() = getFloat(
            USER_BEAUTY_CHEEK_V, 0f
        )
        set(value) {
            putFloat(
                USER_BEAUTY_CHEEK_V,
                value
            )
        }
    const val USER_BEAUTY_CHEEK_NARROW = "USER_BEAUTY_CHEEK_NARROW"
    var spCheekNarrow: Float
        get() = getFloat(
            USER_BEAUTY_CHEEK_NARROW, 0f
        )
        set(value) {
            putFloat(
                USER_BEAUTY_CHEEK_NARROW,
                value
            )
        }
    const val USER_BEAUTY_CHEEK_SMALL = "USER_BEAUTY_CHEEK_SMALL"
    var spCheekSmall: Float
        get() = getFloat(
            USER_BEAUTY_CHEEK_SMALL, 0f
        )
        set(value) {
            putFloat(
                USER_BEAUTY_CHEEK_SMALL,
                value
            )
        }
    const val USER_BEAUTY_EYE_ENLARGING = "USER_BEAUTY_EYE_ENLARGING"
    /**
     * Defaults to 1f when unset.
     */
    var spEyeEnlarging: Float
        get() = getFloat(
            USER_BEAUTY_EYE_ENLARGING, 1f
        )
        set(value) {
            putFloat(
                USER_BEAUTY_EYE_ENLARGING,
                value
            )
        }
    const val USER_BEAUTY_INTENSITY_CHIN = "USER_BEAUTY_INTENSITY_CHIN"
    var spIntensityChin: Float
        get() = getFloat(
            USER_BEAUTY_INTENSITY_CHIN, .5f
        )
        set(value) {
            putFloat(
                USER_BEAUTY_INTENSITY_CHIN,
                value
            )
        }
    const val USER_BEAUTY_INTENSITY_FOREHEAD = "USER_BEAUTY_INTENSITY_FOREHEAD"
    var spIntensityForehead: Float
        get() = getFloat(
            USER_BEAUTY_INTENSITY_FOREHEAD, .5f
        )
        set(value) {
            putFloat(
                USER_BEAUTY_INTENSITY_FOREHEAD,
                value
            )
        }
    const val USER_BEAUTY_INTENSITY_NOSE = "USER_BEAUTY_INTENSITY_NOSE"
    var spIntensityNose: Float
        get() = getFloat(
            USER_BEAUTY_INTENSITY_NOSE, .5f
        )
        set(value) {
            putFloat(
                USER_BEAUTY_INTENSITY_NOSE,
                value
            )
        }
    const val USER_BEAUTY_INTENSITY_MOUTH = "USER_BEAUTY_INTENSITY_MOUTH"
    var spIntensityMouth: Float
        get() = getFloat(
            USER_BEAUTY_INTENSITY_MOUTH, .5f
        )
        set(value) {
            putFloat(
                USER_BEAUTY_INTENSITY_MOUTH,
                value
            )
        }

    //    15.用户信息相关
    const val USER_ID = "USER_ID"
    /**
     * Both accessors are renamed on the JVM to spUserIDValue because the default names
     * getSpUserID/setSpUserID would collide with the explicit functions declared just below.
     */
    var spUserID: String
        @JvmName("spUserIDValue") get() = getString(USER_ID)
        @JvmName("spUserIDValue") set(id) {
            putString(USER_ID, id)
        }

    /**
     * Delegates to the property, so the function and property forms always hit the same USER_ID
     * key.
     */
    fun getSpUserID(): String = spUserID

    fun setSpUserID(id: String) {
        // Assigning the property runs its setter and so writes through putString.
        spUserID = id
    }
    const val USER_NAME = "USER_NAME"
    /**
     * Name, avatar, coin, introduction and the video entries below are plain strings that read ""
     * when unset.
     */
    var spUserName: String
        get() = getString(USER_NAME)
        set(name) {
            putString(USER_NAME, name)
        }
    const val USER_AVATAR = "USER_AVATAR"
    var spUserAvatar: String
        get() = getString(USER_AVATAR)
        set(avatar) {
            putString(USER_AVATAR, avatar)
        }
    const val USER_COIN = "USER_COIN"
    var spUserCoin: String
        get() = getString(USER_COIN)
        set(coin) {
            putString(USER_COIN, coin)
        }
    const val USER_FANS_TOTAL = "USER_FANS_TOTAL"
    /**
     * The four total counters default to "0" so display code gets a number-like string before any
     * value arrives.
     */
    var spUserFansTotal: String
        get() = getString(USER_FANS_TOTAL, "0")
        set(total) {
            putString(USER_FANS_TOTAL, total)
        }
    const val USER_FRIENDS_TOTAL = "USER_FRIENDS_TOTAL"
    var spUserFriendTotal: String
        get() = getString(USER_FRIENDS_TOTAL, "0")
        set(total) {
            putString(USER_FRIENDS_TOTAL, total)
        }
    const val USER_VISITOR_TOTAL = "USER_VISITOR_TOTAL"
    var spUserVisitorTotal: String
        get() = getString(USER_VISITOR_TOTAL, "0")
        set(total) {
            putString(USER_VISITOR_TOTAL, total)
        }
    const val USER_FOLLOW_TOTAL = "USER_FOLLOW_TOTAL"
    var spUserFollowTotal: String
        get() = getString(USER_FOLLOW_TOTAL, "0")
        set(total) {
            putString(USER_FOLLOW_TOTAL, total)
        }
    const val USER_INTRODUCTION = "USER_INTRODUCTION"
    var spUserIntroduction: String
        get() = getString(
            USER_INTRODUCTION
        )
        set(introduction) {
            putString(USER_INTRODUCTION, introduction)
        }
    /**
     * The constant's name differs from its stored key "USER_INDUCE_INITIAL_PERIOD"; reads return
     * 60L until a value is saved.
     */
    const val USER_INDUCE_PERIOD = "USER_INDUCE_INITIAL_PERIOD" //诱导发送间隔
    var spInducePeriod: Long
        get() = getLong(
            USER_INDUCE_PERIOD, 60L
        )
        set(period) {
            putLong(USER_INDUCE_PERIOD, period)
        }
    const val USER_INDUCE_DELAY = "USER_INDUCE_INITIAL_DELAY" //诱导发送 第一次延迟时间
    /**
     * Stored under "USER_INDUCE_INITIAL_DELAY"; reads return 30L until a value is saved.
     */
    var spInduceDelay: Long
        get() = getLong(
            USER_INDUCE_DELAY, 30L
        )
        set(delay) {
            putLong(USER_INDUCE_DELAY, delay)
        }
    const val USER_WITHDRAW_ACCOUNT = "USER_WITHDRAW_ACCOUNT" //收付款账号
    /**
     * Reads "" when unset and is removed by clearInfo at logout.
     */
    var spUserWithdrawAccount: String
        get() = getString(
            USER_WITHDRAW_ACCOUNT
        )
        set(account) {
            putString(USER_WITHDRAW_ACCOUNT, account)
        }
    const val USER_VIP_CHECK = "USER_VIP_CHECK"
    /**
     * Separate from getSpIsVip: this uses "USER_VIP_CHECK", which clearInfo removes, whereas
     * "is_vip" keeps its value.
     */
    var isVIP: Boolean
        get() = getBoolean(
            USER_VIP_CHECK, false
        )
        set(
            vip
        ) {
            putBoolean(USER_VIP_CHECK, vip)
        }
    const val USER_ANCHOR_CHECK = "USER_ANCHOR_CHECK"
    /**
     * Defaults to false and is cleared at logout, so a new login reads false until the role is
     * saved again.
     */
    var isAnchor: Boolean
        get() = getBoolean(
            USER_ANCHOR_CHECK, false
        )
        set(anchor) {
            putBoolean(
                USER_ANCHOR_CHECK,
                anchor
            )
        }
    const val USER_COVER_VIDEO = "USER_COVER_VIDEO"
    var spUserCoverVideo: String
        get() = getString(
            USER_COVER_VIDEO
        )
        set(video) {
            putString(
                USER_COVER_VIDEO,
                video
            )
        }
    const val USER_RECOMMENDED_VIDEO = "USER_RECOMMENDED_VIDEO"
    var spUserRecommendedVideo: String
        get() = getString(
            USER_RECOMMENDED_VIDEO
        )
        set(video) {
            putString(
                USER_RECOMMENDED_VIDEO,
                video
            )
        }
    const val USER_NEED_SHOW_SC = "USER_NEED_SHOW_SC"
    /**
     * Defaults to false; clearInfo does not list this key, so the value carries over to the next
     * login.
     */
    var isSCShow: Boolean
        get() = getBoolean(
            USER_NEED_SHOW_SC, false
        )
        set(show) {
            putBoolean(
                USER_NEED_SHOW_SC,
                show
            )
        }

    //    16.币、点的名称
    const val USER_CONFIG_DOT = "USER_CONFIG_DOT"
    /**
     * Falls back to the literal label "金币" until a configured name has been stored; spConfigCoin
     * below falls back to "银币" the same way.
     */
    var spConfigDot: String
        get() = getString(
            USER_CONFIG_DOT, "金币"
        )
        set(dot) {
            putString(USER_CONFIG_DOT, dot)
        }
    const val USER_CONFIG_COIN = "USER_CONFIG_COIN"
    var spConfigCoin: String
        get() = getString(
            USER_CONFIG_COIN, "银币"
        )
        set(coin) {
            putString(USER_CONFIG_COIN, coin)
        }


    //    17.APP 版本信息 用于升级相关
    const val USER_CONFIG_VERSION_CODE = "USER_CONFIG_VERSION_CODE"
    /**
     * Defaults to 1 when no version code has been stored.
     */
    var spVersionCode: Int
        get() = getInt(
            USER_CONFIG_VERSION_CODE, 1
        )
        set(spVersionCode) {
            putInt(
                USER_CONFIG_VERSION_CODE,
                spVersionCode
            )
        }
    const val USER_CONFIG_VERSION_NAME = "USER_CONFIG_VERSION_NAME"
    var spVersionName: String
        get() = getString(
            USER_CONFIG_VERSION_NAME
        )
        set(version) {
            putString(
                USER_CONFIG_VERSION_NAME,
                version
            )
        }
    const val USER_CONFIG_VERSION_CONTENT = "USER_CONFIG_VERSION_CONTENT"
    var spVersionContent: String
        get() = getString(
            USER_CONFIG_VERSION_CONTENT
        )
        set(versionContent) {
            putString(
                USER_CONFIG_VERSION_CONTENT,
                versionContent
            )
        }
    const val USER_CONFIG_VERSION_NEW_VERSION_URL = "USER_CONFIG_VERSION_NEW_VERSION_URL"
    var spVersionDownloadUrl: String
        get() = getString(
            USER_CONFIG_VERSION_NEW_VERSION_URL
        )
        set(url) {
            putString(
                USER_CONFIG_VERSION_NEW_VERSION_URL,
                url
            )
        }
    const val USER_CONFIG_VERSION_MUST_BE_UPDATE = "USER_CONFIG_VERSION_MUST_BE_UPDATE"
    /**
     * Reads false until a value is saved.
     */
    var spVersionMustBeUpdate: Boolean
        get() = getBoolean(
            USER_CONFIG_VERSION_MUST_BE_UPDATE, false
        )
        set(mustBeUpdate) {
            putBoolean(
                USER_CONFIG_VERSION_MUST_BE_UPDATE,
                mustBeUpdate
            )
        }
    const val USER_CONFIG_VERSION_TIMESTAMP = "USER_CONFIG_VERSION_TIMESTAMP"
    /**
     * Defaults to 0L when unset.
     */
    var spVersionTimestamp: Long
        get() = getLong(
            USER_CONFIG_VERSION_TIMESTAMP, 0L
        )
        set(spVersionTimestamp) {
            putLong(
                USER_CONFIG_VERSION_TIMESTAMP,
                spVersionTimestamp
            )
        }

    //    18.主播的实时状态
    const val APPISLIVE = "ISLIVE"
    /**
     * The constant APPISLIVE maps to the stored key "ISLIVE"; the value is a free-form string that
     * reads "" when unset.
     */
    var spIsLive: String
        get() = getString(APPISLIVE)
        set(data) {
            putString(APPISLIVE, data)
        }

    const val ISSERVICE = "ISSERVICE"
    var spIsService: String
        get() = getString(ISSERVICE)
        set(data) {
            putString(ISSERVICE, data)
        }


    const val APPISLIVETYPE = "APPISLIVETYPE"
    /**
     * This and tempAPPIsLiveData are persisted like any other entry and are not removed by
     * clearInfo.
     */
    var tempAPPIsLiveType: String
        get() = getString(APPISLIVETYPE)
        set(data) {
            putString(APPISLIVETYPE, data)
        }

    const val APPISLIVEDATA = "APPISLIVEDATA"
    var tempAPPIsLiveData: String
        get() = getString(APPISLIVEDATA)
        set(data) {
            putString(APPISLIVEDATA, data)
        }

    //    19.SharedPreferences 工具类方法
    private var mSharedPreferences: SharedPreferences? = null

    /**
     * Must run before any accessor is used. Android returns the same SharedPreferences instance
     * for the same file name within a process, so calling this again with another Context keeps
     * the same data.
     */
    fun initSP(context: Context) {
        mSharedPreferences = context.getSharedPreferences(
            "config",
            Context.MODE_PRIVATE
        )
    }

    /** 保存数据的方法,一般  */
    fun putString(
        key: String,
        value: String
    ) {
        // The only public writer; apply updates the in-memory copy at once and writes to disk in
        // the background, and when initSP has not run the whole chain is skipped.
        mSharedPreferences?.edit()?.putString(key, value)?.apply()
    }

    /** 得到保存的数据  */
    private fun getString(
        key: String,
        defValue: String = ""
    ): String {
        // The Elvis fallback covers a null preferences reference; a key that holds a non-String
        // value makes getString throw ClassCastException.
        return mSharedPreferences?.getString(key, defValue) ?: defValue
    }

    /** 保存数据的方法,一般  */
    private fun putInt(
        key: String,
        value: Int
    ) {
        // Same apply-based write as putString, for Int values.
        mSharedPreferences?.edit()?.putInt(key, value)?.apply()
    }

    /** 得到保存的数据  */
    private fun getInt(
        key: String,
        defValue: Int = 0
    ): Int {
        // Falls back to defValue when the key is missing or initSP has not run.
        return mSharedPreferences?.getInt(key, defValue) ?: defValue
    }

    /** 保存数据的方法,一般  */
    private fun putBoolean(
        key: String,
        value: Boolean
    ) {
        // Same apply-based write as putString, for Boolean values.
        mSharedPreferences?.edit()?.putBoolean(key, value)?.apply()
    }

    /** 得到保存的数据  */
    private fun getBoolean(
        key: String,
        defValue: Boolean = false
    ): Boolean {
        // Falls back to defValue when the key is missing or initSP has not run; a stored
        // non-Boolean value throws ClassCastException.
        return mSharedPreferences?.getBoolean(key, defValue) ?: defValue
    }

    /** 保存数据的方法,一般  */
    private fun putLong(
        key: String,
        value: Long
    ) {
        // Same apply-based write as putString, for Long values.
        mSharedPreferences?.edit()?.putLong(key, value)?.apply()
    }

    /** 得到保存的数据  */
    private fun getLong(
        key: String,
        defValue: Long = 0L
    ): Long {
        // Falls back to defValue when the key is missing or initSP has not run.
        return mSharedPreferences?.getLong(key, defValue) ?: defValue
    }

    /** 保存数据的方法,一般  */
    private fun putFloat(
        key: String,
        value: Float
    ) {
        // Same apply-based write as putString, for Float values.
        mSharedPreferences?.edit()?.putFloat(key, value)?.apply()
    }

    /** 得到保存的数据  */
    private fun getFloat(
        key: String,
        defValue: Float = 0.0f
    ): Float {
        // Falls back to defValue when the key is missing or initSP has not run.
        return mSharedPreferences?.getFloat(key, defValue) ?: defValue
    }

    /** 批量修改，用 commit() 同步提交；未初始化时返回 null。Editor 既是接收者也是参数：putString(..) 与 it.putString(..) 均可 */
    fun spBatch(action: SharedPreferences.Editor.(SharedPreferences.Editor) -> Unit) = mSharedPreferences?.edit()?.let { action(it, it); it.commit() }

    /** 清除注销的用户信息 */
    fun clearInfo() {
        // Only the keys listed here are wiped. The privacy flag, is_vip, authentication, the
        // per-user free-dialog flags, beauty and version settings all survive logout.
        ShareData.spBatch {
            // These literals must match the constants' string values, since a key missing from
            // this list keeps its value after logout.
            it.remove("UID")
            it.remove("ANCHOR_CHAT_CATEGORY")
            it.remove("TOKEN")
            it.remove("Webscket_Url")
            it.remove("USER_INFO")
            it.remove("Unread_Count")
            it.remove("User_Forbidden")
            it.remove("USER_ID")
            it.remove("USER_NAME")
            it.remove("USER_AVATAR")
            it.remove("USER_COIN")
            it.remove("USER_FANS_TOTAL")
            it.remove("USER_FOLLOW_TOTAL")
            it.remove("USER_INTRODUCTION")
            it.remove("USER_VIP_CHECK")
            it.remove("USER_ANCHOR_CHECK")
            it.remove("all_user_info")
            it.remove("USER_FRIENDS_TOTAL")
            it.remove("USER_VISITOR_TOTAL")
            it.remove("USER_WITHDRAW_ACCOUNT")
            // Removing this key makes getSpShowMainDialog fall back to true, so the post-login
            // dialog shows again for the next login.
            it.remove("SHOW_FIRST_LOGIN_DIALOG")
        }
    }

}
