/*
 * Holds a sign-in flag and tip text read from JSON; only an exact "Y" flag counts as signed in.
 */
package com.zentabex.generation.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInInfo(
    val is_signin: String,
    val tips: String
) {
    fun isSignIn(): Boolean {
        return is_signin == "Y"
    }
}
