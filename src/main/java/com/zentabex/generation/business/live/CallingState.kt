package com.zentabex.generation.business.live

/**
 * 通话中，还是呼叫
 */
enum class CallingState { Linked, CallOut, CallIn }
