/*
 * Generic reply envelope for every ApiService call, covariant in payload T.
 */
package com.zentabex.generation.data.remote

class BaseResult<out T>(val d: T, result:Boolean = true, val c:Int = -1, val m:String = "")
