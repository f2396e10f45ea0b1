/*
 * Holds one anchor's level, ranking and user display strings, and compares instances by value over
 * all seven fields.
 */
package com.zentabex.generation.entity.receive

class ReceiveAnchor(
    //主播等级
    val anchor_level: String,
    //主播排名
    val anchor_ranking: String,
    //头像
    val user_avatar: String,
    //用户标识
    val user_dot: String,
    //用户id
    val user_id: String,
    //用户等级图标
    val user_level: String,
    // 用户昵称
    val user_nickname: String
    
) {
    /**
     * True only when other is a ReceiveAnchor with all seven fields equal; null or any other type
     * gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ReceiveAnchor) {
            if (anchor_level == other.anchor_level
                && anchor_ranking == other.anchor_ranking
                && user_avatar == other.user_avatar
                && user_dot == other.user_dot
                && user_id == other.user_id
                && user_level == other.user_level
                && user_nickname == other.user_nickname
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order as result * 31 + hash, matching equals so equal
        // objects hash alike; Int overflow wraps.
        var result = anchor_level.hashCode()
        result = result * 31 + anchor_ranking.hashCode()
        result = result * 31 + user_avatar.hashCode()
        result = result * 31 + user_dot.hashCode()
        result = result * 31 + user_id.hashCode()
        result = result * 31 + user_level.hashCode()
        result = result * 31 + user_nickname.hashCode()
        return result
    }
}
