package com.zentabex.generation.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/*
 * Forms of the PermissionKt requests that take the page as the first argument. The callbacks go
 * by several names at the call sites; granted/success run when everything is granted, failed/denied
 * otherwise.
 */

fun storePermission(activity: FragmentActivity, allGranted: () -> Unit, otherwise: () -> Unit) =
    activity.storePermission(allGranted, otherwise)

/**
 * Camera plus storage, like FragmentActivity.cameraPermission.
 */
fun cameraPermission(
    activity: FragmentActivity,
    onPermissionGranted: () -> Unit,
    onPermissionCanceled: () -> Unit
) = activity.cameraPermission(onPermissionGranted, onPermissionCanceled)

/**
 * Camera and microphone, requested from the activity.
 */
fun faceToFacePermission(
    activity: FragmentActivity,
    granted: (() -> Unit)? = null,
    failed: (() -> Unit)? = null,
    success: (() -> Unit)? = null,
    denied: (() -> Unit)? = null
) = activity.faceToFacePermission(
    { granted?.invoke(); success?.invoke() },
    { failed?.invoke(); denied?.invoke() }
)

/**
 * Camera and microphone, requested from the fragment. The first parameter is named activity
 * because callers pass the page as activity = this.
 */
fun faceToFacePermission(
    activity: Fragment,
    granted: (() -> Unit)? = null,
    failed: (() -> Unit)? = null,
    success: (() -> Unit)? = null,
    denied: (() -> Unit)? = null
) = activity.faceToFacePermission(
    { granted?.invoke(); success?.invoke() },
    { failed?.invoke(); denied?.invoke() }
)
