/*
 * Describes a gift event in a call, pairing user and anchor, both typed as the nested User rather
 * than Anchor, with a LiveGift whose sender and receiver display fields are mutable vars set after
 * construction.
 */
package com.zentabex.generation.entity

data class CallGift(val user:User,val anchor:User,val live_gift: LiveGift) {
    data class User( val user_id:Long, val user_nickname: String, val user_level: Int, val user_avatar: String )
    data class Anchor( val user_id:Long,  val user_nickname: String, val user_avatar: String, val user_dot: String, val user_level: Int, val anchor_ranking: Int, val anchor_level: Int )
    data class LiveGift(val live_gift_id: Int, val live_gift_name: String, val live_gift_logo: String, val live_gift_nunmer: String){
        var formUserName: String = ""
        var formUserAvatar: String = ""
        var toUserName: String = ""

        override fun equals(other: Any?): Boolean {
            // Compares id, name, logo and number only; sender/receiver fields are ignored
            return if (other is LiveGift) live_gift_id == other.live_gift_id && live_gift_name == other.live_gift_name && live_gift_logo == other.live_gift_logo && live_gift_nunmer == other.live_gift_nunmer
            else false
        }

        /**
         * Mixes the same four values as equals with multiplier 31, so changing the mutable name or
         * avatar fields never changes the hash while a LiveGift sits in a HashSet.
         */
        override fun hashCode(): Int {
            return ((live_gift_id * 31 + live_gift_name.hashCode()) * 31 + live_gift_logo.hashCode()) * 31 + live_gift_nunmer.hashCode()
        }
    }
}
