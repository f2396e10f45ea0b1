/*
 * Holds one shared constant, PAGE_SIZE, set to eight.
 */
package com.zentabex.generation.business.gift.helper

object GenGiftConstants {

    const val PAGE_SIZE = 8

}
