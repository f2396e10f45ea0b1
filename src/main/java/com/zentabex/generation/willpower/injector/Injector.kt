/*
 * Contract for objects that perform injection into the Activity they receive.
 */
package com.zentabex.generation.willpower.injector

import android.app.Activity

interface Injector {

    fun inject(activity: Activity)

}
