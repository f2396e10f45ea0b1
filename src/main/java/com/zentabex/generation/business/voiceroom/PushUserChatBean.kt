package com.zentabex.generation.business.voiceroom

import com.hn.library.utils.HnUtils

data class PushUserChatBean(
    var content: String,
    var groupID: String,
    var usermodel: Any
) {
    /**
     * A JSON string is parsed directly. Otherwise the object is re-serialized, and ".0" is
     * stripped so that Gson's Double numbers, such as 5.0, parse into the Int fields as 5.
     */
    val realUserModel: PushUserBean get() {
        return if (usermodel is String) {
            HnUtils.gson.fromJson(usermodel.toString(), PushUserBean::class.java)
        } else {
            HnUtils.gson.fromJson(
                HnUtils.gson.toJson(usermodel).toString().replace(".0", ""),
                PushUserBean::class.java
            )
        }
    }
}
