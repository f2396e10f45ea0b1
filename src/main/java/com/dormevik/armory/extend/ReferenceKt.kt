/*
 * Wraps a value in Weak or Soft; the initializer runs immediately, not lazily.
 */
package com.dormevik.armory.extend

fun <T> weak(initializer: () -> T): Weak<T> {
    return Weak(initializer())
}

fun <T> soft(initializer: () -> T): Soft<T> {
    return Soft(initializer())
}
