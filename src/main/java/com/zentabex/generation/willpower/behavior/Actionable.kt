/*
 * Declares the start, update and end callbacks that an implementer supplies.
 */
package com.zentabex.generation.willpower.behavior

/**
 * [生命周期回调定制]
 * */
interface Actionable {
    fun start()
    fun update()
    fun end()
}
