/*
 * Moshi-mapped reply to an accepted call: a push URL plus nested target and playback URLs, which
 * ExtendInfo can repackage as CallData.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcceptedCallInfo(
        val push_url:String,
        val data: ExtendInfo
){
    data class ExtendInfo(
            val to_user_id :String,
            val play_rtmp:String,
            val play_flv:String,
            val play_m3u8:String
    ){
        /**
         * Passes the play URLs by position; to_user_id is dropped.
         */
        fun toCallData():CallData{
            return CallData(
                play_rtmp,
                play_flv,
                play_m3u8
            )
        }
    }
}
