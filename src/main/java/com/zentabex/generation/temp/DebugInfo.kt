/*
 * Room-info error messages, each a numbered code line followed by a description line.
 */
package com.zentabex.generation.temp

object DebugInfo {
    const val ROOM_INFO_CODE_1 = "No.[301]\n房间ID为空"
    const val ROOM_INFO_CODE_2 = "No.[302]\n加入IM群组失败"
    const val ROOM_INFO_CODE_3 = "No.[303]\n房间信息请求失败"
    const val ROOM_INFO_CODE_4 = "No.[301]\nIM Group ID为空"
}
