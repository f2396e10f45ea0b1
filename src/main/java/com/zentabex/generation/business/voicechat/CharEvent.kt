/*
 * Events raised for one mic seat; each carries its MicPosition, Option and Info add the seated
 * RoomCharacter, and Option also the anchor view.
 */
package com.zentabex.generation.business.voicechat

import android.view.View
import com.zentabex.generation.business.voicechat.model.RoomCharacter

sealed class CharEvent(val position: MicPosition) {
    //向上麦
    class Upper(position: MicPosition) : CharEvent(position)

    //显示麦位菜单
    class Option(position: MicPosition, val user: RoomCharacter, val targetView: View) :
        CharEvent(position)

    //用户信息
    class Info(position: MicPosition, val user: RoomCharacter) : CharEvent(position)
}
