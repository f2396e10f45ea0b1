/*
 * Offers a log function that takes a message string, but its body is empty, so calls do nothing.
 */
package com.zentabex.datafusion

object DebugLog {
    fun log(str: String) {
    }
}
