/*
 * Holds a user's certification state and maps its single-letter status codes to display labels.
 */
package com.zentabex.generation.entity

import java.util.Locale

data class VerifiedInfo(
    val is_submit: String,
    val user_certification_result: String,
    val user_certification_status: String
) {
    /*
    * is_submit
    *   P  未认证
    *   C  审核中
    *   Y  审核通过
    *   N  审核未通过
    * */

    companion object {
        const val AUTH_NOT_CERTIFIED = "P"

        const val AUTH_UNDER_REVIEW = "C"

        const val AUTH_SUCCESS = "Y"

        const val AUTH_FAILED = "N"

        /**
         * Upper-casing with Locale.ROOT makes the match case-insensitive; any unknown code gives
         * an empty label.
         */
        fun verifiedText(type: String) = when (type.toUpperCase(Locale.ROOT)) {
            AUTH_SUCCESS -> "审核通过"
            AUTH_FAILED -> "审核未通过"
            AUTH_NOT_CERTIFIED -> "未认证"
            AUTH_UNDER_REVIEW -> "审核中"
            else -> ""
        }
    }

    /**
     * Same mapping as verifiedText, applied to is_submit; for example "y" becomes "Y" and returns
     * the AUTH_SUCCESS label.
     */
    fun verifiedStr(): String{
        return when (is_submit.toUpperCase(Locale.ROOT)) {
            AUTH_SUCCESS -> "审核通过"
            AUTH_FAILED -> "审核未通过"
            AUTH_NOT_CERTIFIED -> "未认证"
            AUTH_UNDER_REVIEW -> "审核中"
            else -> ""
        }
    }

}
