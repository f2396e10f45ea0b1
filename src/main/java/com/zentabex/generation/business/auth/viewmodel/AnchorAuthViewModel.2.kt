package com.zentabex.generation.business.auth.viewmodel

/**
 * Throws NoSuchElementException on an empty list. Removing by value still drops index 0, because
 * the first match of the first element is that element.
 */
internal fun <E> MutableList<E>.removeFirst() {
    remove(first())
}
