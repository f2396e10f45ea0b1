/*
 * Holds a channel id and its source map; init replaces the passed channelId with originMap's
 * entry, or blank.
 */
package com.zentabex.generation.entity

data class UserPushLiveBean(var channelId: String, val originMap: Map<String,String>){
    init {
        channelId = originMap["channelId"]?:""
    }
}
