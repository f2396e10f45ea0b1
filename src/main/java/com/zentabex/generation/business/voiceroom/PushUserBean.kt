/*
 * Gson-mapped sending user in a push, with charm and several levels kept as strings and two levels
 * as Int.
 */
package com.zentabex.generation.business.voiceroom

data class PushUserBean(
    val charm: String,
    val charm_level: Int,
    val news_level: String,
    val sc_level: String,
    val user_avatar: String,
    val user_id: Int,
    val user_level: String,
    val user_nickname: String,
    val wealthLevel: String?,
    val wealth: String?,
    val wealth_level: Int
) {
    /**
     * Uses wealthLevel when present and falls back to wealth; null only when both are null.
     */
    val wealthReal: String? get() {
        return wealthLevel ?: wealth
    }
}
