package com.zentabex.generation.business.voiceroom

import com.hn.library.utils.HnUtils

data class PushUserChatBean(
    var content: String,
    var groupID: String,
    var usermodel: Any
) {
    /**
     * A JSON string is parsed directly. Otherwise the object is re-serialized, with Gson's whole
     * Double numbers, such as 5.0, written as 5, so that they parse into the String fields as "5".
     */
    val realUserModel: PushUserBean get() {
        return if (usermodel is String) {
            HnUtils.gson.fromJson(usermodel.toString(), PushUserBean::class.java)
        } else {
            HnUtils.gson.fromJson(
                HnUtils.gson.toJson((usermodel as Map<*, *>).mapValues { (_, v) -> if (v is Double && v % 1 == 0.0) v.toLong() else v }),
                PushUserBean::class.java
            )
        }
    }
}
