/*
 * Stateless singleton usable wherever a (V2TIMMessage) -> Unit is expected, ignoring its argument.
 */
package com.zentabex.generation.business.live.view.activity

import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 消息发送成功后无实际操作的回调
 * */
internal object EmptyMessageCallback : (V2TIMMessage) -> Unit {
    override fun invoke(message: V2TIMMessage) {
    }
}
