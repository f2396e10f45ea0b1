package com.dormevik.armory.extend

import android.content.Context

/**
 * [Context.statusBarHeight] for call sites without a Context receiver; 0 when unknown.
 */
fun statusBarHeight(context: Context): Int = context.statusBarHeight()
