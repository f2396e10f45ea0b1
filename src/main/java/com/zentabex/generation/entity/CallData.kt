/*
 * Holds a call's playback addresses; getPlayUrl returns FLV, else RTMP, else an empty string,
 * never m3u8.
 */
package com.zentabex.generation.entity

data class CallData(val play_rtmp: String,val play_flv: String,val play_m3u8:String) {
    fun getPlayUrl():String{
        if(play_flv.isNotEmpty()) return play_flv;
        if(play_rtmp.isNotEmpty()) return play_rtmp;
        return "";
    }
}
