/*
 * Carries one post's details as a serializable value; the follow state, like state and like count
 * are vars so they can be changed in place after loading.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import java.io.Serializable

data class PostDetailBean(
    val comment: List<CommentBean>,
    val content: String?,
    val create_time: Int,
    val id: Int,
    var isFollow:Boolean,
    val location: String,
    val update_time: Int,
    val user_avatar: String,
    val user_id: Int,
    val user_lat: String,
    val user_lng: String,
    val user_nickname: String,
    val user_birth:String,
    val user_sex:String,
    val video: String?,
    val roomId:String,
    var isLike:Boolean,
    var LikeCount:Int,
    val img: List<String>?
):Serializable {
    /**
     * Gives an empty list rather than null when img is absent.
     */
    fun getImageList():List<String>{
        return img ?: emptyList()
    }
}
