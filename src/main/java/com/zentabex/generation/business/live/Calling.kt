package com.zentabex.generation.business.live

/**
 * 通话状态回调
 */
interface Calling {

    /**
     * 呼叫中
     */
    fun callOut()

    /**
     * 来电
     */
    fun callIn()

    /**
     * 确定对方和自己都接通了
     */
    fun linked()

}
