/*
 * Callback for a group join result with a code and text.
 */
package com.zentabex.crutch.im

interface OnGroupJoin {
    fun onGroupJoin(code: Int, msg: String)
}
