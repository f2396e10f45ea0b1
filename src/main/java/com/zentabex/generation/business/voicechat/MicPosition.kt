/*
 * Eight seat slots in declaration order: VIP, Host, then Normal1 through Normal6.
 */
package com.zentabex.generation.business.voicechat

enum class MicPosition {
    //vip麦位
    VIP,

    //房主麦位
    Host,

    //其他/普通麦位
    Normal1,

    Normal2,
    Normal3,
    Normal4,
    Normal5,
    Normal6
}
