/*
 * Serializable upload payload of image paths, video and text, plus coordinates and location that
 * default to null.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import java.io.Serializable

data class UploadImg(val img:List<String>?,
                     val video:String?,
                     val content:String?,
                    val user_lat:String?=null,
                    val user_lng:String?=null,
                    val location:String?=null): Serializable
