/*
 * Maps a ranking Type to its display label and to the avatar decoration drawables for first,
 * second and third place. Every function is an exhaustive when over both types, so a new Type
 * entry needs a branch in each, and places after third get no decoration here.
 */
package com.zentabex.generation.business.voicechat.model

import com.zentabex.generation.R

object Ranking {

    enum class Type {
        Consume,
        Income
    }

    fun text(type: Type): String {
        return when (type) {
            Type.Consume -> "贡献值"
            Type.Income -> "魅力值"
        }
    }

    fun championDecoration(type: Type): Int {
        return when (type) {
            Type.Consume -> R.mipmap.ic_avatar_contribute_first
            Type.Income -> R.mipmap.ic_avatar_charm_first
        }
    }

    fun secondPlaceDecoration(type: Type): Int {
        return when (type) {
            Type.Consume -> R.mipmap.ic_avatar_contribute_second
            Type.Income -> R.mipmap.ic_avatar_charm_second
        }
    }

    fun thirdPlaceDecoration(type: Type): Int {
        return when (type) {
            Type.Consume -> R.mipmap.ic_avatar_contribute_third
            Type.Income -> R.mipmap.ic_avatar_charm_third
        }
    }
}
