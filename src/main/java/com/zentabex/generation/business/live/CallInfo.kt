/*
 * Carries the details of one call with the other party and is parcelable, so it can be passed
 * between Android components; channelId is always taken from originMap.
 */
package com.zentabex.generation.business.live

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CallInfo(
    // 是否为主叫
    var isActivelyInitiate: Boolean = false,
    // 与对方交流的id
    val targetID: String,
    // 对方的头像
    val targetAvatar: String,
    // 对方的名字
    val targetName: String,
    // 通话类型
    val chatType: Int = 0,
    // 价格
    val price: String = "",
    // 频道名高频使用，提前取出
    var channelId: String = "",
    // 主叫方是否可见脸
    var isShowFace: Boolean = true,
    // 是否为从匹配界面转接进来的
    var isFromMatch: Boolean = false,
    // 是否为视频电话
    var isVideosc: Boolean = false,
    // 订单号
    var orderNumber: String = "",
    // 订单原始数据
    val originMap: Map<String, String> = emptyMap(),
    // 用户视频
    val user_video: String? = ""
) : Parcelable {

    /**
     * Any channelId passed to the constructor is overwritten here, and a missing "channelId" key
     * gives an empty string.
     */
    init {
        // 频道名始终以原始订单数据为准
        channelId = originMap["channelId"].orEmpty()
    }
}
