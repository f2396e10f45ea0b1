/*
 * Callback taking a dismissed group's id, which may be null.
 */
package com.zentabex.crutch.im

interface OnGroupDismiss {
    fun onGroupDismissed(groupID: String?)
}
