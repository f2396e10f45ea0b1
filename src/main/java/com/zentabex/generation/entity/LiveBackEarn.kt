package com.zentabex.generation.entity

/**
 * description 回放预览返回实体
 */
data class LiveBackEarn(val user_nickname: String ,
                        val time: String,
                        val consume: String)
