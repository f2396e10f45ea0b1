/*
 * Wraps PermissionX runtime permission requests for fixed groups of permissions (location, camera
 * with microphone, storage, camera with storage, phone state) behind callback lambdas. Each
 * function starts PermissionX from the given activity or fragment, asks for its group, and in the
 * result callback runs allGranted only when every permission in the group was granted, otherwise
 * it runs otherwise. The granted and denied lists are never read, so a partial grant is handled
 * exactly like a full denial. The phone state variant runs its single action whatever the user
 * chose, and no state is kept between calls.
 */
package com.zentabex.generation.utils

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback

/**
 * Both coarse and fine location are requested, so a user who grants only approximate location gets
 * allGranted2 false and the otherwise lambda runs.
 */
fun locationPermission(
    activity: FragmentActivity, allGranted: () -> Unit, otherwise: () -> Unit
) {
    PermissionX.init(activity)
        .permissions(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        .request(object : RequestCallback {
            // The result flag is named allGranted2 so it does not shadow the allGranted lambda;
            // with the same name, allGranted() below would refer to the Boolean and fail to
            // compile.
            override fun onResult(
                allGranted2: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>
            ) {
                if (allGranted2) {
                    allGranted()
                } else {
                    otherwise()
                }
            }
        })
}


/**
 * Same location request and branching as the activity version, started from a fragment instead.
 */
fun locationPermission(
    fragment: Fragment, allGranted: () -> Unit, otherwise: () -> Unit
) {
    PermissionX.init(fragment)
        .permissions(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        .request(object : RequestCallback {
            override fun onResult(
                allGranted2: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>
            ) {
                if (allGranted2) {
                    allGranted()
                } else {
                    otherwise()
                }
            }
        })
}

/**
 * Top-level fragment version asking for camera and microphone; the
 * FragmentActivity.cameraPermission extension with the same name asks for camera and storage
 * instead.
 */
fun cameraPermission(fragment: Fragment, allGranted: () -> Unit, otherwise: () -> Unit) {
    PermissionX.init(fragment)
            .permissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
            )
            .request(object : RequestCallback {
                override fun onResult(allGranted2: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
                    if (allGranted2) {
                        allGranted()
                    } else {
                        otherwise()
                    }
                }
            })
}

/**
 * Read and write storage are requested together and both must be granted for allGranted to run.
 */
fun FragmentActivity.storePermission(allGranted: () -> Unit, otherwise: () -> Unit) {
    PermissionX.init(this)
            .permissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request(object : RequestCallback {
                override fun onResult(allGranted2: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
                    if (allGranted2) {
                        allGranted()
                    } else {
                        otherwise()
                    }
                }
            })
}

/**
 * Shares its name with the fragment cameraPermission but requests camera plus storage rather than
 * microphone, so callers get a different set depending on the receiver.
 */
fun FragmentActivity.cameraPermission(allGranted: () -> Unit, otherwise: () -> Unit) {
    PermissionX.init(this)
            .permissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request(object : RequestCallback {
                override fun onResult(allGranted2: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
                    if (allGranted2) {
                        allGranted()
                    } else {
                        otherwise()
                    }
                }
            })
}

/**
 * Same permission set as the fragment cameraPermission and Fragment.faceToFacePermission: camera
 * and microphone, both required.
 */
fun FragmentActivity.faceToFacePermission(allGranted: () -> Unit, otherwise: () -> Unit) {
    PermissionX.init(this)
            .permissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO)
            .request(object : RequestCallback {
                override fun onResult(allGranted2: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
                    if (allGranted2) {
                        allGranted()
                    } else {
                        otherwise()
                    }
                }
            })
}

fun Fragment.faceToFacePermission(allGranted: () -> Unit, otherwise: () -> Unit) {
    PermissionX.init(this)
            .permissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO)
            .request(object : RequestCallback {
                override fun onResult(allGranted2: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
                    if (allGranted2) {
                        allGranted()
                    } else {
                        otherwise()
                    }
                }
            })
}

/**
 * The request only gives the user the chance to grant READ_PHONE_STATE; the caller's action
 * proceeds either way.
 */
fun FragmentActivity.unnecessaryPhoneState(action: () -> Unit) {
    PermissionX.init(this).permissions(Manifest.permission.READ_PHONE_STATE).request(object : RequestCallback {
        // Neither the flag nor the lists are checked, so action runs once the request flow reports
        // a result, granted or not.
        override fun onResult(allGranted2: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
            action()
        }

    })
}
