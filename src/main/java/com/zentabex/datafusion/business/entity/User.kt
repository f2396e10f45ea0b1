/*
 * Holds one user's profile as a serializable data class of mostly string fields, with three flag
 * checks that each compare one field against a fixed value. Equality and hashing are hand-written
 * over the same subset of fields in the same order, so two users are equal when those fields
 * match, with the three list fields counted only by size. Every field is a var and the hash reads
 * them, so a User changed while it is a key in a hash-based set or map can no longer be found
 * there.
 */
package com.zentabex.datafusion.business.entity

import java.io.Serializable

/**
 * Equality and hashing ignore user_friend_total, user_visitor_total, authentication, is_sc,
 * wealthLevel, wealth, charm, wealth_level, charm_level, news_level, sc_level and is_closeing.
 * Kotlin still generates toString, copy and the componentN functions over all constructor
 * parameters.
 */
data class User(var user_id: String,
                var user_nickname: String,
                var user_avatar: String,
                var user_sex: String,
                var user_coin: String,
                var user_dot: String,
                var user_consume_total: String,
                var user_collect_total: String,
                var user_intro: String,
                var user_birth: String,
                var user_exp: String,
                var user_level: String,
                var user_invite_code: String,
                var user_invite_total: String,
                var user_follow_total: String,
                var auto_send_time: String,
                var push_interval_time: String,
                var user_friend_total: String,
                var user_visitor_total: String,
                var user_fans_total: String,
                var user_is_certification: String,
                var user_is_anchor: String,
                var user_phone: String,
                var user_member_expire_time: String,
                var user_is_member: String,
                var anchor_level: String,
                var anchor_chat_category: String,
                var anchor_ranking: String,
                var ws_url: String,
                var user_constellation: String,
                var user_img: List<String>?,
                var user_video: List<String>?,
                var user_video_cover: List<String>?,
                var user_home_town: String,
                var user_hobby: String,
                var user_profession: String,
                var user_emotional_state: String,
                var video_authentication: Int = 0,
                var authentication: Int = 0,//2通过了
                var user_video_refuse_reason: String,
                var apple_online: String,
                var is_sc: Int,
                var wealthLevel: String?,
                var wealth: String?,
                var charm: String,
                var wealth_level: Int,
                var charm_level: Int,
                var news_level: String,
                var sc_level: String,
                var is_closeing: String) : Serializable {

    fun isAnchor(): Boolean {
        // This is a case-sensitive exact match: "Y" gives true, while "y", "N" or an empty string
        // give false.
        return user_is_anchor == "Y"
    }

    fun isVideoAnchor(): Boolean {

        // Reads authentication, not video_authentication or user_is_anchor, so it can be true
        // while isAnchor() is false.
        return authentication == 2
    }

    fun isVIP(): Boolean {
        // Uses the same exact "Y" test, here on user_is_member; user_member_expire_time is not
        // consulted, so a stored "Y" counts even when that time has passed.
        return user_is_member == "Y"
    }

    // Checks run field by field and return false at the first mismatch. A non-User, including
    // null, is never equal, and fields outside the checked set never change the result.
    override fun equals(other: Any?): Boolean {
        if (other is User) {
            if (this.auto_send_time != other.auto_send_time) {
                return false
            }
            if (this.push_interval_time != other.push_interval_time) {
                return false
            }
            if (this.anchor_chat_category != other.anchor_chat_category) {
                return false
            }
            if (this.anchor_level != other.anchor_level) {
                return false
            }
            if (this.anchor_ranking != other.anchor_ranking) {
                return false
            }
            if (this.user_avatar != other.user_avatar) {
                return false
            }
            if (this.user_birth != other.user_birth) {
                return false
            }
            if (this.user_coin != other.user_coin) {
                return false
            }
            if (this.user_collect_total != other.user_collect_total) {
                return false
            }
            if (this.user_consume_total != other.user_consume_total) {
                return false
            }
            if (this.user_dot != other.user_dot) {
                return false
            }
            if (this.user_exp != other.user_exp) {
                return false
            }
            if (this.user_fans_total != other.user_fans_total) {
                return false
            }
            if (this.user_follow_total != other.user_follow_total) {
                return false
            }
            // user_id is only one of many checked fields, so two records with the same user_id
            // but, say, a different user_coin are not equal.
            if (this.user_id != other.user_id) {
                return false
            }
            if (this.user_intro != other.user_intro) {
                return false
            }
            if (this.user_invite_code != other.user_invite_code) {
                return false
            }
            if (this.user_invite_total != other.user_invite_total) {
                return false
            }
            if (this.user_is_anchor != other.user_is_anchor) {
                return false
            }
            if (this.user_is_certification != other.user_is_certification) {
                return false
            }
            if (this.user_is_member != other.user_is_member) {
                return false
            }
            if (this.user_level != other.user_level) {
                return false
            }
            if (this.user_member_expire_time != other.user_member_expire_time) {
                return false
            }
            if (this.user_nickname != other.user_nickname) {
                return false
            }
            if (this.user_phone != other.user_phone) {
                return false
            }
            if (this.user_sex != other.user_sex) {
                return false
            }
            if (this.ws_url != other.ws_url) {
                return false
            }
            if (this.apple_online != other.apple_online) {
                return false
            }
            if (this.user_hobby != other.user_hobby) {
                return false
            }
            if (this.user_home_town != other.user_home_town) {
                return false
            }
            // Only sizes are compared: ["a","b"] and ["c","d"] match because both sizes are 2. A
            // null list against an empty list does not match, because null == 0 is false, while
            // two nulls do match.
            if (!(this.user_img?.size == other.user_img?.size)) {
                return false
            }
            if (this.user_emotional_state != other.user_emotional_state) {
                return false
            }
            if (this.user_constellation != other.user_constellation) {
                return false
            }
            if (this.user_profession != other.user_profession) {
                return false
            }
            // The same size-only rule applies to the video lists, so replacing one video with
            // another of the same count keeps the users equal.
            if (!(this.user_video?.size == other.user_video?.size)) {
                return false
            }
            if (!(this.user_video_cover?.size == other.user_video_cover?.size)) {
                return false
            }
            if (this.user_video_refuse_reason != other.user_video_refuse_reason) {
                return false
            }
            // video_authentication is checked but authentication is not, so two users that differ
            // only in the value isVideoAnchor reads are still equal.
            if (this.video_authentication != other.video_authentication) {
                return false
            }
        } else {
            return false
        }
        return true
    }


    // Folds the same fields as equals, in the same order, as result = 31 * result + part, so users
    // that equals accepts always hash alike. Int multiplication wraps silently on overflow, which
    // only mixes the bits.
    override fun hashCode(): Int {
        var result = auto_send_time.hashCode()
        result = 31 * result + push_interval_time.hashCode()
        result = 31 * result + anchor_chat_category.hashCode()
        result = 31 * result + anchor_level.hashCode()
        result = 31 * result + anchor_ranking.hashCode()
        result = 31 * result + user_avatar.hashCode()
        result = 31 * result + user_birth.hashCode()
        result = 31 * result + user_coin.hashCode()
        result = 31 * result + user_collect_total.hashCode()
        result = 31 * result + user_consume_total.hashCode()
        result = 31 * result + user_dot.hashCode()
        result = 31 * result + user_exp.hashCode()
        result = 31 * result + user_fans_total.hashCode()
        result = 31 * result + user_follow_total.hashCode()
        result = 31 * result + user_id.hashCode()
        result = 31 * result + user_intro.hashCode()
        result = 31 * result + user_invite_code.hashCode()
        result = 31 * result + user_invite_total.hashCode()
        result = 31 * result + user_is_anchor.hashCode()
        result = 31 * result + user_is_certification.hashCode()
        result = 31 * result + user_is_member.hashCode()
        result = 31 * result + user_level.hashCode()
        result = 31 * result + user_member_expire_time.hashCode()
        result = 31 * result + user_nickname.hashCode()
        result = 31 * result + user_phone.hashCode()
        result = 31 * result + user_sex.hashCode()
        result = 31 * result + ws_url.hashCode()
        result = 31 * result + apple_online.hashCode()
        result = 31 * result + user_hobby.hashCode()
        result = 31 * result + user_home_town.hashCode()
        // lists are compared by size in equals, so hash their sizes only
        result = 31 * result + (user_img?.size ?: 0)
        result = 31 * result + user_emotional_state.hashCode()
        result = 31 * result + user_constellation.hashCode()
        result = 31 * result + user_profession.hashCode()
        result = 31 * result + (user_video?.size ?: 0)
        result = 31 * result + (user_video_cover?.size ?: 0)
        result = 31 * result + user_video_refuse_reason.hashCode()
        // Int.hashCode() is the value itself, so a video_authentication of 2 adds exactly 2 after
        // the last multiplication by 31.
        result = 31 * result + video_authentication.hashCode()
        return result
    }
}
