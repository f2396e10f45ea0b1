package com.zentabex.generation.utils

import android.app.Activity
import android.os.Bundle

/**
 * Same check as Activity.baseCheck, for callers that pass the activity in.
 */
fun baseCheck(activity: Activity, savedInstanceState: Bundle?) = activity.baseCheck(savedInstanceState)
