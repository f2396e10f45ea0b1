/*
 * Runs action on data only when data is a non-null T.
 */
package com.zentabex.generation.entity

inline fun <reified T> PushShell<*>.safeData(action: T.() -> Unit) {
    val value = data as? T
    if (value != null) {
        value.action()
    }
}
