/*
 * Declares a single no-argument callback that implementers receive through onOutClick.
 */
package com.faceunity.nama.kt

/**
 * Description: 外部点击监听器
 */
interface OutClickListener {
    fun onOutClick(): Unit
}
