/*
 * Holds a boolean; each trigger call flips it and passes the new value to the callback.
 */
package com.zentabex.generation.willpower

class Trigger(var tag: Boolean, val event: (Boolean) -> Unit) {
    fun trigger() {
        tag = !tag
        event(tag)
    }
}
