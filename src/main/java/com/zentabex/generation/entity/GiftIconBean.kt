/*
 * Holds a single icon string and has no other fields or behaviour.
 */
package com.zentabex.generation.entity

data class GiftIconBean(
        val icon: String)
